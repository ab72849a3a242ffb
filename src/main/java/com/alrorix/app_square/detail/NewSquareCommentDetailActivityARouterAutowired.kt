/*
 * Copies the "square_base_id" long extra from the target activity's intent into its squareBaseId
 * field, keeping the field's current value when the extra is absent.
 */
package com.alrorix.app_square.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewSquareCommentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a non-null NewSquareCommentDetailActivity, as the cast and the
        // assertions below require.
        val substitute = target as NewSquareCommentDetailActivity?
        substitute!!.squareBaseId = substitute!!.intent.getLongExtra(
            "square_base_id",
            substitute!!.squareBaseId
        )
    }
}

/*
 * Shows a centered popup previewing one gift. onCreate binds the bean once: img drives the
 * animated gift view, count goes to the number label and content to the name label.
 */
package com.obneno.app.lib_base.pop

import android.content.Context
import android.widget.TextView
import com.obneno.app.lib_base.R
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.view.Mp4AndSvgaGiftView
import com.alrorix.model.common.GiftReviewBean

class GiftReviewPop(context: Context, val data: GiftReviewBean) :
    FoCenterPopView(context) {
    override fun getImplLayoutId() = R.layout.pop_gift_review

    override fun onCreate() {
        super.onCreate()
        val giftView = findViewById<Mp4AndSvgaGiftView>(R.id.preview_iv)
        giftView.setAnimatorUrl(data.img)
        // The count gets an x prefix, so a count of 3 shows as "x3".
        findViewById<TextView>(R.id.preview_number).text = "x${data.count}"
        findViewById<TextView>(R.id.preview_name).text = data.content
    }
}

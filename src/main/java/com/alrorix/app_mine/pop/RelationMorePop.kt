/*
 * Shows a bottom sheet with three entries for a relationship page. Each dissolve entry closes the
 * sheet first and then calls its listener method. With no listener set, a tap only closes the
 * sheet.
 */
package com.alrorix.app_mine.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.alrorix.app_mine.R

/**
 * The "more" sheet of a relationship (or mentorship) page: dissolve by agreement, force the
 * dissolving, or cancel.
 */
class RelationMorePop(context: Context) : BottomPopupView(context) {

    interface OnRelationMoreListener {
        fun onForceSecureRelationClick()

        fun onSecureRelationClick()
    }

    private var listener: OnRelationMoreListener? = null

    fun setListener(listener: OnRelationMoreListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.pop_relation_more

    override fun onCreate() {
        super.onCreate()
        // relation_more_secure_tv leads to onSecureRelationClick, the agreed dissolving, and
        // relation_more_force_tv leads to the forced one.
        findViewById<View>(R.id.relation_more_secure_tv).setOnClickListener {
            dismiss()
            listener?.onSecureRelationClick()
        }
        findViewById<View>(R.id.relation_more_force_tv).setOnClickListener {
            dismiss()
            listener?.onForceSecureRelationClick()
        }
        findViewById<View>(R.id.relation_more_cancel_tv).setOnClickListener { dismiss() }
    }
}

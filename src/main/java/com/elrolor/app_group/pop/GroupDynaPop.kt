/*
 * Shows a tall bottom popup that embeds the group's square list fragment. On create it resolves
 * that fragment by ARouter route with the group guid and adds it to the host activity's fragment
 * manager; on dismiss it removes it. addedFragment links the two steps, so the removal targets
 * exactly the fragment that was added.
 */
package com.elrolor.app_group.pop

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.lxj.xpopup.util.XPopupUtils
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.elrolor.app_group.R
import com.evroro.view.setDebouncedClickListener

class GroupDynaPop(context: Context, val guid: String) : FoBottomPopupView(context) {
    private var addedFragment: Fragment? = null

    override fun getImplLayoutId(): Int = R.layout.pop_group_dyna

    /**
     * Caps the popup at about 76% of the app height; for example, an app height of 2000 px gives
     * 1527.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.76354F).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val dynaCloseIv: ImageView = findViewById(R.id.dyna_close_iv)
        dynaCloseIv.setDebouncedClickListener {
            dismiss()
        }
        val squareListFragment = ARouter.getInstance()
            .build("/square/GroupSquareListFragment")
            .withString("guid", guid)
            .navigation() as Fragment
        // The cast requires the popup's context to be an AppCompatActivity; any other context
        // throws ClassCastException here.
        FragmentUtils.add((context as AppCompatActivity).supportFragmentManager, squareListFragment, R.id.group_dyna_frame)
        addedFragment = squareListFragment
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the reference after removal keeps a second dismiss from removing the fragment
        // again.
        addedFragment?.let { FragmentUtils.remove(it) }
        addedFragment = null
    }
}

package com.obneno.app.lib_base.base.title

import android.app.Activity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import com.obneno.app.lib_base.base.title.base.BaseBarBuild

/**
 * Settings of a [DefTitleBar]; build() puts the bar at the top of the activity (or into parent)
 * and applies them. 0 / null values leave the layout's defaults.
 */
class DefBarBuild @JvmOverloads constructor(activity: Activity, parent: ViewGroup? = null) :
    BaseBarBuild<DefTitleBar>(activity, parent) {

    var mBgColor: Int = 0
    var mLeftResId: Int = 0
    var mLeftClickListener: OnClickListener? = null
    var mLeftLayoutId: Int = 0
    var mLeftView: View? = null
    var mRightLayoutId: Int = 0
    var mRightView: View? = null
    var mRightResIcons: IntArray? = null
    var mRightResClicks: Array<OnClickListener>? = null
    var mTitle: CharSequence? = null
    var mRightText: CharSequence? = null
    var mRightTextClickListener: OnClickListener? = null

    override fun getTitleBar(): DefTitleBar = DefTitleBar(this)
}

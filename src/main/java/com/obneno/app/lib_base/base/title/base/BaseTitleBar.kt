/*
 * Adds a title bar to an activity or given parent view and fills it from a build object. apply()
 * picks a parent, inflates the layout from getBarLayoutId(), puts it first in that parent, sets
 * the collected texts and click listeners, then hands the build to the subclass. The text, click
 * and lookup helpers act on titleBar, so they find nothing until apply() has run.
 */
package com.obneno.app.lib_base.base.title.base

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

abstract class BaseTitleBar<B : BaseBarBuild<*>>(protected var build: B) : IBar {

    var titleBar: View? = null
        private set

    /**
     * apply() inflates whatever id this returns, so subclasses override it.
     */
    override fun getBarLayoutId(): Int = 0

    override fun apply() {

        var mParent: ViewGroup? = build.mParent
        // With no parent given, the bar goes into the first child of the window's decor view, or
        // one level deeper when that child is not a LinearLayout.
        if (mParent == null && build.mActivity != null) {
            val linearLayout = build.mActivity.window.decorView as ViewGroup
            mParent = linearLayout.getChildAt(0) as ViewGroup
            if (mParent !is LinearLayout) {
                mParent = mParent.getChildAt(0) as ViewGroup
            }
        }
        if (mParent == null) return


        titleBar = LayoutInflater.from(build.mActivity)
            .inflate(getBarLayoutId(), mParent, false)
        // Index 0 makes the bar the first child, so a vertical parent shows it on top.
        mParent.addView(titleBar, 0)
        var i = 0
        var size = build.mTexts.size()
        while (i < size) {
            val textId = build.mTexts.keyAt(i)
            val text = build.mTexts.valueAt(i) as CharSequence
            setText(textId, text)
            i++
        }

        i = 0
        size = build.mClicks.size()
        while (i < size) {
            val viewId = build.mClicks.keyAt(i)
            val listener = build.mClicks.valueAt(i) as View.OnClickListener
            setOnClickListener(viewId, listener)
            i++
        }
        applyParams(build)
    }


    //设置Text文本
    protected fun setText(resId: Int, text: CharSequence?) {
        val textView = findViewById<TextView>(resId)
        // Null or empty text clears the view's text and leaves its visibility unchanged.
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.visibility = View.VISIBLE
            textView.text = text
        } else {
            textView?.text = ""
        }
    }

    //设置Text文本字体大小
    protected fun setTextSize(resId: Int, size: Int) {
        val textView = findViewById<TextView>(resId)
        if (textView != null) {
            textView.visibility = View.VISIBLE
            textView.textSize = size.toFloat()
        }
    }


    //显示View并设置点击事件
    protected fun setOnClickListener(viewId: Int, listener: View.OnClickListener?) {
        findViewById<View>(viewId)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener(listener)
        }
    }

    /**
     * 获取 View
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewById(viewId: Int): T {
        // Gives null while titleBar is null or the id is not in the bar.
        return titleBar?.findViewById<T>(viewId) as T
    }

    /**
     * Runs last in apply(), after the texts and listeners are set.
     */
    protected abstract fun applyParams(build: B)
}

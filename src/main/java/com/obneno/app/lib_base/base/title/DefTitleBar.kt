/*
 * A title bar whose look and click handling come from a DefBarBuild configuration and whose views
 * come from the base_title_bar layout. applyParams copies the builder's values into the inflated
 * views, using view lookup, text and click helpers inherited from BaseTitleBar. After that, the
 * chained setters change single parts of the bar at runtime and each returns the same instance.
 * The left and right slots are LinearLayout containers: every add call clears the container before
 * filling it, so the last call made wins.
 */
package com.obneno.app.lib_base.base.title

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat

import com.blankj.utilcode.util.ResourceUtils
import com.obneno.app.lib_base.R
import com.obneno.app.lib_base.base.title.base.BaseTitleBar

@SuppressLint("RtlHardcoded")
class DefTitleBar : BaseTitleBar<DefBarBuild> {

    constructor(build: DefBarBuild) : super(build)

    override fun getBarLayoutId(): Int {
        return R.layout.base_title_bar
    }

    /**
     * A zero colour or zero resource id means "not set", so the layout's own background and icon
     * stay. A side effect is that a background colour of 0 (fully transparent) cannot be applied
     * through the builder.
     */
    override fun applyParams(build: DefBarBuild) {
        if (build.mBgColor != 0)
            findViewById<View>(R.id.title_root).setBackgroundColor(build.mBgColor)

        if (build.mLeftResId != 0)
            findViewById<ImageView>(R.id.m_bar_iv_left).setImageResource(build.mLeftResId)

        // The default left-icon action is back navigation on the builder's activity. It must be
        // installed before the custom listener below, because that listener replaces it when one
        // is given.
        setOnClickListener(R.id.m_bar_iv_left) {
            build.mActivity?.onBackPressed()
        }

        build.mLeftClickListener?.let {
            setOnClickListener(R.id.m_bar_iv_left, it)
        }

        // Each add call clears its container first. So a left view object given together with a
        // left layout id replaces the inflated layout.
        addLeftView(build.mLeftLayoutId)
        addLeftView(build.mLeftView)

        // On the right, the order is layout id, then view, then icons. Icons are added last and
        // clear the container when the icon array is non-empty, so they replace either of the
        // other two.
        addRightView(build.mRightLayoutId)
        addRightView(build.mRightView)
        addRightIcons(build.mRightResIcons, build.mRightResClicks)
        setText(R.id.m_bar_tv_title, build.mTitle)
        setText(R.id.m_bar_tv_right, build.mRightText)
        build.mRightTextClickListener?.let {
            setOnClickListener(R.id.m_bar_tv_right, it)
        }
    }

    fun setTitle(text: CharSequence?): DefTitleBar {
        setText(R.id.m_bar_tv_title, text)
        return this
    }

    fun getTitle(): String {
        // Returns an empty string instead of null when the bar or its title view cannot be found.
        return titleBar?.findViewById<AppCompatTextView>(R.id.m_bar_tv_title)?.text?.toString() ?: ""
    }

    fun getTitleView(): AppCompatTextView? {
        return titleBar?.findViewById(R.id.m_bar_tv_title)
    }

    fun setLeftIvClick(listener: OnClickListener?): DefTitleBar {
        setOnClickListener(R.id.m_bar_iv_left, listener)
        return this
    }

    fun setRightIvClick(listener: OnClickListener?): DefTitleBar {
        setOnClickListener(R.id.m_bar_iv_right, listener)
        return this
    }

    fun setRightIvVisibility(visibility: Int): DefTitleBar {
        findViewById<ImageView>(R.id.m_bar_iv_right)?.visibility = visibility
        return this
    }

    fun setTitleColor(color: Int): DefTitleBar {
        findViewById<AppCompatTextView>(R.id.m_bar_tv_title)?.setTextColor(color)
        return this
    }

    /**
     * The padding is given in dp and converted to pixels for the left and right sides only. The
     * cast needs the title view's parent to be a RelativeLayout; any other parent type makes it
     * throw ClassCastException.
     */
    fun setTitleLeftRightPadding(padding: Int): DefTitleBar {
        (findViewById<View>(R.id.m_bar_tv_title).parent as RelativeLayout).setPadding(
            dip2px(build.mActivity as Context,padding),
            0, dip2px(build.mActivity as Context,padding), 0
        )
        return this
    }

    fun setRightText(text: CharSequence?): DefTitleBar {
        setText(R.id.m_bar_tv_right, text)
        return this
    }

    fun setRightTextSize(size: Int): DefTitleBar {
        setTextSize(R.id.m_bar_tv_right, size)
        return this
    }

    fun setRightTextClick(listener: OnClickListener?): DefTitleBar {
        setOnClickListener(R.id.m_bar_tv_right, listener)
        return this
    }

    /**
     * Hides the back arrow by drawing a transparent colour in its place, and removes its click
     * handler, including the default back action.
     */
    fun clearBackClick():DefTitleBar{
        findViewById<ImageView>(R.id.m_bar_iv_left)?.let {
            it.setImageResource(android.R.color.transparent)
            it.setOnClickListener(null)
        }
        return this
    }

    /**
     * A layout id of 0 is ignored. The layout is inflated against the container with attachToRoot
     * false, which gives the new view LinearLayout layout params; it is then added by hand after
     * the old children are removed.
     */
    fun addLeftView(layoutId: Int): DefTitleBar {
        if (layoutId != 0) {
            findViewById<LinearLayout>(R.id.m_bar_ll_left).apply {
                removeAllViews()
                addView(
                    LayoutInflater.from(build!!.mActivity as Context)
                        .inflate(layoutId, this, false)
                )
            }
        }
        return this
    }


    fun addLeftView(view: View?): DefTitleBar {
        if (view != null) {
            findViewById<LinearLayout>(R.id.m_bar_ll_left).apply {
                removeAllViews()
                addView(view)
            }
        }
        return this
    }


    fun addRightView(layoutId: Int): DefTitleBar {
        if (layoutId != 0) {
            findViewById<LinearLayout>(R.id.m_bar_ll_right).apply {
                removeAllViews()
                addView(
                    LayoutInflater.from(build.mActivity as Context)
                        .inflate(layoutId, this, false)
                )
            }
        }
        return this
    }

    fun addRightView(view: View?): DefTitleBar {
        if (view != null) {
            findViewById<LinearLayout>(R.id.m_bar_ll_right).apply {
                removeAllViews()
                addView(view)
            }
        }
        return this
    }

    fun setBgColor(color: Int): DefTitleBar {
        findViewById<View>(R.id.title_root).setBackgroundColor(color)
        return this
    }

    fun setBgResource(resId: Int): DefTitleBar {
        findViewById<View>(R.id.title_root).setBackgroundResource(resId)
        return this
    }

    fun setLeftRes(resId: Int): DefTitleBar {
        findViewById<ImageView>(R.id.m_bar_iv_left).setImageResource(resId)
        return this
    }

    /**
     * Null and empty text both hide the left text view, so it takes no space. Any other text shows
     * the view and sets the text.
     */
    fun setLeftText(text: CharSequence?): DefTitleBar {
        if (TextUtils.isEmpty(text)) {
            findViewById<TextView>(R.id.m_bar_tv_left).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.m_bar_tv_left).visibility = View.VISIBLE
            setText(R.id.m_bar_tv_left,text)
        }
        return this
    }

    /**
     * A null string is ignored. Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"
     * and throws IllegalArgumentException for text it cannot parse.
     */
    fun setLeftTextColor(color: String?): DefTitleBar {
        findViewById<TextView>(R.id.m_bar_tv_left)?.run {
            color?.let {
                setTextColor(Color.parseColor(it))
            }
        }
        return this
    }

    fun setLeftTextColor(color: Int): DefTitleBar {
        findViewById<TextView>(R.id.m_bar_tv_left)?.setTextColor(color)
        return this
    }

    fun setRightRes(resId: Int): DefTitleBar {
        findViewById<ImageView>(R.id.m_bar_iv_right).setImageResource(resId)
        return this
    }

    /**
     * The tint is applied to the drawable before it is set on the right icon. If the drawable
     * cannot be loaded, the icon is left as it was.
     */
    fun setRightRes(@DrawableRes resId: Int,tintColor: Int): DefTitleBar {
        val drawable = ResourceUtils.getDrawable(resId)
        drawable?.let {
            DrawableCompat.setTint(it,tintColor)
            findViewById<ImageView>(R.id.m_bar_iv_right).setImageDrawable(it)
        }
        return this
    }

    fun addRightIcon(resId: Int, rightResClick: OnClickListener): DefTitleBar {
        return addRightIcons(intArrayOf(resId), arrayOf(rightResClick))
    }

    /**
     * Null or empty arrays leave the right container untouched. Otherwise, one ImageView is built
     * per icon, with wrap_content width and full height. Listeners are paired with icons by index,
     * and icons without a matching listener are not clickable. At density 3.0, every icon gets
     * 15px padding on the top, right and bottom, except that the first icon gets 30px on its right
     * edge.
     */
    fun addRightIcons(iconResIds: IntArray?, listeners: Array<OnClickListener>?): DefTitleBar {
        if (iconResIds != null && iconResIds.isNotEmpty()) {
            val rightLy = findViewById<LinearLayout>(R.id.m_bar_ll_right)
            rightLy.removeAllViews()
            val padding = dip2px(build!!.mActivity as Context,5)
            iconResIds.forEachIndexed { index, i ->
                val iv = ImageView((build!!.mActivity as Context))
                iv.setImageResource(i)
                val lyParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                iv.setPadding(0, padding, padding, padding)
                // Replaces the padding set just above, so only the first icon has the wider right
                // gap.
                if ((index == 0)) {
                    iv.setPadding(0, padding, dip2px((build!!.mActivity as Context),
                        10
                    ), padding)
                }
                listeners?.let {
                    if (it.size > index) {
                        iv.setOnClickListener(it[index])
                    }
                }
                iv.layoutParams = lyParams
                rightLy.addView(iv)
            }
        }
        return this
    }

    fun setRightTextColor(color: String?): DefTitleBar {
        findViewById<TextView>(R.id.m_bar_tv_right)?.run {
            color?.let {
                setTextColor(Color.parseColor(it))
            }
        }
        return this
    }

    fun setRightTextColor(color: Int): DefTitleBar {
        findViewById<TextView>(R.id.m_bar_tv_right)?.setTextColor(color)
        return this
    }

    fun setRightTvVisibility(visibility: Int): DefTitleBar {
        findViewById<TextView>(R.id.m_bar_tv_right)?.visibility = visibility
        return this
    }

    fun setLeftVisibility(visibility: Int):DefTitleBar{
        findViewById<ImageView>(R.id.m_bar_iv_left)?.visibility = visibility
        return this
    }

    fun setRightLyVisibility(visibility: Int):DefTitleBar{
        findViewById<LinearLayout>(R.id.m_bar_ll_right)?.visibility = visibility
        return this
    }

    fun setLineVisibility(visibility: Int):DefTitleBar{
        findViewById<View>(R.id.line_view)?.visibility = visibility
        return this
    }

    companion object{
        /**
         * Converts dp to pixels by adding 0.5 and then cutting off the fraction, which rounds
         * positive values. For example, 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, which
         * becomes 14px.
         */
        fun dip2px(context: Context, dpValue: Int): Int {
            return (dpValue * context.resources.displayMetrics.density + 0.5).toInt()
        }
    }
}

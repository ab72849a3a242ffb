/*
 * Builds a RelativeLayout title bar by inflating view_common_title into itself and keeping its
 * back, right icon, title, extra icon and right text views. Initial title, right text, right text
 * colour and right icon come from the common_title_style XML attributes. Each clickable child
 * calls its nullable callback property and then reports the click to SensorsDataAutoTrackHelper.
 * Every constructor passes through init, and the title property and setRightTvVisibility write to
 * the cached views through safe calls.
 */
package com.demo.base.ui.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.evroro.view.setVisible
import com.evroro.basedata.R

class CommonTitleBar : RelativeLayout {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * These stay null until init assigns them, and they stay null if init returns early.
     */
    private var titleView: TextView? = null
    private var backView: ImageView? = null
    private var rightIconView: ImageView? = null
    private var atlasIconView: ImageView? = null
    private var rightTextView: TextView? = null
    /**
     * A null context returns before inflating, which leaves every view null, so later setters and
     * clicks do nothing.
     */
    fun init(context: Context?, attrs: AttributeSet?) {
        if (context == null) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_title, this, true)
        backView = view.findViewById<ImageView>(R.id.iv_back)
        rightIconView = view.findViewById<ImageView>(R.id.iv_right)
        titleView = view.findViewById<TextView>(R.id.title)
        atlasIconView = view.findViewById<ImageView>(R.id.atlas_iv)
        rightTextView = view.findViewById<TextView>(R.id.tv_right)
        // The callback is read when the click happens, not when the listener is set, so callers
        // can assign leftClick and the other callbacks after construction.
        backView?.setOnClickListener {
            leftClick?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        rightIconView?.setOnClickListener {
            rightClick?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        rightTextView?.setOnClickListener {
            rightTvClick?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        atlasIconView?.setOnClickListener {
            titleRightIvClick?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // With the single-argument constructor attrs is null, and each lookup below returns its
        // default.
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.common_title_style)
        val titleName: String? = ta.getString(R.styleable.common_title_style_titleName)
        val rightTvText = ta.getString(R.styleable.common_title_style_rightTvText)
        // Falls back to R.color.black when the attribute is absent; the id is resolved to a colour
        // with ContextCompat below.
        val rightTvColor = ta.getResourceId(R.styleable.common_title_style_rightTvColor, R.color.black)
        // -1 marks "no icon": the right icon is hidden and no image is set.
        val rightIvBg = ta.getResourceId(R.styleable.common_title_style_rightIvBg, -1)
        titleView?.setText(titleName)
        rightIconView?.setVisible(rightIvBg != -1)
        if (rightIvBg != -1) {
            rightIconView?.setImageResource(rightIvBg)
        }
        rightTextView?.text = rightTvText
        rightTextView?.setTextColor(ContextCompat.getColor(context, rightTvColor))
        // Recycled only after every attribute has been read, because the TypedArray cannot be used
        // after recycle.
        ta.recycle()
    }


    var leftClick: (() -> Unit)? = null

    var rightClick: (() -> Unit)? = null

    var rightTvClick: (() -> Unit)? = null

    var titleRightIvClick: (() -> Unit)? = null
    /**
     * Has no backing field; reads and writes go straight to the title TextView.
     */
    var title: String
        get() {
            return titleView?.getText().toString()

        }
        set(text) {
            titleView?.setText(text)
        }

    /**
     * 设置右侧文字按钮是否可见
     */
    fun setRightTvVisibility(isShow: Boolean) {
        rightTextView?.setVisible(isShow)
    }
}

/*
 * Builds a title bar by inflating a fixed layout into itself, holding a back icon, title, optional
 * right icon, right text and an icon beside the title. init runs from every constructor: it looks
 * up those views, attaches click listeners, then applies the titleName, rightTvText, rightTvColor
 * and rightIvBg attributes. Each listener reads its callback field at click time, so callbacks
 * assigned through the setters after construction still fire, and every click is also reported to
 * the analytics auto-track helper. Later setters change title text, colours and visibility, and
 * each one skips views that were not found.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obneno.app.lib_base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 通用标题头部
public final class CommonTitleBar extends RelativeLayout {

    private ImageView leftIv;
    private Function0<Unit> leftClick;
    private ImageView rightIv;
    private Function0<Unit> rightClick;
    private TextView rightTv;
    private Function0<Unit> rightTvClick;
    private TextView titleTv;
    private ImageView titleRightIv;
    private Function0<Unit> titleRightIvClick;


    public CommonTitleBar(Context context) {
        super(context);
        init(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Shared by all constructors; with a null context nothing is inflated and every view field
     * stays null, which is why the other methods null-check them.
     */
    public final void init(Context context, AttributeSet attrs) {
        if(context == null){
            return;
        }
        // Attaching to this makes the bar the parent, so the lookups below search its inflated
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_title, this, true);
        leftIv = view.findViewById(R.id.iv_back);
        rightIv = view.findViewById(R.id.iv_right);
        titleTv = view.findViewById(R.id.title);
        titleRightIv = view.findViewById(R.id.common_title_right_iv);
        rightTv = view.findViewById(R.id.tv_right);

        if (leftIv != null) {
            // The callback field is copied into a local so one read decides both the null test and
            // the call; with no callback set, only the tracking runs.
            leftIv.setOnClickListener(clickedView -> {
                Function0<Unit> left = leftClick;
                if (left != null) {
                    left.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            });
        }
        if (rightIv != null) {
            rightIv.setOnClickListener(clickedView -> {
                Function0<Unit> right = rightClick;
                if (right != null) {
                    right.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            });
        }
        if(rightTv != null){
            rightTv.setOnClickListener(clickedView -> {
                Function0<Unit> right = rightTvClick;
                if (right != null) {
                    right.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            });
        }
        if (titleRightIv != null) {
            titleRightIv.setOnClickListener(clickedView -> {
                Function0<Unit> right = titleRightIvClick;
                if (right != null) {
                    right.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            });
        }


        // Attributes missing from the XML fall back to the defaults given in the reads below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.common_title_style);
        String title0 = array.getString(R.styleable.common_title_style_titleName);
        String rightTextString0 = array.getString(R.styleable.common_title_style_rightTvText);
        // Without rightTvColor the right text is drawn in R.color.black.
        int rightTextColorId0 = array.getResourceId(R.styleable.common_title_style_rightTvColor, R.color.black);

        // -1 marks that no rightIvBg was given, which hides the right icon and skips
        // setImageResource; a declared drawable both shows the icon and sets its image.
        int rightDrawableID0 = array.getResourceId(R.styleable.common_title_style_rightIvBg, -1);
        if (titleTv != null) {
            titleTv.setText(title0);
        }
        if (rightIv != null) {
            ViewExtKt.setVisible(rightIv, rightDrawableID0 != -1);
        }
        if (rightDrawableID0 != -1 && rightIv != null) {
            rightIv.setImageResource(rightDrawableID0);
        }

        if (rightTv != null) {
            rightTv.setText(rightTextString0);
        }
        if (rightTv != null) {
            rightTv.setTextColor(ContextCompat.getColor(context, rightTextColorId0));
        }

        // Recycled only after every value has been read, since the array must not be used
        // afterwards.
        array.recycle();

    }

    public final Function0<Unit> getLeftClick() {
        return leftClick;
    }

    /**
     * Only stored here; the back icon's listener reads it on each click, and null leaves the click
     * doing only tracking.
     */
    public final void setLeftClick(Function0<Unit> leftClick) {
        this.leftClick = leftClick;
    }

    public final Function0<Unit> getRightClick() {
        return rightClick;
    }

    public final void setRightClick(Function0<Unit> rightClick) {
        this.rightClick = rightClick;
    }

    public final Function0<Unit> getRightTvClick() {
        return rightTvClick;
    }

    public final void setRightTvClick(Function0<Unit> rightTvClick) {
        this.rightTvClick = rightTvClick;
    }

    public final Function0<Unit> getTitleRightIvClick() {
        return titleRightIvClick;
    }

    public final void setTitleRightIvClick(Function0<Unit> titleRightIvClick) {
        this.titleRightIvClick = titleRightIvClick;
    }

    public final void setTitle(String title) {
        if (titleTv != null)
            titleTv.setText(title);
    }

    /**
     * Recolours title and right text to black and swaps the back arrow to nav_back_icon.
     */
    public final void setBlackStyle() {
        if (titleTv != null)
            titleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        if (rightTv != null)
            rightTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        if (leftIv != null)
            leftIv.setImageResource(R.drawable.nav_back_icon);
    }

    /**
     * The ternary yields a CharSequence, so String.valueOf returns the text's string form, or the
     * four-letter text "null" when the title view is absent.
     */
    public final String getTitle() {
        return String.valueOf(titleTv != null ? titleTv.getText() : null);
    }

    public final void setRightTvVisibility(boolean isVisible) {
        if (rightTv != null) {
            ViewExtKt.setVisible(rightTv, isVisible);
        }
    }

    /**
     * Only shows the icon beside the title; this class has no matching hide method, and taps on it
     * go to titleRightIvClick.
     */
    public final void showTitleRightIv() {
        if (titleRightIv != null) {
            ViewExtKt.show(titleRightIv);
        }
    }
}

/*
 * Shows a right-aligned horizontal row of identical score icons. The count comes from the
 * start_size attribute, 1 by default, and setDataForSize can replace it later. Each icon is 6dp
 * square with a 2dp left margin.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.demo.base.R;

/**
 * 动态显示评分情况
 */

public final class CommentScoreViewGroup extends LinearLayout {
    private final Context mContext;
    public CommentScoreViewGroup( Context mContext, AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);
        this.mContext = mContext;
        init();
        // The layout is configured before the attribute is read, so the first row is built in
        // final orientation.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommentScoreViewGroup);
        setDataForSize(typedArray.getInteger( R.styleable.CommentScoreViewGroup_start_size, 1));
        typedArray.recycle();
    }

    public CommentScoreViewGroup(Context mContext) {
        this(mContext, null, 0);
    }

    public CommentScoreViewGroup(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    private final void init(){
        setOrientation(HORIZONTAL);
        setGravity(Gravity.RIGHT);
    }

    public final int dp2px(Context context, float f){
        // Adds 0.5 and truncates, which rounds to the nearest pixel. For 6dp at density 2.75, 16.5
        // plus 0.5 gives 17.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final void setDataForSize(int i){
        // Existing icons are cleared first, so repeated calls replace the row rather than add to
        // it. A count of 0 or less leaves it empty.
        removeAllViews();
        int dpWidth = dp2px(mContext, 2f);
        for(int i2=0;i2<i;i2++){
            ImageView imageView = new ImageView(mContext);
            LayoutParams layoutParams = new LayoutParams(dp2px(mContext, 6f),
                    dp2px(mContext, 6f));
            layoutParams.setMargins(dpWidth, 0, 0, 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.score_start));
            addView(imageView);
        }
    }
}

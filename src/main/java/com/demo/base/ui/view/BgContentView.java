/*
 * Draws a fixed 12sp caption centered over a plain background view that is sized to the text. The
 * background's size is taken from the text's paint before any layout pass: its measured width by
 * one line height. The text is centered horizontally with a -2dp top margin, which nudges it
 * slightly upward.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.demo.base.R;
import com.demo.base.utils.DisplayUtils;

/**
 * 带背景的文字控件
 */
public class BgContentView extends RelativeLayout {
    private TextView mTextView;
    private Context mContext;
    public BgContentView(Context context) {
        this(context,null);
    }

    public BgContentView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BgContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init();
    }

    private void init() {
        mTextView=new TitleTextView(mContext);
        mTextView.setText("在自定义控件的时候");
        mTextView.setTextColor(ContextCompat.getColor(mContext,R.color.cFF57565A));
        // Must be set before the measurement below, since measureText uses the paint's current
        // size.
        mTextView.setTextSize(12);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A negative margin moves the text 2dp toward the top edge.
        layoutParams.topMargin=DisplayUtils.dip2px(-2);
        layoutParams.addRule(CENTER_HORIZONTAL);
        mTextView.setLayoutParams(layoutParams);
        View contentView=new View(mContext);
        contentView.setBackgroundResource(R.drawable.bg_content_view);
        // Width is the measured width of the text in pixels. Height is the line height of the
        // text in pixels.
        LayoutParams layoutParams1=new LayoutParams((int) Math.ceil(mTextView.getPaint().measureText(mTextView.getText().toString())), mTextView.getLineHeight());
        layoutParams1.addRule(CENTER_IN_PARENT);
        contentView.setLayoutParams(layoutParams1);
        // The background is added before the text, so the text is drawn on top of it.
        addView(contentView);
        addView(mTextView);
    }
}

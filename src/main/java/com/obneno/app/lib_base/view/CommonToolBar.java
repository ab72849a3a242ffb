/*
 * Custom toolbar that inflates the common_toolbar layout into itself and funnels clicks on its
 * back icon, right icon, left and right text and block text into one onClick. That method
 * dispatches by view id to a CommonClickListener, then reports the click to the analytics
 * auto-track helper. Only the two-argument constructor applies XML attributes: title, back icon,
 * left action text and back visibility. The right text starts hidden and appears once
 * setRightAction gets non-empty text, while title, right icon and block text are changed later
 * through setters.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obneno.app.lib_base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommonToolBar extends RelativeLayout implements View.OnClickListener {

    private ImageView ivBack;
    private ImageView rightIvAction;
    private ImageView groupIcon;
    private TextView tvTitle;
    private TextView leftTvAction;
    private TextView rightTvAction;
    private TextView tvBlock;
    private RelativeLayout rlToolbar;
    private CommonClickListener listener;

    public CommonToolBar(Context context) {
        super(context);
        initView(context);
    }

    public CommonToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Read after initView so the inflated views exist to receive the values.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonToolBar);
        String title = ta.getString(R.styleable.CommonToolBar_title);
        tvTitle.setText(title);

        // Copies the background the superclass read from the XML onto the inner toolbar view.
        rlToolbar.setBackground(getBackground());

        int backIcon = ta.getResourceId(R.styleable.CommonToolBar_back, -1);
        if (backIcon != -1) ivBack.setImageResource(backIcon);

        rightTvAction.setVisibility(GONE);
        String leftAction = ta.getString(R.styleable.CommonToolBar_leftAction);
        if (TextUtils.isEmpty(leftAction)) {
            leftTvAction.setVisibility(GONE);
        } else {
            leftTvAction.setVisibility(VISIBLE);
            leftTvAction.setText(leftAction);
        }

        // 1, the default, shows the back icon; 2 hides it but keeps its space; any other value
        // removes it from layout.
        int backVisible = ta.getInt(R.styleable.CommonToolBar_backVisible, 1);

        ta.recycle();

        if (backVisible == 1) {
            ivBack.setVisibility(VISIBLE);
        } else if (backVisible == 2) {
            ivBack.setVisibility(INVISIBLE);
        } else {
            ivBack.setVisibility(GONE);
        }
    }

    public CommonToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public String getTitle() {
        CharSequence charSequence = tvTitle.getText();
        if (charSequence == null) return "";
        return charSequence.toString();
    }

    public ImageView getRightIv() {
        return rightIvAction;
    }

    public ImageView getGroupIcon() {
        return groupIcon;
    }

    public CommonToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor calls this first; all five listeners point at this view's onClick, so
     * whichever listener is set later decides what each tap does.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.common_toolbar, this);
        ivBack = findViewById(R.id.iv_back);
        rightIvAction = findViewById(R.id.iv_right);
        groupIcon = findViewById(R.id.group_icon);
        tvTitle = findViewById(R.id.tv_title);
        leftTvAction = findViewById(R.id.tv_left);
        rightTvAction = findViewById(R.id.tv_right);
        rlToolbar = findViewById(R.id.toolbar);
        tvBlock = findViewById(R.id.tv_block);

        ivBack.setOnClickListener(this);
        rightIvAction.setOnClickListener(this);
        leftTvAction.setOnClickListener(this);
        rightTvAction.setOnClickListener(this);
        tvBlock.setOnClickListener(this);
    }

    public ImageView getLeftIv() {
        return ivBack;
    }

    /**
     * The argument is a drawable resource id; 0 or -1 mean none and make the icon invisible while
     * still taking its space, and any other value is shown as the image.
     */
    public void setRightIv(int verify) {
        if (verify == -1 || verify == 0) {
            rightIvAction.setVisibility(INVISIBLE);
        } else {
            rightIvAction.setVisibility(VISIBLE);
            rightIvAction.setImageResource(verify);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are still tracked but otherwise ignored.
        int id = v.getId();
        if (id == R.id.iv_back) {
            if (listener != null) listener.onBack(v);
        } else if (id == R.id.iv_right) {
            if (listener != null) listener.onRightImgAction(v);
        } else if (id == R.id.tv_right) {
            if (listener != null) listener.onRightTextAction(v);
        } else if (id == R.id.tv_left) {
            if (listener != null) listener.onLeftTextAction(v);
        } else if (id == R.id.tv_block) {
            if (listener != null) listener.onBlockAction(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only onBack must be implemented; the other callbacks default to doing nothing.
     */
    public abstract static class CommonClickListener {

        public abstract void onBack(View back);

        public void onBlockAction(View back) {

        }

        public void onRightImgAction(View rightImg) {

        }

        public void onRightTextAction(View rightTv) {

        }

        public void onLeftTextAction(View leftTv) {

        }
    }

    public void setTitle(String title) {
        // Null or empty text hides the title view and clears it, so it takes no space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
            tvTitle.setText("");
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }
    }

    public void setRightAction(String action) {
        if (TextUtils.isEmpty(action)) {
            rightTvAction.setVisibility(GONE);
        } else {
            rightTvAction.setVisibility(VISIBLE);
            rightTvAction.setText(action);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and passes it straight through.
     */
    public void setBlockAction(int visible) {
        tvBlock.setVisibility(visible);
    }

    public void setCommonClickListener(CommonClickListener l) {
        this.listener = l;
    }
}

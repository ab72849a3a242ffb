/*
 * Builds the same two-button message dialog with a circular avatar and a name shown as well. init
 * sets the name, passes the head string to ImageLoader2 for the avatar, wires both buttons to
 * onClick and binds the texts. It then runs the initPositiveButton and initNegativeButton hooks.
 * Tapping a button runs its hook, dismisses the dialog and reports the click to analytics.
 */
package com.evroro.basedata.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.demo.base.ui.base.BaseDialog;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.ImageLoader2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * describe：通用对话框
 */
public class ClueShareCommonDialog extends BaseDialog implements View.OnClickListener {

    private boolean canceledOnTouchOutside;

    private String content;
    private String positiveText;
    private String negativeText;
    /**
     * Shown in nameText during init.
     */
    private String name;
    private String head;
    ShapeTextView tvPositive;
    TextView tvContent;
    ShapeTextView negativeButton;
    CircleImageView headImage;
    TextView nameText;

    @Override
    protected void init(Bundle savedInstanceState) {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvPositive = (ShapeTextView) findViewById(R.id.tv_positive);
        negativeButton = (ShapeTextView) findViewById(R.id.tv_negative);
        headImage=(CircleImageView)findViewById(R.id.head);
        nameText=(TextView)findViewById(R.id.name);
        nameText.setText(name);
        // Image loading is delegated to ImageLoader2, which is given the head string as stored.
        ImageLoader2.getInstance().loadImage(head,headImage);
        tvPositive.setOnClickListener(this::onClick);
        negativeButton.setOnClickListener(this::onClick);

        ButterKnife.bind(this);
        bindContent();
        initPositiveButton(tvPositive);
        initNegativeButton(negativeButton);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_common_dialog;
    }

    @Override
    protected int getAnimationId() {
        return R.style.NewAnimScale;
    }

    private void bindContent() {
        // A null or empty negativeText hides the negative button.
        if (TextUtils.isEmpty(negativeText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeText);
        }
        // Messages longer than 50 characters are left-aligned and prefixed with eight spaces; at
        // 50 or fewer the layout's gravity stays.
        if (!TextUtils.isEmpty(content) && content.length() > 50) {
            tvContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            tvContent.setText("        " + content);
        } else {
            tvContent.setText(content);
        }
        tvPositive.setText(positiveText);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Exceptions from the hooks are printed, then the dialog dismisses regardless.
        try {
            if (v.getId() == R.id.tv_positive) {
                onPositiveClick();
            } else if (v.getId() == R.id.tv_negative) {
                onNegativeClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Empty hooks run once at the end of init, after the texts are bound, so overrides can restyle
     * the buttons.
     */
    public void initNegativeButton(ShapeTextView negativeButton) {

    }

    public void initPositiveButton(ShapeTextView positiveButton) {

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getWidthRate() {
        return 1;
    }

    public void onNegativeClick() {

    }

    public void onPositiveClick() {

    }

    /**
     * Protected: created through subclasses that override the hooks.
     */
    protected ClueShareCommonDialog() {
        super(null);
    }

}

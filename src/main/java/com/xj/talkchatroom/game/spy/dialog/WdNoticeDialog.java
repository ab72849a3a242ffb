/*
 * Centered notice dialog that shows a text in a scroll area, or hides that area entirely, and
 * closes from a cancel button. Callers set a listener, then call showNotice. Whatever closes the
 * dialog, dismiss first passes the stored text to the listener and only then lets the dialog go
 * away.
 */
package com.xj.talkchatroom.game.spy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demo.base.ui.base.BaseDialog;
import com.demo.base.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;

public class WdNoticeDialog extends BaseDialog {
    public interface NoticeCallback {
        void onBottomClickListener(String content);
    }

    @BindView(R.id.rl_content)
    View rl_content;
    @BindView(R.id.content)
    TextView tv_content;
    @BindView(R.id.sv)
    NestedScrollView sv;

    NoticeCallback listener;
    String content;
    boolean hideContent;

    public WdNoticeDialog(Context context) {
        super(context);
    }

    public void setListener(NoticeCallback listener) {
        this.listener = listener;
    }

    /**
     * Both values are stored before super.show() because init reads them when it fills the layout.
     */
    public void showNotice(String content, boolean hideContent) {
        this.content = content;
        this.hideContent = hideContent;
        super.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wd_notice;
    }

    @Override
    protected int getHeight() {
        return DisplayUtils.percentOfScreenWidth(0.835f) + DisplayUtils.dip2px(180f);
    }

    @Override
    protected float getWidthRate() {
        return 0.844f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // When hidden, the whole NestedScrollView is taken out of layout with GONE, and tv_content
        // keeps whatever text it had before.
        if (hideContent) {
            sv.setVisibility(View.GONE);
        } else {
            sv.setVisibility(View.VISIBLE);
            tv_content.setText(content);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        if (listener != null) {
            listener.onBottomClickListener(content);
        }
        super.dismiss();
    }
}

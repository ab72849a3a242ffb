/*
 * Renders a plain text forest message inside the base holder's content area. It picks text color
 * and padding according to the adapter's background setting. It then converts emoji codes in the
 * content into image spans, makes links clickable and wires the click and long-click handlers. The
 * bubble background falls back to the base options unless the adapter removes it.
 */
package com.netease.nim.uikit.fragment.forestchannel;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ForestMsgViewHolderText extends ForestMsgViewHolderBase {
    protected TextView bodyTextView;

    public ForestMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {

        // Both branches apply the same styling; which applies depends only on isRemoveTxtbg, which
        // the adapter returns as false, so the color and padding branch is the one that runs.
        layoutDirection();

        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handling goes to onItemClick, which does nothing in the base class, and
                // the click is then passed to the Sensors Data tracking helper.
                ForestMsgViewHolderText.this.onItemClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Emoji codes in the text become image spans aligned to the text bottom.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        // LinkMovementMethod lets clickable spans in the text react to touches.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // longClickListener is never assigned in the base class, so unless a subclass sets it this
        // passes null and no long-click handler is attached.
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    private void layoutDirection() {

        if (isReceivedMessage()) {
            if (getMsgAdapter().isRemoveTxtbg()) {
                bodyTextView.setTextColor(Color.WHITE);
            } else {
                // 设置消息体内容文字颜色
                bodyTextView.setTextColor(context.getResources().getColor(R.color.color_message_receive));
                bodyTextView.setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(8), ScreenUtil.dip2px(12), ScreenUtil.dip2px(8));
            }
        } else {
            if (getMsgAdapter().isRemoveTxtbg()) {
                bodyTextView.setTextColor(Color.WHITE);
            } else {
                bodyTextView.setTextColor(context.getResources().getColor(R.color.color_message_receive));
                bodyTextView.setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(8), ScreenUtil.dip2px(12), ScreenUtil.dip2px(8));
            }
        }
    }

    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected int leftBackground() {
        if (getMsgAdapter().isRemoveTxtbg()) {
            // Returning 0 leads setBackgroundResource in the base class to clear the bubble
            // background.
            return 0;
        }
        return super.leftBackground();
    }

    @Override
    protected int rightBackground() {
        if (getMsgAdapter().isRemoveTxtbg()) {
            return 0;
        }
        return super.rightBackground();
    }

}

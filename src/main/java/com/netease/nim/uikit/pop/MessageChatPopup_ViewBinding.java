/*
 * Wires MessageChatPopup's fields and clicks to views found under a given root. It fills tvName,
 * etMessage, tvSend and vKeyBoard, and routes clicks on the send, picture and back views to the
 * popup's onClick through debouncing listeners. unbind reverses this once, clearing the popup's
 * fields and the three listeners; a second call throws IllegalStateException.
 */
package com.netease.nim.uikit.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class MessageChatPopup_ViewBinding implements Unbinder {

    private MessageChatPopup target;
    private View tvSendView;
    private View ivPicView;
    private View ivBackView;


    /**
     * Uses the popup itself as the root, so the layout must already be inflated into it;
     * findRequiredView fails when an id is absent.
     */
    public MessageChatPopup_ViewBinding(MessageChatPopup target) {
        this(target, target);
    }

    public MessageChatPopup_ViewBinding(final MessageChatPopup target, View view) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etMessage = Utils.findRequiredViewAsType(view, R.id.et_message, "field 'etMessage'", EditText.class);
        // tv_send is both the tvSend field and a click source, so the view is looked up once and
        // then cast.
        View tvSendView = Utils.findRequiredView(view, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(tvSendView, R.id.tv_send, "field 'tvSend'", TextView.class);
        // The root-view references are kept so that unbind can detach their listeners.
        this.tvSendView = tvSendView;
        tvSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vKeyBoard = Utils.findRequiredView(view, R.id.vKeyboard, "field 'vKeyBoard'");

        View ivPicView = Utils.findRequiredView(view, R.id.iv_pic, "method 'onClick'");
        this.ivPicView = ivPicView;
        ivPicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View ivBackView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        this.ivBackView = ivBackView;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageChatPopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind hit the check above.
        this.target = null;

        target.tvName = null;
        target.etMessage = null;
        target.tvSend = null;
        target.vKeyBoard = null;

        tvSendView.setOnClickListener(null);
        tvSendView = null;
        ivPicView.setOnClickListener(null);
        ivPicView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

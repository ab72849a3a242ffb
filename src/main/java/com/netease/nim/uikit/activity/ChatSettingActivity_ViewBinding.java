/*
 * Connects ChatSettingActivity's complaint, alias-edit and profile rows to its onClick through
 * debouncing listeners, and detaches them on unbind. The view references are kept only so unbind
 * can clear their listeners.
 */
package com.netease.nim.uikit.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public final class ChatSettingActivity_ViewBinding implements Unbinder {
    private ChatSettingActivity target;

    private View viewComplain;

    private View viewUpdateName;

    private View viewUserInfo;

    public ChatSettingActivity_ViewBinding(ChatSettingActivity chatSettingActivity) {
        // Searches from the window's decor view, so the activity's layout must already be
        // inflated.
        this(chatSettingActivity, chatSettingActivity.getWindow().getDecorView());
    }

    public ChatSettingActivity_ViewBinding(ChatSettingActivity target, View source) {
        this.target = target;

        // Throws when the row is absent from the layout; the string names the method for that
        // error.
        viewComplain = Utils.findRequiredView(source, R.id.rl_complain, "method 'onClick'");
        viewComplain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        viewUpdateName = Utils.findRequiredView(source, R.id.rl_update_name, "method 'onClick'");
        viewUpdateName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        viewUserInfo = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onClick'");
        viewUserInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatSettingActivity target = this.target;
        // Target is cleared first, so a second unbind call hits this exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        viewComplain.setOnClickListener(null);
        viewComplain = null;
        viewUpdateName.setOnClickListener(null);
        viewUpdateName = null;
        viewUserInfo.setOnClickListener(null);
        viewUserInfo = null;
    }
}

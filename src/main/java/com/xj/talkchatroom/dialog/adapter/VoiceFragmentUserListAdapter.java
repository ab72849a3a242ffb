/*
 * Binds room users to rows of the user-list dialog: avatar, age text, nickname, gender icon and
 * one action button whose role depends on a mode fixed at construction. In invite mode the button
 * always shows the invite text. Otherwise it shows the follow text and is visible only for users
 * not yet followed, so a setData call after a follow hides it.
 */
package com.xj.talkchatroom.dialog.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.xj.talkchatroom.R;

public final class VoiceFragmentUserListAdapter extends BaseQuickAdapter<LiveUserResponse, BaseViewHolder> {
    private final boolean inviteMode;

    public VoiceFragmentUserListAdapter(boolean inviteMode) {
        super(R.layout.dialog_item_voice_list, null);
        this.inviteMode = inviteMode;
        // The avatar and the action button are the only views whose taps reach the dialog's child
        // click listener.
        addChildClickViewIds(R.id.voice_iv_head, R.id.follow_tv);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LiveUserResponse liveUserResponse) {
        bindItem(baseViewHolder, liveUserResponse);
    }

    
    protected void bindItem(BaseViewHolder baseViewHolder, LiveUserResponse liveUserResponse) {
        boolean isMale;
        boolean showFollow;
        ((CommonHeaderView) baseViewHolder.getView(R.id.voice_iv_head)).loadAvatar(liveUserResponse.getAvatar(), "");
        baseViewHolder.setText(R.id.voice_online_age_tv, liveUserResponse.getAge_info());
        ((TextView) baseViewHolder.getView(R.id.voice_name)).setText(liveUserResponse.getNickname());
        // Gender 1 picks the male icon; any other value picks the female one.
        if (liveUserResponse.getGender() == 1) {
            isMale = true;
        } else {
            isMale = false;
        }
        if (isMale) {
            baseViewHolder.setImageResource(R.id.voice_icon_man, R.drawable.zc_nan_xz_icon);
        } else {
            baseViewHolder.setImageResource(R.id.voice_icon_man, R.drawable.zc_nv_xz_icon);
        }
        if (this.inviteMode) {
            baseViewHolder.setText(R.id.follow_tv, "邀请上麦");
            baseViewHolder.setVisible(R.id.follow_tv, true);
            // Returning here skips the followed check, so in invite mode the button is visible
            // even for users already followed.
            return;
        }
        baseViewHolder.setText(R.id.follow_tv, "关注");
        if (liveUserResponse.isIs_followed()) {
            showFollow = false;
        } else {
            showFollow = true;
        }
        // Visibility is set on every bind, so a recycled row never keeps the previous user's
        // state.
        baseViewHolder.setVisible(R.id.follow_tv, showFollow);
    }
}

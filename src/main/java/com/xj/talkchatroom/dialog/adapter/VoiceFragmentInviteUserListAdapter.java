/*
 * Binds invitable users to rows of the invite layout with avatar, nickname and a gender icon, and
 * reports taps on the avatar and the add icon as child clicks.
 */
package com.xj.talkchatroom.dialog.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.xj.talkchatroom.R;

public final class VoiceFragmentInviteUserListAdapter extends BaseQuickAdapter<LiveUserResponse, BaseViewHolder> {
    public VoiceFragmentInviteUserListAdapter() {
        super(R.layout.dialog_item_invite_voice_list, null);
        // Only these two views raise item child clicks; other taps inside a row do not.
        addChildClickViewIds(R.id.voice_iv_head, R.id.voice_add_iv);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LiveUserResponse liveUserResponse) {
        bindItem(baseViewHolder, liveUserResponse);
    }

    
    protected void bindItem(BaseViewHolder baseViewHolder, LiveUserResponse liveUserResponse) {
        ((CommonHeaderView) baseViewHolder.getView(R.id.voice_iv_head)).loadAvatar(liveUserResponse.getAvatar(), "");
        ((TextView) baseViewHolder.getView(R.id.voice_name)).setText(liveUserResponse.getNickname());
        // Only gender 1 gets the male icon; every other value, including 0 or an unknown code,
        // gets the female icon.
        if (liveUserResponse.getGender() == 1) {
            baseViewHolder.setImageResource(R.id.voice_icon_man, R.drawable.voice_fragment_icon_man);
        } else {
            baseViewHolder.setImageResource(R.id.voice_icon_man, R.drawable.voice_icon_women);
        }
    }
}

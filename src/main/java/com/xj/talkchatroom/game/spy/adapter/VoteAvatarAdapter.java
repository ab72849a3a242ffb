/*
 * Shows a list of avatar image addresses as rounded images, one per row, taken from the list given
 * at construction.
 */
package com.xj.talkchatroom.game.spy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;

import java.util.ArrayList;

public final class VoteAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VoteAvatarAdapter(ArrayList<String> avatars) {
        super(R.layout.item_living_wd_vote_avatar, avatars);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder helper, String item) {
        // Each item is the avatar address itself, passed straight to GlideUtils for loading.
        GlideUtils.loadRoundImg((ImageView) helper.getView(R.id.ivAvatar), item);
    }
}

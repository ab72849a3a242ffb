package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;

/**
 * Avatars of the users in the room the profile's owner is in, one round image each.
 */
public final class MineLivingItemUserListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineLivingItemUserListAdapter() {
        super(R.layout.item_mine_living_user, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String avatar) {
        GlideUtils.loadRoundImg((ImageView) holder.getView(R.id.living_user_iv), avatar);
    }
}

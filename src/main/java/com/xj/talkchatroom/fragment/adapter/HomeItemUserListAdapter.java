package com.xj.talkchatroom.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;

/**
 * The avatars of the users on mic in a room row of the party list; each item is an avatar url.
 */
public final class HomeItemUserListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeItemUserListAdapter() {
        super(R.layout.item_home_live_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, String avatar) {
        GlideUtils.loadImg((ImageView) helper.getView(R.id.iv_home_live_user), avatar);
    }
}

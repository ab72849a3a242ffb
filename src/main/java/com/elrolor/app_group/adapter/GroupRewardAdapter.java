/*
 * Binds reward entries to a simple list. Each item_group_reward row shows the entry's name as text
 * and loads its image through GlideUtils into the row's image view.
 */
package com.elrolor.app_group.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_group.R;
import com.alrorix.model.group.NameImageBean;

public final class GroupRewardAdapter extends BaseQuickAdapter<NameImageBean, BaseViewHolder> {
    public GroupRewardAdapter() {
        // Passes no initial data, so rows appear only once a list is set on the adapter.
        super(R.layout.item_group_reward, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, NameImageBean item) {
        ImageView imageView = (ImageView) holder.getView(R.id.reward_iv);
        holder.setText(R.id.reward_tv, item.getName());
        GlideUtils.loadImg(imageView, item.getImage());
    }
}

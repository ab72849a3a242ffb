/*
 * Compact exchange list that shows only the initiator's index and avatar, the avatar loaded into a
 * circular image view. Every item must have a non-null initiator, because it is dereferenced
 * without a check.
 */
package com.game.forest_game.pop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.forest.Room;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MoreBusinessAdapter extends BaseQuickAdapter<Room.ExchangeInfo, BaseViewHolder> {
    public MoreBusinessAdapter() {
        super(R.layout.item_business_more, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Room.ExchangeInfo item) {
        convertItem(holder, item);
    }

    protected void convertItem(BaseViewHolder holder, Room.ExchangeInfo item) {
        // String.valueOf makes the index display as text; passing the int to setText would look up
        // a resource id.
        holder.setText(R.id.item_more_index,String.valueOf(item.getInitiator().getIdx()));
        GlideUtils.loadImg((CircleImageView)holder.getView(R.id.business_more_adv),item.getInitiator().getAvatar());
    }
}

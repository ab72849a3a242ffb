/*
 * Banner adapter that shows each auction's image on a page inflated from item_auction_detail. The
 * banner library calls onCreateHolder and then onBindView. These delegate to createItemHolder and
 * bindItem, which pass the item to Holder.bindAuction to load the image.
 */
package com.game.forest_game.pop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.forest_game.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.forest.Room;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public final class AuctionDetailAdapter extends BannerAdapter<Room.AuctionList, AuctionDetailAdapter.Holder> {

    /**
     * The list is raw; its elements have to be Room.AuctionList, because onBindView receives them
     * with that type.
     */
    public AuctionDetailAdapter(List datas) {
        super(datas);
    }

    @Override
    public void onBindView(Holder holder, Room.AuctionList data, int position, int size) {
        bindItem(holder,data,position,size);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    public Holder createItemHolder(ViewGroup parent, int viewType){
        View v = BannerUtils.getView(parent,R.layout.item_auction_detail);
        return new Holder(v);
    }

    /**
     * i and i1 carry the position and size and are not used here. A null holder skips binding.
     */
    public void bindItem(Holder holder, Room.AuctionList data, int i, int i1) {
        if(holder == null){
            return;
        }
        holder.bindAuction(data);
    }

    public static final class Holder extends RecyclerView.ViewHolder{

        public Holder(View itemview) {
            super(itemview);
        }

        public final void bindAuction(Room.AuctionList auction){
            // A null auction returns early, so the page keeps whatever image it was last given.
            if(auction == null){
                return;
            }
            // The image view is looked up on every bind rather than cached in the holder.
            ImageView iv = itemView.findViewById(R.id.banner_iv);
            GlideUtils.loadImg(iv,auction.getImage());
        }
    }
}

/*
 * Binds room players as selectable tiles, each with a circular avatar loaded through Glide and a
 * card picture chosen by the player's idx. selectedPositions holds the adapter positions of chosen
 * tiles; callers get the same list from getSelectedPositions, change it and rebind, since bindItem
 * checks membership on every bind. A selected tile gets the selected background and an accent
 * avatar border, and the others get the plain background and a white border.
 */
package com.game.forest_game.pop.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.game.forest_game.data.CardResources;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.forest.Room;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class SkillPlayIndexAdapter extends BaseQuickAdapter<Room.RoomPlayer, BaseViewHolder> {
    private ArrayList<Integer> selectedPositions;

    public SkillPlayIndexAdapter() {
        super(R.layout.item_skill_pop_play_index, null);
        this.selectedPositions = new ArrayList<>();
    }

    public final ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }
    protected void bindItem(BaseViewHolder baseViewHolder, Room.RoomPlayer roomPlayer) {
        CircleImageView imageView = (CircleImageView) baseViewHolder.getView(R.id.pop_play_iv);
        if (selectedPositions.contains(baseViewHolder.getBindingAdapterPosition())) {
            baseViewHolder.setBackgroundResource(R.id.skill_play_index_rl, R.drawable.bg_forest_select_card);
            imageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.c80b16a));
        } else {
            imageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.white));
            baseViewHolder.setBackgroundResource(R.id.skill_play_index_rl, R.drawable.bg_forest_card);
        }
        // The avatar is reloaded on every bind, whatever the selection state.
        GlideUtils.loadImg(imageView, roomPlayer.getAvatar());
        // Only an idx below 20 sets a picture; for a larger idx pop_relative_layout keeps the
        // background it already had.
        if(roomPlayer.getIdx() < 20){
            baseViewHolder.setBackgroundResource(R.id.pop_relative_layout, CardResources.getCardPicture(roomPlayer.getIdx()));
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Room.RoomPlayer roomPlayer) {
        bindItem(baseViewHolder, roomPlayer);
    }
}

/*
 * Player list for room watchers with two flags fixed at construction. showIndex toggles the index
 * column. reportMode hides the gender icon, the level and the follow button, and shows a report
 * button on every row except the current user's. Taps on the follow button, the avatar and the
 * report button reach the host as child clicks with the row position.
 */
package com.game.forest_game.pop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.forest.Common;
import com.alrorix.forest.Room;
import com.evroro.basedata.user.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineWatchAdapter extends BaseQuickAdapter<Room.RoomPlayer, BaseViewHolder> {
    private final boolean showIndex;
    private final boolean reportMode;
    public OnlineWatchAdapter(boolean showIndex, boolean reportMode) {
        super(R.layout.item_pop_watch, null);
        this.showIndex = showIndex;
        this.reportMode = reportMode;
        addChildClickViewIds(R.id.follow_tv,R.id.watch_adv,R.id.season_report);
    }

    @Override
    public void convert(BaseViewHolder holder, Room.RoomPlayer item) {
        convertItem(holder, item);
    }

    protected void convertItem(BaseViewHolder holder, Room.RoomPlayer item) {
        holder.setGone(R.id.watch_sex,reportMode);
        // The player id string is compared with the current user's numeric id turned into a
        // string. Intrinsics.areEqual is null-safe, so a null player id simply counts as not self.
        holder.setVisible(R.id.season_report,(reportMode && !Intrinsics.areEqual(item.getId(),String.valueOf(UserInfo.getInstance().getUserId()))));
        holder.setGone(R.id.watch_level,reportMode);
        // The level text is set even in report mode, where the view is hidden by the previous
        // line.
        holder.setText(R.id.watch_level,item.getLevel() + "级");
        holder.setText(R.id.watch_name, item.getNickname());
        GlideUtils.loadImg((CircleImageView)holder.getView(R.id.watch_adv), item.getAvatar());
        holder.setText(R.id.watch_index, String.valueOf(item.getIdx()));
        holder.setGone(R.id.watch_index,!showIndex);
        // Genders other than Female and Male leave the image unchanged, so a recycled row keeps
        // its earlier icon.
        if(item.getGender() == Common.Gender.Female){
            holder.setImageResource(R.id.watch_sex,R.drawable.zc_nv_xz_icon);
        }else if(item.getGender() == Common.Gender.Male){
            holder.setImageResource(R.id.watch_sex,R.drawable.zc_nan_xz_icon);
        }
        // The follow button needs all three conditions: not already followed, not the current
        // user, and not report mode.
        holder.setVisible(R.id.follow_tv,(!item.getIsFollowed() && !Intrinsics.areEqual(item.getId(),String.valueOf(UserInfo.getInstance().getUserId())) && !reportMode));
    }
}

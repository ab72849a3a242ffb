/*
 * Binds one played-match record per row. A top-three rank gets a medal icon and any other rank
 * gets a plain number, while the card image is chosen from the record's race, attribute and mode
 * through RoleHelper. The date, match duration and the round's HP are shown as labelled text.
 */
package com.game.forest_game.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.game.forest_game.data.RoleHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.RecordListResponse;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RecordListAdapter extends BaseQuickAdapter<RecordListResponse.RecordListItemResponse, BaseViewHolder> {

    // Index 0 is a placeholder so that rank 1..3 map directly to their icons
    private ArrayList<Integer> topIconIds = CollectionsKt.arrayListOf(-1, R.drawable.record_top1_icon, R.drawable.record_top2_icon, R.drawable.record_top3_icon);

    public RecordListAdapter() {
        super(R.layout.item_record_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordListResponse.RecordListItemResponse item) {
        ImageView ivTop = holder.getView(R.id.record_top_iv);
        TextView tvIndex = holder.getView(R.id.no_top_tv_index);
        ((TextView) holder.getView(R.id.record_date_tv)).setText(item.getCreated_at());
        // Ranks up to 3 index topIconIds directly, so rank 2 picks record_top2_icon, and the
        // numeric index is hidden.
        if (item.getRank() <= 3) {
            ViewExtKt.show(ivTop);
            ViewExtKt.setInvisible$default(tvIndex, false, 1, null);
            Object obj = topIconIds.get(item.getRank());
            ivTop.setImageResource(((Number) obj).intValue());
        } else {
            // Any other rank, such as 7, shows the text "7" and takes the medal icon out of the
            // layout.
            ViewExtKt.show(tvIndex);
            ViewExtKt.setGone(ivTop, true);
            tvIndex.setText(String.valueOf(item.getRank()));
        }
        RoundedImageView roundedImageView = (RoundedImageView) holder.getView(R.id.record_card_iv);
        // getRoleIconByMode takes a RoleInfo, so the raw race and attribute values are converted
        // by RoleHelper and wrapped in one; the outer CARoleInfo is unwrapped again straight away.
        Room.CARoleInfo roleInfo = Room.CARoleInfo.newBuilder()
                .setRoleInfo(Room.RoleInfo.newBuilder()
                        .setRace(RoleHelper.raceOf(item.getRace()))
                        .setAttr(RoleHelper.attrOf(item.getAttr()))
                        .build()).build();
        int logoByMode = RoleHelper.getRoleIconByMode(roleInfo.getRoleInfo(), item.getMode());
        roundedImageView.setImageResource(logoByMode);
        // The duration is shown as received with a "min" suffix; no unit conversion happens here.
        holder.setText(R.id.record_time_tv, "对局时长：" + item.getDuration() + "min");
        holder.setText(R.id.record_blood_tv, "本局血量：" + item.getHp());
    }
}

/*
 * Shows the user's apprentices in a multi-type list. Type 0 rows use the apprentice layout with a
 * round avatar, a nickname and an activity value, while type 1 rows use the add-apprentice layout.
 * Only items whose getType() is 0 are bound with data; other rows keep their layout's own content,
 * and taps on item_master_foot_cl are reported as child clicks.
 */
package com.alrorix.app_mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.MinePrentice;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MasterItemApprenticeAdapter extends BaseMultiItemQuickAdapter<MinePrentice, BaseViewHolder> {
    public MasterItemApprenticeAdapter() {
        super(null);
        addChildClickViewIds(R.id.item_master_foot_cl);
        addItemType(0, R.layout.item_master_mine_apprentice);
        addItemType(1, R.layout.item_master_add_apprentice);
    }

    @Override
    public void convert(BaseViewHolder holder, MinePrentice item) {
        bindApprentice(holder, item);
    }

    protected void bindApprentice(BaseViewHolder holder, MinePrentice item) {
        if (item.getType() == 0) {
            CircleImageView imageView = holder.getView(R.id.item_mine_apprentice_head);
            GlideUtils.loadRoundImg(imageView, item.getAvatar());
            holder.setText(R.id.item_mine_apprentice_name, item.getNickname());
            // The value is prefixed with the activity label and a space, so a value of 12 shows as
            // "活跃 12".
            holder.setText(R.id.item_mine_apprentice_value, "活跃 " + item.getValue());
        }
    }
}

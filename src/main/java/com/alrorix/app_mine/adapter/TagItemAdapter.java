package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.GetLabelItemResponse;

/**
 * One tag of a tag list (type 1 魅力, 2 声优): its picture, name and how it was got; on the
 * owner's list the worn tag is marked.
 */
public final class TagItemAdapter extends BaseQuickAdapter<GetLabelItemResponse, BaseViewHolder> {
    private final int type;
    private final boolean mine;
    /**
     * The picture of the tag the user wears now, as a list answer that names one gives it (an answer after the tag is
     * taken off names none and leaves this as it was: the worn mark follows each row's has_set).
     */
    private String current = "";

    public TagItemAdapter(int type, boolean mine) {
        super(R.layout.item_tag, null);
        this.type = type;
        this.mine = mine;
    }

    public final void setCurrent(String current) {
        this.current = current == null ? "" : current;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetLabelItemResponse item) {
        GlideUtils.loadImg((ImageView) holder.getView(R.id.tag_item_iv), item.getImage());
        holder.setText(R.id.tag_item_name, item.getName());
        holder.setText(R.id.tag_item_des, item.getDetail());
        holder.setText(R.id.tag_item_time, item.getGet_time());
        // Only the owner's charm list can be worn, so only there is the worn mark shown.
        boolean worn = item.getHas_set();
        holder.setGone(R.id.tag_item_worn_tv, !(mine && type == 1 && worn));
    }
}

/*
 * Binds AreaCountryCode items to item_area_code rows; BaseQuickAdapter calls convert for each row
 * it shows.
 */
package com.alrorix.forest.adapter;

import com.alrorix.forest.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evroro.basedata.model.AreaCountryCode;

/**
 * AreaCodeSelectActivity's list: one row per country, its name and "+code".
 */
public final class AreaCodeSelectAdapter extends BaseQuickAdapter<AreaCountryCode, BaseViewHolder> {
    public AreaCodeSelectAdapter() {
        super(R.layout.item_area_code);
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaCountryCode item) {
        holder.setText(R.id.tv_area_name, item.name);
        // The plus sign is added here rather than taken from the data.
        holder.setText(R.id.tv_area_code, "+" + item.areaCode);
    }
}

/*
 * Renders string labels as chips and highlights the one equal to selectedLabel with its own text
 * colour and background, drawing every other label in the grey style.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xj.talkchatroom.R;

public class RoomLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared with equals in convert; null or a value matching no item leaves every chip
     * unhighlighted.
     */
    private String selectedLabel;

    public RoomLabelAdapter() {
        super(R.layout.item_room_label);
    }

    /**
     * Only stores the value; rows already on screen keep their old style until the caller triggers
     * a rebind, such as notifyDataSetChanged.
     */
    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setText(item);
        if (item.equals(selectedLabel)) {
            tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_38daf0));
            tvLabel.setBackgroundResource(R.drawable.bg_radius_12_solid_blue);
        } else {
            tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_57565a));
            tvLabel.setBackgroundResource(R.drawable.radius_18_f6f7fa);
        }
    }
}

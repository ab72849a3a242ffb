/*
 * Shows a single-choice list of setting items as checkable rows. One row at a time is checked: the
 * one whose adapter position equals selectedIndex. Changing the index alone does not redraw rows;
 * the caller must notify the adapter so convert runs again.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolysetting;

import android.widget.CheckedTextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrorix.model.living.MonopolySettingItem;
import com.xj.talkchatroom.R;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class MonopolySettingAdapter extends BaseQuickAdapter<MonopolySettingItem, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is checked until the owner sets another index.
     */
    private int selectedIndex;

    public MonopolySettingAdapter(ArrayList<MonopolySettingItem> arrayList) {
        super(R.layout.item_monopoly_setting_single, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "list");
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MonopolySettingItem obj) {
        convertItem(baseViewHolder, obj);
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    protected void convertItem(BaseViewHolder baseViewHolder, MonopolySettingItem monopolySettingItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(monopolySettingItem, "item");
        CheckedTextView checkedTextView = (CheckedTextView) baseViewHolder.getView(R.id.ctvItem);
        // An index outside the list, such as -1, leaves every row unchecked.
        checkedTextView.setChecked(baseViewHolder.getAdapterPosition() == this.selectedIndex);
        checkedTextView.setText(monopolySettingItem.getName());
        // Applies the library's press-scale feedback to the whole row each time it is bound.
        ClickUtils.applyPressedViewScale(baseViewHolder.itemView);
    }

    /**
     * Only stores the index. Rows already on screen keep their checked state until rebound.
     */
    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }
}

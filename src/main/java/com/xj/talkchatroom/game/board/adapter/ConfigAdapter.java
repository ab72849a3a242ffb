/*
 * Shows square icon cells whose size comes from each item and draws a yellow selection ring on a
 * cell when its adapter position equals the selected index kept for that item's type. Item types
 * 1, 2 and 3 each have their own index, and the base multi-item adapter uses the type to pick the
 * layout.
 */
package com.xj.talkchatroom.game.board.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xj.talkchatroom.R;

public final class ConfigAdapter extends BaseMultiItemQuickAdapter<ConfigItem, BaseViewHolder> {
    /**
     * The selected indexes are compared with positions in the whole list, not with positions
     * within one type. All three start at 0, so at first only the item at position 0 can show a
     * ring.
     */
    private int selectedIndexOfType1;
    private int selectedIndexOfType2;
    private int selectedIndexOfType3;

    @Override
    public void convert(BaseViewHolder helper, ConfigItem item) {
        this.convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder helper, ConfigItem item) {
        ImageView ivContent = (ImageView) helper.getView(R.id.ivContent);
        ViewGroup.LayoutParams lp = ivContent.getLayoutParams();
        // Width and height both come from getSize, so every cell is square.
        lp.height = item.getSize();
        lp.width = item.getSize();
        ivContent.setLayoutParams(lp);

        ivContent.setImageDrawable(item.getIcon());
        // A type other than 1, 2 or 3 leaves the flChecked background as it was set by an earlier
        // bind.
        if (item.getType() == 1) {
            if (this.selectedIndexOfType1 == helper.getAdapterPosition()) {
                helper.setBackgroundResource(R.id.flChecked, R.drawable.bg_oval_boader_selected_yellow);
            } else {
                helper.setBackgroundResource(R.id.flChecked, 0);
            }
        } else if (item.getType() == 2) {
            if (this.selectedIndexOfType2 == helper.getAdapterPosition()) {
                helper.setBackgroundResource(R.id.flChecked, R.drawable.bg_oval_boader_selected_yellow);
            } else {
                helper.setBackgroundResource(R.id.flChecked, 0);
            }
        } else if (item.getType() == 3) {
            if (this.selectedIndexOfType3 == helper.getAdapterPosition()) {
                helper.setBackgroundResource(R.id.flChecked, R.drawable.bg_oval_boader_selected_yellow);
            } else {
                helper.setBackgroundResource(R.id.flChecked, 0);
            }
        }

    }
}

/*
 * Shows role mark icons. In the base styling only the item at selectPosition appears in full color
 * with the selected background, and every other item is grayed. convert passes each item to
 * bindItem, which sets the icon from the bean's drawable resource and then calls applyMarkStyle,
 * the hook that subclasses override. selectPosition starts at -1, which no bound position equals,
 * so nothing is selected until a caller sets a position and rebinds.
 */
package com.game.forest_game.pop.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.alrorix.model.gaming.RoleMarkBean;

public class RoleMarkAdapter extends BaseQuickAdapter<RoleMarkBean, BaseViewHolder> {
    private final int resource;
    private int selectPosition;

    public RoleMarkAdapter(int resource) {
        super(resource, null);
        this.resource = resource;
        // -1 means no selection, since binding positions start at 0.
        this.selectPosition = -1;
    }

    public final int getSelectPosition() {
        return selectPosition;
    }

    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    protected void bindItem(BaseViewHolder baseViewHolder, RoleMarkBean roleMarkBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.pop_card_img);
        imageView.setImageResource(roleMarkBean.getResource());
        applyMarkStyle(baseViewHolder, imageView);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, RoleMarkBean t) {
        bindItem(baseViewHolder, t);
    }

    // 选中项显示原色，其余置灰
    public void applyMarkStyle(BaseViewHolder baseViewHolder, ImageView imageView) {
        if (baseViewHolder.getBindingAdapterPosition() == selectPosition) {
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 1.0 is the identity matrix, so the icon shows its own colors; setting it
            // still replaces any gray filter left on a recycled view.
            colorMatrix.setSaturation(1.0f);
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            baseViewHolder.setBackgroundResource(R.id.mark_rl, R.drawable.bg_pop_mark_rl_select);
            return;
        }
        ColorMatrix grayMatrix = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance, which turns the icon gray.
        grayMatrix.setSaturation(0.0f);
        imageView.setColorFilter(new ColorMatrixColorFilter(grayMatrix));
        baseViewHolder.setBackgroundResource(R.id.mark_rl, R.drawable.bg_pop_mark_rl);
    }
}

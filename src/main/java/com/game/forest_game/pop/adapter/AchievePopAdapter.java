/*
 * Binds achievement level items into list rows. Each row gets a "N级" label, an icon loaded by URL
 * and an arrow toward the next level. The selected row's icon is drawn at 54dp and the others at
 * 42dp. Icons of levels with no get time are desaturated. selectPosition is read only while a row
 * is bound, so after calling setSelectPosition the host has to rebind the rows before the new size
 * shows.
 */
package com.game.forest_game.pop.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.gaming.GameAchieveLevelItem;
import com.evroro.view.ViewExtKt;

public final class AchievePopAdapter extends BaseQuickAdapter<GameAchieveLevelItem, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is drawn enlarged until setSelectPosition is called.
     */
    private int selectPosition;

    public AchievePopAdapter() {
        super(R.layout.item_pop_achieve, null);
    }

    @Override
    public void convert(BaseViewHolder holder, GameAchieveLevelItem item) {
        convertItem(holder, item);
    }

    public final void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    protected void convertItem(BaseViewHolder holder, GameAchieveLevelItem item) {
        ImageView arrowIv = holder.getView(R.id.item_pop_achieve_arrow);
        ImageView iconIv = holder.getView(R.id.item_pop_achieve_iv);
        holder.setText(R.id.item_pop_achieve_name, item.getLevel()+"级");
        GlideUtils.loadImg(iconIv,item.getImage());
        // The arrow is hidden on the last row only; with 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        ViewExtKt.setVisible((View)arrowIv, holder.getBindingAdapterPosition() != (getData().size() - 1));
        if(selectPosition == holder.getBindingAdapterPosition()){
            // Width and height are written into the icon's existing layout params. Both branches
            // set them because rows are recycled and would otherwise keep another row's size.
            iconIv.getLayoutParams().width =  com.blankj.utilcode.util.SizeUtils.dp2px(54);
            iconIv.getLayoutParams().height =  com.blankj.utilcode.util.SizeUtils.dp2px(54);
        }else {
            iconIv.getLayoutParams().width =  com.blankj.utilcode.util.SizeUtils.dp2px(42);
            iconIv.getLayoutParams().height =  com.blankj.utilcode.util.SizeUtils.dp2px(42);
        }
        // levels without a get time are shown in greyscale
        if(item.getGet_time() == null || item.getGet_time().length() == 0){
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            iconIv.setColorFilter(filter);
        }else {
            // Saturation 1 gives the identity colour matrix. It is set explicitly so that a
            // recycled row that was grey gets full colour back.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            iconIv.setColorFilter(filter);
        }
    }
}

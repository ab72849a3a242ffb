/*
 * Shows chests in a grid with a name, an image and a price in diamonds or gold, and highlights the
 * chest whose id equals selectedId. setSelectedId stores the id and redraws every cell, so the old
 * highlight is cleared in the same pass. The gift-return badge is hidden on every bind.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.NewChestResponse;

public final class NewGridBoxAdapter extends BaseQuickAdapter<NewChestResponse, BaseViewHolder> {
    /**
     * The value -1 selects nothing, as long as no chest has id -1.
     */
    private int selectedId = -1;

    public NewGridBoxAdapter() {
        super(R.layout.gridview_item_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, NewChestResponse item) {
        bindChest(helper, item);
    }

    public final void setSelectedId(int id) {
        this.selectedId = id;
        notifyDataSetChanged();
    }

    protected void bindChest(BaseViewHolder helper, NewChestResponse item) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvCount = (TextView) helper.getView(R.id.tv_count);
        ImageView ivGiftReturn = (ImageView) helper.getView(R.id.iv_gift_return);
        ImageView ivImage = (ImageView) helper.getView(R.id.iv_image);
        FrameLayout flGiftContent = (FrameLayout) helper.getView(R.id.fl_gift_content);

        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        tvName.setText("" + item.getName());

        GlideUtils.loadImg(ivImage, item.getImage());

        ViewExtKt.gone$default(ivGiftReturn, false, 1, null);

        // A price_type of 2 renders, for example, " 50钻石" with the diamond icon, and a price_type
        // of 1 renders " 50金币" with the gold icon. Any other type leaves the text and icon
        // unchanged.
        if (item.getPrice_type() == 2) {
            tvCount.setText(" " + item.getPrice() + "钻石");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.shop_diamond_icon_54);
            // setCompoundDrawables draws with the drawable's own bounds, so the icon must be given
            // a size, here 10dp by 9dp, before it is attached.
            drawable.setBounds(0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), com.blankj.utilcode.util.SizeUtils.dp2px(9.0F));
            tvCount.setCompoundDrawables(drawable, null, null, null);
        } else if (item.getPrice_type() == 1) {
            tvCount.setText(" " + item.getPrice() + "金币");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.shop_gold_icon_81);
            drawable.setBounds(0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), com.blankj.utilcode.util.SizeUtils.dp2px(9.0F));
            tvCount.setCompoundDrawables(drawable, null, null, null);
        }

        if (item.getId() == selectedId) {
            flGiftContent.setBackground(getContext().getResources().getDrawable(R.drawable.bg_gift_item_select));
        } else {
            flGiftContent.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}

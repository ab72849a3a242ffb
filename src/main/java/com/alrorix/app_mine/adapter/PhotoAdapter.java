/*
 * Photo grid: rows of view type 0 load an image from the item's path string, and rows of type
 * PhotoBean.ADD use the foot_mine_photo add layout. Unlike the report photo adapter, this one
 * registers no child click views.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.PhotoBean;

import java.util.List;

public final class PhotoAdapter extends BaseMultiItemQuickAdapter<PhotoBean, BaseViewHolder> {
    public PhotoAdapter(List<PhotoBean> list) {
        super(list);
        addItemType(0, R.layout.item_mine_photo);
        addItemType(PhotoBean.ADD, R.layout.foot_mine_photo);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PhotoBean photoBean) {
        renderItem(baseViewHolder, photoBean);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, PhotoBean photoBean) {
        // Only photo rows bind anything; the add footer layout needs no data.
        if (baseViewHolder.getItemViewType() == 0) {
            GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.iv_report_img), photoBean.getPath());
        }
    }
}

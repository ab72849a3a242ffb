/*
 * Multi-type adapter for photos attached to a report. Rows of view type 0 show a picked photo read
 * from a local file path, and rows of type PhotoBean.ADD use the add-photo footer layout. Delete
 * icons are registered for child clicks, so the host screen can remove a photo from the list.
 */
package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.PhotoBean;

import java.io.File;
import java.util.List;

public final class NewReportRvAdapter extends BaseMultiItemQuickAdapter<PhotoBean, BaseViewHolder> {
    public NewReportRvAdapter(List<PhotoBean> list) {
        super(list);
        addItemType(0, R.layout.item_report_photo);
        addItemType(PhotoBean.ADD, R.layout.foot_report_photo);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PhotoBean photoBean) {
        renderItem(baseViewHolder, photoBean);
    }

    protected void renderItem(BaseViewHolder baseViewHolder, PhotoBean photoBean) {
        // Only photo rows load an image, because the add footer has nothing to bind; the path is
        // wrapped in a File and drawn with 5dp rounded corners.
        if (baseViewHolder.getItemViewType() == 0) {
            GlideUtils.loadFile((ImageView) baseViewHolder.getView(R.id.iv_report_img), new File(photoBean.getPath()), SizeUtils.dp2px(5.0f));
        }
    }
}

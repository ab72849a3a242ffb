/*
 * Binds square notification entries: nickname, title, content, formatted time, a round avatar, and
 * an optional picture. Taps on the avatar are reported as child clicks.
 */
package com.netease.nim.uikit.activity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.TimeFormatter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.square.SquareAttrExtensionBean;
import com.evroro.view.ViewExtKt;

import java.util.List;

public final class SquareNotificationAdapter extends BaseQuickAdapter<SquareAttrExtensionBean.SquareAttrBodyBean, BaseViewHolder> {

    public SquareNotificationAdapter(List<SquareAttrExtensionBean.SquareAttrBodyBean> data) {
        super(R.layout.item_square_notifacation, data);
        addChildClickViewIds(R.id.iv_header);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SquareAttrExtensionBean.SquareAttrBodyBean squareAttrBodyBean) {
        baseViewHolder.setText(R.id.tv_name, squareAttrBodyBean.getNickname());
        baseViewHolder.setText(R.id.tv_hint, squareAttrBodyBean.getTitle());
        baseViewHolder.setText(R.id.tv_content, squareAttrBodyBean.getContent());
        // The bean's time goes to TimeFormatter unscaled, whereas SystemNotificationAdapter
        // divides message time by 1000 first.
        baseViewHolder.setText(R.id.tv_time, TimeFormatter.formatTime(squareAttrBodyBean.getTime()));

        ImageView headerView = baseViewHolder.getView(R.id.iv_header);
        RoundedImageView squareView = baseViewHolder.getView(R.id.square_iv);

        GlideUtils.loadRoundImg(headerView, squareAttrBodyBean.getAvatar());
        GlideUtils.loadImg(squareView, squareAttrBodyBean.getImage());
        // The picture view is hidden when the image string is null or empty. For example, "" gives
        // length 0, so the view is hidden, though the load call above still runs for it.
        ViewExtKt.setVisible(squareView, !(squareAttrBodyBean.getImage() == null || squareAttrBodyBean.getImage().length() == 0));
    }

}

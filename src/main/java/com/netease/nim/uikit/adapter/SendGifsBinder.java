/*
 * Item binder that shows one sent emoticon image from EmoticonGifsBean in a multi-type list.
 */
package com.netease.nim.uikit.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.bean.EmoticonGifsBean;
import com.obneno.app.lib_base.adapter.BaseItemBinder;
import com.obneno.app.lib_base.imageloader.GlideUtils;

public class SendGifsBinder extends BaseItemBinder<EmoticonGifsBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_send_gifs_binder;
    }

    @Override
    public void convert(BaseViewHolder helper, EmoticonGifsBean message) {
        AppCompatImageView imageView = helper.getView(R.id.iv_message);
        // The 3 dp corner radius is converted to pixels for the current screen density before the
        // image is loaded.
        GlideUtils.loadCornerImg(imageView,message.getEmoticon(), SizeUtils.dp2px(3));

    }


}

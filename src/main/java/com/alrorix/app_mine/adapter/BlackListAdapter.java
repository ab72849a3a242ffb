package com.alrorix.app_mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.square.ExtensionUserBean;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<ExtensionUserBean, BaseViewHolder> {
    public BlackListAdapter(List<ExtensionUserBean> list) {
        super(R.layout.item_black_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionUserBean item) {
        GlideUtils.loadRoundImg((ImageView) helper.getView(R.id.iv_avatar), item.getAdv());
        helper.setText(R.id.tv_name, item.getNickName());
        // The id comes from the nested extension bean, which is null when the profile's extension is
        // empty; no id is shown then.
        helper.setText(R.id.tv_id, item.getExtensionBean() == null ? "" : "ID："+item.getExtensionBean().getUser_id());
    }
}

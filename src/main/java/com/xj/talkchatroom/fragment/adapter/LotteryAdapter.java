/*
 * Shows the winning users, each as an avatar and a nickname. The list is passed in through the
 * constructor and held by the base adapter, and convert hands each user to bindUser.
 */
package com.xj.talkchatroom.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.xj.talkchatroom.R;

import java.util.List;

/**
 * 中奖
 */
public final class LotteryAdapter extends BaseQuickAdapter<LiveUserResponse, BaseViewHolder> {

    public LotteryAdapter(List<LiveUserResponse> list) {
        super(R.layout.item_lottery_user, list);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveUserResponse item) {
        bindUser(helper, item);
    }

    protected void bindUser(BaseViewHolder helper, LiveUserResponse item) {
        CommonHeaderView cvlAvatar = (CommonHeaderView) helper.getView(R.id.chvAvatar);
        cvlAvatar.loadAvatar(item.getAvatar(), "");
        helper.setText(R.id.tvName, item.getNickname());
    }
}

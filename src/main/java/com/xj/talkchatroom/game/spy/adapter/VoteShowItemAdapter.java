/*
 * Binds one voter entry inside a vote group's grid: the entry's avatar is loaded through
 * ImageLoader2, and its zero-based idx is shown as a one-based number.
 */
package com.xj.talkchatroom.game.spy.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.ImageLoader2;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.socketconnect.bean.NewVoteBean;
import com.xj.talkchatroom.R;

import java.util.ArrayList;

public final class VoteShowItemAdapter extends BaseQuickAdapter<NewVoteBean, BaseViewHolder> {
    public VoteShowItemAdapter(int layoutResId, ArrayList<NewVoteBean> list) {
        super(layoutResId, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, NewVoteBean newVoteBean) {
        bindVoteItem(baseViewHolder, newVoteBean);
    }

    protected void bindVoteItem(BaseViewHolder helper, NewVoteBean item) {
        TextView textView = (TextView) helper.getView(R.id.vote_item_index);
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        LiveUserResponse user = item.getUser();
        // A NewVoteBean without a user still binds. Null is passed as the image source, and
        // ImageLoader2 decides what to show for it.
        imageLoader.loadImage(user != null ? user.getAvatar() : null, (ImageView) helper.getView(R.id.vote_item_adv));
        // For example, idx 4 is displayed as 5.
        textView.setText(String.valueOf(item.getIdx() + 1));
    }
}

/*
 * Renders vote results as one row per MainNewVoteBean. Each row has a one-based group number and a
 * three-column grid of that group's NewVoteBean entries, drawn by VoteShowItemAdapter. Every row
 * except the last also gets a divider line beneath it.
 */
package com.xj.talkchatroom.game.spy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.socketconnect.bean.MainNewVoteBean;
import com.obneno.app.lib_base.socketconnect.bean.NewVoteBean;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.R;

import java.util.ArrayList;
import java.util.List;

public final class VoteShowAdapter extends BaseQuickAdapter<MainNewVoteBean, BaseViewHolder> {
    protected VoteShowAdapter() {
        super(R.layout.item_vote_item_user_info);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, MainNewVoteBean mainNewVoteBean) {
        bindVote(baseViewHolder, mainNewVoteBean);
    }

    protected void bindVote(BaseViewHolder helper, MainNewVoteBean item) {
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.vote_item_rv);
        TextView textView = (TextView) helper.getView(R.id.vote_index);
        View view = helper.getView(R.id.item_vote_line);
        textView.setText(String.valueOf(item.getMainIdx() + 1));
        // A new GridLayoutManager and VoteShowItemAdapter are set on every bind, so a recycled row
        // never keeps the grid of the group it showed before.
        recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
        // A null data list gives an empty inner grid instead of failing. Entries are copied into a
        // new list, so the inner adapter does not hold the bean's own list.
        ArrayList arrayList = new ArrayList();
        List<NewVoteBean> data = item.getData();
        if (data != null) {
            arrayList.addAll(data);
        }
        recyclerView.setAdapter(new VoteShowItemAdapter(R.layout.item_vote_item_user_info, arrayList));
        ViewExtKt.setVisible(view, helper.getAdapterPosition() != getData().size() - 1);
    }
}

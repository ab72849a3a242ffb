/*
 * Binds an alphabetised friend list in which the first row of each first-letter group shows a
 * letter header above the avatar and nickname. The header test depends on getPositionForSection,
 * which scans the data for the first row with the same letter. The list must therefore be grouped
 * by first letter, or a letter could get a header away from its group.
 */
package com.netease.nim.uikit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.bean.FriendBean;
import com.obneno.app.lib_base.view.CommonHeaderView;

public class FriendAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    private int type;

    public FriendAdapter(int type) {
        super(R.layout.item_friend);
        this.type = type;
        addChildClickViewIds(R.id.headerView, R.id.tv_attention);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendBean item) {
        LinearLayout llIndex = helper.getView(R.id.ll_index);
        String currentLetter = item.getFirstLetter();

        // show the letter header only on the first item of each section
        int position = helper.getAdapterPosition();
        // Example: with letters [a, a, b], row 1 finds a at index 0 and hides its header, while
        // row 2 finds b at index 2 and shows its header.
        if (position == getPositionForSection(currentLetter)) {
            llIndex.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_index, item.getFirstLetter().toUpperCase());
        } else {
            llIndex.setVisibility(View.GONE);
        }
        CommonHeaderView headerView = helper.getView(R.id.headerView);
        headerView.loadAvatar(item.getAvatar()
                , item.getAvatar_frame());
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getNickname());
    }

    /**
     * Linear scan that returns the index of the first item whose first letter matches, ignoring
     * case, or -1 if none matches. A null sectionIndex throws on equalsIgnoreCase.
     */
    public int getPositionForSection(String sectionIndex) {
        for (int i = 0; i < getData().size(); i++) {
            if (sectionIndex.equalsIgnoreCase(getData().get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }
}

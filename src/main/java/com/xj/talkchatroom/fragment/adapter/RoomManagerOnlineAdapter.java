/*
 * Lists online LiveUserResponse users, each with an avatar, a nickname and a select button whose
 * text and style show whether the user's id is in selectedUserList. setSelectUserList replaces
 * that list and rebinds every row, and isUserSelected lets a click handler query the same list.
 * Clicks on the button and the avatar go to the base adapter's child-click listener.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.xj.talkchatroom.R;

import java.util.ArrayList;
import java.util.List;

public class RoomManagerOnlineAdapter extends BaseQuickAdapter<LiveUserResponse, BaseViewHolder> {

    /**
     * Holds user ids that are matched against item.getId() with equals; setSelectUserList replaces
     * the reference without copying, so the caller's list is shared.
     */
    private List<String> selectedUserList = new ArrayList<>();

    public RoomManagerOnlineAdapter() {
        super(R.layout.item_room_manager);
        addChildClickViewIds(R.id.tv_select, R.id.headerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserResponse item) {
        CommonHeaderView headerView = helper.getView(R.id.headerView);
        headerView.loadAvatar(item.getAvatar(), "");
        helper.setText(R.id.tv_name, item.getNickname());
        TextView tvSelect = helper.getView(R.id.tv_select);
        boolean isSelected = false;
        // Scans the whole list without stopping at a match; a null list would throw here, so
        // setSelectUserList must not receive null.
        for (int i = 0; i < selectedUserList.size(); i++) {
            if (selectedUserList.get(i).equals(item.getId())) {
                isSelected = true;
            }
        }

        if (isSelected) {
            tvSelect.setText("已选");
            tvSelect.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            tvSelect.setBackgroundResource(R.drawable.radius_checked_btn_bg);
        } else {
            tvSelect.setText("选择");
            tvSelect.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default_color));
            tvSelect.setBackgroundResource(R.drawable.radius_30_fafafa_1_f3f3f3);
        }
    }

    public boolean isUserSelected(String userId) {
        boolean selected = false;
        for (int j = selectedUserList.size() - 1; j >= 0; j--) {
            if (selectedUserList.get(j).equals(userId)) {
                selected = true;
            }
        }
        return selected;
    }

    public void setSelectUserList(ArrayList<String> list) {
        selectedUserList = list;
        notifyDataSetChanged();
    }
}

/*
 * Binds friend entries to a selectable row with avatar, nickname and a check icon, and keeps the
 * current selection as a list of AtUser objects. toggleUser adds or removes a user, capped at 10,
 * and redraws the whole list. convert marks a row as selected when any selected user's IM id,
 * turned into a string, equals the friend's id.
 */
package com.alrorix.app_square.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.bean.FriendBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_square.R;
import com.alrorix.model.square.AtUser;

import java.util.ArrayList;

public class AtSelectAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    private ArrayList<AtUser> selectedUsers = new ArrayList<>();

    public AtSelectAdapter() {
        super(R.layout.item_at_select);
    }

    public void toggleUser(AtUser user) {
        boolean isRemove = false;
        // Walks backward so that removing index i does not shift entries still to be checked;
        // every entry with the same IM id is removed, not just the first.
        for (int i = selectedUsers.size() - 1; i >= 0; i--) {
            if (selectedUsers.get(i).getUser_im_id().equals(user.getUser_im_id())) {
                selectedUsers.remove(i);
                isRemove = true;
            }
        }
        if (!isRemove) {
            // Only additions are capped. With 10 already selected, a new user is refused with a
            // toast and no redraw, while removing one still works.
            if (selectedUsers.size() >= 10) {
                ToastUtils.showShort("最多选择10人");
                return;
            }
            selectedUsers.add(user);
        }
        notifyDataSetChanged();
    }

    public void setSelectedUsers(ArrayList<AtUser> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

    public ArrayList<AtUser> getSelectedUsers() {
        return selectedUsers;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {
        GlideUtils.loadRoundImg(helper.getView(R.id.headerView), item.getAvatar());
        helper.setText(R.id.tv_name, item.getNickname());
        ImageView iv_select = helper.getView(R.id.iv_select);
        // Reset to the unchecked icon first because rows are reused, so a recycled row would
        // otherwise keep an earlier checkmark.
        iv_select.setImageResource(R.drawable.ic_check_default);

        for (int i = 0; i < selectedUsers.size(); i++) {
            AtUser atUser = selectedUsers.get(i);
            if (String.valueOf(atUser.getUser_im_id()).equals(item.getId())) {
                iv_select.setImageResource(R.drawable.ic_check_selected);
            }
        }

    }
}

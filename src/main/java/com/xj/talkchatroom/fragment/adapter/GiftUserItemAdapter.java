/*
 * Lists gift recipients, each with an avatar, a seat label and a selection mark. A row counts as
 * selected when its position is in selectedPositions or when selectAll is set. That one condition
 * drives the tick icon, the avatar border and the name background. getSelectedPositions returns
 * the list itself, so changes made through it are what the next bind reads.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class GiftUserItemAdapter extends BaseQuickAdapter<GiftUserBean, BaseViewHolder> {
    private boolean selectAll;
    /**
     * Holds binding adapter positions, not user identities, so the entries only stay valid while
     * the list order stays the same.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();

    public GiftUserItemAdapter(List<GiftUserBean> data) {
        super(R.layout.item_common_gift_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftUserBean item) {
        bindItem(helper, item);
    }

    public ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Only stores the flag; rows change once they are rebound.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    protected void bindItem(BaseViewHolder helper, GiftUserBean item) {
        CircleImageView ivAvatar = helper.getView(R.id.gift_user_adv);
        ShapeTextView gift_user_name = helper.getView(R.id.gift_user_name);
        ImageView selectIv = helper.getView(R.id.select_iv);

        // The label depends on the current user's seat index. For 1, 3 or any other value, every
        // user is labelled by seat number. For 0 and 2, the user at idx 0 gets the host label
        // instead. So with current index 2, item idx 0 shows host; with current index 1, it shows
        // seat 0.
        switch (LiveRoomManager.getInstance().getCurrentUserIdx()){
            default:
            case 1:
            case 3:{
                gift_user_name.setText(item.getIdx() + "麦");
            }break;
            case 0:
            case 2:{
                if (item.getIdx() == 0) {
                    gift_user_name.setText("主持");
                }else {
                    gift_user_name.setText(item.getIdx() + "麦");
                }

            }break;
        }
        GlideUtils.loadImg(ivAvatar, item.getAvatar());
        // Uses the same condition as the colour choice below, so the tick and the highlight always
        // agree.
        ViewExtKt.setVisible(selectIv, selectedPositions.contains(helper.getBindingAdapterPosition()) || selectAll);
        if (selectedPositions.contains(helper.getBindingAdapterPosition()) || selectAll) {
            // Selected rows get a green avatar border and name background; all others get white.
            ivAvatar.setBorderColor(Color.parseColor("#80fb94"));
            gift_user_name.setBackground(new int[]{Color.parseColor("#80fb94")});
        } else {
            ivAvatar.setBorderColor(Color.parseColor("#ffffff"));
            gift_user_name.setBackground(new int[]{Color.parseColor("#ffffff")});
        }
    }

}

/*
 * Renders broadcast message rows. Each row gets a gender badge, a rounded avatar, message, tag and
 * time texts, and a strip of small role icons that is rebuilt on every bind. The avatar is
 * registered as a child-click view, so taps on it reach the adapter's child click listener rather
 * than the item click.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.bean.BroadcastMessageResponse;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.xj.talkchatroom.R;

public class BroadcastMessageAdapter extends BaseQuickAdapter<BroadcastMessageResponse, BaseViewHolder> {

    public BroadcastMessageAdapter() {
        super(R.layout.item_broadcast_message);
        // The avatar is the only child view registered for child clicks.
        addChildClickViewIds(R.id.iv_picture);
    }

    @Override
    protected void convert(BaseViewHolder helper, BroadcastMessageResponse item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, BroadcastMessageResponse item) {
        RelativeLayout rlBroadcast = helper.getView(R.id.rl_broadcast);
        ImageView tvGrade = helper.getView(R.id.tv_grade);
        // Only gender 1 picks the man badge; 0 and any other value fall back to the woman badge.
        if (item.getGender() == 1) {
            tvGrade.setBackgroundResource(R.drawable.role_man_icon);
        } else {
            tvGrade.setBackgroundResource(R.drawable.role_woman_icon);
        }
        //头像
        GlideUtils.loadRoundImg((ImageView) helper.getView(R.id.iv_picture), item.getAvatar());
        //消息
        helper.setText(R.id.tv_message, item.getMessage());
        helper.setText(R.id.tv_tag, item.getTag());
        //时间
        helper.setText(R.id.tv_time, item.getCreate_time());
        //添加身份
        LinearLayout llMember = helper.getView(R.id.ll_member);
        // Row views are reused across items, so the icons added for a previous message must be
        // cleared first or they would pile up.
        llMember.removeAllViews();
        if (item.getRole() != null) {
            for (int index = 0; index < item.getRole().size(); index++) {
                ImageView imageView = new ImageView(getContext());
                // Each role icon is 12dp square with a 4dp left margin. Three roles therefore take
                // 3 × (4 + 12) = 48dp of width.
                LinearLayout.LayoutParams lApy = new LinearLayout.LayoutParams(SizeUtils.dp2px(12), SizeUtils.dp2px(12));
                lApy.leftMargin = SizeUtils.dp2px(4);
                imageView.setLayoutParams(lApy);
                int anInt = item.getRole().get(index);
                // Role value 1 maps to the man icon and every other value to the woman icon, one
                // icon per list entry in order.
                if (anInt == 1) {
                    imageView.setImageResource(R.drawable.ic_broadcast_man);
                } else {
                    imageView.setImageResource(R.drawable.ic_broadcast_woman);
                }
                llMember.addView(imageView);
            }
        }
    }
}

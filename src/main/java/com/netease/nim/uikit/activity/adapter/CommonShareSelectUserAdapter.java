/*
 * Renders share-target rows with a round avatar, a name, a tag shown only for club entries, and a
 * share button. The button's text and background show whether the item is already shared. Taps on
 * the avatar and the share button are reported through the adapter's child-click mechanism.
 */
package com.netease.nim.uikit.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.bean.ShareListBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;

public class CommonShareSelectUserAdapter extends BaseQuickAdapter<ShareListBean, BaseViewHolder> {

    public CommonShareSelectUserAdapter() {
        super(R.layout.item_common_share_select_user);
        // Clicks on these two ids go to the adapter's child-click listener rather than the row
        // click listener.
        addChildClickViewIds(R.id.iv_header, R.id.tv_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean bean) {
        GlideUtils.loadRoundImg((ImageView) helper.getView(R.id.iv_header), bean.getAvatar());
        helper.setText(R.id.tv_name, bean.getName());
        TextView tvRecentTag = helper.getView(R.id.tv_recent_tag);

        // Both branches set visibility because rows are recycled, so a row would otherwise keep
        // the previous item's tag state.
        if (bean.isClub()) {
            tvRecentTag.setVisibility(View.VISIBLE);
        } else {
            tvRecentTag.setVisibility(View.GONE);
        }

        TextView tvShare = helper.getView(R.id.tv_share);
        // A shared item gets "已分享" on a transparent background, and an unshared one gets "分享" on
        // the selectable drawable.
        if (bean.isShare()) {
            tvShare.setText("已分享");
            tvShare.setBackgroundResource(R.color.transparent);
        } else {
            tvShare.setText("分享");
            tvShare.setBackgroundResource(R.drawable.bg_share_common_select);
        }
    }

}

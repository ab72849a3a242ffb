/*
 * Fills a reward list row from an invite activity item: the name goes into a text view, the image
 * is loaded with rounded corners, and the tips text goes into a countdown label whose background
 * image appears only when there are tips.
 */
package com.evroro.sharepay.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.model.user.InviteActivityItem;
import com.evroro.sharepay.R;
import com.evroro.view.ViewExtKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ShareReWardAdapter extends BaseQuickAdapter<InviteActivityItem, BaseViewHolder> {
    public ShareReWardAdapter() {
        super(R.layout.item_reward_share);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteActivityItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final ImageView img = holder.getView(R.id.reward_share_iv);
        final ImageView bg = holder.getView(R.id.count_down_bg);
        final TextView t = holder.getView(R.id.reward_share_count_down);
        final TextView rewardShareTv = holder.getView(R.id.reward_share_tv);
        rewardShareTv.setText(item.getName());
        // The corner radius is 12 dp converted to pixels for the screen density, for example 24 px
        // at a density of 2.
        GlideUtils.loadCornerImg(img, item.getImage(), com.blankj.utilcode.util.SizeUtils.dp2px(12.0f));
        t.setText(item.getTips());
        // The tips text is set without any check, but the background behind it is hidden for null
        // or empty tips, so an empty label never has a background.
        ViewExtKt.setVisible((View) bg, !(item.getTips() == null || item.getTips().length() == 0));
    }
}

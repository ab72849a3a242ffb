/*
 * Fills the gift history list with one row per gift, showing a name line with a colored nickname,
 * the count as "x" plus the number, a circular avatar, the date and the gift icon. The outgoing
 * flag is fixed at construction and decides the name line's form: either the nickname followed by
 * a sent marker, or a prefix followed by the nickname. Tapping the avatar opens that user's detail
 * page through AppRouter.
 */
package com.alrorix.app_mine.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.ImageLoader2;
import com.demo.base.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_mine.R;
import com.alrorix.model.mall.GiftSendItemBean;
import com.evroro.basedata.utils.router.AppRouter;

public final class GiftHisItemAdapter extends BaseQuickAdapter<GiftSendItemBean, BaseViewHolder> {
    /**
     * True puts the nickname first with the " 送出" suffix after it; false puts the "送给 " prefix
     * first and the nickname after it.
     */
    private final boolean outgoing;

    public GiftHisItemAdapter(boolean outgoing) {
        super(R.layout.item_gift_send_or_receive, null);
        this.outgoing = outgoing;
    }

    /**
     * Defaults to the prefix-first form of the name line.
     */
    public GiftHisItemAdapter() {
        this(false);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftSendItemBean item) {
        bindGiftItem(holder, item);
    }

    protected void bindGiftItem(final BaseViewHolder holder, final GiftSendItemBean item) {
        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_give_icon);
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        if (this.outgoing) {
            spannableBuilder.append(item.getNickname());
            // At this point the builder holds only the nickname, so the span covers exactly the
            // nickname. For a four-character nickname it colors indices 0 to 4, and the suffix
            // appended next stays uncolored.
            int length = spannableBuilder.length();
            spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF00DE75")), 0, length, 33);
            spannableBuilder.append((CharSequence) " 送出");
        } else {
            spannableBuilder.append((CharSequence) "送给 ");
            // The prefix is three characters long, so the colored span starts at index 3 and ends
            // after the last character of the nickname.
            int length2 = spannableBuilder.length();
            spannableBuilder.append(item.getNickname());
            int end = spannableBuilder.length();
            spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF00DE75")), length2, end, 33);
        }
        tvName.setText(spannableBuilder);
        holder.setText(R.id.tv_give_count, "x" + item.getCount());
        ImageLoader2.getInstance().loadCircleAvatar(item.getAvatar(), ivAvatar);
        tvTime.setText(item.getDate());
        ImageLoader2.getInstance().loadImage(item.getImage(), ivIcon);
        // A new listener is attached on each bind, so a recycled row opens the user of the item it
        // currently shows.
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // Ignore rapid repeated clicks before opening the user's page
                if (!TextViewUtils.isRapidClick(v)) {
                    AppRouter.openUserDetail(holder.itemView.getContext(), String.valueOf(item.getUser_id()));
                }
                // The click is passed to the analytics helper even when a rapid click was ignored.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

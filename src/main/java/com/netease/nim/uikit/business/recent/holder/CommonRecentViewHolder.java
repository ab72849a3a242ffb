/*
 * Binds one RecentContact to a row of the recent contacts list each time the adapter calls
 * convert. Avatar, name, digest, time, send state and unread badge are set from the contact. Tap,
 * long-press and avatar listeners are installed anew on every bind and forward to the callback
 * held by RecentContactAdapter. The digest comes from that callback first and from a shared
 * DefaultRecentCustomization otherwise.
 */
package com.netease.nim.uikit.business.recent.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.TimeUtil;

/**
 * One session of the recent contacts list (nim_recent_contact_list_item): avatar, name, digest
 * of the last message, its time and send state, and the unread count. Taps go to the adapter's
 * RecentContactsCallback.
 */
public class CommonRecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> {

    /**
     * One static instance serves every row and is only asked for the fallback digest.
     */
    private static final DefaultRecentCustomization digests = new DefaultRecentCustomization();

    public CommonRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact recent, int position, boolean isScrolling) {
        HeadImageView head = holder.getView(R.id.img_head);
        // Team avatars come from the team's icon through a local blocking query; a team not found
        // locally passes a null url to the image loader.
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId());
            GlideUtils.loadImg(head, team == null ? null : team.getIcon());
        } else {
            head.loadBuddyAvatar(recent.getContactId());
        }
        TextView name = holder.getView(R.id.tv_nickname);
        name.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        TextView message = holder.getView(R.id.tv_message);
        message.setText(getContent(recent));
        TextView time = holder.getView(R.id.tv_date_time);
        // A non-positive time leaves the date blank instead of formatting it.
        time.setText(recent.getTime() <= 0 ? "" : TimeUtil.getTimeShowString(recent.getTime(), true));

        ImageView status = holder.getView(R.id.img_msg_status);
        // Failed and still-sending last messages each get their own small icon; any other status
        // hides the icon.
        if (recent.getMsgStatus() == MsgStatusEnum.fail) {
            status.setImageResource(R.drawable.nim_g_ic_failed_small);
            status.setVisibility(View.VISIBLE);
        } else if (recent.getMsgStatus() == MsgStatusEnum.sending) {
            status.setImageResource(R.drawable.nim_recent_contact_ic_sending);
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }

        TextView unread = holder.getView(R.id.unread_number_tip);
        int count = recent.getUnreadCount();
        // Counts above 99 are capped for display: 150 shows as 99+, 7 as 7, and 0 hides the badge.
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unread.setText(count > 99 ? "99+" : String.valueOf(count));

        // The callback is captured when the row is bound, so a callback set on the adapter later
        // reaches this row only after it is bound again.
        RecentContactsCallback callback = ((RecentContactAdapter) getAdapter()).getCallback();
        // The row's own root takes the taps: a swipe list wraps the row view in its menu layout.
        View root = holder.getView(R.id.recent_item_root);
        root.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick(recent);
            }
        });
        root.setOnLongClickListener(v -> {
            if (callback != null) {
                // The position is read at tap time, so it reflects the row's current place even if
                // the list shifted since binding.
                callback.onItemLongClick(recent, holder.getAdapterPosition());
            }
            // Returning true consumes the long press so the click listener does not also fire.
            return true;
        });
        View portrait = holder.getView(R.id.portrait_panel);
        portrait.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemChildClick(recent, v, holder.getAdapterPosition());
            }
        });
    }

    /** The digest of the session's last message. */
    protected String getContent(RecentContact recent) {
        // Tip messages ask the callback for a tip digest, and custom messages with an attachment
        // ask for an attachment digest. Any other type, a null callback, or a null or empty answer
        // falls back to the default digest; a text message, for example, never consults the
        // callback.
        RecentContactsCallback callback = ((RecentContactAdapter) getAdapter()).getCallback();
        String digest = null;
        if (callback != null) {
            if (recent.getMsgType() == MsgTypeEnum.tip) {
                digest = callback.getDigestOfTipMsg(recent);
            } else if (recent.getAttachment() != null && recent.getMsgType() == MsgTypeEnum.custom) {
                digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
            }
        }
        return TextUtils.isEmpty(digest) ? digests.getDefaultDigest(recent) : digest;
    }
}

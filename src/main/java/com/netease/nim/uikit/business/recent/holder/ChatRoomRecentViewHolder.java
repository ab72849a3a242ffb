/*
 * Builds the preview text for a recent-contact row. Messages from another account that are not
 * notifications get the sender's display name as a prefix. If the entry carries an @ mention, the
 * mention mark is cleared once nothing is unread; otherwise the text is turned into the alert
 * form.
 */
package com.netease.nim.uikit.business.recent.holder;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class ChatRoomRecentViewHolder extends CommonRecentViewHolder {

    public ChatRoomRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(RecentContact recent) {
        String content = recent.getContent();
        String fromAccount = recent.getFromAccount();
        // Messages with no sender, messages sent by the current account, and notification
        // attachments keep their raw content with no prefix or mention handling.
        if (!TextUtils.isEmpty(fromAccount) && !fromAccount.equals(NimUIKit.getAccount()) && !(recent.getAttachment() instanceof NotificationAttachment)) {
            // The contact ID is passed as the team ID, so the name comes from the team member
            // lookup.
            String name = getTeamUserDisplayName(recent.getContactId(), fromAccount);
            // For a sender named Ann and content hi, this gives "Ann: hi".
            content = name + ": " + content;

            // 有人 @ 我
            if (TeamMemberAitHelper.hasAitExtension(recent)) {
                // With no unread messages left, the mention mark is removed and the plain prefixed
                // text is returned.
                if (recent.getUnreadCount() == 0) {
                    TeamMemberAitHelper.clearRecentContactAited(recent);
                } else {
                    content = TeamMemberAitHelper.getAitAlertString(content);
                }
            }
        }

        return content;
    }

    private String getTeamUserDisplayName(String teamId, String userAccount) {
        return TeamHelper.getTeamMemberDisplayName(teamId, userAccount);
    }
}

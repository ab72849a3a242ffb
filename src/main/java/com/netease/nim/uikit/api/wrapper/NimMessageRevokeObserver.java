/*
 * SDK observer for revoke notifications; each event turns the revoked message into a locally saved
 * tip in the same session.
 */
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

/**
 * A message was revoked by its sender: it is removed from the local history and a tip saying who
 * revoked it takes its place (same time, no unread count).
 */
public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        // Events without a message are skipped, since the session id, session type, time and
        // sender all come from it.
        if (notification == null || notification.getMessage() == null) {
            return;
        }
        IMMessage message = notification.getMessage();
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);

        // When the notification names no revoker, the message's own sender is taken as the
        // revoker.
        String account = notification.getRevokeAccount() == null ? message.getFromAccount() : notification.getRevokeAccount();
        // The current SDK account is shown with the second-person word; anyone else is shown by
        // UserInfoHelper's title name for that session type.
        String who = account != null && account.equals(NIMClient.getCurrentAccount())
                ? "你" : UserInfoHelper.getUserTitleName(account, message.getSessionType());
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tip.setContent(who + "撤回了一条消息");
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        // Saving with the revoked message's time places the tip where the deleted message stood in
        // the chat.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, true, message.getTime());
    }
}

package com.netease.nim.uikit.business.recent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * "Someone @-mentioned you" marks of team sessions. A team message mentions the user when its
 * remote extension "yxAitMsg" (account -&gt; mention) names the user's account; the session's
 * recent contact then keeps the mentioning messages' uuids under "aitMsgs" in its extension until
 * they are read.
 */
public class TeamMemberAitHelper {

    private static final String KEY_AIT_MSG = "yxAitMsg";
    private static final String KEY_RECENT_AIT = "aitMsgs";

    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) {
            return false;
        }
        Map<String, Object> extension = message.getRemoteExtension();
        Object ait = extension == null ? null : extension.get(KEY_AIT_MSG);
        String me = NimUIKit.getAccount();
        return ait instanceof Map && me != null && ((Map<?, ?>) ait).containsKey(me);
    }

    public static boolean hasAitExtension(RecentContact recent) {
        Map<String, Object> extension = recent == null ? null : recent.getExtension();
        return extension != null && extension.containsKey(KEY_RECENT_AIT);
    }

    /** Marks the session as mentioning the user (by the given messages). */
    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> messages) {
        if (recent == null || messages == null || messages.isEmpty()) {
            return;
        }
        List<String> uuids = new ArrayList<>();
        for (IMMessage message : messages) {
            uuids.add(message.getUuid());
        }
        Map<String, Object> extension = recent.getExtension() == null ? new HashMap<>() : new HashMap<>(recent.getExtension());
        extension.put(KEY_RECENT_AIT, uuids);
        recent.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }

    public static void clearRecentContactAited(RecentContact recent) {
        if (!hasAitExtension(recent)) {
            return;
        }
        Map<String, Object> extension = new HashMap<>(recent.getExtension());
        extension.remove(KEY_RECENT_AIT);
        recent.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }

    /** The digest with the mention mark in front. */
    public static String getAitAlertString(String content) {
        return "[有人@你] " + content;
    }
}

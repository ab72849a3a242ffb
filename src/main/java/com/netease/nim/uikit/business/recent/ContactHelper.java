/*
 * Decides whether a recent conversation should raise message notifications. One-to-one chats ask
 * the SDK friend service, team chats ask the team service, and any other session type keeps
 * notification on.
 */
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class ContactHelper {

    /**
     * Starts from true, so only a P2P or Team session can turn it off; recent must be non-null, as
     * its session type is read first.
     */
    public static boolean isNeedNotify(RecentContact recent) {
        boolean b = true;
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            b = NIMClient.getService(FriendService.class).isNeedMessageNotify(recent.getContactId());
        } else  if(recent.getSessionType() == SessionTypeEnum.Team){
            // The team checked is the recent entry's contact ID. If that team is not found,
            // notify stays true.
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId());
           // Only the All notify type keeps notification on; every other value of the enum turns
           // it off.
           if (team != null && team.getMessageNotifyType() != TeamMessageNotifyTypeEnum.All) {
               b = false;
           }
        }
        return b;
    }
}

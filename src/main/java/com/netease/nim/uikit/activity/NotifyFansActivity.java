/*
 * Shows the friend list restricted to fans under the title "粉丝". Building the widgets also clears
 * the unread count of the fans notice account's P2P session, so the notice badge reads as seen
 * once this screen opens.
 */
package com.netease.nim.uikit.activity;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.util.NeteaseUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened from the "new fans" notice session: the fans list; opening it reads the notices.
 */
public class NotifyFansActivity extends FriendActivity {

    /**
     * Only builds the intent; the caller passes it to startActivity.
     */
    public static Intent start(Context context) {
        return new Intent(context, NotifyFansActivity.class);
    }

    @Override
    public void initAllWidget() {
        super.initAllWidget();
        setCentreTitle("粉丝");
        NIMClient.getService(MsgService.class).clearUnreadCount(NeteaseUtil.SYS_ACCOUNT_FANS, SessionTypeEnum.P2P);
    }

    @Override
    protected List<Integer> getListTypes() {
        // Holding only TYPE_FANS keeps every other relation type out of the list.
        List<Integer> types = new ArrayList<>();
        types.add(TYPE_FANS);
        return types;
    }
}

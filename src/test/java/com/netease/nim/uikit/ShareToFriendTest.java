package com.netease.nim.uikit;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alrorix.app_square.SquareDriver;
import com.alrorix.forest.AppDriver;
import com.evroro.basedata.user.UserInfo;
import com.netease.nim.uikit.activity.ChatActivity;
import com.netease.nim.uikit.activity.CommonShareSelectUserActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.xj.talkchatroom.LiveRoomDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 72: a voice room shared from its share pop to an in-app friend comes to the friend's chat with Ann as its card. */
@RunWith(RobolectricTestRunner.class)
public class ShareToFriendTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"im_id\":\"im-7\"},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\",\"im_id\":\"im-8\"}],"
                + "\"rooms\":[{\"id\":31,\"user_id\":7,\"name\":\"Ann的派对\",\"mode\":0}]}");
        driver.socketServer();
        NIMClient.resetStandIn();
        // Bob is Ann's friend on the IM server
        UserService.putUser("im-8", "Bob", null, null, "", "{\"user_id\":8}");
        UserService.putUser("im-7", "Ann", null, null, "", "{\"user_id\":7}");
        FriendService.putFriend("im-8", null);
    }

    @After
    public void tearDown() {
        NIMClient.resetStandIn();
        driver.stop();
    }

    @Test
    public void aRoomSharedToAFriendShowsAsACardInTheirChat() {
        // Ann in her room: its settings, 分享, then 森派好友 of the share pop
        CommonShareSelectUserActivity pick = openFriendPicker();
        View bob = AppDriver.row(pick.getWindow().getDecorView(), R.id.recycler_view, "Bob");
        AppDriver.tapShown(bob.findViewById(R.id.tv_share));
        await(() -> "分享成功".equals(AppDriver.latestToast()));
        TextView button = AppDriver.row(pick.getWindow().getDecorView(), R.id.recycler_view, "Bob").findViewById(R.id.tv_share);
        assertEquals("已分享", button.getText().toString());
        assertEquals(1, driver.server.collection("room_shares").size());

        // on Bob's phone: the messages tab, his conversation with Ann, the card of her room
        UserInfo.getInstance().setIm_id("im-8");
        Activity main = SquareDriver.mainScreen(driver, 8, "tok-8");
        SquareDriver.openConversation(main, "Ann");
        ChatActivity chat = AppDriver.open(AppDriver.awaitStarted(ChatActivity.class));
        View card = AppDriver.row(chat.getWindow().getDecorView(), R.id.messageListView, "房间号：31");
        assertEquals("Ann的派对", ((TextView) card.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("聊天", ((TextView) card.findViewById(R.id.tv_tag)).getText().toString());
        assertTrue(card.findViewById(R.id.join_room_tv).isShown());
    }

    @Test
    public void aFriendWithoutAppProfileLeavesTheOtherFriendsListed() {
        // Cid is a friend too, but his IM profile carries no extension
        UserService.putUser("im-9", "Cid", null, null, "", null);
        FriendService.putFriend("im-9", null);
        CommonShareSelectUserActivity pick = openFriendPicker();
        View bob = AppDriver.row(pick.getWindow().getDecorView(), R.id.recycler_view, "Bob");
        AppDriver.tapShown(bob.findViewById(R.id.tv_share));
        await(() -> "分享成功".equals(AppDriver.latestToast()));
        assertEquals(1, driver.server.collection("room_shares").size());
    }

    /** Ann in her room: its settings, 分享, then 森派好友 of the share pop. */
    private CommonShareSelectUserActivity openFriendPicker() {
        SquareDriver.mainScreen(driver, 7, "tok-7");
        Activity room = LiveRoomDriver.openRoom(31, "Ann的派对");
        AppDriver.tapShown(LiveRoomDriver.find(room.getWindow().getDecorView(), com.xj.talkchatroom.R.id.iv_room_setting, View::isShown));
        AppDriver.tapShown(await(() -> LiveRoomDriver.inWindows(com.xj.talkchatroom.R.id.setting_share_ll)));
        TextView friends = await(() -> AppDriver.textView(room.getWindow().getDecorView(), "森派好友"));
        AppDriver.tap((View) friends.getParent());

        return AppDriver.openStarted(CommonShareSelectUserActivity.class);
    }
}

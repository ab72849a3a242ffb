package com.netease.nim.uikit;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorix.app_square.SquareDriver;
import com.alrorix.forest.AppDriver;
import com.evroro.basedata.user.UserInfo;
import com.evroro.sharepay.share.NewRoomSharePopup;
import com.lxj.xpopup.XPopup;
import com.netease.nim.uikit.activity.ChatActivity;
import com.netease.nim.uikit.activity.CommonShareSelectUserActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 72: a room shared from its share pop to an in-app friend comes to the friend's chat with Ann as its card. */
@RunWith(RobolectricTestRunner.class)
public class ShareToFriendTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"im_id\":\"im-7\"},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\",\"im_id\":\"im-8\"}],"
                + "\"rooms\":[{\"id\":31,\"user_id\":7,\"name\":\"Ann的派对\",\"mode\":0}],"
                + "\"app_share\":{\"title\":\"来森林派对一起玩\",\"content\":\"Ann 在房间等你\",\"link_url\":\"https://m.app.example/room/31\",\"img_url\":\"\"}}");
        driver.signIn(7, "tok-7");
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
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new XPopup.Builder(room).asCustom(new NewRoomSharePopup(room, 0, "31", new ArrayList<>(Arrays.asList(1, 4)), 0f, 0f)).show();
        TextView friends = await(() -> AppDriver.textView(room.getWindow().getDecorView(), "森派好友"));
        AppDriver.tap((View) friends.getParent());

        CommonShareSelectUserActivity pick = AppDriver.openStarted(CommonShareSelectUserActivity.class);
        View bob = AppDriver.row(pick.getWindow().getDecorView(), R.id.recycler_view, "Bob");
        AppDriver.tapShown(bob.findViewById(R.id.tv_share));
        await(() -> "分享成功".equals(AppDriver.latestToast()));
        TextView button = AppDriver.row(pick.getWindow().getDecorView(), R.id.recycler_view, "Bob").findViewById(R.id.tv_share);
        assertEquals("已分享", button.getText().toString());
        assertEquals(1, driver.server.collection("room_shares").size());

        // on Bob's phone: the messages tab, his conversation with Ann, the card of her room
        UserInfo.getInstance().setIm_id("im-8");
        Activity main = SquareDriver.mainScreen(driver, 8, "tok-8");
        SquareDriver.tapTitle(main.findViewById(com.alrorix.forest.R.id.magicIndicator), "消息");
        AppDriver.tapShown(AppDriver.row(main.getWindow().getDecorView(), R.id.recycler_view, "Ann").findViewById(R.id.recent_item_root));
        ChatActivity chat = AppDriver.open(AppDriver.awaitStarted(ChatActivity.class));
        View card = AppDriver.row(chat.getWindow().getDecorView(), R.id.messageListView, "房间号：31");
        assertEquals("Ann的派对", ((TextView) card.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("聊天", ((TextView) card.findViewById(R.id.tv_tag)).getText().toString());
        assertTrue(card.findViewById(R.id.join_room_tv).isShown());
    }
}

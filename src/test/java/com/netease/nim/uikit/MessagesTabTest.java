/*
 * Seeds Ann and Bob with IM ids, gives the app Ann's IM credentials and Bob's IM profile, then
 * opens Ann's main screen on the messages tab and delivers a text from im-8. The conversation row
 * with that text must name Bob and show one unread message. The tab's own unread view must become
 * visible, and tapping the row must start the chat with account im-8.
 */
package com.netease.nim.uikit;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alrorix.app_square.SquareDriver;
import com.alrorix.forest.AppDriver;
import com.evroro.basedata.user.UserInfo;
import com.netease.nim.uikit.activity.ChatActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 66: a message from Bob shows on the messages tab as his conversation, unread, and on the tab's badge. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{\"users\":["
                + "{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"im_id\":\"im-7\"},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\",\"im_id\":\"im-8\"}]}");
        NIMClient.resetStandIn();
        UserInfo.getInstance().setIm_id("im-7");
        UserInfo.getInstance().setIm_token("im-token-7");
        // Registers im-8 under the nickname Bob with an extension carrying user_id 8; the row's
        // nickname is checked against this name.
        com.netease.nimlib.sdk.uinfo.UserService.putUser("im-8", "Bob", null, GenderEnum.MALE, "", "{\"user_id\":8}");
    }

    @After
    public void tearDown() {
        NIMClient.resetStandIn();
        driver.stop();
    }

    @Test
    public void bobsMessageIsAnUnreadConversationOnTheMessagesTab() {
        Activity main = SquareDriver.mainScreen(driver, 7, "tok-7");
        SquareDriver.tapTitle(main.findViewById(com.alrorix.forest.R.id.magicIndicator), "消息");
        // The text arrives after the tab is already shown, so its row must appear as the list
        // reacts to the new message.
        MsgService.deliverText("im-8", "hello Ann");

        View screen = main.getWindow().getDecorView();
        View row = AppDriver.row(screen, R.id.recycler_view, "hello Ann");
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_number_tip)).getText().toString());
        // the messages tab's dot
        View tab = AppDriver.textView(main.findViewById(com.alrorix.forest.R.id.magicIndicator), "消息");
        while (tab.findViewById(R.id.unread_number_tip) == null) tab = (View) tab.getParent();
        // The loop above climbs from the tab's title until an ancestor holds an unread_number_tip,
        // so this is the badge beside the tab and not the conversation row's.
        View badge = tab.findViewById(R.id.unread_number_tip);
        await(() -> badge.getVisibility() == View.VISIBLE);

        // opening the conversation opens the chat with Bob
        AppDriver.tapShown(row.findViewById(R.id.recent_item_root));
        assertEquals("im-8", AppDriver.awaitStarted(ChatActivity.class).getStringExtra("account"));
    }
}

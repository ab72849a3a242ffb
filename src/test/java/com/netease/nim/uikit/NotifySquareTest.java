/*
 * Starts the IM UI kit logged in as im-7 with the custom attachment parser, registers the
 * square-notice account and delivers one custom notice whose body is itself a JSON string.
 * openNotices hosts the recent-conversation fragment in a bare activity, taps the first
 * conversation row it finds and opens the notices screen that tap starts. One test reads Bob's
 * comment notice back from that screen. The other two first add a notice lacking an id, or a plain
 * text, to the same account and check that Bob's notice is still shown.
 */
package com.netease.nim.uikit;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorix.forest.AppDriver;
import com.netease.nim.uikit.activity.NotifySquareActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.extension.CustomAttachParser;
import com.netease.nim.uikit.fragment.MessageRecentFragment;
import com.netease.nim.uikit.util.NeteaseUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 69: the square notices, opened from the conversation list, show who did what to which post. */
@RunWith(RobolectricTestRunner.class)
public class NotifySquareTest {
    /**
     * The account that setup and all three tests deliver to, so every message lands in one
     * conversation.
     */
    private static final String SQUARE = NeteaseUtil.SYS_ACCOUNT_DYNAMIC;

    @Before
    public void setUp() {
        NIMClient.resetStandIn();
        NimUIKit.init(AppDriver.app());
        NimUIKit.login(new LoginInfo("im-7", "im-token-7"), null);
        // Registered before any delivery, so each custom payload below is read by the app's own
        // parser.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        UserService.putUser(SQUARE, "广场通知", null, null, "", "{}");
        // what the server sends: the notice's body is a JSON text of its own
        MsgService.deliverCustom(SQUARE, SessionTypeEnum.P2P, SQUARE, "{\"id\":20,\"body\":\"{\\\"user_id\\\":8,"
                + "\\\"nickname\\\":\\\"Bob\\\",\\\"title\\\":\\\"评论了你的动态\\\",\\\"content\\\":\\\"拍得真好\\\",\\\"blog_id\\\":1}\"}");
    }

    @After
    public void tearDown() {
        NIMClient.resetStandIn();
    }

    @Test
    public void aCommentNoticeShowsWhoCommentedAndWhat() {
        NotifySquareActivity notices = openNotices();
        View row = AppDriver.row(notices.getWindow().getDecorView(), R.id.recycler_view, "Bob");
        assertEquals("评论了你的动态", ((TextView) row.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals("拍得真好", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aNoticeWithoutAnIdComesInAndTheOtherNoticesStayShown() {
        // This payload has a type field but no id. The test passes only if Bob's earlier notice
        // still shows beside it.
        MsgService.deliverCustom(SQUARE, SessionTypeEnum.P2P, SQUARE, "{\"type\":20}");
        NotifySquareActivity notices = openNotices();
        View row = AppDriver.row(notices.getWindow().getDecorView(), R.id.recycler_view, "Bob");
        assertEquals("拍得真好", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aTextMessageInTheNoticesLeavesTheNoticesShown() {
        // A plain text, not a custom attachment, placed in the same conversation as the notices.
        MsgService.deliverText(SQUARE, "欢迎来到广场");
        NotifySquareActivity notices = openNotices();
        View row = AppDriver.row(notices.getWindow().getDecorView(), R.id.recycler_view, "Bob");
        assertEquals("拍得真好", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    /** The messages tab's square-notice conversation, tapped open. */
    private static NotifySquareActivity openNotices() {
        // A bare AppCompatActivity hosts the fragment; commitNow adds it at once, so the
        // fragment's view exists before the wait below polls for a row.
        AppCompatActivity tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MessageRecentFragment.newInstance(false)).commitNow();
        // The square account is the only conversation set up here, so the first row found is the
        // square notices.
        AppDriver.tapShown(await(() -> tab.findViewById(R.id.recent_item_root)));
        return AppDriver.openStarted(NotifySquareActivity.class);
    }
}

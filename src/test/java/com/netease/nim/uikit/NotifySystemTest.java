/*
 * Logs the IM UI kit in as im-7, then delivers 21 numbered texts and one relationship-request card
 * from the official account, 22 messages in all. The test hosts the recent-conversation fragment,
 * expects 22 unread on its row, taps it and opens the notices screen the tap starts. The first
 * page must hold 20 messages, with the card on top and the newest text second. Calling onLoadMore
 * must bring the total to exactly 22, oldest last, with no uuid repeated, and the conversation's
 * badge must then be gone.
 */
package com.netease.nim.uikit;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.activity.NotifySystemActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.extension.CustomAttachParser;
import com.netease.nim.uikit.fragment.MessageRecentFragment;
import com.netease.nim.uikit.util.NeteaseUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The official account's notices: opened from the conversation list, listed page by page, newest first. */
@RunWith(RobolectricTestRunner.class)
public class NotifySystemTest {
    /**
     * Both the texts and the card come from this account, so all 22 land in one conversation.
     */
    private static final String OFFICIAL = NeteaseUtil.TONG_ZHI_JUN;

    @Before
    public void setUp() throws Exception {
        NIMClient.resetStandIn();
        NimUIKit.init(AppDriver.app());
        NimUIKit.login(new LoginInfo("im-7", "im-token-7"), null);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        UserService.putUser(OFFICIAL, "通知君", null, null, "", "{}");
        // what the IM server pushes: 21 notices, then a relationship request card
        for (int i = 1; i <= 21; i++) {
            // The texts run from 通知 1 to 通知 21, so 1 is the oldest and 21 is the newest text.
            MsgService.deliverText(OFFICIAL, "通知 " + i);
            // Spaces deliveries 2 ms apart, so each later message is delivered at a later
            // millisecond than the one before.
            Thread.sleep(2);
        }
        // The card is delivered last, so it is the newest and must head the list. Here body is a
        // JSON object, while the square notice's body is a string.
        MsgService.deliverCustom(OFFICIAL, SessionTypeEnum.P2P, OFFICIAL,
                "{\"id\":10,\"body\":{\"content\":\"Bob 想和你成为CP\",\"apply_id\":5}}");
    }

    @After
    public void tearDown() {
        NIMClient.resetStandIn();
    }

    @Test
    public void noticesListNewestFirstAndLoadMoreBringsTheRest() {
        AppCompatActivity tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MessageRecentFragment.newInstance(false)).commitNow();
        View row = await(() -> tab.findViewById(R.id.recent_item_root));
        TextView unread = tab.findViewById(R.id.unread_number_tip);
        // 22 is the 21 texts plus the card, all unread.
        assertEquals("22", unread.getText().toString());

        AppDriver.tap(row);
        Intent opened = AppDriver.nextStarted();
        assertEquals(NotifySystemActivity.class.getName(), opened.getComponent().getClassName());
        NotifySystemActivity notices = AppDriver.open(opened);
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<IMMessage, ?> adapter = (BaseQuickAdapter<IMMessage, ?>) list.getAdapter();
        // The first page stops at 20 of the 22 messages, leaving the two oldest, 通知 1 and 通知 2,
        // for the next load.
        await(() -> adapter.getData().size() == 20);
        // the newest on top: the request card with its detail link
        await(() -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("Bob 想和你成为CP", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.relation_detail_tv).getVisibility());
        // Index 1, just under the card, is the last text delivered, 通知 21.
        assertEquals("通知 21", adapter.getData().get(1).getContent());

        // scrolled to the end: the two oldest follow, once each
        notices.onLoadMore();
        // Waits for at least 22 rather than exactly 22, so a duplicated load still ends the wait
        // and the size and uuid checks below can report it.
        await(() -> adapter.getData().size() >= 22);
        List<IMMessage> all = adapter.getData();
        assertEquals(22, all.size());
        assertEquals("通知 1", all.get(21).getContent());
        Set<String> uuids = new HashSet<>();
        for (IMMessage m : all) uuids.add(m.getUuid());
        // A uuid set as large as the list shows that no message was loaded twice.
        assertEquals(22, uuids.size());

        // opening the notices read them: the conversation list drops its badge
        await(() -> unread.getVisibility() == View.GONE);
    }
}

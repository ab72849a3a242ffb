/*
 * Seeds Ann (7) following Bob (8) and followed by Cid (9), opens the main screen as Ann, switches
 * to the messages tab and opens the friends screen through its button. The pager's first page must
 * show Bob as followed and leave Cid out. The second page, reached through the tab title, must
 * show Cid with the follow-back label. Tapping that label must add a follow record from 7 to 9 on
 * the server, and Cid's row must then be rebound with the mutual label. The page helper waits for
 * the pager to settle before it reads a fragment's view from the adapter.
 */
package com.netease.nim.uikit;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alrorix.app_square.SquareDriver;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonElement;
import com.netease.nim.uikit.activity.FriendActivity;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 70: the messages tab's friends button lists whom I follow and my fans; following a fan back makes us friends. */
@RunWith(RobolectricTestRunner.class)
public class FriendListsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Each follow goes one way: 7 to 8 puts Bob only in Ann's following list, and 9 to 7 puts
        // Cid only among her fans.
        driver = new AppDriver("{\"users\":["
                + "{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"nickname\":\"Cid\"}],"
                + "\"follows\":[{\"from\":\"7\",\"to\":\"8\"},{\"from\":\"9\",\"to\":\"7\"}]}");
        NIMClient.resetStandIn();
    }

    @After
    public void tearDown() {
        NIMClient.resetStandIn();
        driver.stop();
    }

    @Test
    public void followsAndFansAreListedAndAFanCanBeFollowedBack() {
        Activity main = SquareDriver.mainScreen(driver, 7, "tok-7");
        SquareDriver.tapTitle(main.findViewById(com.alrorix.forest.R.id.magicIndicator), "消息");
        AppDriver.tapShown(await(() -> main.findViewById(R.id.iv_friend)));
        FriendActivity friends = AppDriver.openStarted(FriendActivity.class);
        ViewPager pages = friends.findViewById(R.id.vp_friend);

        View following = page(pages, 0);
        TextView bob = AppDriver.row(following, R.id.recycler_view, "Bob").findViewById(R.id.tv_attention);
        assertEquals("已关注", bob.getText().toString());
        // rowNow answers at once instead of waiting, so null here shows Cid is absent from the
        // following page.
        assertNull(AppDriver.rowNow(following, R.id.recycler_view, "Cid"));

        SquareDriver.tapTitle(friends.findViewById(R.id.tab_friend), "粉丝");
        View fans = page(pages, 1);
        TextView cid = AppDriver.row(fans, R.id.recycler_view, "Cid").findViewById(R.id.tv_attention);
        assertEquals("回粉", cid.getText().toString());
        AppDriver.tapShown(cid);
        // Polls the server's follows collection until a record from 7 to 9 appears; ids are
        // compared as strings, like the seed's quoted ids.
        await(() -> {
            for (JsonElement f : driver.server.collection("follows")) {
                if (f.getAsJsonObject().get("from").getAsString().equals("7") && f.getAsJsonObject().get("to").getAsString().equals("9")) return true;
            }
            return false;
        });
        // the reloaded list binds Cid's row anew (its old view may be let go)
        await(() -> {
            View row = AppDriver.rowNow(fans, R.id.recycler_view, "Cid");
            return row != null && "相互关注".contentEquals(((TextView) row.findViewById(R.id.tv_attention)).getText());
        });
    }

    /**
     * Waits for the pager to reach index, then for that page fragment's view to exist, and returns
     * it; the cast requires the adapter to be a FragmentPagerAdapter.
     */
    private static View page(ViewPager pages, int index) {
        await(() -> pages.getCurrentItem() == index);
        return await(() -> ((FragmentPagerAdapter) pages.getAdapter()).getItem(index).getView());
    }
}

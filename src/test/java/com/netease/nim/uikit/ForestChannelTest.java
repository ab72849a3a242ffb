/*
 * Seeds the app's server with three users, one follow and two forest-channel posts, ten minutes
 * and one minute old, then signs in as user 7. The test opens the home tab, taps the channel row
 * and checks that the channel screen lays out the older post above the newer one.
 */
package com.netease.nim.uikit;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrorix.forest.AppDriver;
import com.netease.nim.uikit.activity.ForestChannelMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 71: the channel row atop the home tab's room list opens the forest channel: what players posted, oldest first. */
@RunWith(RobolectricTestRunner.class)
public class ForestChannelTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Timestamps are in seconds, so Bob's post lands at now minus 600 and Cid's at now minus
        // 60, which makes Bob's the older post.
        long now = System.currentTimeMillis() / 1000;
        // Each post's param is a JSON text nested inside the seed JSON, so the quotes around
        // content are escaped three times.
        driver = new AppDriver("{\"users\":["
                + "{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"nickname\":\"Bob\"},{\"user_id\":9,\"nickname\":\"Cid\"}],"
                + "\"follows\":[{\"from\":\"7\",\"to\":\"8\"}],"
                + "\"forest_channel\":["
                + "{\"id\":\"1\",\"action\":6000,\"user_id\":\"8\",\"nickname\":\"Bob\",\"ts\":" + (now - 600) + ",\"param\":\"{\\\"content\\\":\\\"来一局狼人\\\"}\"},"
                + "{\"id\":\"2\",\"action\":6000,\"user_id\":\"9\",\"nickname\":\"Cid\",\"ts\":" + (now - 60) + ",\"param\":\"{\\\"content\\\":\\\"三缺一\\\"}\"}]}");
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        // Each test builds a new driver in setUp, so the one made here is stopped after every
        // test.
        driver.stop();
    }

    @Test
    public void theChannelShowsWhatWasPostedOldestFirst() {
        // the channel's title row heads the home tab's room list (HomeLiveListFragment)
        View home = AppDriver.openHome().requireView();
        AppDriver.tapShown(AppDriver.await(() -> home.findViewById(com.xj.talkchatroom.R.id.forest_channel_cl)));
        ForestChannelMsgActivity screen = AppDriver.openStarted(ForestChannelMsgActivity.class);
        View list = screen.getWindow().getDecorView();
        View bob = AppDriver.row(list, R.id.messageListView, "来一局狼人");
        View cid = AppDriver.row(list, R.id.messageListView, "三缺一");
        // Bob's post (now-600) must have a smaller top than Cid's (now-60), so the oldest post
        // sits highest.
        assertTrue("oldest on top", bob.getTop() < cid.getTop());
    }
}

package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alrorix.forest.AppDriver;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.RestServer;

/**
 * Job 23: the party tab shows the rooms of a tag; tapping one opens it (the room loader, with the room's id); in the
 * room, the back arrow opens the drawer of more rooms, where a tap opens another.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomBrowseTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"token\":\"tok-9\",\"nickname\":\"Cid\"}],"
                + "\"room_tabs\":[{\"content\":\"热门\",\"type\":100},{\"content\":\"交友\",\"type\":200}],"
                + "\"rooms\":[{\"id\":501,\"user_id\":8,\"name\":\"Bob的派对\",\"tag\":\"交友\",\"mode\":0},"
                + "{\"id\":502,\"user_id\":9,\"name\":\"Cid的电台\",\"tag\":\"热门\",\"mode\":0}]}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theTagsRoomsAreListedAndATapOpensTheRoom() {
        Activity main = driver.mainScreen(7, "tok-7");
        Fragment party = LiveRoomDriver.partyTab(main);

        // the second tab is the one shown first; its list holds the rooms of its tag only
        Fragment shown = LiveRoomDriver.shownRoomList(party);
        View room = LiveRoomDriver.row(shown.requireView(), R.id.rv_lives, "Bob的派对");
        // the list asked for its tag (the page beside it asks for its own, and the answers come in either order)
        List<String> tags = new ArrayList<>();
        synchronized (driver.server.received) {
            for (RestServer.Call c : driver.server.received) if (c.path.equals("interactive/rooms/by_tag")) tags.add(c.query.get("tag"));
        }
        assertTrue(tags.toString(), tags.contains("交友"));
        assertFalse(LiveRoomDriver.shows(shown.requireView(), "Cid的电台"));

        AppDriver.tapShown(room);
        Intent opened = await(AppDriver::nextStarted);
        assertEquals(LoadRoominfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("501", opened.getStringExtra("roomId"));

        // in the room, the back arrow opens the drawer of more rooms (not this one)
        AppDriver.open(opened);
        NewLivingActivity inRoom = AppDriver.openStarted(NewLivingActivity.class);
        View decor = inRoom.getWindow().getDecorView();
        TextView title = await(() -> LiveRoomDriver.find(decor, R.id.tv_room_title, View::isShown));
        AppDriver.awaitText(title, "Bob的派对"); // the room's detail is in
        AppDriver.tapShown(LiveRoomDriver.find(decor, R.id.iv_back, View::isShown));
        LiveRoomDriver.drawFrames(decor, java.time.Duration.ofMillis(500));
        View other = LiveRoomDriver.row(inRoom.findViewById(R.id.flMoreRoom), R.id.recycler_view, "Cid的电台");
        assertFalse(LiveRoomDriver.shows(inRoom.findViewById(R.id.flMoreRoom), "Bob的派对"));
        AppDriver.tapShown(other);
        assertEquals("502", AppDriver.awaitStarted(LoadRoominfoActivity.class).getStringExtra("roomId"));
    }

    @Test
    public void scrollingToTheEndTwiceBringsTheThirdPage() {
        for (int i = 1; i <= 45; i++) {
            driver.server.collection("rooms").add(LiveRoomDriver.json("{\"id\":" + (600 + i) + ",\"user_id\":9,\"name\":\"房间" + i + "\",\"tag\":\"交友\",\"mode\":0}"));
        }
        View page = LiveRoomDriver.shownRoomList(LiveRoomDriver.partyTab(driver.mainScreen(7, "tok-7"))).requireView();
        LiveRoomDriver.row(page, R.id.rv_lives, "Bob的派对");
        // pages of 20: the last of the tag's 46 rooms comes with the third, after two loads at the list's end
        for (int i = 0; i < 40 && !LiveRoomDriver.shows(page, "房间45"); i++) {
            long t = android.os.SystemClock.uptimeMillis();
            int x = page.getWidth() / 2, h = page.getHeight();
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.9f, 0));
            for (int k = 1; k <= 10; k++) page.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 16, MotionEvent.ACTION_MOVE, x, h * (0.9f - 0.08f * k), 0));
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, h * 0.1f, 0));
            AppDriver.pass(java.time.Duration.ofMillis(300));
        }
        assertTrue(LiveRoomDriver.shows(page, "房间45"));
    }
}

/*
 * Drives the party tab of the main screen, signed in as user 7, and checks which room the
 * room-loading screen is started for. One test types room number 501 into the search editor. It
 * expects both the started screen and the server's search request to carry that number. The other
 * test taps the chat-together button and expects the random pick to land on room 502.
 */
package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alrorix.forest.AppDriver;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: from the party tab, a room found by its number opens; "chat together" opens a random open room. */
@RunWith(RobolectricTestRunner.class)
public class RoomSearchTest {
    private LiveRoomDriver driver;
    private Fragment party;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"token\":\"tok-9\",\"nickname\":\"Cid\"}],"
                + "\"rooms\":[{\"id\":501,\"user_id\":8,\"name\":\"Bob的派对\",\"mode\":0,\"password\":\"1234\"},"
                + "{\"id\":502,\"user_id\":9,\"name\":\"Cid的派对\",\"mode\":0},"
                + "{\"id\":601,\"user_id\":7,\"name\":\"Ann的派对\",\"mode\":0}]}");
        Activity main = driver.mainScreen(7, "tok-7");
        party = LiveRoomDriver.partyTab(main);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aRoomFoundByItsNumberOpens() {
        AppDriver.tapShown(party.requireView().findViewById(R.id.xj_search_room));
        LiveRoomDriver.typeInEditor("501");
        Intent opened = AppDriver.awaitStarted(LoadRoominfoActivity.class);
        assertEquals("501", opened.getStringExtra("roomId"));
        // The number must reach the server as the q query parameter of the last search request.
        assertEquals("501", driver.server.last("GET", "interactive/rooms/search").query.get("q"));
    }

    @Test
    public void chatTogetherOpensAnOpenRoomOfSomeoneElse() {
        AppDriver.tapShown(party.requireView().findViewById(R.id.living_home_chat));
        // Room 501 has a password and room 601 belongs to user 7, so 502 is the only room left to
        // pick.
        Intent opened = AppDriver.awaitStarted(LoadRoominfoActivity.class);
        // the locked room and the user's own are not picked
        assertEquals("502", opened.getStringExtra("roomId"));
    }
}

package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.xj.talkchatroom.activity.CreateLivingRoomActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;
import com.xj.talkchatroom.fragment.LiveListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 27: "my room" on the party tab: without a room of one's own the create screen opens, and the room made there
 * opens and is listed under its tag; the next time the same button opens that room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomCreateTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"}],"
                + "\"room_tabs\":[{\"content\":\"热门\",\"type\":100},{\"content\":\"交友\",\"type\":200}],"
                + "\"room_modes\":[{\"mode\":0,\"name\":\"语音派对\",\"tags\":[\"交友\"]},{\"mode\":2,\"name\":\"电台\",\"tags\":[]}]}");
        // the microphone was allowed before (entering one's own room asks for it)
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aRoomIsCreatedOpenedAndFoundAgain() {
        Activity main = driver.mainScreen(7, "tok-7");
        Fragment party = LiveRoomDriver.partyTab(main);
        AppDriver.tapShown(party.requireView().findViewById(R.id.xj_add_room));

        CreateLivingRoomActivity create = AppDriver.openStarted(CreateLivingRoomActivity.class);
        AppDriver.await(() -> LiveRoomDriver.shows(create.getWindow().getDecorView(), "语音派对"));
        ((EditText) create.findViewById(R.id.et_room_name)).setText("Ann的小屋");
        AppDriver.tapShown(create.findViewById(R.id.create_room_tv));

        Intent opened = AppDriver.awaitStarted(NewLivingActivity.class);
        JsonObject room = driver.server.find("rooms", "name", "Ann的小屋");
        assertEquals("7", room.get("user_id").getAsString());
        assertEquals(0, room.get("mode").getAsInt());
        assertEquals(room.get("id").getAsString(), opened.getStringExtra("roomId"));

        // the party list of its tag has it (pulled down to refresh)
        Fragment list = LiveRoomDriver.shownRoomList(party);
        ((LiveListFragment) list).onRefresh();
        LiveRoomDriver.row(list.requireView(), R.id.rv_lives, "Ann的小屋");

        AppDriver.pass(java.time.Duration.ofMillis(600)); // the button takes one tap in 500 ms
        AppDriver.tapShown(party.requireView().findViewById(R.id.xj_add_room));
        assertEquals(room.get("id").getAsString(), AppDriver.awaitStarted(NewLivingActivity.class).getStringExtra("roomId"));
    }
}

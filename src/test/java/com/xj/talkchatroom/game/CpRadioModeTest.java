package com.xj.talkchatroom.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.xj.talkchatroom.LiveRoomDriver;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.fragment.LivingCpFragment;
import com.xj.talkchatroom.fragment.LivingRadioFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The couple (CP) and radio room modes: each shows its own seat screen, on which seats are taken as in any room. */
@RunWith(RobolectricTestRunner.class)
public class CpRadioModeTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // Ann (7) owns a free-seating CP room (100) and a radio room (200), and sits on the first seat of each
        driver = new LiveRoomDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bo\"}],"
                + "\"rooms\":[{\"id\":100,\"user_id\":7,\"name\":\"CP屋\",\"mode\":8,\"broadcaster_cnt\":8,\"is_free_broadcast\":true},"
                + "{\"id\":200,\"user_id\":7,\"name\":\"电台\",\"mode\":2,\"broadcaster_cnt\":1}],"
                + "\"room_seats\":[{\"room_id\":100,\"idx\":0,\"user_id\":7},{\"room_id\":200,\"idx\":0,\"user_id\":7}]}");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void inACpRoomATapOnAFreeSeatTakesIt() {
        LivingCpFragment cp = driver.enter(8, "tok-8", "100", LivingCpFragment.class);
        RecyclerView seats = cp.requireView().findViewById(R.id.rv_room_broadcasters);
        // the grid takes taps once it shows the seats the server has (Ann on the first)
        AppDriver.await(() -> AppDriver.textView(AppDriver.rowAt(seats, 0), "Ann"));
        AppDriver.tapShown(AppDriver.rowAt(seats, 1).findViewById(R.id.chv_broadcaster_avatar));

        AppDriver.await(() -> AppDriver.textView(AppDriver.rowAt(seats, 1), "Bo"));
        JsonObject seat = driver.server.find("room_seats", "user_id", "8");
        assertEquals(1, seat.get("idx").getAsInt());
        assertEquals("100", seat.get("room_id").getAsString());
    }

    @Test
    public void aRadioRoomShowsItsHostOnTheHostSeat() {
        LivingRadioFragment radio = driver.enter(7, "tok-7", "200", LivingRadioFragment.class);
        RecyclerView seats = radio.requireView().findViewById(R.id.rv_room_broadcasters);

        assertNotNull(AppDriver.await(() -> AppDriver.textView(AppDriver.rowAt(seats, 0), "Ann")));
    }
}

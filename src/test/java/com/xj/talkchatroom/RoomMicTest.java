package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.evroro.basedata.utils.router.AppRouter;
import com.google.gson.JsonObject;
import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 28: a listener takes a seat (and speaks), mutes the mic and leaves the seat again, then takes the seat the owner
 * invites her to; the room's owner invites a listener to an empty seat (who takes it with the invite), locks an empty
 * seat and takes a member off a seat. Each change is on the server and on the seat grid.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMicTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"token\":\"tok-9\",\"nickname\":\"Cid\"}],"
                + "\"rooms\":[{\"id\":501,\"user_id\":8,\"name\":\"Bob的派对\",\"mode\":0,\"is_free_broadcast\":true},"
                + "{\"id\":601,\"user_id\":7,\"name\":\"Ann的派对\",\"mode\":0}],"
                + "\"room_members\":[{\"room_id\":601,\"user_id\":8},{\"room_id\":601,\"user_id\":9},{\"room_id\":501,\"user_id\":8}],"
                + "\"room_seats\":[{\"room_id\":601,\"idx\":2,\"user_id\":8},{\"room_id\":501,\"idx\":3,\"user_id\":8}]}");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        driver.mainScreen(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Enters the room once its seats as the server had them (someone on one) are on the grid. */
    private NewLivingActivity enter(int roomId) {
        AppRouter.openPrivateRoom(AppDriver.app(), roomId);
        AppDriver.openStarted(LoadRoominfoActivity.class);
        NewLivingActivity room = AppDriver.openStarted(NewLivingActivity.class);
        AppDriver.await(() -> driver.inRoom(roomId, 7) && seats(room) != null && LiveRoomDriver.showsPart(seats(room), "Bob"));
        return room;
    }

    private static View seats(NewLivingActivity room) {
        return LiveRoomDriver.find(room.getWindow().getDecorView(), R.id.rv_room_broadcasters, View::isShown);
    }

    /** The server's seat of the user in the room, or null. */
    private JsonObject seatOf(int roomId, int userId) {
        synchronized (driver.server) {
            for (com.google.gson.JsonElement e : driver.server.collection("room_seats")) {
                JsonObject seat = e.getAsJsonObject();
                if (seat.get("room_id").getAsInt() == roomId && seat.get("user_id").getAsInt() == userId) return seat;
            }
        }
        return null;
    }

    /** Whether the server has seat idx of the room locked (a room no seat was ever locked in has no lock_map). */
    private boolean locked(int roomId, int idx) {
        synchronized (driver.server) {
            JsonObject room = driver.server.find("rooms", "id", String.valueOf(roomId));
            return room.has("lock_map") && (room.get("lock_map").getAsInt() & (1 << idx)) != 0;
        }
    }

    /** The avatar of seat idx on the seat grid. */
    private static View seat(NewLivingActivity room, int idx) {
        AppDriver.pass(java.time.Duration.ofMillis(600)); // the grid takes one tap in 500 ms
        RecyclerView grid = (RecyclerView) seats(room);
        return grid.findViewHolderForAdapterPosition(idx).itemView.findViewById(R.id.chv_broadcaster_avatar);
    }

    @Test
    public void theOwnerTakesTheHostSeatLocksASeatAndTakesAMemberOffOne() {
        NewLivingActivity room = enter(601);

        // the owner takes the host seat first (a request of the owner's needs no approval)
        AppDriver.tapShown(seat(room, 0));
        AppDriver.tapShown(AppDriver.textView(AppDriver.await(() -> AppDriver.popupOf(room)), "确认"));
        AppDriver.await(() -> LiveRoomDriver.showsPart(seats(room), "Ann"));
        assertEquals(0, seatOf(601, 7).get("idx").getAsInt());

        // an empty seat: Cid, who listens, is invited to it; his app takes it with the invite
        AppDriver.tapShown(seat(room, 4));
        AppDriver.tapShown(AppDriver.await(() -> LiveRoomDriver.inWindows(R.id.invite_mic)));
        View cidRow = AppDriver.await(() -> LiveRoomDriver.rowWithText(R.id.sv, "Cid"));
        AppDriver.tapShown(cidRow.findViewById(R.id.follow_tv));
        AppDriver.await(() -> "邀请成功".equals(AppDriver.latestToast()));
        JsonObject offer = driver.server.find("mic_invites", "user_id", "9");
        assertEquals(4, offer.get("idx").getAsInt());
        driver.call("POST", "interactive/room/601/broadcasters?idx=4&invite=" + offer.get("invite_id").getAsInt(), "tok-9");
        AppDriver.await(() -> LiveRoomDriver.showsPart(seats(room), "Cid"));
        assertEquals(4, seatOf(601, 9).get("idx").getAsInt());

        // an empty seat: locked
        AppDriver.tapShown(seat(room, 3));
        View invite = AppDriver.await(() -> LiveRoomDriver.windowWith(R.id.invite_mic_block));
        AppDriver.tapShown(invite.findViewById(R.id.invite_mic_block));
        AppDriver.await(() -> locked(601, 3));

        // Bob's seat: taken off it
        AppDriver.tapShown(seat(room, 2));
        View info = AppDriver.await(() -> AppDriver.popupOf(room));
        AppDriver.tapShown(LiveRoomDriver.row(info, R.id.rv_function, "下麦"));
        AppDriver.await(() -> !LiveRoomDriver.showsPart(seats(room), "Bob"));
        assertNull(seatOf(601, 8));
        assertTrue(driver.inRoom(601, 8));
    }

    @Test
    public void aListenerTakesASeatMutesLeavesItAndTakesTheSeatSheIsInvitedTo() {
        NewLivingActivity room = enter(501);
        TextView upOrDown = room.findViewById(R.id.tv_room_upper_mic);
        AppDriver.await(() -> "上麦".contentEquals(upOrDown.getText()));

        AppDriver.tapShown(upOrDown);
        AppDriver.await(() -> LiveRoomDriver.showsPart(seats(room), "Ann"));
        assertEquals(1, seatOf(501, 7).get("idx").getAsInt());
        AppDriver.await(() -> "下麦".contentEquals(upOrDown.getText()) && VoiceProviderManager.getInstance().getClientRole() == 1);

        AppDriver.tapShown(room.findViewById(R.id.iv_mute_self));
        assertTrue(VoiceProviderManager.getInstance().isMuteSelf());

        AppDriver.pass(java.time.Duration.ofMillis(600));
        AppDriver.tapShown(upOrDown);
        AppDriver.await(() -> seatOf(501, 7) == null);
        AppDriver.await(() -> !LiveRoomDriver.showsPart(seats(room), "Ann") && "上麦".contentEquals(upOrDown.getText()));
        assertEquals(2, VoiceProviderManager.getInstance().getClientRole());

        // Bob, the owner, invites her to seat 4: she agrees and is on it
        driver.call("POST", "interactive/room/501/broadcaster/4/invite?uid=7", "tok-8");
        View asked = AppDriver.await(() -> LiveRoomDriver.showsPart(AppDriver.popupOf(room), "Bob邀请你上4号麦") ? AppDriver.popupOf(room) : null);
        AppDriver.tapShown(AppDriver.textView(asked, "同意"));
        AppDriver.await(() -> LiveRoomDriver.showsPart(seats(room), "Ann") && seatOf(501, 7) != null);
        assertEquals(4, seatOf(501, 7).get("idx").getAsInt());
    }
}

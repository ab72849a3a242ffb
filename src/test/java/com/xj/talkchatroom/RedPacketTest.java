/*
 * Seeds the driver's server with Ann (user 7, holding 5 cent), Bob's room 531 and one packet p1 of
 * 100 coins in 2 shares, then signs Ann in. The test opens room 531 through the route, waits for
 * the packet to show in the room, opens it and confirms the grab. The server's record of that grab
 * is the reference for every later check: Ann's cent balance, and the details screen's count,
 * status and time. The share's value is read back rather than fixed, because the seed sets only
 * the total.
 */
package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alrorix.forest.AppDriver;
import com.evroro.basedata.utils.router.AppRouter;
import com.google.gson.JsonObject;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;
import com.xj.talkchatroom.activity.RedPacketDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 31: a red packet waiting in a room is opened and grabbed; the share lands in the wallet and in the details (with
 * the time it was grabbed).
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // The packet times are in epoch seconds. An open time 10 s in the past makes the packet
        // openable at once, and an expiry one hour ahead keeps it valid for the whole test; for
        // example, now = 1000 gives open_at 990 and expired_at 4600.
        long now = System.currentTimeMillis() / 1000;
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"cent\":5},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"}],"
                + "\"rooms\":[{\"id\":531,\"user_id\":8,\"name\":\"Bob的派对\",\"mode\":0}],"
                + "\"red_packets\":[{\"packet_id\":\"p1\",\"room_id\":531,\"uid\":8,\"description\":\"恭喜发财\",\"total_number\":2,"
                + "\"total_value\":100,\"currency\":1,\"cate\":0,\"open_at\":" + (now - 10) + ",\"expired_at\":" + (now + 3600) + "}]}");
        // Signs Ann in with her token and shows the main screen, so the route in the test opens
        // the room as Ann.
        driver.mainScreen(7, "tok-7");
    }

    @After
    public void tearDown() {
        // Stops the driver after each test so its server state does not reach the next one.
        driver.stop();
    }

    @Test
    public void grabbedShareGoesToTheWallet() {
        AppRouter.openPrivateRoom(AppDriver.app(), 531);
        // The route first starts the room loader, which in turn starts the room screen, so the two
        // are taken in that order.
        AppDriver.openStarted(LoadRoominfoActivity.class);
        NewLivingActivity room = AppDriver.openStarted(NewLivingActivity.class);
        // Polls until the packet's view is both found in the room and shown.
        View packet = await(() -> LiveRoomDriver.find(room.getWindow().getDecorView(), R.id.rl_red_packet, View::isShown));

        AppDriver.tapShown(packet);
        // The open button is searched across all windows, not only the room's decor view, so it
        // can be found in whichever window shows the packet.
        View open = await(() -> LiveRoomDriver.inWindows(R.id.sdv_open));
        // The title is the sender's nickname (Bob) followed by 的红包.
        assertEquals("Bob的红包", ((TextView) LiveRoomDriver.inWindows(R.id.tv_name)).getText().toString());
        AppDriver.tap(open);

        RedPacketDetailsActivity details = AppDriver.openStarted(RedPacketDetailsActivity.class);
        // Ann's grab is the first entry in p1's grabs on the server, and its value is her share.
        JsonObject grab = driver.server.find("red_packets", "packet_id", "p1").getAsJsonArray("grabs").get(0).getAsJsonObject();
        int share = grab.get("value").getAsInt();
        // Ann started with 5 cent, so her balance must be 5 plus the share; a share of 37 gives
        // 42.
        assertEquals(5 + share, driver.server.find("users", "user_id", "7").get("cent").getAsInt());
        View header = details.findViewById(R.id.recycler_view);
        // Expects the header to report 1 of 2 shares taken, out of 100 coins.
        AppDriver.awaitText(LiveRoomDriver.find(header, R.id.tv_status, v -> true), "领取1/2个 共100金币");
        assertEquals(String.valueOf(share), ((TextView) LiveRoomDriver.find(header, R.id.tv_count, v -> true)).getText().toString());
        // The grab time is stored in epoch seconds; it is formatted in the device's default zone
        // with the pattern the screen is expected to use, so the two texts can be compared
        // exactly.
        String grabbedAt = java.time.Instant.ofEpochSecond(grab.get("time").getAsLong()).atZone(java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        assertEquals(grabbedAt, ((TextView) LiveRoomDriver.find(header, R.id.tv_time, v -> true)).getText().toString());
        // the packet is gone from the room once opened
        await(() -> !packet.isShown());
    }
}

/*
 * Seeds Bob's room 501 locked with password 1234 and Ann's own room 601 in mode 0, and signs Ann
 * in. In the first test, the room route starts the loader, which asks for a password. A wrong one
 * makes the loader finish with a toast and start nothing; the right one starts the room with the
 * id and password as extras. In the second test the route is built by hand with type 2 and a mode
 * key. The loader must then set room 601 to mode 5 on the server with a PATCH before starting the
 * room.
 */
package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alrorix.forest.AppDriver;
import com.evroro.basedata.utils.ModeConfig;
import com.evroro.basedata.utils.router.AppRouter;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24: the room route (/living/XJTalkPrivateRoomActivity) loads a room and opens it: a locked room asks for its
 * password and opens only with the right one; the own room asked for in another mode is switched to it first.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEnterTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // Room 601 is in mode 0, which differs from mode 5, the one the second test expects after
        // the switch.
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"}],"
                + "\"rooms\":[{\"id\":501,\"user_id\":8,\"name\":\"Bob的派对\",\"mode\":0,\"password\":\"1234\"},"
                + "{\"id\":601,\"user_id\":7,\"name\":\"Ann的派对\",\"mode\":0}]}");
        driver.mainScreen(7, "tok-7");
    }

    @After
    public void tearDown() {
        // Stops the driver so its server state ends with each test.
        driver.stop();
    }

    @Test
    public void aLockedRoomOpensWithItsPasswordOnly() {
        AppRouter.openPrivateRoom(AppDriver.app(), 501);
        LoadRoominfoActivity loader = AppDriver.openStarted(LoadRoominfoActivity.class);
        // Types into the password editor that the loader shows for a locked room.
        LiveRoomDriver.typeInEditor("0000");
        await(loader::isFinishing);
        assertEquals("密码错误", AppDriver.latestToast());
        // A null next-started intent shows the wrong password opened no room.
        assertNull(AppDriver.nextStarted());

        AppRouter.openPrivateRoom(AppDriver.app(), 501);
        AppDriver.openStarted(LoadRoominfoActivity.class);
        // A second attempt needs a fresh loader, because the first one finished.
        LiveRoomDriver.typeInEditor("1234");
        Intent room = AppDriver.awaitStarted(NewLivingActivity.class);
        assertEquals("501", room.getStringExtra("roomId"));
        // The room screen receives the typed password as its pwd extra.
        assertEquals("1234", room.getStringExtra("pwd"));
    }

    @Test
    public void theOwnRoomAskedForInAnotherModeIsSwitchedFirst() {
        // Navigates the route directly with no room id, so the loader must resolve Ann's own room,
        // 601.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/living/XJTalkPrivateRoomActivity")
                .withInt("type", 2).withString("modeType", ModeConfig.wdModeKey).navigation(AppDriver.app());
        AppDriver.openStarted(LoadRoominfoActivity.class);
        Intent room = AppDriver.awaitStarted(NewLivingActivity.class);
        assertEquals("601", room.getStringExtra("roomId"));
        // The default of -1 makes a missing roomMode extra fail the check rather than pass.
        assertEquals(5, room.getIntExtra("roomMode", -1));
        assertEquals(5, driver.server.find("rooms", "id", "601").get("mode").getAsInt());
        // A PATCH on room 601's mode path must be recorded on the server, showing the switch went
        // through the server.
        assertTrue(driver.server.last("PATCH", "interactive/room/601/mode") != null);
    }
}

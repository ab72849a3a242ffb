package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alrorix.forest.AppDriver;
import com.evroro.basedata.utils.router.AppRouter;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;
import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WsServer;

/**
 * Job 25: in a voice room: the room is joined (server, websocket room, voice channel), what happens in the room shows in
 * its chat (the owner's notice, someone coming in), and leaving quits the room everywhere.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomStayTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"}],"
                + "\"rooms\":[{\"id\":501,\"user_id\":8,\"name\":\"Bob的派对\",\"mode\":0,\"welcome\":\"欢迎来玩\"}]}");
        driver.mainScreen(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void joiningHearingTheRoomAndLeaving() {
        AppRouter.openPrivateRoom(AppDriver.app(), 501);
        AppDriver.openStarted(LoadRoominfoActivity.class);
        NewLivingActivity room = AppDriver.openStarted(NewLivingActivity.class);

        AppDriver.await(() -> driver.ws.members(WsServer.roomKey(501)).contains(7L));
        assertTrue(driver.inRoom(501, 7));
        AppDriver.await(() -> LiveRoomDriver.shows(room.getWindow().getDecorView(), "公告：欢迎来玩"));
        // the voice channel is joined as a listener (not on a seat)
        AppDriver.await(() -> VoiceProviderManager.getInstance().getClientRole() == 2);

        // someone else comes in: the room's chat says so
        driver.call("POST", "interactive/room/501/join", "tok-8");
        AppDriver.await(() -> LiveRoomDriver.showsPart(room.getWindow().getDecorView(), "Bob", "进入了房间"));

        // leaving: back, then "leave for good" rather than minimising
        room.onBackPressed();
        AppDriver.tapShown(LiveRoomDriver.laidOutText(() -> AppDriver.popupOf(room), "直接退出"));
        await(room::isFinishing);
        AppDriver.await(() -> driver.server.last("POST", "interactive/room/501/quit") != null);
        assertFalse(driver.inRoom(501, 7));
    }
}

package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alrorix.forest.AppDriver;
import com.evroro.basedata.utils.router.AppRouter;
import com.google.gson.JsonObject;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WsServer;

/**
 * Job 35: the owner draws two winners among everyone in the room (settings, room games, lottery); the room is told
 * the result and the owner sees the draw.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLotteryTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"token\":\"tok-9\",\"nickname\":\"Cat\"}],"
                + "\"rooms\":[{\"id\":541,\"user_id\":7,\"name\":\"Ann的派对\",\"mode\":0}],"
                // Ann, the owner, is on the host seat; Bob and Cat listen
                + "\"room_seats\":[{\"room_id\":541,\"idx\":0,\"user_id\":7}],"
                + "\"room_members\":[{\"room_id\":541,\"user_id\":8},{\"room_id\":541,\"user_id\":9}]}");
        driver.mainScreen(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void ownerDrawsWinnersForTheRoom() {
        AppRouter.openPrivateRoom(AppDriver.app(), 541);
        AppDriver.openStarted(LoadRoominfoActivity.class);
        NewLivingActivity room = AppDriver.openStarted(NewLivingActivity.class);
        await(() -> driver.ws.members(WsServer.roomKey(541)).contains(7L));
        AppDriver.Member bob = driver.app.member(8, "tok-8", 541);
        View decor = room.getWindow().getDecorView();
        // the settings open once the room's detail is in (the header shows the room's name)
        await(() -> LiveRoomDriver.shows(decor, "Ann的派对"));

        AppDriver.tapShown(await(() -> LiveRoomDriver.find(decor, R.id.iv_room_setting, View::isShown)));
        AppDriver.tap(await(() -> LiveRoomDriver.rowWithText(R.id.rv_settings, "派对玩法")));
        AppDriver.tap(await(() -> LiveRoomDriver.rowWithText(R.id.recycler_view, "派对抽奖")));
        await(() -> LiveRoomDriver.inWindows(R.id.rbTwo)).performClick();
        AppDriver.tap(LiveRoomDriver.inWindows(R.id.tvStartLottery));

        JsonObject draw = await(() -> bob.lastSignal(1310));
        assertEquals(3, draw.get("scope_user_cnt").getAsInt());
        assertEquals(2, draw.get("result").getAsString().split(",").length);
        // the owner's room shows the draw: two prizes among three
        AppDriver.awaitText(await(() -> LiveRoomDriver.find(decor, R.id.tvLuckyCnt, View::isShown)), "2");
        AppDriver.awaitText(LiveRoomDriver.find(decor, R.id.tvLotteryCnt, View::isShown), "3");
        // a reel for each winner
        assertEquals(View.VISIBLE, LiveRoomDriver.find(decor, R.id.gTwo, v -> true).getVisibility());
        assertEquals(View.GONE, LiveRoomDriver.find(decor, R.id.gThree, v -> true).getVisibility());
    }
}

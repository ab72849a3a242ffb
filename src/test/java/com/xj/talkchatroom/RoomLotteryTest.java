package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.xj.talkchatroom.activity.NewLivingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WsServer;

/**
 * Job 35: the owner draws two winners among everyone in the room (settings, room games, lottery); the room is told
 * the result and the owner sees the draw. The owner starts a vote between the mic users, votes, and at the end of its
 * time everyone sees its result.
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
                + "\"room_seats\":[{\"room_id\":541,\"idx\":0,\"user_id\":7},{\"room_id\":541,\"idx\":1,\"user_id\":8}],"
                + "\"room_members\":[{\"room_id\":541,\"user_id\":8},{\"room_id\":541,\"user_id\":9}]}");
        driver.mainScreen(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void ownerDrawsWinnersForTheRoom() {
        NewLivingActivity room = LiveRoomDriver.openRoom(541, "Ann的派对");
        await(() -> driver.ws.members(WsServer.roomKey(541)).contains(7L));
        AppDriver.Member bob = driver.app.member(8, "tok-8", 541);
        View decor = room.getWindow().getDecorView();

        await(() -> LiveRoomDriver.showsPart(LiveRoomDriver.find(decor, R.id.rv_room_broadcasters, View::isShown), "Ann"));
        LiveRoomDriver.roomSetting(room, "派对玩法");
        AppDriver.tapShown(await(() -> LiveRoomDriver.rowWithText(R.id.recycler_view, "派对抽奖")));
        await(() -> LiveRoomDriver.inWindows(R.id.rbTwo)).performClick(); // a radio button has no click listener of its own
        AppDriver.tapShown(LiveRoomDriver.inWindows(R.id.tvStartLottery));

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

    @Test
    public void aVoteBetweenMicUsersEndsWithItsResult() {
        NewLivingActivity room = LiveRoomDriver.openRoom(541, "Ann的派对");
        AppDriver.Member bob = driver.app.member(8, "tok-8", 541);
        // the owner's settings offer the room games once the host seat shows her
        await(() -> LiveRoomDriver.showsPart(LiveRoomDriver.find(room.getWindow().getDecorView(), R.id.rv_room_broadcasters, View::isShown), "Ann"));
        LiveRoomDriver.roomSetting(room, "派对玩法");
        AppDriver.tapShown(await(() -> LiveRoomDriver.rowWithText(R.id.recycler_view, "投票")));

        // both mic users, a time of its own (2 s), single choice
        View start = await(() -> AppDriver.popupOf(room));
        AppDriver.tapShown(LiveRoomDriver.row(start, R.id.recycler_view_user, "主持麦"));
        AppDriver.tapShown(LiveRoomDriver.row(start, R.id.recycler_view_user, "1号麦"));
        AppDriver.tapShown(LiveRoomDriver.row(start, R.id.recycler_view_time, "自定义"));
        LiveRoomDriver.typeInEditor("2");
        LiveRoomDriver.row(start, R.id.recycler_view_time, "2秒");
        AppDriver.tapShown(LiveRoomDriver.row(start, R.id.recycler_view_type, "单选"));
        AppDriver.tapShown(start.findViewById(R.id.tv_complete));
        JsonObject started = await(() -> bob.lastSignal(2400));
        assertEquals(2, started.getAsJsonArray("options").size());

        // the vote opens for the room: the owner votes for seat 1
        View vote = await(() -> {
            View shown = AppDriver.popupOf(room);
            return shown != null && LiveRoomDriver.find(shown, R.id.tv_stow, View::isShown) != null ? shown : null;
        });
        AppDriver.tapShown(LiveRoomDriver.row(vote, R.id.recycler_view_user, "1号麦"));
        AppDriver.tapShown(LiveRoomDriver.find(vote, R.id.tv_complete, View::isShown));
        await(() -> bob.lastSignal(2401) != null);

        // at the end of its time the room gets the result, and the owner sees it: Bob first with one vote
        JsonObject ended = await(() -> bob.lastSignal(2402), java.time.Duration.ofMillis(100), java.time.Duration.ofSeconds(10));
        assertEquals(1, ended.get("status").getAsInt());
        TextView first = await(() -> (TextView) LiveRoomDriver.inWindows(R.id.one_pk_name));
        AppDriver.awaitText(first, "Bob");
        AppDriver.awaitText((TextView) LiveRoomDriver.inWindows(R.id.one_pk_count), "1票");
        AppDriver.awaitText((TextView) LiveRoomDriver.inWindows(R.id.two_pk_name), "Ann");
        AppDriver.awaitText((TextView) LiveRoomDriver.inWindows(R.id.two_pk_count), "0票");
    }
}

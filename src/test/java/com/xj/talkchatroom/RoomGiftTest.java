package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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

/**
 * Job 29: a gift sent to the member on a seat costs the sender its price, shows in the room's chat and on the
 * receiver's gift record; one the sender cannot pay for is refused and costs nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {
    private LiveRoomDriver driver;
    private NewLivingActivity room;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":100},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"}],"
                + "\"rooms\":[{\"id\":501,\"user_id\":8,\"name\":\"Bob的派对\",\"mode\":0}],"
                + "\"room_members\":[{\"room_id\":501,\"user_id\":8}],\"room_seats\":[{\"room_id\":501,\"idx\":1,\"user_id\":8}],"
                + "\"gift_items\":[{\"id\":\"31\",\"name\":\"玫瑰\",\"gift_price\":10,\"price_type\":2,\"cate\":1},"
                + "{\"id\":\"32\",\"name\":\"火箭\",\"gift_price\":500,\"price_type\":2,\"cate\":1}]}");
        driver.mainScreen(7, "tok-7");
        AppRouter.openPrivateRoom(AppDriver.app(), 501);
        LiveRoomDriver.open(LoadRoominfoActivity.class);
        room = LiveRoomDriver.open(NewLivingActivity.class);
        LiveRoomDriver.awaitOrTell(() -> LiveRoomDriver.showsPart(room.findViewById(R.id.rv_room_broadcasters), "Bob"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Opens the gift panel, picks the gift and sends one to the member on the seat. */
    private void send(String gift) {
        LiveRoomDriver.tap(room.findViewById(R.id.svga_gift_place_view));
        View panel = LiveRoomDriver.awaitOrTell(() -> LiveRoomDriver.find(room.findViewById(R.id.fl_gift), R.id.tv_present, View::isShown));
        LiveRoomDriver.tap(LiveRoomDriver.row(room.findViewById(R.id.fl_gift), R.id.vp_gift, gift));
        LiveRoomDriver.tap(LiveRoomDriver.find(room.findViewById(R.id.fl_gift), R.id.tv_present, View::isShown));
    }

    @Test
    public void aGiftCostsItsPriceAndShowsInTheRoom() {
        send("玫瑰");
        LiveRoomDriver.awaitOrTell(() -> "已赠送".equals(AppDriver.latestToast()));
        assertEquals(90, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
        TextView balance = LiveRoomDriver.find(room.findViewById(R.id.fl_gift), R.id.tv_diamond, View::isShown);
        AppDriver.awaitText(balance, "钻石：90");
        JsonObject record = driver.server.find("gifts", "to", "8");
        assertEquals("31", record.get("gift_id").getAsString());
        assertEquals("7", record.get("from").getAsString());
        LiveRoomDriver.awaitOrTell(() -> LiveRoomDriver.showsPart(room.findViewById(R.id.rv_messages), "Ann", "赠送", "Bob", "玫瑰"));
    }

    @Test
    public void aGiftTheSenderCannotPayForIsRefused() {
        send("火箭");
        LiveRoomDriver.awaitOrTell(() -> "余额不足".equals(AppDriver.latestToast()));
        assertEquals(100, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
        assertEquals(null, driver.server.find("gifts", "to", "8"));
    }
}

package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alrorix.forest.AppDriver;
import com.xj.talkchatroom.activity.NewLivingActivity;
import com.xj.talkchatroom.activity.UpdateRoomNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 33: the owner opens the room's 派对管理 page from its settings (it says when the room was made), picks a background
 * there and renames the room (the room's header shows the new name); a member who is not a manager cannot rename it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"}],"
                + "\"rooms\":[{\"id\":100,\"owner_id\":7,\"name\":\"夜聊小屋\",\"rule\":\"友善聊天\",\"mode\":0,\"create_at\":\"2024-05-01\"}],"
                // Ann, the owner, hosts on seat 0 (the room's management is the host's)
                + "\"room_seats\":[{\"room_id\":100,\"idx\":0,\"user_id\":7}],"
                + "\"backgrounds\":[{\"id\":3,\"name\":\"星空\",\"url\":\"https://cdn.example/bg/3.png\"},"
                + "{\"id\":4,\"name\":\"海边\",\"url\":\"https://cdn.example/bg/4.png\"}]}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void ownerSetsTheBackgroundAndRenamesTheRoom() {
        driver.mainScreen(7, "tok-7");
        NewLivingActivity room = LiveRoomDriver.openRoom(100, "夜聊小屋");
        View page = LiveRoomDriver.partyManagement(room, "Ann");
        AppDriver.awaitText(page.findViewById(R.id.room_set_create_time), "2024-05-01创建");

        AppDriver.tapShown(page.findViewById(R.id.rl_room_bg));
        AppDriver.tapShown(AppDriver.await(() -> LiveRoomDriver.rowWithText(R.id.rv_room_bgs, "海边")));
        AppDriver.await(() -> "设置成功".equals(AppDriver.latestToast()));
        assertEquals("https://cdn.example/bg/4.png", driver.server.find("rooms", "id", "100").get("background_img_url").getAsString());

        AppDriver.pass(java.time.Duration.ofMillis(600)); // a row takes one tap in 500 ms
        AppDriver.tapShown(page.findViewById(R.id.rl_room_name));
        UpdateRoomNameActivity editor = AppDriver.openStarted(UpdateRoomNameActivity.class);
        ((EditText) editor.findViewById(R.id.et_name)).setText("  周末夜聊小屋 ");
        AppDriver.tapShown(editor.findViewById(R.id.tv_right));
        AppDriver.await(editor::isFinishing);
        assertEquals("周末夜聊小屋", driver.server.find("rooms", "id", "100").get("name").getAsString());
        assertEquals("友善聊天", driver.server.find("rooms", "id", "100").get("rule").getAsString());
        // the room's header, as every member's, shows the new name
        AppDriver.awaitText(LiveRoomDriver.find(room.getWindow().getDecorView(), R.id.tv_room_title, View::isShown), "周末夜聊小屋");
    }

    @Test
    public void aTurnOfThePhoneWhileTheModeSheetShowsKeepsTheRoomScreen() {
        driver.server.collection("room_modes").add(LiveRoomDriver.json("{\"mode\":0,\"name\":\"语音派对\",\"tags\":[]}"));
        driver.server.collection("room_modes").add(LiveRoomDriver.json("{\"mode\":2,\"name\":\"电台\",\"tags\":[]}"));
        driver.mainScreen(7, "tok-7");
        com.evroro.basedata.utils.router.AppRouter.openPrivateRoom(AppDriver.app(), 100);
        AppDriver.openStarted(com.xj.talkchatroom.activity.LoadRoominfoActivity.class);
        ActivityController<NewLivingActivity> room =
                Robolectric.buildActivity(NewLivingActivity.class, AppDriver.awaitStarted(NewLivingActivity.class)).setup();
        AppDriver.await(() -> LiveRoomDriver.showsPart(LiveRoomDriver.find(room.get().getWindow().getDecorView(), R.id.rv_room_broadcasters, View::isShown), "Ann"));
        LiveRoomDriver.roomSetting(room.get(), "派对模式");
        AppDriver.await(() -> LiveRoomDriver.rowWithText(R.id.rvModes, "电台"));
        // the phone is turned while the mode sheet shows; the room screen comes back, and the mode is switched there
        room.recreate();
        LiveRoomDriver.roomSetting(room.get(), "派对模式");
        AppDriver.tapShown(AppDriver.await(() -> LiveRoomDriver.rowWithText(R.id.rvModes, "电台")).findViewById(R.id.tvMode));
        AppDriver.tapShown(AppDriver.textView(AppDriver.await(() -> AppDriver.popupOf(room.get())), "确认"));
        AppDriver.await(() -> driver.server.find("rooms", "id", "100").get("mode").getAsInt() == 2);
    }

    @Test
    public void aMemberCannotRenameIt() {
        driver.app.signIn(8, "tok-8");
        UpdateRoomNameActivity editor = open();
        ((EditText) editor.findViewById(R.id.et_name)).setText("别人的小屋");
        AppDriver.tapShown(editor.findViewById(R.id.tv_right));
        AppDriver.await(() -> driver.server.last("PATCH", "interactive/room/100") != null);
        AppDriver.await(() -> "你好像没有权限哦~".equals(AppDriver.latestToast()));
        assertFalse(editor.isFinishing());
        assertEquals("夜聊小屋", driver.server.find("rooms", "id", "100").get("name").getAsString());
    }

    /** The room-name editor as the 派对管理 page opens it (type 0, the current name filled in). */
    private static UpdateRoomNameActivity open() {
        Intent intent = new Intent().putExtra("content", "夜聊小屋").putExtra("type", 0).putExtra("roomId", "100");
        return Robolectric.buildActivity(UpdateRoomNameActivity.class, intent).setup().get();
    }
}

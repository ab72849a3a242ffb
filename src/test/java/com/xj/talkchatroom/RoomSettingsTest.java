package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.alrorix.forest.AppDriver;
import com.xj.talkchatroom.activity.UpdateRoomNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 33: renaming a room from its settings, as its owner; a member who is not a manager cannot. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"}],"
                + "\"rooms\":[{\"id\":100,\"owner_id\":7,\"name\":\"夜聊小屋\",\"rule\":\"友善聊天\"}]}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void ownerRenamesTheRoom() {
        driver.app.signIn(7, "tok-7");
        UpdateRoomNameActivity editor = open();
        ((EditText) editor.findViewById(R.id.et_name)).setText("  周末夜聊小屋 ");
        AppDriver.tap(editor.findViewById(R.id.tv_right));
        AppDriver.await(editor::isFinishing);
        assertEquals("周末夜聊小屋", driver.server.find("rooms", "id", "100").get("name").getAsString());
        assertEquals("友善聊天", driver.server.find("rooms", "id", "100").get("rule").getAsString());
    }

    @Test
    public void aMemberCannotRenameIt() {
        driver.app.signIn(8, "tok-8");
        UpdateRoomNameActivity editor = open();
        ((EditText) editor.findViewById(R.id.et_name)).setText("别人的小屋");
        AppDriver.tap(editor.findViewById(R.id.tv_right));
        AppDriver.await(() -> driver.server.last("PATCH", "interactive/room/100") != null);
        AppDriver.await(() -> "你好像没有权限哦~".equals(AppDriver.latestToast()));
        assertFalse(editor.isFinishing());
        assertEquals("夜聊小屋", driver.server.find("rooms", "id", "100").get("name").getAsString());
    }

    /** The room-name editor as the settings page opens it (type 0, the current name filled in). */
    private static UpdateRoomNameActivity open() {
        Intent intent = new Intent().putExtra("content", "夜聊小屋").putExtra("type", 0).putExtra("roomId", "100");
        return Robolectric.buildActivity(UpdateRoomNameActivity.class, intent).setup().get();
    }
}

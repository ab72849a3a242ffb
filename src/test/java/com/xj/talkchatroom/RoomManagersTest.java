package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonElement;
import com.xj.talkchatroom.activity.LiveUserListActivity;
import com.xj.talkchatroom.activity.RoomManagerActivity;
import com.xj.talkchatroom.activity.RoomManagerAddActivity;
import com.xj.talkchatroom.activity.adapter.LiveRoomManagerAdapter;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Job 34: the owner adds a room manager by user number; a muted user is taken off the no-chat list. */
@RunWith(RobolectricTestRunner.class)
public class RoomManagersTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"nickname\":\"Cat\"}],"
                + "\"rooms\":[{\"id\":100,\"owner_id\":7,\"name\":\"夜聊小屋\",\"managers\":[{\"id\":1,\"user_id\":\"9\"}]}],"
                + "\"blacklist\":[{\"room_id\":100,\"user_id\":8,\"t\":1,\"until\":0},{\"room_id\":100,\"user_id\":9,\"t\":0,\"until\":0}]}");
        driver.app.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void ownerAddsAManager() {
        ActivityController<RoomManagerActivity> controller = Robolectric.buildActivity(RoomManagerActivity.class,
                RoomManagerActivity.RoomManagerLauncher.start(AppDriver.app(), "100")).setup();
        RoomManagerActivity managers = controller.get();
        RecyclerView list = managers.findViewById(R.id.rvManagers);
        AppDriver.await(() -> names(list).equals(List.of("Cat")));

        AppDriver.tap(managers.getFootView());
        RoomManagerAddActivity add = AppDriver.open(AppDriver.nextStarted());
        AppDriver.tap(add.findViewById(R.id.tv_add));
        Activity editor = AppDriver.open(AppDriver.nextStarted());
        ((EditText) editor.findViewById(R.id.et_content)).setText("8");
        AppDriver.tap(editor.findViewById(R.id.btn_submit));
        AppDriver.await(() -> "操作成功".equals(AppDriver.latestToast()));

        // back on the manager list, which reloads when it shows again
        controller.pause().resume();
        AppDriver.await(() -> names(list).equals(List.of("Cat", "Bob")));
        List<String> stored = new ArrayList<>();
        for (JsonElement m : driver.server.find("rooms", "id", "100").getAsJsonArray("managers")) {
            stored.add(m.getAsJsonObject().get("user_id").getAsString());
        }
        assertEquals(List.of("9", "8"), stored);
    }

    @Test
    public void mutedUserIsTakenOffTheNoChatList() {
        LiveUserListActivity muted = Robolectric.buildActivity(LiveUserListActivity.class,
                LiveUserListActivity.start(AppDriver.app(), 1, "100")).setup().get();
        RecyclerView list = muted.findViewById(R.id.rv_black_list);
        AppDriver.await(() -> list.getChildCount() == 1);
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString());

        AppDriver.tap(list.getChildAt(0).findViewById(R.id.tv_unforbidden));
        AppDriver.await(() -> driver.server.collection("blacklist").size() == 1);
        AppDriver.await(() -> list.getChildCount() == 0 || list.getChildAt(0).findViewById(R.id.tv_member_name) == null);
        // the no-entry list keeps its user
        assertEquals(9, driver.server.collection("blacklist").get(0).getAsJsonObject().get("user_id").getAsInt());
        assertFalse(muted.isFinishing());
    }

    /** The managers' names the list holds. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (LiveUserManager m : ((LiveRoomManagerAdapter) list.getAdapter()).getData()) out.add(m.getUser().getNickname());
        return out;
    }
}

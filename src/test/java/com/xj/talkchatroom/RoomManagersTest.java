/*
 * Tests for the room's party management page, run under Robolectric against a LiveRoomDriver
 * seeded from a JSON fixture: owner Ann (7), one stored manager (user 9) and two blacklist entries
 * for Bob (t 1) and user 9 (t 0). setUp signs Ann in, opens room 100 and reaches the management
 * page, which both tests start from; tearDown stops the driver. One test goes from the manager
 * list to the add page and an editor screen, submits user number 8, then cycles the list
 * activity's lifecycle so it reloads and checks both the shown names and the server's stored
 * order. The other unmutes Bob and checks that only user 9's entry stays on the server.
 */
package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonElement;
import com.xj.talkchatroom.activity.LiveUserListActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;
import com.xj.talkchatroom.activity.RoomManagerActivity;
import com.xj.talkchatroom.activity.RoomManagerAddActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 34: from the room's 派对管理 page the owner adds a room manager by user number, and takes a muted user off the
 * no-chat list.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomManagersTest {
    private LiveRoomDriver driver;
    /**
     * The party management view opened in setUp; each test taps its rows.
     */
    private View page;

    @Before
    public void setUp() throws Exception {
        // The room's one manager keeps user_id as the string "9", so the stored list is later read
        // back as strings.
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"nickname\":\"Cat\"}],"
                + "\"rooms\":[{\"id\":100,\"owner_id\":7,\"name\":\"夜聊小屋\",\"mode\":0,\"managers\":[{\"id\":1,\"user_id\":\"9\"}]}],"
                // Ann, the owner, hosts on seat 0 (the room's management is the host's)
                + "\"room_seats\":[{\"room_id\":100,\"idx\":0,\"user_id\":7}],"
                + "\"blacklist\":[{\"room_id\":100,\"user_id\":8,\"t\":1,\"until\":0},{\"room_id\":100,\"user_id\":9,\"t\":0,\"until\":0}]}");
        driver.mainScreen(7, "tok-7");
        NewLivingActivity room = LiveRoomDriver.openRoom(100, "夜聊小屋");
        page = LiveRoomDriver.partyManagement(room, "Ann");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void ownerAddsAManager() {
        // One of four manager places is taken, by the seeded manager.
        AppDriver.awaitText(page.findViewById(R.id.part_manager_count), "已设置1/4");
        AppDriver.tapShown(page.findViewById(R.id.rl_room_manager));
        // The intent that started the activity is reused to build it under a controller, so the
        // test can later drive its pause and resume.
        ActivityController<RoomManagerActivity> controller = Robolectric.buildActivity(RoomManagerActivity.class,
                AppDriver.awaitStarted(RoomManagerActivity.class)).setup();
        RoomManagerActivity managers = controller.get();
        RecyclerView list = managers.findViewById(R.id.rvManagers);
        AppDriver.await(() -> names(list).equals(List.of("Cat")));

        // The footer view exists only once the list has loaded, so it is awaited before being
        // tapped.
        AppDriver.tapShown(AppDriver.await(managers::getFootView));
        RoomManagerAddActivity add = AppDriver.openStarted(RoomManagerAddActivity.class);
        AppDriver.tapShown(add.findViewById(R.id.tv_add));
        // The editor is whichever activity the add button starts next, so it is opened without
        // naming its class.
        Activity editor = AppDriver.open(AppDriver.nextStarted());
        ((EditText) editor.findViewById(R.id.et_content)).setText("8");
        AppDriver.tapShown(editor.findViewById(R.id.btn_submit));
        AppDriver.await(() -> "操作成功".equals(AppDriver.latestToast()));

        // back on the manager list, which reloads when it shows again
        AppDriver.tapShown(add.findViewById(R.id.iv_back));
        // Pausing first means resume runs as a return to the page; the new manager is then
        // expected after Cat, not before.
        controller.pause().resume();
        AppDriver.await(() -> names(list).equals(List.of("Cat", "Bob")));
        List<String> stored = new ArrayList<>();
        // The server keeps managers in insertion order, so the seeded "9" comes before the added
        // "8".
        for (JsonElement m : driver.server.find("rooms", "id", "100").getAsJsonArray("managers")) {
            stored.add(m.getAsJsonObject().get("user_id").getAsString());
        }
        assertEquals(List.of("9", "8"), stored);
    }

    @Test
    public void mutedUserIsTakenOffTheNoChatList() {
        AppDriver.tapShown(page.findViewById(R.id.ll_room_forbidden_msg_list));
        LiveUserListActivity muted = AppDriver.openStarted(LiveUserListActivity.class);
        View bob = LiveRoomDriver.row(muted.findViewById(R.id.rv_black_list), R.id.rv_black_list, "Bob");

        AppDriver.tapShown(bob.findViewById(R.id.tv_unforbidden));
        // The server's blacklist shrinks from two entries to one before the row is expected to
        // leave the list.
        AppDriver.await(() -> driver.server.collection("blacklist").size() == 1);
        AppDriver.await(() -> !LiveRoomDriver.shows(muted.findViewById(R.id.rv_black_list), "Bob"));
        // the no-entry list keeps its user
        assertEquals(9, driver.server.collection("blacklist").get(0).getAsJsonObject().get("user_id").getAsInt());
        assertFalse(muted.isFinishing());
    }

    /** The managers' names the list shows. */
    private static List<String> names(RecyclerView list) {
        // Only laid-out children with a shown tvName count, so rows without that view, such as the
        // footer, are skipped.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(R.id.tvName);
            if (name != null && name.isShown()) out.add(name.getText().toString());
        }
        return out;
    }
}

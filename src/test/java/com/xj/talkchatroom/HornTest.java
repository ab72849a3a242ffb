/*
 * Seeds Ann with two horns, plus Bob and two rooms, signs in as Ann and checks two flows. In the
 * first, Ann's app joins room 100 over the websocket while Bob is a member of room 101. A horn
 * sent from the room editor must reach Bob as signal 1501 with Ann's nickname in front, leave Ann
 * one horn on the server, close the editor and run across another open screen. The second opens
 * the gift dialog through its route path and checks that the fragment found by tag is a
 * CommonGiftDialogFragment.
 */
package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;

import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alrorix.forest.AppDriver;
import com.evroro.basedata.utils.router.RouteFinder;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.view.BroadCastAllView;
import com.xj.talkchatroom.activity.RoomEmojiSendMessageActivity;
import com.xj.talkchatroom.activity.RoomMemberActivity;
import com.xj.talkchatroom.fragment.CommonGiftDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Job 36: a horn sent from the room's message editor costs one horn and is shown to every user online. */
@RunWith(RobolectricTestRunner.class)
public class HornTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // Ann starts with horn 2, so one send should leave 1. Bob owns the other room, 101.
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"horn\":2},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"}],"
                + "\"rooms\":[{\"id\":100,\"owner_id\":7,\"name\":\"夜聊小屋\"},{\"id\":101,\"owner_id\":8,\"name\":\"别处\"}]}");
        driver.app.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void hornReachesEveryoneOnline() {
        // a screen of the app that stays open, and a user in another room
        RoomMemberActivity other = Robolectric.buildActivity(RoomMemberActivity.class).setup().get();
        // Ann's socket joins room 100 while Bob joins 101, so the horn must cross rooms to reach
        // him.
        driver.joinSocket(7, 100);
        AppDriver.Member bob = driver.app.member(8, "tok-8", 101);

        // Opens the editor for room 100 through its static opener; the activity itself is built
        // from the intent that call starts.
        RoomEmojiSendMessageActivity.openEditor(AppDriver.app(), new ConfigOptions.Builder().setRoomId("100").build(), null);
        RoomEmojiSendMessageActivity editor = AppDriver.open(AppDriver.nextStarted());
        AppDriver.tap(editor.findViewById(R.id.ll_trumpet));
        View horn = (View) AppDriver.await(() -> LiveRoomDriver.inWindows(R.id.rl_send)).getParent();
        // The count line must show the seeded 2 before any send.
        AppDriver.awaitText(horn.findViewById(R.id.tv_count), "当前剩余2喇叭");
        ((EditText) horn.findViewById(R.id.et_content)).setText("今晚八点开黑");
        AppDriver.tap(horn.findViewById(R.id.rl_send));

        // Polls Bob's member until a 1501 signal arrives. Its content is the nickname, a
        // full-width colon and the text.
        AppDriver.await(() -> bob.lastSignal(1501) != null);
        assertEquals("Ann：今晚八点开黑", bob.lastSignal(1501).get("content").getAsString());
        // 2 seeded minus 1 sent leaves 1 on Ann's server record.
        assertEquals(1, driver.server.find("users", "user_id", "7").get("horn").getAsInt());
        // The editor must finish itself after the send.
        AppDriver.await(editor::isFinishing);
        // the broadcast bar runs across the screen that is open (its text stays once it has passed)
        TextView shown = broadcastOf(other).findViewById(R.id.tv_max_gift_content);
        AppDriver.awaitText(shown, "Ann：今晚八点开黑");
    }

    /** The provider the chat and profile screens open the gift dialog with (named a trumpet dialog) is registered. */
    @Test
    public void giftDialogProviderOpensTheGiftDialog() {
        RoomMemberActivity screen = Robolectric.buildActivity(RoomMemberActivity.class).setup().get();
        ArrayList<Parcelable> users = new ArrayList<>();
        GiftUserBean bob = new GiftUserBean();
        bob.setUid("8");
        bob.setNickName("Bob");
        users.add(bob);
        // The route takes roomId 0, targetUid 8 and a user list holding only Bob as its extras.
        RouteFinder.findRoute("/living/COMMON_PROVIDER_TRUMPET_DIALOG").withInt("roomId", 0).withString("targetUid", "8")
                .withParcelableArrayList("userlist", users).apply();
        // The dialog is looked up by tag in the screen built at the start of this test.
        Fragment dialog = AppDriver.await(() -> screen.getSupportFragmentManager().findFragmentByTag("CommonGiftDialogFragment"));
        assertEquals(CommonGiftDialogFragment.class, dialog.getClass());
    }

    /**
     * Searches only the direct children of android.R.id.content. It returns null when the bar is
     * not attached there, and the caller's findViewById then throws a NullPointerException.
     */
    private static BroadCastAllView broadcastOf(RoomMemberActivity screen) {
        View content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < ((android.view.ViewGroup) content).getChildCount(); i++) {
            View v = ((android.view.ViewGroup) content).getChildAt(i);
            if (v instanceof BroadCastAllView) return (BroadCastAllView) v;
        }
        return null;
    }
}

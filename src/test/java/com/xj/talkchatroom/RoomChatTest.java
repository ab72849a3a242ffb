/*
 * Seeds room 521 of Bob, puts Ann on seat 1 and adds one emotion with id 11, then signs Ann in.
 * The test waits until the socket server lists Ann among the members of room 521, and only then
 * connects Bob as a second member client. Ann sends a text through the message editor and an
 * emotion through the room's panel. The test then checks that Bob's latest signals 1201 and 1202
 * carry the text, the emotion id and Ann's nickname, and that the text also shows in Ann's own
 * chat.
 */
package com.xj.talkchatroom;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.evroro.basedata.utils.router.AppRouter;
import com.google.gson.JsonObject;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;
import com.xj.talkchatroom.activity.RoomEmojiSendMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WsServer;

/** Job 30: in a voice room, a text message and an emotion reach the room's members; the message shows in the chat. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // Ann's seat is part of the seed because the emotion panel sends from a seat.
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"}],"
                + "\"rooms\":[{\"id\":521,\"user_id\":8,\"name\":\"Bob的派对\",\"mode\":0}],"
                // Ann sits on seat 1 (emotions are sent from a seat)
                + "\"room_seats\":[{\"room_id\":521,\"idx\":1,\"user_id\":7}],"
                + "\"emotions\":[{\"id\":\"11\",\"name\":\"开心\",\"icon\":\"https://cdn.example/e11.png\","
                + "\"animation\":\"https://cdn.example/e11.webp\",\"type\":1}]}");
        // Ann is signed in before each test, so the room is entered as user 7.
        driver.mainScreen(7, "tok-7");
    }

    @After
    public void tearDown() {
        // Stops the driver so that server and socket state end with the test.
        driver.stop();
    }

    @Test
    public void messageAndEmotionReachTheRoom() {
        AppRouter.openPrivateRoom(AppDriver.app(), 521);
        // The route starts the loader, which then starts the room screen.
        AppDriver.openStarted(LoadRoominfoActivity.class);
        NewLivingActivity room = AppDriver.openStarted(NewLivingActivity.class);
        // Polls until the socket server lists Ann (id 7, as a long) under room 521's key, so that
        // what she sends is fanned out to the room.
        await(() -> driver.ws.members(WsServer.roomKey(521)).contains(7L));
        // Bob joins room 521 as a separate client with his own token; he is the receiver whose
        // signals are checked.
        AppDriver.Member bob = driver.app.member(8, "tok-8", 521);
        View decor = room.getWindow().getDecorView();

        // The send button is tapped only once it is found and shown.
        AppDriver.tapShown(await(() -> LiveRoomDriver.find(decor, R.id.iv_send_message, View::isShown)));
        // The text is typed in a separate editor activity, which the tap starts.
        RoomEmojiSendMessageActivity editor = AppDriver.openStarted(RoomEmojiSendMessageActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText("大家好");
        AppDriver.tap(editor.findViewById(R.id.send_message));

        // Polls until Bob has received a 1201 signal, then reads its msg object.
        JsonObject said = await(() -> bob.lastSignal(1201)).getAsJsonObject("msg");
        assertEquals("大家好", said.get("content").getAsString());
        assertEquals("Ann", said.getAsJsonObject("user").get("nickname").getAsString());
        // the room's chat shows it too, as the server told every member
        await(() -> LiveRoomDriver.showsPart(decor, "大家好"));

        AppDriver.tapShown(LiveRoomDriver.find(decor, R.id.iv_room_emoj, View::isShown));
        // The emotion list is looked up across windows and polled until it exists.
        RecyclerView emotions = await(() -> (RecyclerView) LiveRoomDriver.inWindows(R.id.rv_emotions));
        // Returns null until the list has laid out a row, so await keeps polling until the first
        // emotion is there.
        View first = await(() -> emotions.getChildCount() > 0 ? emotions.getChildAt(0) : null);
        AppDriver.tap(first);
        // The seeded emotion id "11" must come back in Bob's 1202 signal, along with Ann's
        // nickname.
        JsonObject sent = await(() -> bob.lastSignal(1202)).getAsJsonObject("emotion");
        assertEquals("11", sent.get("emotion_id").getAsString());
        assertEquals("Ann", sent.getAsJsonObject("user").get("nickname").getAsString());
    }
}

/*
 * Tests the room's song sheet under Robolectric: the fixture gives room 100 three songs, two with
 * music_type 0 and one with music_type 1, and setUp only signs user 7 in without opening a room.
 * The test shows RoomSongFragment in a bare RoomMemberActivity, expects the list to count two
 * songs, taps the second, and then checks the server's play request, the sheet's now-playing line,
 * signal 1006 reaching member Bob with that song, and the room's stored bgm_id. Tapping the mode
 * button is then expected to store playlist_mode 1.
 */
package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.xj.talkchatroom.activity.RoomMemberActivity;
import com.xj.talkchatroom.fragment.RoomSongFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 32: the host picks a song of the room's playlist; the room is told to play it, and the play mode changes. */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // Song 3 has music_type 1 and is left out of the sheet's count of two.
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"}],"
                + "\"rooms\":[{\"id\":100,\"user_id\":7,\"name\":\"夜聊小屋\"}],"
                + "\"songs\":[{\"id\":1,\"room_id\":100,\"name\":\"晴天\",\"upload_by\":\"Ann\",\"url\":\"https://cdn.example/1.mp3\",\"music_type\":0},"
                + "{\"id\":2,\"room_id\":100,\"name\":\"稻香\",\"upload_by\":\"Bob\",\"url\":\"https://cdn.example/2.mp3\",\"music_type\":0},"
                + "{\"id\":3,\"room_id\":100,\"name\":\"剧本配乐\",\"upload_by\":\"Ann\",\"url\":\"https://cdn.example/3.mp3\",\"music_type\":1}]}");
        driver.app.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void hostPlaysASongForTheRoom() {
        // Bob joins before the song is picked so his connection can receive the play signal.
        AppDriver.Member bob = driver.app.member(8, "tok-8", 100);
        RoomMemberActivity room = Robolectric.buildActivity(RoomMemberActivity.class).setup().get();
        RoomSongFragment sheet = RoomSongFragment.newInstance("100", 0);
        sheet.show(room.getSupportFragmentManager(), "RoomSongFragment");
        // getView stays null until the fragment's view is created, so it is awaited.
        View view = AppDriver.await(sheet::getView);
        RecyclerView songs = view.findViewById(R.id.rv_songs);
        AppDriver.awaitText(view.findViewById(R.id.tv_count), "（2）");
        // The second row is taken only once exactly two rows are laid out.
        View second = AppDriver.await(() -> songs.getChildCount() == 2 ? songs.getChildAt(1) : null);
        assertEquals("稻香", ((TextView) second.findViewById(R.id.tv_song_name)).getText().toString());

        AppDriver.tap(second);
        // The play request reaches the server before the sheet's text is checked.
        AppDriver.await(() -> driver.server.last("POST", "interactive/room/100/playing/play") != null);
        // The line reads name, then " - ", then uploader: here 稻香 by Bob.
        AppDriver.awaitText(nowPlaying(view), "稻香 - Bob");
        JsonObject playing = AppDriver.await(() -> bob.lastSignal(1006));
        assertTrue(playing.get("is_playing").getAsBoolean());
        assertEquals(2, playing.getAsJsonObject("bgm").get("id").getAsInt());
        assertEquals(2, driver.server.find("rooms", "id", "100").get("bgm_id").getAsInt());

        // cycle -> repeat one
        AppDriver.tap(view.findViewById(R.id.iv_song_mode));
        // The room has no playlist_mode until the first change, so has() marks that the change was
        // stored.
        AppDriver.await(() -> driver.server.find("rooms", "id", "100").has("playlist_mode"));
        assertEquals(1, driver.server.find("rooms", "id", "100").get("playlist_mode").getAsInt());
    }

    /** The sheet's "now playing" line (the rows of the list have a song name view with the same id). */
    private static TextView nowPlaying(View sheet) {
        // Only the direct children of the list's parent are searched, so a row's tv_song_name
        // inside the RecyclerView is never returned; if none matches, the AssertionError fails the
        // test.
        ViewGroup parent = (ViewGroup) sheet.findViewById(R.id.rv_songs).getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == R.id.tv_song_name) return (TextView) parent.getChildAt(i);
        }
        throw new AssertionError("no now-playing line");
    }
}

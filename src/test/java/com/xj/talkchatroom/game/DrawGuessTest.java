package com.xj.talkchatroom.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xj.talkchatroom.LiveRoomDriver;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.RoomEmojiSendMessageActivity;
import com.xj.talkchatroom.game.board.view.LivingBoardFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import standin.WsServer;

/** Job 48, draw and guess: what the drawer draws reaches the others in the room; a right guess scores. */
@RunWith(RobolectricTestRunner.class)
public class DrawGuessTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // Ann (7) draws this turn in room 100 (draw-and-guess mode); Bo (8) is in the room to guess
        driver = new LiveRoomDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bo\"}],"
                + "\"rooms\":[{\"id\":100,\"user_id\":7,\"name\":\"你画我猜\",\"mode\":4,\"broadcaster_cnt\":5}],"
                + "\"room_members\":[{\"room_id\":100,\"user_id\":8}],"
                + "\"room_seats\":[{\"room_id\":100,\"idx\":0,\"user_id\":7},{\"room_id\":100,\"idx\":1,\"user_id\":8}],"
                + "\"draw_guess\":[{\"room_id\":\"100\",\"status\":2,\"turn_idx\":0,\"word\":\"西瓜\",\"hint\":\"水果\",\"seq\":1,"
                + "\"paint_board_id\":0,\"players\":[{\"idx\":0,\"user_id\":\"7\",\"score\":0,\"drawn\":true},"
                + "{\"idx\":1,\"user_id\":\"8\",\"score\":0,\"drawn\":false}]}]}");
        driver.server.find("draw_guess", "room_id", "100").addProperty("phase_end", System.currentTimeMillis() + 60_000);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aStrokeDrawnReachesTheOtherMember() {
        AppDriver.Member bo = driver.app.member(8, "tok-8", 100);
        View canvas = annsCanvas();

        stroke(canvas, 20, 20, 120, 90);

        JsonObject sent = AppDriver.await(() -> lastSent(WsServer.OP_DRAW));
        JsonObject got = AppDriver.await(() -> bo.last(WsServer.OP_DRAW_DATA));
        JsonArray packs = got.getAsJsonArray("package_list");
        assertTrue(packs.size() > 0);
        assertEquals(sent.getAsJsonArray("package_list"), packs);
        assertEquals(100, got.get("room_id").getAsInt());
        assertTrue(got.get("paint_board_id").getAsInt() > 0);
    }

    @Test
    public void aStrokeTheSystemCancelsStillReachesTheOtherMember() {
        AppDriver.Member bo = driver.app.member(8, "tok-8", 100);
        View canvas = annsCanvas();

        // a short stroke whose gesture the system takes over (cancels) before the finger lifts
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_MOVE, 60, 50, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 32, MotionEvent.ACTION_CANCEL, 60, 50, 0));
        AppDriver.idle();

        JsonObject got = AppDriver.await(() -> bo.last(WsServer.OP_DRAW_DATA));
        assertTrue(got.getAsJsonArray("package_list").size() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStrokeWhosePacksArriveOutOfOrderIsDrawnWhole() {
        LivingBoardFragment board = bosBoard();
        View canvas = board.requireView().findViewById(R.id.dpv_main);

        // Ann's stroke left to right in three packs; the third reaches Bo before the second
        String room = WsServer.roomKey(100);
        driver.ws.push(room, WsServer.OP_DRAW_DATA, drawData(1, "0;5;1;2;1;0;0;0;!320.0;180.0;0;#ff000000;8.0;10.0,90.0|60.0,90.0;"));
        driver.ws.push(room, WsServer.OP_DRAW_DATA, drawData(3, "0;5;3;4;0;1;0;0;!320.0;180.0;2;#ff000000;8.0;200.0,90.0|300.0,90.0;"));
        driver.ws.push(room, WsServer.OP_DRAW_DATA, drawData(2, "0;5;2;3;0;0;0;0;!320.0;180.0;1;#ff000000;8.0;100.0,90.0|150.0,90.0;"));

        // the stroke's right half, drawn from the third pack, shows on Bo's board
        AppDriver.await(() -> {
            Bitmap shot = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.draw(new Canvas(shot));
            for (int x = shot.getWidth() / 2; x < shot.getWidth(); x++) {
                for (int y = 0; y < shot.getHeight(); y++) {
                    int px = shot.getPixel(x, y);
                    if (Color.alpha(px) > 128 && Color.red(px) < 128) return true;
                }
            }
            return false;
        });
    }

    /** Ann enters room 100 and, once the game's status is in, sees the word she is to draw; her board. */
    private View annsCanvas() {
        LivingBoardFragment board = driver.enter(7, "tok-7", "100", LivingBoardFragment.class);
        TextView word = board.requireView().findViewById(R.id.tv_word_tips_1);
        AppDriver.await(() -> word.isShown() && "西瓜".contentEquals(word.getText()));
        return board.requireView().findViewById(R.id.dpv_main);
    }

    /** Bo enters room 100 and, once the game's status is in, sees the word's hint, as he is to guess; his board fragment. */
    private LivingBoardFragment bosBoard() {
        LivingBoardFragment board = driver.enter(8, "tok-8", "100", LivingBoardFragment.class);
        TextView hint = board.requireView().findViewById(R.id.tv_word_tips_2);
        AppDriver.await(() -> hint.isShown() && "水果".contentEquals(hint.getText()));
        return board;
    }

    private static String drawData(int packageId, String content) {
        return "{\"room_id\":100,\"paint_board_id\":5,\"paint_board_type\":0,\"package_list\":[{\"package_id\":"
                + packageId + ",\"package_type\":0,\"content\":\"" + content + "\"}]}";
    }

    @Test
    public void aRightGuessSaidInTheChatScoresAndEndsTheTurn() {
        // Bo, who guesses, sees the word's hint
        LivingBoardFragment board = bosBoard();
        // the buttons a guest has not (start/end, more time, share, save) take their words with them
        LiveRoomDriver.assertNoWordWithoutIcon(board.requireView(), R.id.ivBoardController, "开始/结束",
                R.id.iv_delay_time, "加时", R.id.iv_share, "分享", R.id.iv_download, "保存");

        guess(board, "西瓜");

        // the first right guess scores 3 for the guesser and 1 for the drawer; everyone has guessed, so the turn ends
        JsonObject game = AppDriver.await(() -> {
            JsonObject g = driver.server.find("draw_guess", "room_id", "100");
            return g.get("status").getAsInt() == 3 ? g : null;
        });
        JsonArray players = game.getAsJsonArray("players");
        assertEquals(1, players.get(0).getAsJsonObject().get("score").getAsInt());
        assertEquals(3, players.get(1).getAsJsonObject().get("score").getAsInt());
        // a guess is not said in the room's chat, where it would give the word away
        assertEquals(0, driver.server.collection("room_msgs").size());
    }

    @Test
    public void theTurnsResultShowsTheSeatThatGuessedRight() {
        // seat 0 is free: Ann draws on seat 1, Bo guesses on seat 2
        driver.server.collection("room_seats").get(0).getAsJsonObject().addProperty("idx", 1);
        driver.server.collection("room_seats").get(1).getAsJsonObject().addProperty("idx", 2);
        JsonObject game = driver.server.find("draw_guess", "room_id", "100");
        game.addProperty("turn_idx", 1);
        game.getAsJsonArray("players").get(0).getAsJsonObject().addProperty("idx", 1);
        game.getAsJsonArray("players").get(1).getAsJsonObject().addProperty("idx", 2);
        LivingBoardFragment board = bosBoard();

        guess(board, "西瓜");

        // the turn's result: one right guess, and one winner's avatar shown
        View screen = board.requireActivity().getWindow().getDecorView();
        AppDriver.await(() -> LiveRoomDriver.find(screen, R.id.tv_answer, View::isShown));
        ViewGroup winners = LiveRoomDriver.find(screen, R.id.ll_right_members, v -> true);
        int shown = 0;
        for (int i = 0; i < winners.getChildCount(); i++) shown += winners.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        assertEquals(1, shown);
    }

    @Test
    public void theGamesEndShowsNoFollowButtonForAPlayerFollowedAlready() {
        // Bo follows Ann and has drawn his turn, so Bo's right guess ends the game
        driver.server.collection("follows").add(JsonParser.parseString("{\"from\":\"8\",\"to\":\"7\"}"));
        driver.server.find("draw_guess", "room_id", "100").getAsJsonArray("players").get(1).getAsJsonObject().addProperty("drawn", true);
        LivingBoardFragment board = bosBoard();

        guess(board, "西瓜");

        View ann = AppDriver.await(() -> {
            View list = LiveRoomDriver.inWindows(R.id.draw_finish_dialog);
            return list == null ? null : AppDriver.rowNow(list, R.id.draw_finish_dialog, "Ann");
        });
        AppDriver.await(() -> !ann.findViewById(R.id.iv_add_friend).isShown());
    }

    @Test
    public void aWrongGuessesTipOnceHiddenStaysHiddenWhenTheGuessersSeatChanges() {
        LivingBoardFragment board = bosBoard();

        guess(board, "苹果");
        // Bo's seat shows the wrong guess for a while, then hides it
        View tip = AppDriver.await(() -> LiveRoomDriver.find(board.requireView(), R.id.ll_tips, v -> v.isShown() && AppDriver.textView(v, "苹果") != null));
        AppDriver.await(() -> !tip.isShown());

        // Ann, the owner, mutes Bo's seat; the room is told of the seat's change
        driver.ws.signal(100, 1005, JsonParser.parseString("{\"broadcaster\":{\"idx\":1,\"is_muted\":true,\"countdown_until\":0,"
                + "\"user\":{\"id\":\"8\",\"user_guid\":\"8\",\"nickname\":\"Bo\",\"avatar\":\"\"}}}"));
        AppDriver.pass(Duration.ofSeconds(1));
        assertFalse(tip.isShown());
    }

    @Test
    public void likesThatArriveWhileALikeFadesOutAllShow() throws InterruptedException {
        ShadowChoreographer.setPaused(true); // frames come with the looper's time, so a row takes its time to fade
        JsonObject timing = new JsonObject();
        timing.addProperty("result", 60_000); // the turn's result stays up while the likes come
        driver.server.db.add("draw_timing", timing);
        LivingBoardFragment board = bosBoard();
        guess(board, "西瓜");
        View screen = board.requireActivity().getWindow().getDecorView();
        AppDriver.await(() -> LiveRoomDriver.find(screen, R.id.tv_answer, View::isShown));
        ViewGroup likes = LiveRoomDriver.find(screen, R.id.layout_flower_barrage, v -> true);

        // two likes show as two rows; after 3 s the older row fades out, and a third like comes in meanwhile
        like(7, "Ann");
        AppDriver.await(() -> "Ann赞了这幅画 x1".equals(likeRow(likes, 0)));
        like(9, "Cy");
        AppDriver.await(() -> "Cy赞了这幅画 x1".equals(likeRow(likes, 0)) && likes.getChildAt(0).getScaleX() == 1f);
        View fading = likes.getChildAt(1);
        AppDriver.await(() -> fading.getScaleX() < 0.6f);
        like(10, "Dan");
        Thread.sleep(500); // Dan's like reaches the main looper while the row still fades
        AppDriver.await(() -> "Dan赞了这幅画 x1".equals(likeRow(likes, 0)));
        // the likes after it show each in a row of its own
        like(11, "Eve");
        AppDriver.await(() -> "Eve赞了这幅画 x1".equals(likeRow(likes, 0)));
        like(12, "Fay");
        AppDriver.await(() -> "Fay赞了这幅画 x1".equals(likeRow(likes, 0)) && "Eve赞了这幅画 x1".equals(likeRow(likes, 1)));
    }

    /** A guess typed in the room's input and sent. */
    private static void guess(LivingBoardFragment board, String word) {
        AppDriver.tapShown(board.requireView().findViewById(R.id.etInputText));
        RoomEmojiSendMessageActivity editor = AppDriver.openStarted(RoomEmojiSendMessageActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText(word);
        AppDriver.tap(editor.findViewById(R.id.send_message));
    }

    /** A like of the drawing, as the room's signal brings it. */
    private void like(int userId, String nickname) {
        JsonObject like = new JsonObject();
        like.addProperty("cnt", 1);
        like.addProperty("user_id", String.valueOf(userId));
        like.addProperty("nickname", nickname);
        like.addProperty("avatar", "");
        driver.ws.signal(100, 1602, like);
    }

    /** The text of a like's row, the newest first. */
    private static String likeRow(ViewGroup likes, int index) {
        return likes.getChildCount() <= index ? null
                : ((TextView) likes.getChildAt(index).findViewById(R.id.tv_content)).getText().toString();
    }

    /** A finger put down, moved and lifted on the view. */
    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        AppDriver.idle();
    }

    /** The last packet of that op the websocket stand-in received from the app. */
    private JsonObject lastSent(int op) {
        synchronized (driver.ws.received) {
            for (int i = driver.ws.received.size() - 1; i >= 0; i--) {
                if (driver.ws.received.get(i).op == op) return driver.ws.received.get(i).json();
            }
        }
        return null;
    }
}

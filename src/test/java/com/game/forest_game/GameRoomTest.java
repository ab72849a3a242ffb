/*
 * Drives the game room screen under Robolectric against a game server seeded with the shared users
 * and one room, 100007, owned by user 8. Each test gets a fresh GameRoomDriver from setUp and
 * stops it in tearDown. The tests act through the UI with taps, typed text and popups, then poll
 * with await until the screen or the server's collections reach the expected state. They cover
 * room creation and seating, typing a room password, the refusal of a short password in the
 * lobby's create pop, and an experience card used up by one played game.
 */
package com.game.forest_game;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alrorix.forest.AppDriver;
import com.alrorix.forest.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.game.GameServer;

/**
 * Job 40: create a game room or join one by its number and password; job 55: use an experience card in it, the
 * experience a game adds reading the same in the lobby (job 38).
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {
    /**
     * Holds the server data, the bots and the game server for one test; setUp builds a new one
     * before each test.
     */
    private GameRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // The seeded room is mode 1, password "1234", owner user 8 and season 0; the password
        // tests join it by its number.
        driver = new GameRoomDriver("{" + GameRoomDriver.USERS + ","
                + "\"game_rooms\":[{\"room_id\":100007,\"mode\":1,\"password\":\"1234\",\"owner_id\":8,\"season\":0}]}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aCreatedRoomShowsThePlayersTheServerSeats() {
        // Entered with a null room id, mode 1 and an empty password, a new room is made; the next
        // line finds it by owner 7.
        ForestGameActivity game = driver.enter(null, 1, "");
        // The room number is chosen by the server, so the test looks the room up by its owner
        // instead of assuming a number.
        com.google.gson.JsonObject made = driver.server.find("game_rooms", "owner_id", "7");
        String roomId = made.get("room_id").getAsString();
        assertEquals("房号：" + roomId, ((TextView) game.findViewById(R.id.tv_room_id)).getText().toString());
        // The room info has to be loaded before the owner check at the end, which would otherwise
        // read null.
        await(() -> game.getUpdateRoomInfo() != null);

        GameRoomDriver.Bot ben = driver.bot(8);
        // The bot joins with an empty password; its nickname in row 1 shows that the seat list was
        // refreshed from the server.
        ben.join(roomId, "");
        await(() -> "Ben".equals(game.getCenterAdapter().getData().get(1).getNickname()));
        // Row 0 is the creator's own seat.
        Room.RoomPlayer me = game.getCenterAdapter().getData().get(0);
        assertEquals("7", me.getId());
        assertEquals("7", game.getUpdateRoomInfo().getOwnerUid());
    }

    @Test
    public void aRoomWithAPasswordTakesTheOneTheUserTypes() {
        // User 8, the owner, takes a seat first, so the owner shows in row 0 when user 7 arrives.
        GameRoomDriver.Bot ben = driver.bot(8);
        ben.join("100007", "");

        // With the wrong password the game screen finishes, a toast reports the error, and the
        // server seats no one for user 7.
        ForestGameActivity wrong = enterTyping("100007", "4321");
        GameRoomDriver.await(wrong::isFinishing);
        assertEquals("房间密码错误", AppDriver.latestToast());
        // seatOf gives null while user 7 holds no seat in the room.
        assertEquals(null, driver.game.room("100007").seatOf("7"));

        // The retry on the same room with the right password seats the user; the test waits for
        // the screen's own index to read 2.
        ForestGameActivity game = enterTyping("100007", "1234");
        GameRoomDriver.await(() -> game.getSelfIdx() == 2);
        assertEquals("Ben", game.getCenterAdapter().getData().get(0).getNickname());
        assertEquals("8", game.getUpdateRoomInfo().getOwnerUid());
    }

    /** A room password switched on in the lobby's create pop but typed short is refused, and the pop stays for a retry. */
    @Test
    public void aRoomPasswordTypedShortIsRefused() {
        // Opens the six/ten lobby in mode 1 through the router; openNext picks up the activity
        // that this call starts.
        com.evroro.basedata.utils.router.AppRouter.openSixOrTenGame(1);
        SixOrTenGameMatchActivity lobby = AppDriver.openNext(SixOrTenGameMatchActivity.class);
        AppDriver.tapShown(lobby.findViewById(R.id.create_click_view));
        com.lxj.xpopup.core.BasePopupView create = await(() -> AppDriver.popupOf(lobby));
        // Turning the switch on makes the create pop check the typed code, so the two digits typed
        // next count as too short.
        create.findViewById(R.id.switch_push_btn).performClick();
        ((TextView) create.findViewById(R.id.pass_code)).setText("12");
        AppDriver.tapShown(create.findViewById(R.id.pop_match_create_view));

        await(() -> "请输入4位数的密码".equals(AppDriver.latestToast()));
        // The lobby still shows the same pop object, so it was not dismissed and the user can
        // correct the code.
        assertEquals(create, AppDriver.popupOf(lobby));
    }

    /** Job 55: an experience card of the bag, used from the room's experience list, is in effect for one game. */
    @Test
    public void anExperienceCardUsedInTheRoomLastsOneGame() {
        // Item 21 in the experience list and entry 21 in user 7's bag with count 2 give the room's
        // first card its two copies.
        driver.server.collection("experience_items").add(com.google.gson.JsonParser.parseString(
                "{\"productId\":21,\"content\":\"双倍经验卡\",\"productPrice\":10,\"priceType\":2}"));
        driver.server.collection("bag").add(com.google.gson.JsonParser.parseString(
                "{\"id\":21,\"user_id\":\"7\",\"count\":2,\"use_multi\":true,\"can_dress_up\":false}"));
        // Ann's experience, 10 short of level 3
        driver.server.collection("joker_levels").addAll(com.google.gson.JsonParser.parseString(
                "[{\"level\":1,\"exp\":0},{\"level\":2,\"exp\":100},{\"level\":3,\"exp\":200}]").getAsJsonArray());
        // With level thresholds of 0, 100 and 200, an exp of 190 is level 2, so the later LV.3
        // check needs the game to add at least 10.
        driver.server.find("users", "user_id", "7").add("joker", com.google.gson.JsonParser.parseString("{\"exp\":190}"));
        // The game server's phase timings are changed through this object: role goes to 6 and
        // every other listed phase to 1, which keeps the played game short.
        GameServer.Timing t = driver.game.timing;
        t.role = 6;
        t.deal = t.swap = t.discuss = t.attackTurn = t.preAuction = t.auction = t.finalResult = 1;
        ForestGameActivity game = driver.fullRoom();
        // The experience info has to arrive before the experience label is tapped.
        await(game::getExpInfo);
        AppDriver.tapShown(game.findViewById(R.id.game_exp_tv));
        androidx.recyclerview.widget.RecyclerView cards = await(() -> AppDriver.popupOf(game)).findViewById(R.id.exp_rv);
        AppDriver.awaitText(AppDriver.rowAt(cards, 0).findViewById(R.id.exp_des_tv), "暂未使用，剩余2张");
        AppDriver.tapShown(AppDriver.rowAt(cards, 0).findViewById(R.id.item_exp_shape_tv));
        // After the tap, the same row reads as in effect with one game left; the pop is then
        // closed so the prepare button can be reached.
        await(() -> "生效中，剩余1局".equals(((TextView) AppDriver.rowAt(cards, 0).findViewById(R.id.exp_des_tv)).getText().toString()));
        AppDriver.tapShown(AppDriver.popupOf(game).findViewById(R.id.exp_close_icon));

        // a game played to its end; the room offers a new one and reads the experience again
        driver.autoPlay(game.getRoomId(), driver.bots);
        AppDriver.tapShown(game.findViewById(R.id.prepare_iv));
        // The server's room sets finalResult when the game has ended.
        GameRoomDriver.await(() -> driver.game.room(game.getRoomId()).finalResult);
        // Experience above the seeded 190 shows that the game's gain has reached the screen.
        GameRoomDriver.await(() -> game.getExpInfo().getCurrent() > 190);
        AppDriver.tapShown(game.findViewById(R.id.game_exp_tv));
        // One game later the card is no longer in effect and one of its two copies is left.
        await(() -> AppDriver.textView(AppDriver.popupOf(game), "暂未使用，剩余1张"));
        java.util.List<String> inRoom = expShown(AppDriver.popupOf(game));
        assertEquals("LV.3", inRoom.get(0));

        // the lobby's experience details read the same
        com.evroro.basedata.utils.router.AppRouter.openSixOrTenGame(1);
        SixOrTenGameMatchActivity lobby = AppDriver.openNext(SixOrTenGameMatchActivity.class);
        AppDriver.tapShown(lobby.findViewById(R.id.detail_level_tv));
        // Both pops must show the same level text and the same experience text, in that order.
        assertEquals(inRoom, expShown(await(() -> AppDriver.popupOf(lobby))));
    }

    /** The level and the experience an experience pop shows. */
    private static java.util.List<String> expShown(android.view.View pop) {
        // Returns the level first and the experience second; the test compares the lists in this
        // order.
        return java.util.Arrays.asList(((TextView) pop.findViewById(R.id.pop_exp_level)).getText().toString(),
                ((TextView) pop.findViewById(R.id.pop_exp_tv)).getText().toString());
    }

    /** Opens a room by its number; the load screen asks for the password, which the user types. */
    private ForestGameActivity enterTyping(String roomId, String password) {
        // Started with an empty third argument, the load screen has to ask for the password in a
        // floating editor.
        com.evroro.basedata.utils.GameRouter.startGame(roomId, null, "");
        AppDriver.openNext(GameLoadActivity.class);
        android.app.Activity ask = AppDriver.openNext(com.obneno.app.lib_base.utils.FloatEditorDialog.class);
        ((android.widget.EditText) ask.findViewById(com.obneno.app.lib_base.R.id.et_content)).setText(password);
        // Submitting sends the typed password; the game screen opens even for a wrong password and
        // then finishes.
        AppDriver.tap(ask.findViewById(com.obneno.app.lib_base.R.id.btn_submit));
        return AppDriver.openNext(ForestGameActivity.class);
    }
}

package com.xj.talkchatroom.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrorix.forest.AppDriver;
import com.demo.base.utils.PrefsStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.CodedInputStream;
import com.unity3d.player.UnityPlayer;
import com.xj.talkchatroom.LiveRoomDriver;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.fragment.monopoly.LivingRealMonopolyFragment;
import com.xj.talkchatroom.unity.UnityPlayerCallbackReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import monopoly.GameOuterClass;
import standin.MonopolyServer;

/** Monopoly: the game in a room in the monopoly mode joins its game server and hands the game what it answers. */
@RunWith(RobolectricTestRunner.class)
public class MonopolyTest {
    private LiveRoomDriver driver;
    private MonopolyServer gameServer;

    @Before
    public void setUp() throws Exception {
        // Ann (7) owns room 100 in the monopoly mode; Bo (8) comes in as a guest
        driver = new LiveRoomDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bo\"}],"
                + "\"rooms\":[{\"id\":100,\"user_id\":7,\"name\":\"大富翁\",\"mode\":12,\"broadcaster_cnt\":5}],"
                + "\"room_members\":[{\"room_id\":100,\"user_id\":8}]}");
        gameServer = new MonopolyServer(driver.server).start();
        // the app's test environment, whose monopoly server certificate (assets dfw.txt) is the stand-in's
        new PrefsStore(AppDriver.app(), "CONSTANT").putInt2("URL_ENV", 3);
        UnityPlayer.messages.clear();
    }

    @After
    public void tearDown() {
        gameServer.stop();
        driver.stop();
    }

    @Test
    public void joiningTheGameSendsJoinGameAndShowsTheAnswer() throws Exception {
        LivingRealMonopolyFragment room = driver.enter(8, "tok-8", "100", LivingRealMonopolyFragment.class);
        // the buttons a guest has not (end game, chat, emotions) take their words with them
        LiveRoomDriver.assertNoWordWithoutIcon(room.requireView(), R.id.ivMonopolyController, "结束游戏",
                R.id.iv_send_message, "聊天", R.id.iv_room_emoj, "表情");

        // the game, once loaded, asks for its game (action 2), then to be connected with a 5 s heartbeat (10000)
        UnityPlayerCallbackReceiver.eventHandler.handleUnityEvent("2", "");
        JsonObject login = JsonParser.parseString(AppDriver.await(() -> sent("Canvas", "receiveMessage"))).getAsJsonObject();
        JsonObject game = driver.server.find("monopoly_games", "room_id", "100");
        assertEquals(game.get("game_id").getAsString(), login.get("gameid").getAsString());
        assertEquals(gameServer.address(), login.get("grpcurl").getAsString());
        UnityPlayerCallbackReceiver.eventHandler.handleUnityEvent("10000", "5000");

        // what the server answers the join reaches the game as a bridge message of type -101
        JsonObject bridge = AppDriver.await(() -> {
            String last = sent("UnityKeepSing", "receiveMessages");
            JsonObject m = last == null ? null : JsonParser.parseString(last).getAsJsonObject();
            return m != null && m.get("type").getAsInt() == -101 ? m : null;
        });
        assertTrue(gameServer.calls.contains("JoinGame 8 " + game.get("game_id").getAsString()));
        GameOuterClass.Game state = gameIn(bridge.getAsJsonObject("jsonRus").get("proto").getAsString());
        assertEquals(game.get("game_id").getAsString(), state.getId());
        assertEquals("8", state.getPlayers(0).getId());
        assertEquals("Bo", state.getPlayers(0).getNickname());
    }

    @Test
    public void switchingToAModeWithFewerChoicesSendsThatModesSettings() throws Exception {
        // mode 1 offers three round limits and win amounts, mode 2 one of each
        driver.server.collection("monopoly_mode_settings").add(JsonParser.parseString("{\"mode\":{\"name\":\"经典\",\"value\":\"1\"},"
                + "\"round_limit\":[{\"name\":\"10局\",\"value\":\"10\"},{\"name\":\"20局\",\"value\":\"20\"},{\"name\":\"30局\",\"value\":\"30\"}],"
                + "\"win_money\":[\"100\",\"200\",\"300\"]}"));
        driver.server.collection("monopoly_mode_settings").add(JsonParser.parseString("{\"mode\":{\"name\":\"快速\",\"value\":\"2\"},"
                + "\"round_limit\":[{\"name\":\"5局\",\"value\":\"5\"}],\"win_money\":[\"50\"]}"));
        LivingRealMonopolyFragment room = driver.enter(8, "tok-8", "100", LivingRealMonopolyFragment.class);
        UnityPlayerCallbackReceiver.eventHandler.handleUnityEvent("2", "");
        AppDriver.await(() -> sent("Canvas", "receiveMessage"));

        // the game asks for its settings: the last round limit and win amount, then the other mode, confirmed
        UnityPlayerCallbackReceiver.eventHandler.handleUnityEvent("107", "{}");
        View settings = AppDriver.await(() -> {
            Fragment f = room.getChildFragmentManager().findFragmentByTag("MonopolySettingFragment");
            return f == null ? null : f.getView();
        });
        AppDriver.tapShown(AppDriver.row(settings, R.id.rvGameRound, "30局"));
        AppDriver.tapShown(AppDriver.row(settings, R.id.rvGameWin, "300"));
        AppDriver.tapShown(AppDriver.row(settings, R.id.rvGameType, "快速"));
        AppDriver.tapShown(settings.findViewById(R.id.tvConfirm));
        JsonObject set = JsonParser.parseString(AppDriver.await(() -> sent("Canvas", "setGame"))).getAsJsonObject();
        assertEquals("2", set.get("mode").getAsString());
        assertEquals("5", set.get("round_limit").getAsString());
        assertEquals("50", set.get("win_money").getAsString());
    }

    /** The last message the game was sent on that object and method, or null. */
    private static String sent(String gameObject, String method) {
        synchronized (UnityPlayer.messages) {
            for (int i = UnityPlayer.messages.size() - 1; i >= 0; i--) {
                String[] m = UnityPlayer.messages.get(i);
                if (m[0].equals(gameObject) && m[1].equals(method)) return m[2];
            }
        }
        return null;
    }

    /** The stand-in's ClientAction carries the game's state as its field 1. */
    private static GameOuterClass.Game gameIn(String base64) throws Exception {
        CodedInputStream in = CodedInputStream.newInstance(Base64.decode(base64, Base64.NO_WRAP));
        assertEquals(1, in.readTag() >>> 3);
        return GameOuterClass.Game.parseFrom(in.readBytes());
    }
}

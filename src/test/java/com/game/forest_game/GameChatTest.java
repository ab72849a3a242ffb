package com.game.forest_game;

import static com.game.forest_game.GameRoomDriver.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.alrorix.forest.AppDriver;
import com.alrorix.model.gaming.GameMessageBean;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.utils.FloatEditorDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WsServer;

/** Job 42: say something in the game room's chat. */
@RunWith(RobolectricTestRunner.class)
public class GameChatTest {
    private GameRoomDriver driver;
    private WsServer ws;

    @Before
    public void setUp() throws Exception {
        driver = new GameRoomDriver("{" + GameRoomDriver.USERS + "}");
        ws = driver.app.socketServer();
        SocketConnector.Companion.get().startConnected();
        await(() -> ws.connected(7));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void whatThePlayerSaysReachesTheRoomAndComesBackToItsChat() {
        ForestGameActivity game = driver.enter(null, 1, "");
        String roomId = game.getRoomId();
        await(() -> ws.members("joker://" + roomId).contains(7L));

        AppDriver.tap(game.findViewById(R.id.iv_send_message));
        Activity editor = AppDriver.openNext(FloatEditorDialog.class);
        ((EditText) editor.findViewById(com.obneno.app.lib_base.R.id.et_content)).setText("大家好");
        AppDriver.tap(editor.findViewById(com.obneno.app.lib_base.R.id.btn_submit));

        await(() -> driver.game.room(roomId).messages.contains("7:大家好"));
        GameMessageBean said = await(() -> {
            for (GameMessageBean m : game.getCstMessageAdapter().getData()) if ("大家好".equals(m.getContent())) return m;
            return null;
        });
        assertEquals("Ann", said.getNickName());
    }
}

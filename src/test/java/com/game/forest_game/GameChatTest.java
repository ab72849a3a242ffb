/*
 * Exercises the game room's chat, emote, gift panel and sharing against a game server, a REST
 * backend and a websocket server that GameRoomDriver wires together. setUp connects the push
 * socket and waits until user 7 is authenticated on it, since room signals arrive that way. Each
 * test then enters a room through the driver, and some add bots or socket members to it. Tests
 * wait on the server side or on adapters for the effect of their taps. tearDown clears the IM
 * client's shared users and friends, which the friend-share test fills.
 */
package com.game.forest_game;

import static com.game.forest_game.GameRoomDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorix.app_square.SquareDriver;
import com.alrorix.forest.AppDriver;
import com.alrorix.forest.Room;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.alrorix.model.gaming.GameMessageBean;
import com.evroro.basedata.user.UserInfo;
import com.netease.nim.uikit.activity.ChatActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.utils.FloatEditorDialog;
import com.xj.talkchatroom.fragment.adapter.GiftUserItemAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WsServer;

/**
 * Job 42: say something in the game room's chat and send an emote; send a gift from the game's gift panel; share the room (its card's
 * image, when it cannot be loaded, falls back to the app's logo); job 85: share it to a friend.
 */
@RunWith(RobolectricTestRunner.class)
public class GameChatTest {
    private GameRoomDriver driver;
    private WsServer ws;

    @Before
    public void setUp() throws Exception {
        driver = new GameRoomDriver("{" + GameRoomDriver.USERS + ",\"emotions\":[{\"id\":\"11\",\"name\":\"开心\",\"icon\":\"\",\"type\":1}]}");
        ws = driver.app.socketServer();
        SocketConnector.Companion.get().startConnected();
        // A room entered before the socket is authenticated would miss the room signals the tests
        // wait for.
        await(() -> ws.connected(7));
    }

    @After
    public void tearDown() {
        NIMClient.resetStandIn();
        driver.stop();
    }

    @Test
    public void whatThePlayerSaysAndHerEmoteReachTheRoom() {
        ForestGameActivity game = driver.enter(null, 1, "");
        String roomId = game.getRoomId();
        await(() -> ws.members("joker://" + roomId).contains(7L));
        driver.bot(8).join(roomId, "");
        // A second socket member in the same channel, used to read the signals the room
        // broadcasts, such as the emote below.
        AppDriver.Member ben = driver.app.member(8, "tok-8", "joker://" + roomId);

        AppDriver.tapShown(game.findViewById(R.id.iv_send_message));
        Activity editor = AppDriver.openNext(FloatEditorDialog.class);
        ((EditText) editor.findViewById(com.obneno.app.lib_base.R.id.et_content)).setText("大家好");
        AppDriver.tapShown(editor.findViewById(com.obneno.app.lib_base.R.id.btn_submit));

        // The game server keeps each chat line as the sender id, a colon, then the text.
        await(() -> driver.game.room(roomId).messages.contains("7:大家好"));
        // The same line must also show in the room's message list, with the sender's nickname
        // filled in.
        GameMessageBean said = await(() -> {
            for (GameMessageBean m : game.getCstMessageAdapter().getData()) if ("大家好".equals(m.getContent())) return m;
            return null;
        });
        assertEquals("Ann", said.getNickName());

        AppDriver.tapShown(game.findViewById(R.id.iv_emoji));
        // The emote panel is a fragment added by tag; its view and list exist only after the
        // transaction has run, so returning null keeps the await polling.
        RecyclerView emotions = await(() -> {
            Fragment f = game.getSupportFragmentManager().findFragmentByTag("GameEmotionsFragment");
            return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rv_emotions);
        });
        AppDriver.tapShown(await(() -> emotions.getChildCount() > 0 ? emotions.getChildAt(0) : null));
        // The emote reaches other members as room signal 1202, whose emotion object carries the
        // emote id and the sender's user.
        JsonObject sent = await(() -> ben.lastSignal(1202)).getAsJsonObject("emotion");
        assertEquals("11", sent.get("emotion_id").getAsString());
        assertEquals("Ann", sent.getAsJsonObject("user").get("nickname").getAsString());
    }

    @Test
    public void aGiftPickedInTheGamesPanelReachesThePlayerAndIsPaidFor() {
        // User 7 starts with 100 diamonds and the rose costs 10, so one gift leaves 90.
        driver.server.find("users", "user_id", "7").addProperty("diamond", 100);
        driver.server.collection("gift_items").add(JsonParser.parseString(
                "{\"id\":\"31\",\"name\":\"玫瑰\",\"gift_price\":10,\"price_type\":2,\"cate\":1}"));
        ForestGameActivity game = driver.enter(null, 1, "");
        String roomId = game.getRoomId();
        GameRoomDriver.Bot ben = driver.bot(8);
        ben.join(roomId, "");
        // The gift panel lists the seated players, so the bot must be seated in the center list
        // before the panel opens.
        await(() -> game.getCenterAdapter().getData().stream().anyMatch(p -> "8".equals(p.getId())));

        AppDriver.tapShown(game.findViewById(R.id.gift_layout));
        View panel = await(() -> {
            Fragment f = game.getSupportFragmentManager().findFragmentByTag("CommonGiftDialogFragment");
            return f == null ? null : f.getView();
        });
        // the gift panel is the voice rooms' (its layout is theirs): Ben among the seated players, the rose, send
        RecyclerView players = panel.findViewById(R.id.gift_user_rv);
        java.util.List<GiftUserBean> seated = ((GiftUserItemAdapter) players.getAdapter()).getData();
        // The row for user 8 is found by its index in the adapter's data; orElseThrow fails the
        // test if the bot is not listed.
        AppDriver.tapShown(AppDriver.rowAt(players, seated.indexOf(seated.stream().filter(u -> "8".equals(u.getUid())).findFirst().orElseThrow())));
        AppDriver.tapShown(row(await(() -> AppDriver.textView(panel, "玫瑰"))));
        AppDriver.tapShown(panel.findViewById(R.id.tv_present));

        // The bot receives the gift as a client action carrying the sender, the receiver and the
        // gift name.
        Room.CAGift gift = ben.awaitAction(Room.ClientAction::hasCaGift).getCaGift();
        assertEquals("7", gift.getFromUid());
        assertEquals("8", gift.getToUid());
        assertEquals("玫瑰", gift.getGiftName());
        assertEquals(90, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
        // Besides taking the 10 diamonds, the backend keeps a gift record from 7 to 8.
        assertEquals("8", driver.server.find("gifts", "from", "7").get("to").getAsString());
    }

    @Test
    public void sharingTheRoomToWeChatFallsBackToTheLogoForItsImage() {
        ForestGameActivity game = driver.enter(null, 1, "");

        AppDriver.tapShown(game.findViewById(R.id.iv_game_invite));
        BasePopupView share = await(() -> AppDriver.popupOf(game));
        AppDriver.tapShown(row(await(() -> AppDriver.textView(share, "微信好友"))));

        // the card's image could not be loaded: the logo stands in, and WeChat, not installed here, is asked for
        await(() -> "请先安装微信客户端".equals(AppDriver.latestToast()));
        // The room's share content is fetched from the backend before the WeChat attempt.
        assertNotNull(driver.server.last("GET", "joker/room/" + game.getRoomId() + "/share"));
    }

    /** Job 85: the room shared from its share pop to a friend comes to their chat as a card counting the players seated. */
    @Test
    public void aRoomSharedToAFriendCountsItsSeatedPlayers() {
        // Both users need IM ids so the share can be addressed to user 8's IM account and then
        // read back as user 8.
        driver.server.find("users", "user_id", "7").addProperty("im_id", "im-7");
        driver.server.find("users", "user_id", "8").addProperty("im_id", "im-8");
        // Ben is Ann's friend on the IM server
        UserService.putUser("im-7", "Ann", null, null, "", "{\"user_id\":7}");
        UserService.putUser("im-8", "Ben", null, null, "", "{\"user_id\":8}");
        // Marking im-8 as a friend puts that user in the share popup's list, where the test taps
        // the name.
        FriendService.putFriend("im-8", null);
        ForestGameActivity game = driver.enter(null, 1, "");
        String roomId = game.getRoomId();
        // Bot 9 sits down with user 7, so the card sent to friend 8 counts two seated players;
        // user 8 is not in the room.
        driver.bot(9).join(roomId, "");
        await(() -> game.getCenterAdapter().getData().stream().anyMatch(p -> "9".equals(p.getId())));

        AppDriver.tapShown(game.findViewById(R.id.iv_game_invite));
        BasePopupView share = await(() -> AppDriver.popupOf(game));
        AppDriver.tapShown(row(await(() -> AppDriver.textView(share, "Ben"))));
        await(() -> "分享成功".equals(AppDriver.latestToast()));

        // on Ben's phone: the messages tab, his conversation with Ann, the card of the room Ann and Cat sit in
        UserInfo.getInstance().setIm_id("im-8");
        // Switches the shared UserInfo to user 8's IM id and opens the main screen signed in as 8,
        // so the conversation is read from the receiving side.
        Activity main = SquareDriver.mainScreen(driver.app, 8, "tok-8");
        SquareDriver.openConversation(main, "Ann");
        ChatActivity chat = AppDriver.open(AppDriver.awaitStarted(ChatActivity.class));
        // The card row is located in the message list by its room id text.
        View card = AppDriver.row(chat.getWindow().getDecorView(), R.id.messageListView, "房间号：" + roomId);
        assertEquals("2人", ((TextView) card.findViewById(R.id.room_count_tv)).getText().toString());
    }

    /** A room notice the server sends without a sender's details joins the chat like any other message. */
    @Test
    public void aRoomNoticeWithoutASenderShowsInTheChat() {
        ForestGameActivity game = driver.enter(null, 1, "");
        String roomId = game.getRoomId();
        await(() -> ws.members("joker://" + roomId).contains(7L));
        JsonObject notice = new JsonObject();
        notice.addProperty("cate", 2);
        notice.addProperty("data", "房间将在5分钟后关闭");
        JsonObject signal = new JsonObject();
        signal.addProperty("action", 1200);
        // The notice is serialized into the param string rather than nested as an object, and it
        // has no user field, which is the case this test covers.
        signal.addProperty("param", notice.toString());
        ws.push("joker://" + roomId, WsServer.OP_ROOM_SIGNAL, signal.toString());

        await(() -> game.getCstMessageAdapter().getData().stream().anyMatch(m -> "房间将在5分钟后关闭".equals(m.getContent())));
    }

    /** The list row a text is shown in. */
    private static View row(View text) {
        // Climbs from the text to the direct child of the nearest RecyclerView, which is the row;
        // the text must sit inside a RecyclerView, otherwise the walk ends in an exception instead
        // of returning a row.
        View v = text;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}

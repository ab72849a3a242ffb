package com.netease.nim.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorix.model.user.UserImBean;
import com.demo.base.AppContextHolder;
import com.evroro.basedata.http.UserService;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.basedata.presenter.BaseUserDataSource;
import com.evroro.basedata.user.UserInfo;
import com.evroro.common.ServiceCreator;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.activity.ChatActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.fragment.MessageRecentFragment;
import com.netease.nim.uikit.helper.NimLoginProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import standin.RestServer;

/** One-to-one chat: Ann writes to Bob from the chat screen; Bob's answer raises the conversation's unread count. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = new RestServer(JsonParser.parseString("{\"users\":["
                + "{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"im_id\":\"im-7\"},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\",\"im_id\":\"im-8\"}]}").getAsJsonObject()).start(0);
        System.setProperty("forest.api", server.baseUrl());
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppDataSource.getInstance().init(new BaseUserDataSource() {
            @Override
            public String getDeviceId() {
                return "device-1";
            }

            @Override
            public void setDebug(boolean debug) {
            }

            @Override
            public android.app.Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        UserInfo.getInstance().setToken("tok-7");
        UserInfo.getInstance().setIm_id("im-7");
        UserInfo.getInstance().setIm_token("im-token-7");
        // what the app does after its login: the IM SDK and UIKit start, the IM account logs in
        NIMClient.resetStandIn();
        NimUIKit.init(RuntimeEnvironment.getApplication());
        new NimLoginProvider().apply(null);
        // Bob's IM profile, as the IM server holds it
        com.netease.nimlib.sdk.uinfo.UserService.putUser("im-8", "Bob", null, GenderEnum.MALE, "", "{\"user_id\":8}");
    }

    @After
    public void tearDown() {
        UserInfo.getInstance().logout();
        NIMClient.resetStandIn();
        System.clearProperty("forest.api");
        server.stop();
    }

    @Test
    public void sentTextShowsInChatAndConversationListAndAnAnswerCountsAsUnread() {
        // the messages tab's conversation list
        AppCompatActivity tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MessageRecentFragment.newInstance(false)).commitNow();

        // the chat opens with what the server answers for Bob (as AppRouter.openChat does)
        UserImBean im = ServiceCreator.create(UserService.class).getImIdForUser("8").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("account", im.getIm_id()).putExtra("userId", "8")
                .putExtra("isFollow", im.is_followed()).putExtra("userImBean", im);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        EditText input = chat.get().findViewById(R.id.editTextMessage);
        input.setText("hi Bob");
        chat.get().findViewById(R.id.buttonSendMessage).performClick();

        View messages = chat.get().findViewById(R.id.messageListView);
        await(() -> texts(messages).contains("hi Bob"));
        assertEquals("", input.getText().toString());
        assertEquals("hi Bob", MsgService.sentMessages().get(0).getContent());
        assertEquals("im-8", MsgService.sentMessages().get(0).getSessionId());

        View conversations = tab.findViewById(R.id.recycler_view);
        await(() -> texts(conversations).contains("hi Bob") && texts(conversations).contains("Bob"));

        // Ann leaves the chat; Bob answers
        chat.pause().stop().destroy();
        MsgService.deliverText("im-8", "hello Ann");
        await(() -> texts(conversations).contains("hello Ann"));
        TextView unread = conversations.findViewById(R.id.unread_number_tip);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("1", unread.getText().toString());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T got = value.get();
            if (got != null && !Boolean.FALSE.equals(got)) return got;
        }
        T got = value.get();
        assertTrue("timed out", got != null && !Boolean.FALSE.equals(got));
        return got;
    }
}

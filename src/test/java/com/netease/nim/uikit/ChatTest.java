/*
 * Runs the chat screens with the IM SDK's client state reset before and after each test, and two
 * app users, 7 and 8, whose IM accounts are im-7 and im-8. setUp signs user 7 in to the app,
 * stores the IM id and token in UserInfo, then starts the SDK and the UI kit and logs the IM
 * account in, in that order, and registers user 8's IM profile. Tests send or receive messages
 * through MsgService's static hooks, which are deliverText, deliverCustom and sentMessages. They
 * then poll the chat list and the conversation list for the expected text.
 */
package com.netease.nim.uikit;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorix.forest.AppDriver;
import com.alrorix.model.user.UserImBean;
import com.evroro.basedata.http.UserService;
import com.evroro.basedata.user.UserInfo;
import com.evroro.common.ServiceCreator;
import com.netease.nim.uikit.activity.ChatActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.extension.CustomAttachParser;
import com.netease.nim.uikit.extension.attachment.BoardRoomShareAttachment;
import com.netease.nim.uikit.extension.viewholder.BoardRoomShareViewHolder;
import com.netease.nim.uikit.fragment.MessageRecentFragment;
import com.netease.nim.uikit.helper.NimLoginProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.obneno.app.lib_base.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** One-to-one chat: Ann writes to Bob from the chat screen; Bob's answer raises the conversation's unread count. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Owns the app server seeded with the two users.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{\"users\":["
                + "{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"im_id\":\"im-7\"},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\",\"im_id\":\"im-8\"}]}");
        driver.signIn(7, "tok-7");
        // The IM id and token are stored before the login provider runs below, so the IM login has
        // an account and a token to use.
        UserInfo.getInstance().setIm_id("im-7");
        UserInfo.getInstance().setIm_token("im-token-7");
        // what the app does after its login: the IM SDK and UIKit start, the IM account logs in
        NIMClient.resetStandIn();
        // The UI kit is set up with the application context before the IM login.
        NimUIKit.init(AppDriver.app());
        new NimLoginProvider().apply(null);
        // Bob's IM profile, as the IM server holds it
        com.netease.nimlib.sdk.uinfo.UserService.putUser("im-8", "Bob", null, GenderEnum.MALE, "", "{\"user_id\":8}");
    }

    @After
    public void tearDown() {
        // Resetting in tearDown as well as in setUp keeps sent and delivered messages from
        // reaching the next test.
        NIMClient.resetStandIn();
        driver.stop();
    }

    @Test
    public void sentTextShowsInChatAndConversationListAndAnAnswerCountsAsUnread() {
        // the messages tab's conversation list
        AppCompatActivity tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the conversation list at once, so it is listening before the chat
        // sends.
        tab.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MessageRecentFragment.newInstance(false)).commitNow();

        // the chat opens with what the server answers for Bob (as AppRouter.openChat does)
        UserImBean im = ServiceCreator.create(UserService.class).getImIdForUser("8").blockingFirst();
        Intent intent = new Intent(AppDriver.app(), ChatActivity.class)
                .putExtra("account", im.getIm_id()).putExtra("userId", "8")
                .putExtra("isFollow", im.is_followed()).putExtra("userImBean", im);
        // The controller is kept, not only the activity, so the chat can be paused, stopped and
        // destroyed later.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        EditText input = chat.get().findViewById(R.id.editTextMessage);
        input.setText("hi Bob");
        AppDriver.tap(chat.get().findViewById(R.id.buttonSendMessage));

        View messages = chat.get().findViewById(R.id.messageListView);
        await(() -> textView(messages, "hi Bob"));
        // Sending clears the input box.
        assertEquals("", input.getText().toString());
        // sentMessages keeps messages in sending order; the first one is the message just sent,
        // addressed to im-8.
        assertEquals("hi Bob", MsgService.sentMessages().get(0).getContent());
        assertEquals("im-8", MsgService.sentMessages().get(0).getSessionId());

        View conversations = tab.findViewById(R.id.recycler_view);
        // The row shows the last message and the nickname from user 8's profile registered in
        // setUp.
        await(() -> textView(conversations, "hi Bob") != null && textView(conversations, "Bob") != null);

        // Ann leaves the chat; Bob answers
        chat.pause().stop().destroy();
        MsgService.deliverText("im-8", "hello Ann");
        await(() -> textView(conversations, "hello Ann"));
        TextView unread = conversations.findViewById(R.id.unread_number_tip);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("1", unread.getText().toString());
    }

    @Test
    public void aChatOpenedByItsAccountAloneShowsTheConversation() {
        // Delivered before any chat opens, so the chat must load the history to show it.
        MsgService.deliverText("im-8", "hello Ann");
        // what the UIKit's own entry does for a one-to-one session: only the account goes into the intent
        NimUIKit.startChatting(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "im-8",
                SessionTypeEnum.P2P, null, null, null);
        // Picks up the activity that startChatting started.
        ChatActivity chat = AppDriver.openStarted(ChatActivity.class);
        await(() -> textView(chat.findViewById(R.id.messageListView), "hello Ann"));
    }

    @Test
    public void savingASharedBoardRightAfterItsPreviewOpensWritesThePicture() {
        // Storage permissions are granted so saving the picture can write to the picture folder.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what the app's start registers for shared boards
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(BoardRoomShareAttachment.class, BoardRoomShareViewHolder.class);
        // The parser and the view holder are registered before delivery and before the chat opens,
        // so the custom message shows as a board-share row.
        MsgService.deliverCustom("im-8", SessionTypeEnum.P2P, "im-8", "{\"id\":16,\"body\":{\"hint\":\"a cat\",\"nickName\":\"Bob\"}}");
        NimUIKit.startChatting(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "im-8",
                SessionTypeEnum.P2P, null, null, null);
        ChatActivity chat = AppDriver.openStarted(ChatActivity.class);
        // Finds the shared board's row by its hint text.
        View share = AppDriver.row(chat.findViewById(R.id.messageListView), R.id.messageListView, "a cat");
        AppDriver.tapShown(share.findViewById(R.id.draw_detail_content_layout));
        // the download button is tapped as soon as the preview shows
        AppDriver.tapShown(await(() -> AppDriver.popupOf(chat) == null ? null : AppDriver.popupOf(chat).findViewById(R.id.download_pc)));
        // the picture is written to the app's picture folder (the gallery itself is not there under Robolectric)
        File[] saved = FileUtil.getPicDir().listFiles((dir, name) -> name.endsWith("draw.jpg"));
        // Exactly one file ending in draw.jpg is expected in the folder.
        assertEquals(1, saved.length);
        // The saved file must not be empty.
        assertTrue(saved[0].length() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void holdingTheVoiceButtonShowsTheWave() {
        // Grants recording permission so holding the button can start recording.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        NimUIKit.startChatting(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "im-8",
                SessionTypeEnum.P2P, null, null, null);
        ChatActivity chat = AppDriver.openStarted(ChatActivity.class);
        AppDriver.tapShown(chat.findViewById(R.id.buttonAudioMessage));
        View hold = await(() -> chat.findViewById(R.id.btn_audio_record).isShown() ? chat.findViewById(R.id.btn_audio_record) : null);
        // Only a down event is sent and no up, so the button stays held while the wave is drawn.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, hold.getWidth() / 2f, hold.getHeight() / 2f, 0));
        // Runs queued work so the recording view can update before it is drawn.
        AppDriver.idle();

        // while the button is held, a wave is drawn in the middle of the wave view
        View wave = chat.findViewById(R.id.wv_record);
        // NATIVE graphics mode makes the drawing produce real pixels for this bitmap, which has
        // the wave view's size.
        Bitmap shot = Bitmap.createBitmap(wave.getWidth(), wave.getHeight(), Bitmap.Config.ARGB_8888);
        wave.draw(new Canvas(shot));
        // A pixel of 0 is fully transparent, so a non-zero centre pixel shows that something was
        // drawn there.
        assertNotEquals(0, shot.getPixel(wave.getWidth() / 2, wave.getHeight() / 2));
    }
}

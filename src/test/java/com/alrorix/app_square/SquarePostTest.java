package com.alrorix.app_square;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_square.detail.CommentReplayDetailActivity;
import com.alrorix.app_square.detail.NewSquareCommentDetailActivity;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 64: a post opened from the feed shows its author's age, takes a comment and a like (and its undoing); its more-sheet hides it. */
@RunWith(RobolectricTestRunner.class)
public class SquarePostTest {
    private AppDriver driver;
    /**
     * The host's content view, the root that row and rowNow search for the feed's list.
     */
    private View feed;

    @Before
    public void setUp() throws Exception {
        // The birthday is today minus 25 years, so the age shown is 25 on any day. likes [8]
        // starts the post's count at 1.
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"nickname\":\"Bob\","
                + "\"birthday\":\"" + java.time.LocalDate.now().minusYears(25) + "\"}],"
                + "\"blogs\":[{\"blog_id\":1,\"user_id\":8,\"nickname\":\"Bob\",\"content\":\"Bob的动态\",\"likes\":[8],\"gender\":1,"
                + "\"updated_time\":1000}]}");
        driver.signIn(7, "tok-7");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow builds the fragment's view before any test looks up rows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SquareListFragment.Factory.create(0)).commitNow();
        feed = host.findViewById(android.R.id.content);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aCommentSentFromThePostShowsUnderItAndALikeCanBeUndone() {
        View post = AppDriver.row(feed, R.id.square_rv, "Bob的动态");
        AppDriver.tapShown(post.findViewById(R.id.tv_comment_layout_item_square_display));
        NewSquareCommentDetailActivity detail = AppDriver.openStarted(NewSquareCommentDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The expected text joins the sex for the post's gender 1 with the age from Bob's
        // birthday.
        AppDriver.awaitText(detail.findViewById(R.id.tv_square_sex_age_tv), "男 · 25岁");
        // The input bar is waited for until it exists and is shown, since tapShown fails on a
        // hidden view.
        View input = await(() -> detail.findViewById(R.id.stv_input) != null && detail.findViewById(R.id.stv_input).isShown()
                ? detail.findViewById(R.id.stv_input) : null);

        // nobody mentioned: the comment goes out with its text alone
        AppDriver.tapShown(input);
        // Tapping the input opens the XPopup editor; popupOf returns the topmost one on the decor
        // view.
        View editor = await(() -> AppDriver.popupOf(detail));
        ((EditText) editor.findViewById(R.id.edit_content)).setText("说得好");
        AppDriver.tapShown(editor.findViewById(R.id.tv_published));
        // Waiting for a row showing Ann, the commenter's nickname, means the comment list has
        // reloaded.
        AppDriver.row(screen, R.id.comment_detail_rv, "Ann");
        // No comments are seeded in this test, so the first blog_comments entry for blog 1 is the
        // one just sent.
        JsonObject comment = driver.server.find("blog_comments", "blog_id", "1");
        assertEquals("说得好", comment.get("content").getAsString());
        assertEquals(7, comment.get("user_id").getAsInt());

        // a like counts once, and taking it back brings the count back
        View like = detail.findViewById(R.id.iv_like);
        AppDriver.tapShown(like);
        // The seeded [8] plus user 7 gives two likes, and the screen's bean must count 2 as well.
        await(() -> driver.server.find("blogs", "blog_id", "1").getAsJsonArray("likes").size() == 2);
        await(() -> detail.getSquareBean().getLike_count() == 2);
        // Real time passes before the second tap, since the app's click guards run on real time
        // and a tap too soon could be dropped.
        AppDriver.pass(java.time.Duration.ofMillis(600));
        AppDriver.tapShown(like);
        // Unliking takes user 7 back out, leaving only the seeded like.
        await(() -> driver.server.find("blogs", "blog_id", "1").getAsJsonArray("likes").size() == 1);
        await(() -> detail.getSquareBean().getLike_count() == 1);
    }

    @Test
    public void aReplyOnARecreatedThreadScreenGoesOutWithoutACrash() {
        // Comment 1 is Bob's top-level comment; comment 2, Ann's with parent_id 1, shows as a
        // reply under it.
        driver.server.collection("blog_comments").add(JsonParser.parseString("{\"comment_id\":1,\"blog_id\":1,\"user_id\":8,"
                + "\"nickname\":\"Bob\",\"content\":\"沙发\",\"updated_time\":2000}"));
        driver.server.collection("blog_comments").add(JsonParser.parseString("{\"comment_id\":2,\"blog_id\":1,\"parent_id\":1,"
                + "\"user_id\":7,\"nickname\":\"Ann\",\"content\":\"同意\",\"updated_time\":3000}"));
        AppDriver.tapShown(AppDriver.row(feed, R.id.square_rv, "Bob的动态").findViewById(R.id.tv_comment_layout_item_square_display));
        NewSquareCommentDetailActivity detail = AppDriver.openStarted(NewSquareCommentDetailActivity.class);
        View comment = AppDriver.row(detail.getWindow().getDecorView(), R.id.comment_detail_rv, "沙发");
        // Tapping the first reply row inside 沙发's reply list starts the thread screen.
        AppDriver.tap(AppDriver.rowAt(comment.findViewById(R.id.comment_replay_rv), 0));

        // the thread screen is built anew (a turn of the phone) before the reply is written
        ActivityController<CommentReplayDetailActivity> thread =
                Robolectric.buildActivity(CommentReplayDetailActivity.class, AppDriver.awaitStarted(CommentReplayDetailActivity.class)).setup();
        // After recreate, thread.get() is the rebuilt instance, and all further lookups use it.
        thread.recreate();
        Activity screen = thread.get();
        AppDriver.tapShown(await(() -> screen.findViewById(R.id.stv_input) != null && screen.findViewById(R.id.stv_input).isShown()
                ? screen.findViewById(R.id.stv_input) : null));
        View editor = await(() -> AppDriver.popupOf(screen));
        ((EditText) editor.findViewById(R.id.edit_content)).setText("我也同意");
        // on a phone an error thrown in the answer's observer ends the app; the test application only logs it
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // Errors that reach RxJavaPlugins are collected into crashes instead of only being logged.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        AppDriver.tapShown(editor.findViewById(R.id.tv_published));
        await(() -> "评论成功".equals(AppDriver.latestToast()));
        // Running the looper's remaining tasks lets any error from the answer's handling reach
        // crashes before the check.
        AppDriver.idle();
        // Comparing with "[]" prints the collected throwables if there are any.
        assertEquals("[]", crashes.toString());
        // The reply is stored under the top comment, parent_id 1.
        assertEquals(1, driver.server.find("blog_comments", "content", "我也同意").get("parent_id").getAsInt());
    }

    @Test
    public void theCommentEditorPutsAnEmojiOverABackwardSelectionAndItsCancelClosesIt() {
        View post = AppDriver.row(feed, R.id.square_rv, "Bob的动态");
        AppDriver.tapShown(post.findViewById(R.id.tv_comment_layout_item_square_display));
        NewSquareCommentDetailActivity detail = AppDriver.openStarted(NewSquareCommentDetailActivity.class);
        View input = await(() -> detail.findViewById(R.id.stv_input) != null && detail.findViewById(R.id.stv_input).isShown()
                ? detail.findViewById(R.id.stv_input) : null);
        AppDriver.tapShown(input);
        View editor = await(() -> AppDriver.popupOf(detail));

        // the text selected by a drag to the left (the selection starts after its end) gives way to the emoji
        EditText text = editor.findViewById(R.id.edit_content);
        text.setText("说得好");
        // A selection from 3 down to 0 covers all three characters, dragged leftward, so its start
        // lies after its end.
        text.setSelection(3, 0);
        // the soft keyboard came up with the editor (Robolectric has none: its height is reported as the system would)
        ReflectionHelpers.callInstanceMethod(editor, "onKeyboardHeightChange", ReflectionHelpers.ClassParameter.from(int.class, 600));
        AppDriver.tapShown(editor.findViewById(R.id.iv_icon));
        // The emoji list is waited for until shown, since the icon tap only toggles it.
        RecyclerView emojis = await(() -> editor.findViewById(R.id.list_icon).isShown() ? (RecyclerView) editor.findViewById(R.id.list_icon) : null);
        AppDriver.tapShown(AppDriver.rowAt(emojis, 0));
        // The whole selection gives way, so the text holds only the emoji's code "[微笑]".
        assertEquals("[微笑]", text.getText().toString());

        AppDriver.tapShown(editor.findViewById(R.id.tv_cancel));
        await(() -> AppDriver.popupOf(detail) == null);
        // Cancel sends nothing, so blog 1 has no comment on the server.
        assertNull(driver.server.find("blog_comments", "blog_id", "1"));
    }

    @Test
    public void notSeeingAPostHidesIt() {
        View post = AppDriver.row(feed, R.id.square_rv, "Bob的动态");
        AppDriver.tapShown(post.findViewById(R.id.iv_btn_more));
        // The more button opens a dialog, and the 不看此动态 row is tapped in its decor view.
        SquareDriver.tapTitle(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不看此动态");
        // blocked_by gains the hiding user, 7.
        await(() -> driver.server.find("blogs", "blog_id", "1").getAsJsonArray("blocked_by").size() == 1);
        assertEquals(7, driver.server.find("blogs", "blog_id", "1").getAsJsonArray("blocked_by").get(0).getAsInt());
        await(() -> AppDriver.rowNow(feed, R.id.square_rv, "Bob的动态") == null);
        // nextStarted consumes the next started intent; null means the hide started no activity at
        // all.
        assertNull("the report screen opened", AppDriver.nextStarted());
    }
}

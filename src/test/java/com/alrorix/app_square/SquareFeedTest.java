/*
 * Seeds user 7 following user 8, plus posts timed against the wall clock at set-up. Bob has a text
 * post 3 hours old, a video 4 hours old and four posts 5 to 8 hours old. Cid, who is not followed,
 * has a post 5 minutes old. The test launches the app as user 7 and opens the square tab. It
 * checks that each page asked app/blog/list with its own condition, then uses the 关注 page:
 * filtering, the relative time, a like, the inline video's mute toggle, and the full-screen
 * player's pause and resume.
 */
package com.alrorix.app_square;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrorix.app_square.video.VideoPlayActivity;
import com.alrorix.forest.AppDriver;
import com.obneno.app.lib_base.nicevideoplayer.XJNiceVideoPlayer;
import com.obneno.mediakit.player.VideoPlayer;
import com.obneno.mediakit.shadows.ShadowVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

import standin.RestServer;

/** Job 62: the square tab's 关注 page lists the posts of followed users only; a like on a post counts on the server;
 *  a video post plays in the feed and full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi") // a phone's screen, where a video post fits whole
public class SquareFeedTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Times are taken relative to now, so "3小时前" holds on any run. For example, 3 * 3600_000
        // ms puts blog 1 exactly three hours back.
        long now = System.currentTimeMillis();
        StringBuilder older = new StringBuilder(); // Bob's older posts, below his video
        // For i from 5 to 8, the blog id is i and the age is i hours. For i = 5 that is now -
        // 18_000_000 ms. Each entry starts with a comma, since it is appended after the video
        // post.
        for (int i = 5; i <= 8; i++) {
            older.append(",{\"blog_id\":" + i + ",\"user_id\":8,\"nickname\":\"Bob\",\"content\":\"Bob的旧动态" + i + "\",\"updated_time\":" + (now - i * 3600_000L) + "}");
        }
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"nickname\":\"Cid\"}],"
                + "\"follows\":[{\"from\":\"7\",\"to\":\"8\"}],"
                + "\"blogs\":[{\"blog_id\":1,\"user_id\":8,\"nickname\":\"Bob\",\"content\":\"Bob的动态\",\"updated_time\":" + (now - 3 * 3600_000L) + "},"
                + "{\"blog_id\":2,\"user_id\":9,\"nickname\":\"Cid\",\"content\":\"Cid的动态\",\"updated_time\":" + (now - 5 * 60_000L) + "},"
                + "{\"blog_id\":3,\"user_id\":8,\"nickname\":\"Bob\",\"content\":\"Bob的视频\",\"type\":2,\"media\":[{\"url\":\"http://127.0.0.1/3.mp4\"}],"
                + "\"updated_time\":" + (now - 4 * 3600_000L) + "}" + older + "]}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void followingPageListsFollowedUsersPostsALikeCountsAndAVideoPlays() {
        // mainScreen stores the terms agreement, starts the business SDKs, signs in, and opens
        // whatever the launcher's splash starts.
        Activity main = SquareDriver.mainScreen(driver, 7, "tok-7");
        View screen = main.getWindow().getDecorView();
        // tapTitle finds the shown text 广场 and taps its nearest clickable ancestor.
        SquareDriver.tapTitle(main.findViewById(com.alrorix.forest.R.id.magicIndicator), "广场");

        // each page asked for its own feed: 关注 2, 动态 0, 最新 1
        await(() -> conditions().size() >= 3);
        assertTrue(conditions().toString(), conditions().containsAll(List.of("0", "1", "2")));

        SquareDriver.tapTitle(screen.findViewById(R.id.square_sd_tab_layout), "关注");
        ViewPager pages = screen.findViewById(R.id.square_view_pager);
        // 关注 is page 0 of the pager.
        assertEquals(0, pages.getCurrentItem());
        // requireView throws unless the fragment returned by getItem(0) has a view, so this reads
        // the page already on screen.
        View following = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(0).requireView();
        View bob = AppDriver.row(following, R.id.square_rv, "Bob的动态");
        // Checked once, without waiting: Bob's row in the same list is already shown.
        assertNull(AppDriver.rowNow(following, R.id.square_rv, "Cid的动态"));
        TextView time = bob.findViewById(R.id.tv_modify_layout_item_square_display);
        assertEquals("3小时前", time.getText().toString());
        // The time label must be at least as wide as its measured text, so "3小时前" is drawn whole.
        assertTrue("the time is cut", time.getWidth() >= time.getPaint().measureText("3小时前"));

        TextView like = bob.findViewById(R.id.tv_like_layout_item_square_display);
        AppDriver.tapShown(like);
        // The shown count is asserted right after the tap, with no wait; the server's record is
        // awaited next.
        assertEquals("1", like.getText().toString());
        await(() -> driver.server.find("blogs", "blog_id", "1").getAsJsonArray("likes").size() == 1);
        // likes holds the liker's user id.
        assertEquals(7, driver.server.find("blogs", "blog_id", "1").getAsJsonArray("likes").get(0).getAsInt());

        // a video post scrolled to the top plays without sound; its mute button (静音) turns the sound on and off
        View video = AppDriver.row(following, R.id.square_rv, "Bob的视频");
        ((RecyclerView) following.findViewById(R.id.square_rv)).smoothScrollBy(0, video.getTop());
        XJNiceVideoPlayer player = video.findViewById(R.id.video_player);
        // SquareDriver.play fires the texture's surface-available callback itself and waits for
        // the playing status; the shadow of the returned player exposes its mute state.
        ShadowVideoPlayer sound = Shadow.extract(SquareDriver.play(player));
        ImageView mute = player.findViewById(R.id.iv_tv_mute);
        // The mute icon's parent must also hold the text 静音.
        assertNotNull(AppDriver.textView((View) mute.getParent(), "静音"));
        assertTrue(sound.isMuted());
        AppDriver.tapShown(mute);
        assertFalse(sound.isMuted());
        AppDriver.tapShown(mute);
        assertTrue(sound.isMuted());

        // the full-screen player plays; a tap on the picture pauses it, another plays on
        AppDriver.tapShown(video.findViewById(R.id.fl_content_layout_item_square_display));
        // openStarted skips other started activities and builds the VideoPlayActivity from its
        // intent.
        Activity full = AppDriver.openStarted(VideoPlayActivity.class);
        XJNiceVideoPlayer big = await(() -> (XJNiceVideoPlayer) full.findViewById(R.id.video_player));
        VideoPlayer media = SquareDriver.play(big);
        // The player's last child is taken as the control layer that takes the taps.
        View controls = big.getChildAt(big.getChildCount() - 1);
        AppDriver.tapShown(controls);
        assertEquals(VideoPlayer.KPLAYER_STATUS_PAUSE, media.getStatus());
        // The center start button must show while paused.
        assertTrue(big.findViewById(R.id.center_start).isShown());
        AppDriver.tapShown(controls);
        assertEquals(VideoPlayer.KPLAYER_STATUS_PLAYING, media.getStatus());
    }

    /**
     * Collects the condition query value of each received app/blog/list call, in arrival order.
     */
    private List<String> conditions() {
        List<String> out = new ArrayList<>();
        // Server threads add to received while the test reads it, so the read holds the same lock
        // AppDriver.received uses.
        synchronized (driver.server.received) {
            for (RestServer.Call c : driver.server.received) if (c.path.equals("app/blog/list")) out.add(c.query.get("condition"));
        }
        return out;
    }
}

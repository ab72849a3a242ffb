/*
 * Runs the mentorship pages with native graphics, so views are really laid out and drawn. As
 * master of user 8, the first test checks the master page, scrolls the weekly reward bar to the
 * off-screen reward at 80 and taps it for its preview, then opens the apprentice's page. The
 * second test makes user 7 an apprentice too; the tile then opens the apprentice page, where the
 * reward at 20 is claimed. Taps are touch events at pixel positions, computed by tapIcon after
 * draw.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.alrorix.app_mine.activity.ApprenticeDetailActivity;
import com.alrorix.app_mine.activity.MasterDetailActivity;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonParser;
import com.obneno.app.lib_base.view.TaskProgress;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 78: a master opens the mentorship page from the mine tab and finds her name and her apprentice there; a tap on
 * the apprentice opens the apprentice's page with the tasks of the mentorship; both pages draw their weekly rewards, and
 * the reward at 80 of 150, past the screen's edge, is scrolled to and tapped to show what it gives.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MentorshipTest {
    /**
     * The weekly rewards sit at 10, 20 and 80 of a 150 total; user 7 is master of user 8, who has
     * 30 activity.
     */
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "level": 5}, {"user_id": 8, "nickname": "Bob"}],
             "apprenticeships": [{"id": 1, "master_id": 7, "prentice_id": 8, "date": "2024-05-01", "active": 30, "status": 0}],
             "master_claims": [{"user_id": 8, "kind": "week", "key": "1"}],
             "master_config": {"week_total": 150, "week_rewards": [{"id": 1, "active": 10, "title": "小礼"}, {"id": 2, "active": 20,
              "title": "中礼"}, {"id": 3, "active": 80, "title": "大礼"}], "tasks": [{"title": "每日签到", "content": "签到一次", "image": "", "button": "去完成", "uri": ""}]}}""");

    @Test
    public void aMasterSeesHerApprenticeAndItsTasks() {
        NewMineFragment mine = MineDriver.openMineTab();
        // Level 5 showing means the profile has loaded before the tile is tapped.
        awaitText(mine.requireView().findViewById(R.id.mine_level_tv), "5");
        MineDriver.tapTile(mine, "师徒");
        MasterDetailActivity page = AppDriver.openStarted(MasterDetailActivity.class);
        awaitText(page.findViewById(R.id.master_name), "Ann");
        View apprentice = AppDriver.row(page.getWindow().getDecorView(), R.id.mine_apprentice_rv, "Bob");
        assertEquals("活跃 30", ((TextView) apprentice.findViewById(R.id.item_mine_apprentice_value)).getText().toString());
        TaskProgress bar = page.findViewById(R.id.apprentice_progress);
        View window = page.getWindow().getDecorView();
        // The bar must grow wider than the window before the reward at 80 can lie past the
        // window's edge.
        await(() -> bar.getWidth() > window.getWidth());
        draw(page);
        // Index 2 is the third reward, the one at 80.
        Rect at80 = bar.getRectList().get(2);
        int[] inWindow = new int[2];
        bar.getLocationInWindow(inWindow);
        // The icon's left edge in window coordinates lies beyond the window's right edge, so the
        // icon is off screen.
        assertTrue(inWindow[0] + at80.left > window.getWidth());
        ((HorizontalScrollView) bar.getParent().getParent()).scrollTo(at80.centerX() - window.getWidth() / 2, 0);
        draw(page);
        tapIcon(window, bar, at80);
        awaitText(await(() -> AppDriver.popupOf(page)).findViewById(R.id.preview_name), "大礼");

        AppDriver.tapShown(apprentice);
        ApprenticeDetailActivity detail = AppDriver.openStarted(ApprenticeDetailActivity.class);
        View task = AppDriver.row(detail.getWindow().getDecorView(), R.id.apprentice_task_rv, "每日签到");
        assertEquals("去完成", ((TextView) task.findViewById(R.id.task_get_go)).getText().toString());
        draw(detail);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi") // a phone's screen, where the apprentice's weekly rewards fit
    public void anApprenticeClaimsTheRewardJustReached() {
        // A second apprenticeship makes user 7 the apprentice of user 8, with 20 activity.
        driver.server.collection("apprenticeships").add(JsonParser.parseString(
                "{\"id\": 2, \"master_id\": 8, \"prentice_id\": 7, \"date\": \"2024-05-01\", \"active\": 20, \"status\": 0}"));
        NewMineFragment mine = MineDriver.openMineTab();
        awaitText(mine.requireView().findViewById(R.id.mine_level_tv), "5");
        MineDriver.tapTile(mine, "师徒");
        ApprenticeDetailActivity page = AppDriver.openStarted(ApprenticeDetailActivity.class);
        View window = page.getWindow().getDecorView();
        // Awaiting a task row makes sure the page has its data before it is drawn.
        AppDriver.row(window, R.id.apprentice_task_rv, "每日签到");
        TaskProgress bar = page.findViewById(R.id.apprentice_progress);
        draw(page);
        // Index 1 is the reward at 20, which the 20 activity has just reached.
        tapIcon(window, bar, bar.getRectList().get(1));
        await(() -> "领取成功".equals(AppDriver.latestToast()));
    }

    /** A finger on the centre of the progress bar's reward icon, which shows in the window. */
    private static void tapIcon(View window, TaskProgress bar, Rect icon) {
        int[] inWindow = new int[2];
        bar.getLocationInWindow(inWindow);
        // Window coordinates of the icon's centre: the bar's position in the window plus the
        // rectangle's exact centre.
        float x = inWindow[0] + icon.exactCenterX(), y = inWindow[1] + icon.exactCenterY();
        // Fails when the point lies outside the window, where a finger could not touch it.
        assertTrue(x > 0 && x < window.getWidth());
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t, with the up 50 ms later, so they form one tap; the
        // meta state is 0.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** What the screen shows: the whole page drawn, as the display would. */
    private static void draw(Activity page) {
        View root = page.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}

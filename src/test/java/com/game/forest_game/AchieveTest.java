/*
 * Opens the achievements page through the router for signed-in user 7 and checks the reached
 * count, the two tabs and one detail popup. The seed gives user 7 progress 8 on the first
 * achievement, whose levels need 5 and 20, so level 1 is reached and the next target is 20. User 8
 * has progress 9 on the second achievement, which needs 3. If that progress were counted for user
 * 7 there would be two reached achievements, so the counts of 1 show that only the signed-in
 * user's progress is used.
 */
package com.game.forest_game;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static com.alrorix.forest.AppDriver.popupOf;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.demo.base.router.RouteNavigator;
import com.demo.base.ui.adapter.StatePagerAdapter;
import com.demo.base.ui.widget.viewpager.CustomViewPager;
import com.game.forest_game.activity.AchieveActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 45: the achievements page from the mine tab: what the player reached, by level, and one achievement's detail. */
@RunWith(RobolectricTestRunner.class)
public class AchieveTest {
    private GameLobbyDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new GameLobbyDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"}],"
                + "\"achieves\":["
                + "{\"id\":1,\"name\":\"常胜\",\"image\":\"\",\"levels\":[{\"level\":1,\"need\":5,\"name\":\"常胜一级\",\"detail\":\"赢5局\"},"
                + "{\"level\":2,\"need\":20,\"name\":\"常胜二级\",\"detail\":\"赢20局\"}]},"
                + "{\"id\":2,\"name\":\"拍卖王\",\"image\":\"\",\"levels\":[{\"level\":1,\"need\":3,\"name\":\"拍卖一级\",\"detail\":\"拍下3张\"}]}],"
                + "\"achieve_progress\":[{\"user_id\":7,\"achieve_id\":1,\"current\":8,\"times\":{\"1\":\"2024-05-01\"}},"
                + "{\"user_id\":8,\"achieve_id\":2,\"current\":9}]}");
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void achievementsShowWhatWasReachedAndTheDetailOfOne() {
        RouteNavigator.navigate("/game/AchieveActivity");
        // The router starts the activity through an intent; openNext builds the next started
        // activity of that class so the test holds it.
        AchieveActivity page = AppDriver.openNext(AchieveActivity.class);

        awaitText(page.findViewById(R.id.achieve_gift_num), "1 个成就");
        CustomViewPager pager = page.findViewById(R.id.achieve_view_pager);
        // Two pages: tab 0 lists all achievements, tab 1 only the reached ones.
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView all = grid(page, 0);
        RecyclerView obtained = grid(page, 1);
        // Waiting until the all grid holds both achievements gives the data time to load before
        // the obtained grid is counted.
        await(() -> all.getAdapter().getItemCount() == 2);
        assertEquals(1, obtained.getAdapter().getItemCount());
        TextView progress = all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_achieve_progress_tv);
        // Progress reads current over the need of the next unreached level: 8 has passed 5, so the
        // target shown is 20.
        assertEquals("8/20", progress.getText().toString());

        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        BasePopupView detail = await(() -> popupOf(page));
        // The popup can be on screen before its content is bound, so the test waits for the status
        // view.
        await(() -> detail.findViewById(R.id.achieve_detail_status_tv) != null);
        assertEquals("常胜一级", ((TextView) detail.findViewById(R.id.achieve_detail_name)).getText().toString());
        assertEquals("已获得", ((TextView) detail.findViewById(R.id.achieve_detail_status_tv)).getText().toString());
        // The reached time comes from the progress record's times map under level key 1 and
        // follows the label prefix.
        assertEquals("获得时间2024-05-01", ((TextView) detail.findViewById(R.id.achieve_detail_status_des)).getText().toString());
    }

    /** The grid of one tab: the pager's fragment at that position, once its view is there. */
    private static RecyclerView grid(AchieveActivity page, int tab) {
        CustomViewPager pager = page.findViewById(R.id.achieve_view_pager);
        // The tab's fragment comes from the pager adapter; its view may not exist until the pager
        // has laid out that page, hence the await below.
        androidx.fragment.app.Fragment fragment = ((StatePagerAdapter) pager.getAdapter()).getItem(tab);
        // Returns null while the fragment has no view so that await keeps polling; after that it
        // returns the grid inside the view.
        return await(() -> fragment.getView() == null ? null : (RecyclerView) fragment.requireView().findViewById(R.id.item_achieve_rv));
    }
}

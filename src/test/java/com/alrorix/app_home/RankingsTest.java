/*
 * Robolectric tests for the rankings screens, run against a fake server seeded with three users
 * whose charm, rich and heat values differ, plus one couple with an intimacy value. The first test
 * enters NewRankListActivity from the home tab's rank button. It uses the list helper to find each
 * tab's daily list, checks the ordering by value, follows the top charm user, and rebuilds the
 * activity to see the follow kept. It then switches to the couples' tab. The second test builds
 * UserHotRankListActivity directly and checks the heat order. The row helper reads adapter beans
 * rather than bound views, so the checks do not depend on which rows are laid out.
 */
package com.alrorix.app_home;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.alrorix.app_home.fragment.SweetRankItemListFragment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrorix.app_home.activity.NewRankListActivity;
import com.alrorix.app_home.activity.UserHotRankListActivity;
import com.alrorix.app_home.fragment.HotRankItemListFragment;
import com.alrorix.app_home.fragment.NewRankListFragment;
import com.alrorix.app_home.fragment.RankCharmListMainFragment;
import com.alrorix.forest.AppDriver;
import com.alrorix.model.mall.RankItemBean;
import com.alrorix.model.user.HotRankItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneno.app.lib_base.adapter.LazyPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: the rankings open from the home tab; the charm and wealth lists order users by their value, one follows from
 * the list; the couples' tab (甜蜜榜) shows the couples by intimacy; the heat ranking ("我的" opens it) orders users by heat.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {
    private HomeDriver driver;

    @Before
    public void setUp() throws Exception {
        // By charm the order is Cid 80, Bob 50, Ann 10. By rich it is Ann 500, Cid 50, Bob 5. Only
        // Ann (3) and Bob (9) have heat, so the heat list expects two rows with Bob first. The
        // relationship and the intimacy of 520 pair Ann with Bob for the couples' tab.
        driver = new HomeDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "charm": 10, "rich": 500, "heat": 3},
                           {"user_id": 8, "nickname": "Bob", "charm": 50, "rich": 5, "heat": 9},
                           {"user_id": 9, "nickname": "Cid", "charm": 80, "rich": 50}],
                 "relationships": [{"id": 1, "user_id": 7, "other_id": 8, "type": 0, "date": "2024-02-14"}],
                 "intimacy": [{"a": 7, "b": 8, "value": 520}]}""");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void rankingsOrderUsersByCharmAndWealthAndFollowFromTheList() {
        HomeFragment home = AppDriver.openHome();
        AppDriver.tapShown(home.requireView().findViewById(R.id.home_top_rank_rl));
        // The tap only starts an intent, so the test waits for that intent and builds the activity
        // from it itself.
        Intent next = await(AppDriver::nextStarted);
        assertEquals(NewRankListActivity.class.getName(), next.getComponent().getClassName());
        NewRankListActivity ranks = Robolectric.buildActivity(NewRankListActivity.class, next).setup().get();

        // the first tab is the charm list, the second the wealth list (as "我的" opens them: charm 0, wealth 1)
        ViewPager tabs = ranks.findViewById(R.id.new_rank_list_vp);
        // This checks the mapping from tab position to type that the list lookups below rely on:
        // tab 0 holds type 1.
        assertEquals(1, ((RankCharmListMainFragment) ((LazyPagerAdapter) tabs.getAdapter()).getItem(0)).getType());
        RecyclerView charm = list(ranks.getSupportFragmentManager(), 1);
        // All three seeded users have a charm value, so three rows are expected.
        await(() -> charm.getAdapter().getItemCount() == 3);
        assertEquals("Cid", row(charm, 0).getNickname());
        assertEquals("Bob", row(charm, 1).getNickname());
        // findViewHolderForAdapterPosition returns null until the row is laid out, so await
        // retries. Cid's charm of 80 is shown with the 魅力值 suffix.
        TextView value = await(() -> charm.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.relation_rank_position_tv);
        assertEquals("80 · 魅力值", value.getText().toString());
        RecyclerView wealth = list(ranks.getSupportFragmentManager(), 0);
        await(() -> wealth.getAdapter().getItemCount() == 3);
        // Ann leads the wealth list with rich 500.
        assertEquals("Ann", row(wealth, 0).getNickname());

        // The tap in Cid's row sends the follow. The check waits for the bean's flag to turn true,
        // then looks for a POST to Cid's id, 9.
        HomeDriver.tapInRow(charm, 0, R.id.relation_rank_detail_tv);
        await(() -> row(charm, 0).is_followed());
        assertTrue(driver.server.last("POST", "user/follow/9") != null);
        // a fresh list shows the follow the server keeps
        NewRankListActivity again = Robolectric.buildActivity(NewRankListActivity.class, next).setup().get();
        RecyclerView reloaded = list(again.getSupportFragmentManager(), 1);
        await(() -> reloaded.getAdapter().getItemCount() == 3 && row(reloaded, 0).is_followed());

        // the couples' tab: Ann and Bob, 520 intimacy
        LinearLayout tabBar = again.findViewById(R.id.new_rank_list_tab_ll);
        // The fifth child of the tab bar, index 4, is the couples' tab.
        assertEquals("甜蜜榜", ((TextView) tabBar.getChildAt(4)).getText().toString());
        ((android.widget.HorizontalScrollView) tabBar.getParent()).scrollTo(tabBar.getChildAt(4).getLeft(), 0);
        AppDriver.tapShown(tabBar.getChildAt(4));
        SweetRankItemListFragment sweet = HomeDriver.shown(again.getSupportFragmentManager(), SweetRankItemListFragment.class);
        // The two names come from the two ends of the seeded relationship, and 520 comes from the
        // intimacy record.
        View couple = AppDriver.rowAt(sweet.requireView().findViewById(R.id.group_rank_rv), 0);
        assertEquals("Ann", ((TextView) couple.findViewById(R.id.relation_rank_name)).getText().toString());
        assertEquals("Bob", ((TextView) couple.findViewById(R.id.target_name)).getText().toString());
        assertEquals("520 · 亲密值", ((TextView) couple.findViewById(R.id.relation_rank_position_tv)).getText().toString());
    }

    @Test
    public void theHeatRankingListsTheUsersWithHeat() {
        // The heat activity is built directly, with no intent.
        UserHotRankListActivity heat = Robolectric.buildActivity(UserHotRankListActivity.class).setup().get();
        HotRankItemListFragment today = HomeDriver.shown(heat.getSupportFragmentManager(), HotRankItemListFragment.class);
        RecyclerView list = today.requireView().findViewById(R.id.group_rank_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Two rows are expected because Cid has no heat value in the seed.
        await(() -> adapter.getData().size() == 2);
        assertEquals("Bob", ((HotRankItemBean) adapter.getItem(0)).getNickname());
        assertEquals("Ann", ((HotRankItemBean) adapter.getItem(1)).getNickname());
    }

    /** The daily list of a rank type (1 charm, 0 wealth). */
    private static RecyclerView list(FragmentManager activity, int type) {
        // The main fragment is matched by type and only once its view exists, since pager pages
        // may not have views yet. await retries until both conditions hold.
        RankCharmListMainFragment main = await(() -> {
            for (Fragment f : activity.getFragments()) {
                if (f instanceof RankCharmListMainFragment && ((RankCharmListMainFragment) f).getType() == type && f.getView() != null) {
                    return (RankCharmListMainFragment) f;
                }
            }
            return null;
        });
        // Within that fragment, the daily list is the NewRankListFragment whose period argument is
        // 0. requireArguments throws for a fragment that has no arguments.
        NewRankListFragment daily = await(() -> {
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                if (f instanceof NewRankListFragment && f.requireArguments().getInt("period") == 0 && f.getView() != null) {
                    return (NewRankListFragment) f;
                }
            }
            return null;
        });
        return daily.requireView().findViewById(R.id.recycler_view);
    }

    private static RankItemBean row(RecyclerView list, int position) {
        // Reads the bean from the adapter's data, so the row does not need to be laid out.
        return (RankItemBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }
}

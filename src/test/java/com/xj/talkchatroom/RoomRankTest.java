/*
 * Checks a room's contribution ranking against seeded gift records. setUp loads users, two rooms,
 * two priced gift items and three gifts, then signs in user 7, the owner of room 100. The test
 * opens the member screen for room 100 and polls until the ranking fragment and its daily (type 1)
 * and weekly (type 2) child pages have views. It then reads each page's adapter rows as "nickname
 * total" strings. Polling through AppDriver.await is needed because the fragments and their data
 * arrive asynchronously.
 */
package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.activity.RoomMemberActivity;
import com.xj.talkchatroom.fragment.RoomDevoteRankAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Job 37: a room's contribution ranking, today's and this week's, from the gifts sent in that room. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // Gift dates are computed from the current day, so the first gift always falls on today
        // and the second always lies three days back.
        String today = LocalDate.now().toString();
        String earlier = LocalDate.now().minusDays(3).toString();
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"nickname\":\"Cat\"}],"
                + "\"rooms\":[{\"id\":100,\"user_id\":7,\"name\":\"夜聊\"},{\"id\":101,\"user_id\":9,\"name\":\"别处\"}],"
                + "\"gift_items\":[{\"id\":1,\"name\":\"玫瑰\",\"gift_price\":10},{\"id\":2,\"name\":\"火箭\",\"gift_price\":100}],"
                + "\"gifts\":["
                + "{\"room_id\":100,\"from\":8,\"to\":7,\"gift_id\":1,\"count\":3,\"date\":\"" + today + "\"},"
                + "{\"room_id\":100,\"from\":9,\"to\":7,\"gift_id\":2,\"count\":1,\"date\":\"" + earlier + "\"},"
                + "{\"room_id\":101,\"from\":8,\"to\":9,\"gift_id\":2,\"count\":5,\"date\":\"" + today + "\"}]}");
        driver.app.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void dailyAndWeeklyRanksCountTheRoomsGifts() {
        RoomMemberActivity screen = Robolectric.buildActivity(RoomMemberActivity.class,
                new Intent().putExtra("roomNum", "100")).setup().get();
        Fragment rank = AppDriver.await(() -> screen.getSupportFragmentManager().getFragments().isEmpty() ? null
                : screen.getSupportFragmentManager().getFragments().get(0));
        // the "日榜" page (type 1) and the "周榜" page (type 2)
        Fragment daily = AppDriver.await(() -> page(rank, 1));
        Fragment weekly = AppDriver.await(() -> page(rank, 2));
        // Rows load asynchronously, so this waits for the expected row counts before comparing
        // text; the gift sent in room 101 must appear in neither list.
        AppDriver.await(() -> rows(daily).size() == 1 && rows(weekly).size() == 2);
        // Daily total: user 8 sent 3 of gift 1 at price 10 today, so 3 × 10 = 30.
        assertEquals("[Bob 30]", rows(daily).toString());
        // The weekly list adds user 9's single gift 2 at price 100 from three days ago, and orders
        // rows by total, so 100 comes before 30.
        assertEquals("[Cat 100, Bob 30]", rows(weekly).toString());
    }

    private static Fragment page(Fragment rank, int type) {
        for (Fragment f : rank.getChildFragmentManager().getFragments()) {
            // Returning null until the matching page has a view keeps await polling, so rows() is
            // never handed a page without a view.
            if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) return f;
        }
        return null;
    }

    /** Each row of a rank page: name and what the user gave. */
    private static List<String> rows(Fragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.room_rank_rv);
        List<String> out = new ArrayList<>();
        // An empty list while the adapter is missing or of another type makes the size check fail,
        // and await retries.
        if (!(rv.getAdapter() instanceof RoomDevoteRankAdapter)) return out;
        for (LiveUserResponse user : ((RoomDevoteRankAdapter) rv.getAdapter()).getData()) {
            out.add(user.getNickname() + " " + user.getTotal_cost());
        }
        return out;
    }
}

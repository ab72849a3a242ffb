/*
 * Drives the tag page of signed-in user 7, whose seed gives them two labels of different types and
 * marks rose.png, the image of label 3, as the worn one. The test waits for the list to hold one
 * row while the count reads both labels, checks that row's worn mark, taps it, then waits for the
 * server's user record to lose its label and for the mark to hide.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_mine.activity.TagHomeActivity;
import com.alrorix.forest.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 80: the tag page counts the tags of both lists; on one's own tag list a tap on the worn tag takes it off, and its
 * row no longer says 佩戴中.
 */
@RunWith(RobolectricTestRunner.class)
public class TagsTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "label": "rose.png"}],
             "labels": [{"id": 3, "user_id": 7, "type": "1", "image": "rose.png", "name": "玫瑰", "detail": "送出玫瑰",
                         "get_time": "2024-05-01"},
                        {"id": 4, "user_id": 7, "type": "2", "image": "mic.png", "name": "麦霸", "detail": "开麦", "get_time": "2024-05-02"}]}""");

    @Test
    public void takingTheWornTagOffClearsItsMark() {
        TagHomeActivity tags = Robolectric.buildActivity(TagHomeActivity.class).setup().get();
        RecyclerView list = await(() -> {
            RecyclerView rv = tags.findViewById(R.id.tag_rv);
            // Returning null rather than the view keeps await polling until the adapter holds
            // exactly one item; a list showing both labels would time out here.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1 ? rv : null;
        });
        AppDriver.awaitText(tags.findViewById(R.id.tag_home_count_tv), "共2个标签");
        View row = AppDriver.rowAt(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tag_item_worn_tv).getVisibility());

        // tapShown also fails if the row is smaller than 24dp either way.
        AppDriver.tapShown(row);
        // The server side is checked first: the user's label string must become empty.
        await(() -> driver.server.find("users", "user_id", "7").get("label").getAsString().isEmpty());
        // The row is looked up again at position 0, so a holder bound anew after the change is
        // still the one read.
        await(() -> AppDriver.rowAt(list, 0).findViewById(R.id.tag_item_worn_tv).getVisibility() == View.GONE);
    }
}

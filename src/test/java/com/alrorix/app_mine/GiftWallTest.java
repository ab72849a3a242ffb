/*
 * Opens the gift wall from the mine tab and checks that two records of the same gift, with counts
 * 2 and 1, show as one tile with x3. The title bar's right text then opens the gift record, whose
 * first row names the sender and shows that record's own count.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_mine.activity.GiftHistoryActivity;
import com.alrorix.app_mine.activity.GiftWallActivity;
import com.alrorix.forest.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 76: the gift wall counts the gifts one received; its gift record lists who sent them. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"}, {"user_id": 8, "nickname": "Bob"}],
             "gifts": [{"from": 8, "to": 7, "gift_id": 3, "name": "玫瑰", "image": "", "count": 2, "date": "2024-05-01"},
                       {"from": 8, "to": 7, "gift_id": 3, "name": "玫瑰", "image": "", "count": 1, "date": "2024-05-02"}]}""");

    @Test
    public void theWallCountsTheGiftsAndTheRecordNamesTheSender() {
        GiftWallActivity wall = MineDriver.openTile("礼物墙", GiftWallActivity.class);
        View gift = AppDriver.rowAt(wall.findViewById(R.id.gift_rv), 0);
        assertEquals("玫瑰", ((TextView) gift.findViewById(R.id.atlas_gift_name)).getText().toString());
        // 2 + 1 = 3: the wall adds both records of gift 3 sent to user 7.
        assertEquals("x3", ((TextView) gift.findViewById(R.id.atlas_gift_num)).getText().toString());

        AppDriver.tapShown(wall.findViewById(R.id.tv_right));
        GiftHistoryActivity history = AppDriver.openStarted(GiftHistoryActivity.class);
        // The list is looked up repeatedly until it is found rather than read once.
        RecyclerView received = AppDriver.await(() -> history.findViewById(R.id.gift_history_rv));
        View row = AppDriver.rowAt(received, 0);
        // The nickname comes from user 8, while the count shown, x2, is one record's count and not
        // the wall's total.
        awaitText(row.findViewById(R.id.tv_name), "Bob 送出");
        assertEquals("x2", ((TextView) row.findViewById(R.id.tv_give_count)).getText().toString());
    }
}

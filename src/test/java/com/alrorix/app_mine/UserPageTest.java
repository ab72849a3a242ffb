/*
 * With user 7 signed in through the SignedIn rule, opens user 8's page through MineDriver.userPage
 * and uses it as a visitor. The name and heat shown must match the seed. The follow is checked in
 * the server's follows collection, the like on the shown count, and the report through the extras
 * of the activity the menu starts.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static com.alrorix.forest.AppDriver.tapShown;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alrorix.app_mine.activity.NewCommonReportActivity;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 74: on another user's page one follows them and likes them (the server keeps both), and the menu reports them. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {
    /**
     * Bob's heat of 40 is what the page's hot number must show.
     */
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"},
                       {"user_id": 8, "nickname": "Bob", "heat": 40, "birthday": "2000-01-01", "sex": "男"}]}""");

    @Test
    public void followLikeAndReportAnotherUser() {
        MineFragment bob = MineDriver.userPage("8");
        awaitText(bob.requireView().findViewById(R.id.mine_name), "Bob");
        // The heat is read without waiting, once the awaited name is on screen.
        assertEquals("40", ((TextView) bob.requireView().findViewById(R.id.mine_hot_number)).getText().toString());

        tapShown(bob.requireView().findViewById(R.id.follow_layout));
        // The seed has no follows, so a size of 1 means exactly the one just made.
        await(() -> driver.server.collection("follows").size() == 1);
        JsonObject follow = driver.server.collection("follows").get(0).getAsJsonObject();
        // Joining from and to as "7>8" checks the direction in one assert: user 7 follows user 8.
        assertEquals("7>8", follow.get("from").getAsString() + ">" + follow.get("to").getAsString());
        awaitText(bob.requireView().findViewById(R.id.follow_tv), "");

        tapShown(bob.requireView().findViewById(R.id.zan_click_view));
        awaitText(bob.requireView().findViewById(R.id.mine_zan_number), "1");

        tapShown(bob.requireView().findViewById(R.id.user_detail_more_iv));
        // await returns the latest dialog as soon as one exists, here the more menu just opened.
        Dialog more = await(ShadowDialog::getLatestDialog);
        tapShown(more.findViewById(R.id.more_report_tv));
        // awaitStarted drains the started intents, skipping any of other classes, until it finds
        // the report screen's.
        Intent report = AppDriver.awaitStarted(NewCommonReportActivity.class);
        // The target id travels as the string "8", not as a number.
        assertEquals("8", report.getStringExtra("targetId"));
        assertEquals("Bob", report.getStringExtra("name"));
    }
}

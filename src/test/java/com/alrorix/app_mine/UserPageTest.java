package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static com.alrorix.forest.AppDriver.tapShown;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alrorix.app_mine.activity.NewCommonReportActivity;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 74: on another user's page one follows them and likes them (the server keeps both), and the menu reports them. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"},
                           {"user_id": 8, "nickname": "Bob", "heat": 40, "birthday": "2000-01-01", "sex": "男"}]}""");
        AppDriver.signedInBefore(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void followLikeAndReportAnotherUser() {
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(AppDriver.app(), UserDetailActivity.class).putExtra("userId", "8")).setup().get();
        MineFragment bob = await(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && ((MineFragment) f).getCurrentUserInfo() != null) return (MineFragment) f;
            }
            return null;
        });
        awaitText(bob.requireView().findViewById(R.id.mine_name), "Bob");
        assertEquals("40", ((TextView) bob.requireView().findViewById(R.id.mine_hot_number)).getText().toString());

        tapShown(bob.requireView().findViewById(R.id.follow_layout));
        await(() -> driver.server.collection("follows").size() == 1);
        JsonObject follow = driver.server.collection("follows").get(0).getAsJsonObject();
        assertEquals("7>8", follow.get("from").getAsString() + ">" + follow.get("to").getAsString());
        awaitText(bob.requireView().findViewById(R.id.follow_tv), "");

        tapShown(bob.requireView().findViewById(R.id.zan_click_view));
        awaitText(bob.requireView().findViewById(R.id.mine_zan_number), "1");

        tapShown(bob.requireView().findViewById(R.id.user_detail_more_iv));
        Dialog more = await(ShadowDialog::getLatestDialog);
        tapShown(more.findViewById(R.id.more_report_tv));
        Intent report = AppDriver.awaitStarted(NewCommonReportActivity.class);
        assertEquals("8", report.getStringExtra("targetId"));
        assertEquals("Bob", report.getStringExtra("name"));
    }
}

package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alrorix.app_mine.activity.MPNoMasterActivity;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 78: someone with no master opens the mentorship page from the mine tab, finds a master's broadcast there and
 * applies to them; the server keeps the application and the row reads 已申请.
 */
@RunWith(RobolectricTestRunner.class)
public class MentorshipTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "level": 5},
                       {"user_id": 8, "nickname": "Bob", "level": 20}],
             "master_broadcasts": [{"id": 1, "user_id": 8, "type": 1, "content": "收徒，带你上分", "timestamp": 1700000000000}]}""");

    @Test
    public void oneAppliesToAMasterFromTheBroadcasts() {
        NewMineFragment mine = MineDriver.openMineTab();
        awaitText(mine.requireView().findViewById(R.id.mine_level_tv), "5");
        MineDriver.tapTile(mine, "师徒");
        MPNoMasterActivity page = AppDriver.openStarted(MPNoMasterActivity.class);
        View row = AppDriver.rowAt(page.findViewById(R.id.no_master_rv), 0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.item_no_master_name)).getText().toString());

        AppDriver.tapShown(row.findViewById(R.id.item_no_master_apply));
        await(() -> driver.server.collection("master_applies").size() == 1);
        JsonObject apply = driver.server.collection("master_applies").get(0).getAsJsonObject();
        assertEquals("8", apply.get("master_id").getAsString());
        assertEquals("7", apply.get("prentice_id").getAsString());
        await(() -> "已申请".contentEquals(((TextView) AppDriver.rowAt(page.findViewById(R.id.no_master_rv), 0)
                .findViewById(R.id.item_no_master_apply)).getText()));
    }
}

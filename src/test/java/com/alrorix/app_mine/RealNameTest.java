/*
 * Submits a name and an ID number on the real-name form reached from the mine tab, then checks
 * that user 7's record keeps both and that the success toast appears.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.alrorix.app_mine.activity.RealNameAuthActivity;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 81: the mine tab's 实名认证 opens the form of someone not verified; the name and ID number sent are kept. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("{\"users\": [{\"user_id\": 7, \"token\": \"tok-7\", \"nickname\": \"Ann\"}]}");

    @Test
    public void theNameAndIdNumberSubmittedAreKept() {
        RealNameAuthActivity form = MineDriver.openTile("实名认证", RealNameAuthActivity.class);
        ((EditText) form.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) form.findViewById(R.id.edit_num)).setText("11010519491231002X");
        AppDriver.tapShown(form.findViewById(R.id.tv_next));

        // The form finishing is taken as the end of the submit, and only then is the record read.
        await(form::isFinishing);
        // The user record is looked up by user_id 7 in the users collection.
        JsonObject ann = driver.server.find("users", "user_id", "7");
        assertEquals("张三", ann.get("real_name").getAsString());
        assertEquals("11010519491231002X", ann.get("card_no").getAsString());
        assertEquals("认证成功", AppDriver.latestToast());
    }
}

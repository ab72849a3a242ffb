/*
 * Drives the phone screen's dial-code picker end to end. Tapping the code label starts the country
 * list for a result, and the test opens that list itself. It then taps the row with the wanted
 * name and hands the list's result back to the phone screen. Finally it checks that the label
 * shows the picked code. Each test gets a fresh AppDriver in setUp that tearDown stops.
 */
package com.alrorix.forest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.model.login.UserEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 6: on the phone screen the dial code is picked from the country list and shown in place of +86. */
@RunWith(RobolectricTestRunner.class)
public class AreaCodeTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // No seed JSON is given, because this flow needs no stored users.
        driver = new AppDriver(null);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aCountryPickedFromTheListSetsTheDialCode() {
        // the phone screen as the bind screen opens it (route /app/PhoneActivity with the "user" extra)
        Activity phone = AppDriver.open(new Intent(AppDriver.app(), PhoneActivity.class).putExtra("user", new UserEntity("1")));
        AppDriver.tap(phone.findViewById(R.id.tv_areacode));

        // Robolectric records started activities without running them, so the list must be
        // captured here and opened by hand.
        ShadowActivity.IntentForResult toList = AppDriver.awaitStartedForResult(phone, AreaCodeSelectActivity.class);
        assertEquals(AreaCodeSelectActivity.class.getName(), toList.intent.getComponent().getClassName());
        Activity list = AppDriver.open(toList.intent);
        RecyclerView countries = list.findViewById(R.id.recycler_view);
        AppDriver.tap(rowNamed(countries, "巴西"));
        // Delivers the list's result to the phone screen for the request captured in toList;
        // without this the label would keep +86.
        AppDriver.returnResult(phone, toList, list);

        assertEquals("+55", ((TextView) phone.findViewById(R.id.tv_areacode)).getText().toString());
    }

    /**
     * Only attached children are searched, so a row the RecyclerView has not laid out counts as
     * missing and raises the AssertionError.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_area_name)).getText().toString())) return row;
        }
        throw new AssertionError(name + " is not in the list");
    }
}

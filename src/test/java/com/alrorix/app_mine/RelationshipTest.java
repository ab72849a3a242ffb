package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alrorix.app_mine.activity.RelationMainActivity;
import com.alrorix.forest.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 77: one's relationships page shows the CP card (the partner, the intimacy and the level it reaches) from the
 * stored relationship and intimacy.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationshipTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"}, {"user_id": 8, "nickname": "Bob"}],
                 "relationships": [{"id": 1, "user_id": 7, "other_id": 8, "type": 0, "date": "2024-02-14"}],
                 "intimacy": [{"a": 7, "b": 8, "value": 600}],
                 "relationship_config": {"couple_need": 520, "other_need": 100, "force_gold": 1000, "levels": [100, 500, 1000]}}""");
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theCoupleCardShowsTheStoredRelationship() {
        RelationMainActivity mine = Robolectric.buildActivity(RelationMainActivity.class,
                new Intent(AppDriver.app(), RelationMainActivity.class).putExtra("user_id", "7")).setup().get();
        TextView level = await(() -> mine.findViewById(R.id.relation_cp_tv));
        AppDriver.awaitText(level, "CP Lv.2");
        assertEquals("Bob", ((TextView) mine.findViewById(R.id.relation_mine_target_name)).getText().toString());
        assertEquals("600", ((TextView) mine.findViewById(R.id.relation_cp_value)).getText().toString());

    }
}

package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alrorix.app_mine.activity.RelationDetailActivity;
import com.alrorix.app_mine.activity.RelationMainActivity;
import com.alrorix.forest.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 77: one's relationships page (the mine tab's "关系" tile) shows the CP card (the partner, the intimacy and the
 * level it reaches) from the stored relationship and intimacy; a tap on the card opens the relationship's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationshipTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"}, {"user_id": 8, "nickname": "Bob"}],
             "relationships": [{"id": 1, "user_id": 7, "other_id": 8, "type": 0, "date": "2024-02-14"}],
             "intimacy": [{"a": 7, "b": 8, "value": 600}],
             "relationship_config": {"couple_need": 520, "other_need": 100, "force_gold": 1000, "levels": [100, 500, 1000]}}""");

    @Test
    public void theCoupleCardShowsTheStoredRelationshipAndOpensItsDetail() {
        NewMineFragment mine = MineDriver.openMineTab();
        AppDriver.awaitText(mine.requireView().findViewById(R.id.mine_name), "Ann");
        MineDriver.tapTile(mine, "关系");
        RelationMainActivity relations = AppDriver.openStarted(RelationMainActivity.class);

        TextView level = await(() -> relations.findViewById(R.id.relation_cp_tv));
        AppDriver.awaitText(level, "CP Lv.2");
        assertEquals("Bob", ((TextView) relations.findViewById(R.id.relation_mine_target_name)).getText().toString());
        assertEquals("600", ((TextView) relations.findViewById(R.id.relation_cp_value)).getText().toString());

        AppDriver.tapShown(relations.findViewById(R.id.relation_mine_cp_cl));
        Intent detail = AppDriver.awaitStarted(RelationDetailActivity.class);
        assertEquals("8", detail.getStringExtra("user_id"));
    }
}

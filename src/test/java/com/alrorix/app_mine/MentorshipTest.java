package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.awaitText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alrorix.app_mine.activity.ApprenticeDetailActivity;
import com.alrorix.app_mine.activity.MasterDetailActivity;
import com.alrorix.forest.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 78: a master opens the mentorship page from the mine tab and finds her name and her apprentice there; a tap on
 * the apprentice opens the apprentice's page with the tasks of the mentorship.
 */
@RunWith(RobolectricTestRunner.class)
public class MentorshipTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "level": 5}, {"user_id": 8, "nickname": "Bob"}],
             "apprenticeships": [{"id": 1, "master_id": 7, "prentice_id": 8, "date": "2024-05-01", "active": 30, "status": 0}],
             "master_config": {"week_total": 100, "tasks": [{"title": "每日签到", "content": "签到一次", "image": "", "button": "去完成", "uri": ""}]}}""");

    @Test
    public void aMasterSeesHerApprenticeAndItsTasks() {
        NewMineFragment mine = MineDriver.openMineTab();
        awaitText(mine.requireView().findViewById(R.id.mine_level_tv), "5");
        MineDriver.tapTile(mine, "师徒");
        MasterDetailActivity page = AppDriver.openStarted(MasterDetailActivity.class);
        awaitText(page.findViewById(R.id.master_name), "Ann");
        View apprentice = AppDriver.row(page.getWindow().getDecorView(), R.id.mine_apprentice_rv, "Bob");
        assertEquals("活跃 30", ((TextView) apprentice.findViewById(R.id.item_mine_apprentice_value)).getText().toString());

        AppDriver.tapShown(apprentice);
        ApprenticeDetailActivity detail = AppDriver.openStarted(ApprenticeDetailActivity.class);
        View task = AppDriver.row(detail.getWindow().getDecorView(), R.id.apprentice_task_rv, "每日签到");
        assertEquals("去完成", ((TextView) task.findViewById(R.id.task_get_go)).getText().toString());
    }
}

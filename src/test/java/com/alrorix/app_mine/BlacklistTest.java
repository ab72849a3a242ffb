/*
 * Robolectric tests of blocking and of the privacy settings, run for signed-in user 7 with Bob (id
 * 8) as the other seeded user. blockBob opens Bob's user page, picks 拉黑 from the more dialog, and
 * waits for one entry in the server's blacks collection. The first two tests start from that state
 * and open BlackListActivity to find Bob's row. The second of them first replaces Bob's IM profile
 * and then taps 移除. The third test saves values through SquareMMKVUtil before opening the privacy
 * screen and checks they survive the screen opening.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alrorix.app_mine.activity.BlackListActivity;
import com.alrorix.app_mine.activity.PrivacySettingActivity;
import com.alrorix.app_mine.activity.SettingActivity;
import com.alrorix.forest.AppDriver;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.obneno.app.lib_base.utils.SquareMMKVUtil;
import com.obneno.app.lib_base.view.SwitchButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 84: a user blocked from their page (更多 → 拉黑) is on the settings' blacklist screen; the privacy screen keeps what was saved. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"},
                       {"user_id": 8, "nickname": "Bob", "gender": 1}]}""");

    @Test
    public void aBlockedUserIsOnTheBlacklist() {
        blockBob();

        BlackListActivity blacklist = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        // The row is found in recycler_view by Bob's nickname, and tv_id shows his id 8 after the
        // ID： prefix.
        View row = AppDriver.row(blacklist.getWindow().getDecorView(), R.id.recycler_view, "Bob");
        assertEquals("ID：8", ((TextView) row.findViewById(R.id.tv_id)).getText().toString());
    }

    @Test
    public void aBlockedUserWhoseProfileHasNoExtensionIsListedAndItsRemoveTapKeepsTheScreen() {
        blockBob();
        // Bob's IM profile is replaced after the block and before the list screen is built.
        UserService.putUser("8", "Bob", "", GenderEnum.MALE, "", ""); // his IM profile carries no extension

        BlackListActivity blacklist = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        View row = AppDriver.row(blacklist.getWindow().getDecorView(), R.id.recycler_view, "Bob");
        View remove = AppDriver.textView(row, "移除");
        while (!remove.hasOnClickListeners()) remove = (View) remove.getParent();
        AppDriver.tap(remove);
        // The tap must leave the blacklist activity running.
        assertFalse(blacklist.isFinishing());
    }

    @Test
    public void openingThePrivacyScreenKeepsTheSavedList() {
        SettingActivity settings = MineDriver.openTile("设置", SettingActivity.class);
        // Saved after settings opens and before the privacy screen starts, so that screen's first
        // load reads these values.
        SquareMMKVUtil.INSTANCE.saveOpenRecommend(true);
        SquareMMKVUtil.INSTANCE.saveSquareList("8");
        AppDriver.tapShown(settings.findViewById(R.id.setting_privacy_rl));
        PrivacySettingActivity privacy = AppDriver.openStarted(PrivacySettingActivity.class);
        assertTrue(((SwitchButton) privacy.findViewById(R.id.square_recommend_switch)).isChecked());
        // Opening the screen must leave the saved list as it was.
        assertEquals(List.of("8"), SquareMMKVUtil.INSTANCE.getSquareList());
    }

    /** Bob blocked from his page: 更多, then 拉黑, until the server has him on the blacklist. */
    private void blockBob() {
        MineFragment bob = MineDriver.userPage("8");
        AppDriver.tapShown(bob.requireView().findViewById(R.id.user_detail_more_iv));
        // The more menu is a Dialog, found through Robolectric's record of the latest dialog.
        Dialog more = await(() -> ShadowDialog.getLatestDialog());
        AppDriver.tapShown(more.findViewById(R.id.more_black_tv));
        await(() -> driver.server.collection("blacks").size() == 1);
    }
}

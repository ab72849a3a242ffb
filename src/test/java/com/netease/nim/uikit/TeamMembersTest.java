/*
 * Logs the IM UI kit in as im-7, registers three user profiles and a team of those three accounts,
 * then follows the chat path. It opens the team session, reaches settings through the star button
 * and reaches the member list through the more link. The settings link must read a member count of
 * 3, and the member screen must show a row for Ann, Bob and Cid with exactly three adapter items.
 */
package com.netease.nim.uikit;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorix.forest.AppDriver;
import com.netease.nim.uikit.activity.TeamMemberActivity;
import com.netease.nim.uikit.activity.TeamMessageActivity;
import com.netease.nim.uikit.activity.TeamSettingActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 68: from a guild's team chat, its settings and then "see all members" list the team's members. */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersTest {
    @Before
    public void setUp() {
        NIMClient.resetStandIn();
        NimUIKit.init(AppDriver.app());
        NimUIKit.login(new LoginInfo("im-7", "im-token-7"), null);
        // what the IM server holds: the guild's team and its members' profiles
        UserService.putUser("im-7", "Ann", null, null, "", "{\"user_id\":7}");
        UserService.putUser("im-8", "Bob", null, null, "", "{\"user_id\":8}");
        UserService.putUser("im-9", "Cid", null, null, "", "{\"user_id\":9}");
        // The member list passed here fixes the expected count: three ids give the 3 in the
        // settings link and in the adapter's item count.
        TeamService.putTeam("team-1", "老森林", null, "im-8", List.of("im-7", "im-8", "im-9"));
    }

    @After
    public void tearDown() {
        NIMClient.resetStandIn();
    }

    @Test
    public void theTeamsMembersAreListed() {
        // what the guild home's chat button does
        NimUIKit.startTeamSession(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "team-1");
        TeamMessageActivity chat = AppDriver.openStarted(TeamMessageActivity.class);
        AppDriver.tapShown(chat.findViewById(R.id.iv_star));
        TeamSettingActivity settings = AppDriver.openStarted(TeamSettingActivity.class);
        View more = settings.findViewById(R.id.tv_more);
        // awaitText polls until the link carries the count 3, rather than reading it once.
        AppDriver.awaitText((android.widget.TextView) more, "查看 3名 群成员");
        AppDriver.tapShown(more);
        TeamMemberActivity members = AppDriver.openStarted(TeamMemberActivity.class);
        View list = members.findViewById(R.id.recycler_view);
        AppDriver.row(list, R.id.recycler_view, "Ann");
        AppDriver.row(list, R.id.recycler_view, "Bob");
        AppDriver.row(list, R.id.recycler_view, "Cid");
        // The row lookups only prove each name shows. The item count also rules out extra rows,
        // such as a member listed twice.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount());
    }
}

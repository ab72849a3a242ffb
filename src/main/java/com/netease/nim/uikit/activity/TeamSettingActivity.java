/*
 * Builds the group chat settings screen for one team, whose id is read from the launching intent.
 * initAllWidget queries the team asynchronously and, on success, fills in the member-count link,
 * calls initTeamMember to show the first members, and sets the mute switch from the team's stored
 * notify type. The switch listener is attached only after the switch has been set, so that first
 * setChecked sends no mute request. The three view fields are filled and later nulled by
 * TeamSettingActivity_ViewBinding.
 */
package com.netease.nim.uikit.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.adapter.TeamMemberAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.view.SwitchButton;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.evroro.basedata.utils.router.AppRouter;

import java.util.List;

public class TeamSettingActivity extends BaseMVPActivity {

    SwitchButton btnSwitch;
    TextView tvMore;
    RecyclerView recyclerView;
    private String teamId;

    /**
     * Only builds the intent; the caller must launch it. The "teamId" extra key must match the key
     * initAllWidget reads back.
     */
    public static Intent start(Context context, String teamId) {
        Intent intent = new Intent(context, TeamSettingActivity.class);
        intent.putExtra("teamId", teamId);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_team_setting;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("群聊设置");
        teamId = getIntent().getStringExtra("teamId");
        // Five columns fit the at most five members that initTeamMember puts in the grid, so the
        // preview fills one row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        NIMClient.getService(TeamService.class).queryTeam(teamId)
                .setCallback(new RequestCallbackWrapper<Team>() {
                    @Override
                    public void onResult(int code, Team team, Throwable exception) {
                        // Only code 200 counts as success; any other code shows a toast with the
                        // code appended and leaves the views unset.
                        if (code == 200) {
                            // For example, a team with 12 members shows "查看 12名 群成员".
                            tvMore.setText("查看 " + team.getMemberCount() + "名 群成员");
                            //显示查看更多群成员的界面
                            tvMore.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    // The team id goes along as an extra so the member list screen
                                    // knows which team to load.
                                    startActivity(TeamMemberActivity.start(TeamSettingActivity.this).putExtra("teamId", team.getId()));
                                }
                            });
                            initTeamMember(team.getId());

                            // Only the Mute type shows the switch as on; every other notify type
                            // shows it off.
                            if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute)
                                btnSwitch.setChecked(true);
                            else
                                btnSwitch.setChecked(false);
                            // The listener is set after setChecked so the initial state does not
                            // trigger a muteTeam call.
                            btnSwitch.setOnCheckedChangeListener((switchButton, checked) -> {
                                // Turning the switch off always sends All, not whatever non-Mute
                                // type the team had before.
                                TeamMessageNotifyTypeEnum notifyType = checked ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;
                                NIMClient.getService(TeamService.class).muteTeam(team.getId(), notifyType)
                                        .setCallback(new RequestCallback<Void>() {
                                            @Override
                                            public void onSuccess(Void param) {
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                ToastUtils.showShort("设置失败");
                                                // Rereads the locally stored team with a blocking
                                                // call and resets the switch to match it. A null
                                                // result counts as not muted.
                                                Team stored = NIMClient.getService(TeamService.class).queryTeamBlock(team.getId());
                                                btnSwitch.setChecked(stored != null && stored.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute);
                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                                // Unlike onFailed, this path leaves the switch where
                                                // the user put it.
                                                ToastUtils.showShort("设置失败");
                                            }
                                        });
                            });

                        } else {
                            ToastUtils.showShort("获取群组信息失败" + code);
                        }
                    }
                });
    }

    final void initTeamMember(String teamId) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId)
                .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                        // a failed query delivers no member list
                        if (result == null) {
                            return;
                        }
                        // Shows at most the first five members. For example, 3 members give
                        // subList(0, 3), and 8 give subList(0, 5). The sublist is a view over the
                        // query result.
                        TeamMemberAdapter adapter = new TeamMemberAdapter(result.subList(0, Math.min(result.size(), 5)));
                        // recyclerView is null once the binding's unbind has run, so a result that
                        // arrives after that only skips attaching the adapter.
                        if (recyclerView != null) {
                            recyclerView.setAdapter(adapter);
                        }
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            // getData() is the trimmed list given to the adapter, so the position
                            // indexes straight into the first five members.
                            TeamMember teamMember = (TeamMember) adapter1.getData().get(position);
                            AppRouter.openUserDetail(TeamSettingActivity.this, teamMember.getAccount());
                        });

                    }
                });
    }
}

/*
 * Loads a team by the "teamId" intent extra, titles the screen with its member count, then fills a
 * grid with its members. Tapping a member opens that user's detail page. The team query and the
 * member query run one after the other through SDK callbacks.
 */
package com.netease.nim.uikit.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.adapter.TeamMemberAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.evroro.basedata.utils.router.AppRouter;

import java.util.List;

/**
 * Shows the members of a team in a five-column grid.
 */
public class TeamMemberActivity extends BaseMVPActivity {


    /**
     * The returned intent carries no "teamId", so the caller must add that extra itself, or the
     * team query in `initAllWidget` receives null.
     */
    public static Intent start(Context context) {
        return new Intent(context, TeamMemberActivity.class);
    }
    @Override
    public int setLayout() {
        return R.layout.activity_team_member;
    }
    RecyclerView recyclerView;
    @Override
    public void initAllWidget() {
        recyclerView.setLayoutManager(new GridLayoutManager(this,5));
        // The team is the one the settings screen passed. Members are queried only when this call
        // returns code 200, using the id of the returned team.
        NIMClient.getService(TeamService.class).queryTeam(getIntent().getStringExtra("teamId")).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                if(code==200){
                    // The title is built from the team's own member count, which is known before
                    // the member list has been fetched.
                    setTitle("群成员（"+result.getMemberCount()+"）");
                    initTeamMember(result.getId());
                }else {
                    // Any non-200 code stops here with a toast that shows the code, and no member
                    // query is made.
                    ToastUtils.showShort("获取群组信息失败"+code);

                }
            }
        });


    }

    private void initTeamMember(String id) {

        NIMClient.getService(TeamService.class).queryMemberList(id).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                // The callback can arrive after the binding has nulled this field, and in that
                // case the result is dropped.
                if (recyclerView == null) {
                    return;
                }
                // A fresh adapter is built from each result and replaces whatever the recycler
                // view held.
                TeamMemberAdapter teamMemberAdapter = new TeamMemberAdapter(result);
               recyclerView.setAdapter(teamMemberAdapter);
                teamMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
                    TeamMember item = (TeamMember) adapter.getData().get(position);
                    // Opens the detail page for the tapped member's account.
                    AppRouter.openUserDetail(TeamMemberActivity.this, item.getAccount());
                });
            }
        });

    }
}

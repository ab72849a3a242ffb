/*
 * Opens a team chat whose team id arrives as the "account" extra, with the message list hosted in
 * a TeamMessageFragment built from the same intent extras. The title shows the team name and the
 * star opens team settings. While the screen is resumed the SDK is told this team is the current
 * chatting session, and pausing resets that to none. With a backToClass extra, back finishes this
 * screen and then brings that class forward.
 */
package com.netease.nim.uikit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.fragment.TeamMessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * A team (guild) chat. The title shows the team's name; the star opens the team settings. With a
 * backToClass, back leads to that screen.
 */
public class TeamMessageActivity extends BaseMessageActivity<Object> {

    SVGAImageView ivStar;
    TextView tvName;
    TextView tvTime;

    private Class<? extends Activity> backToClass;

    public static void start(Context context, String tid, SessionCustomization customization,
                             Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        // With an instance of this screen already in the task, CLEAR_TOP removes the screens above
        // it and SINGLE_TOP hands the new extras to that instance instead of stacking a second
        // chat.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_team_message;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initAllWidget() {
        super.initAllWidget();
        // Read after super.initAllWidget; stays null when start got a null backToClass, so back
        // behaves normally.
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        tvName.setText(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.Team));
    }

    @Override
    protected TeamMessageFragment fragment() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // Keeps the fragment's arguments non-null when the intent carries no extras.
            extras = new Bundle();
        }
        // Overwrites any incoming "type", so the fragment always treats the session as a team.
        extras.putSerializable("type", SessionTypeEnum.Team);
        TeamMessageFragment fragment = new TeamMessageFragment();
        fragment.setArguments(extras);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    void onClick(View v) {
        if (v.getId() == R.id.iv_star) {
            startActivity(TeamSettingActivity.start(this, sessionId));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, this marks the team as the open chat only while the screen is in
        // front.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.Team);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (backToClass != null) {
            // super has already finished this screen; CLEAR_TOP reuses an existing backToClass
            // instance and drops the screens above it.
            startActivity(new Intent(this, backToClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}

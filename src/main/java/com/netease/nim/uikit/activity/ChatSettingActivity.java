/*
 * Runs the chat settings screen for one IM account, passed in the "id" extra. On setup it reads
 * the app user id from the account's extension JSON and asks the presenter for the profile, which
 * comes back through getUserInfoSuccess. That call fills in the avatar, the name, the follow label
 * and the blacklist switch. The follow button calls FollowUtil, and the two callback classes
 * update the cached profile and relabel the button. The notification switch writes straight to the
 * IM friend service, while the blacklist switch goes through the presenter, and postBackListError
 * flips it back when that request fails.
 */
package com.netease.nim.uikit.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.chatmvp.ChatContract;
import com.netease.nim.uikit.activity.chatmvp.ChatPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.obneno.app.lib_base.view.SwitchButton;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.square.ExtensionBean;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.FollowUtil;
import com.evroro.basedata.utils.router.AppRouter;

@Presenter(ChatPresenter.class)
public final class ChatSettingActivity extends BaseMVPActivity<ChatContract.Presenter> implements ChatContract.View {

    /**
     * Holds the intent factory; the static start method below delegates to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * IM account id from the launching intent; everyThingIsOk closes the screen when it is
     * missing.
     */
    private String accountId;

    /**
     * Profile from the presenter; it stays null until getUserInfoSuccess runs, so each reader
     * checks it for null first.
     */
    private UserInfoBean info;
    private String nickName = "";
    /**
     * App user id, which stays "" when the IM user info or its extension is absent; in that case
     * no profile is requested.
     */
    private String userId = "";

    @Override
    public int setLayout() {
        return R.layout.activity_chat_setting;
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        accountId = getIntent().getStringExtra("id");
        if (accountId == null) {
            finish();
            return;
        }
        // When this returns null, userId stays empty and getUserInfo is never sent, so the
        // profile-driven widgets keep their layout defaults.
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(accountId);
        if (nimUserInfo != null) {
            if (nimUserInfo.getExtension() != null) {
                // The app user id is carried in the IM account's extension JSON
                userId = String.valueOf(GsonUtils.fromJson(nimUserInfo.getExtension(), ExtensionBean.class).getUser_id());
                // The result arrives later through getUserInfoSuccess, which fills in info.
                getPresenter().getUserInfo(userId);
            }
        }
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("聊天设置");

        ((TextView) findViewById(R.id.setting_follow_tv)).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String str = null;
                // Only an explicit FALSE takes the follow path; a null is_followed or a missing
                // profile falls through to the unfollow path.
                if (getInfo() != null && Boolean.FALSE.equals(getInfo().is_followed())) {
                    UserInfoBean info = getInfo();
                    str = info != null ? info.getUser_id() : null;
                    // ChatSettingFollowCallback then marks the cached profile as followed and
                    // relabels the button.
                    FollowUtil.follow(str + "", new ChatSettingFollowCallback(ChatSettingActivity.this));

                    return;
                }
                UserInfoBean info2 = getInfo();
                if (info2 != null) {
                    str = info2.getUser_id();
                }
                // Without a loaded profile or user id there is nothing to unfollow, so the click
                // does nothing.
                if (str == null) {
                    return;
                }
                // ChatSettingUnfollowCallback then clears the followed flag and relabels the
                // button.
                FollowUtil.unfollow(str + "", new ChatSettingUnfollowCallback(ChatSettingActivity.this));
            }
        });
        // The switch shows "do not disturb", the inverse of message notification
        boolean z = !NIMClient.getService(FriendService.class).isNeedMessageNotify(accountId);
        ((SwitchButton) findViewById(R.id.switch_message_notify)).setChecked(z);
        ((SwitchButton) findViewById(R.id.switch_message_notify)).setOnCheckedChangeListener((buttonView, isChecked) ->

                NIMClient.getService(FriendService.class).setMessageNotify(accountId, !isChecked).setCallback(
                        new RequestCallback<Void>() {

                            @Override
                            public void onSuccess(Void param) {
                            }

                            @Override
                            public void onFailed(int code) {
                                // On failure a toast is shown and the switch is set back to the
                                // stored notification state.
                                ToastUtils.showShort("设置失败");
                                ((SwitchButton) findViewById(R.id.switch_message_notify)).setChecked(
                                        !NIMClient.getService(FriendService.class).isNeedMessageNotify(accountId));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                // Only a toast is shown here; unlike onFailed, the switch position
                                // is not reset.
                                ToastUtils.showShort("设置失败");
                            }
                        }));

        ((SwitchButton) findViewById(R.id.btn_switch)).setOnCheckedChangeListener((buttonView, isChecked) ->


        {
            // The switch state is inverted before being sent, for example turning the switch on
            // sends 0 and turning it off sends 1.
            int i = !isChecked ? 1 : 0;
            ChatContract.Presenter presenter = getPresenter();
            UserInfoBean info = this.info;
            String str;
            // If the profile or its id is not loaded, an empty id is sent.
            if (info == null || (str = info.getUser_id()) == null) {
                str = "";
            }
            presenter.postBackListNew(str, i);
        });
    }


    @Override
    public void postBackListError() {
        // Revert the blacklist switch when the request failed
        SwitchButton switchButton = (SwitchButton) findViewById(R.id.btn_switch);
        switchButton.setChecked(!((SwitchButton) findViewById(R.id.btn_switch)).isChecked());
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data) {
        // Stored before the steps below because checkFollow, the follow button and the blacklist
        // listener all read this field.
        info = data;
        ((CommonHeaderView) findViewById(R.id.headerView)).loadAvatar(data.getAvatar(), "");

        nickName = data.getNickname();
        checkFollow(data);
        initName();
        SwitchButton switchButton = (SwitchButton) findViewById(R.id.btn_switch);
        UserInfoBean bean = this.info;

        Boolean masterCheck;
        boolean z;
        // A null is_blacked is shown as not blacklisted, leaving the switch unchecked.
        if (bean == null || (masterCheck = bean.is_blacked()) == null) {
            z = false;
        } else {
            z = masterCheck;
        }
        switchButton.setChecked(z);
    }

    /**
     * Package-visible so the follow callbacks can relabel the button; only TRUE shows the unfollow
     * label, and null or FALSE shows the follow label.
     */
    final void checkFollow(UserInfoBean data) {
        if (data == null) {
            return;
        }
        if (Boolean.TRUE.equals(data.is_followed())) {
            ((TextView) findViewById(R.id.setting_follow_tv)).setText("取消关注");
        } else {
            ((TextView) findViewById(R.id.setting_follow_tv)).setText("关注");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the name each time the screen returns to the foreground, so an alias set in the
        // editor opened from onClick appears.
        initName();
    }

    /**
     * For a friend, the alias row is shown; with an alias, the alias becomes the main name and the
     * nickname moves to a second line prefixed "昵称：". Without an alias, the nickname is the main
     * name and the second line is hidden but keeps its space. For a non-friend, the alias row is
     * removed with GONE.
     */
    private void initName() {
        if (NIMClient.getService(FriendService.class).isMyFriend(accountId)) {
            ((RelativeLayout) findViewById(R.id.rl_update)).setVisibility(View.VISIBLE);
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(accountId);
            if (friend == null || StringUtils.isEmpty(friend.getAlias())) {
                ((TextView) findViewById(R.id.tv_name)).setText(nickName);
                ((TextView) findViewById(R.id.tv_nickname)).setVisibility(View.INVISIBLE);
            } else {
                ((TextView) findViewById(R.id.tv_name)).setText(friend.getAlias());
                ((TextView) findViewById(R.id.tv_nickname)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_nickname)).setText("昵称：" + nickName);

                ((TextView) findViewById(R.id.alias_arrow_left)).setText(friend.getAlias());
            }
        } else {
            ((TextView) findViewById(R.id.tv_name)).setText(nickName);
            ((TextView) findViewById(R.id.tv_nickname)).setVisibility(View.INVISIBLE);
            ((RelativeLayout) findViewById(R.id.rl_update)).setVisibility(View.GONE);
        }
    }


    /**
     * Wired by ChatSettingActivity_ViewBinding to the complaint, alias-edit and profile rows.
     */
    public final void onClick(View view) {
        String str = null;
        if (view.getId() == R.id.rl_complain) {
            Context context = this;
            UserInfoBean info = this.info;
            // Before the profile loads, both the nickname and the user id passed to the report
            // screen are null.
            String nickname = info != null ? info.getNickname() : null;
            UserInfoBean info2 = this.info;
            if (info2 != null) {
                str = info2.getUser_id();
            }
            AppRouter.openReport(context, 1, nickname, str);
        } else if (view.getId() == R.id.rl_update_name) {
            Intent intent = new Intent(this, EditNickNameActivity.class);
            // Type 2 plus the account id tells the editor what to edit; the current alias is added
            // as "content" only when the account is a friend.
            intent.putExtra("type", 2);
            intent.putExtra("id", accountId);

            Friend friendByAccount = NIMClient.getService(FriendService.class).getFriendByAccount(accountId);
            if (friendByAccount != null) {
                intent.putExtra("content", friendByAccount.getAlias());
            }
            startActivity(intent);
        } else if (view.getId() == R.id.rl_user_info) {
            AppRouter.openUserDetail(this, userId);
        }
        // Records the click for analytics after whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns the app user id parsed from the IM extension, or "" if none was found.
     */
    public final String getChatUserId() {
        return this.userId;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }

    public final UserInfoBean getInfo() {
        return this.info;
    }

    public final void setInfo(UserInfoBean userInfoBean) {
        this.info = userInfoBean;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Puts the account id under the "id" key that everyThingIsOk reads; the caller starts the
         * returned intent.
         */
        public final Intent start(Context context, String str) {
            Intent intent = new Intent(context, ChatSettingActivity.class);
            intent.putExtra("id", str);
            return intent;
        }
    }

    /**
     * Static shortcut to Companion.start.
     */
    public static Intent start(Context context, String str) {
        return Companion.start(context, str);
    }

}

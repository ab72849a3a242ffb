/*
 * Routed entry screen that decides how to open a voice room and then hands off to
 * LivingRoomLauncher. It reads the room id, password, type and mode from the Intent. It loads one
 * room's details for type 1 or the user's own rooms for type 2, and finishes for any other type. A
 * password-protected room opened by a non-owner with no password goes through a room-manager check
 * and, failing that, a password prompt of up to four digits. The presenter reports back through
 * the View callbacks, and most paths end with finish().
 */
package com.xj.talkchatroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.router.RouteNavigator;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.utils.EditorCallback;
import com.obneno.app.lib_base.utils.FloatEditorDialog;
import com.obneno.app.lib_base.utils.StatusBarUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.evroro.basedata.user.UserInfo;
import com.evroro.basedata.utils.ModeConfig;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.presenter.LoadRoomInfoContract;
import com.xj.talkchatroom.activity.presenter.LoadRoominfoPresenter;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;
import com.xj.talkchatroom.retrofit.model.ModeUtil;
import com.xj.talkchatroom.retrofit.model.UpdateModeBean;
import com.xj.talkchatroom.util.FloatWindowManager;

import java.util.List;

@Route(path = "/living/XJTalkPrivateRoomActivity")
@Presenter(LoadRoominfoPresenter.class)
public class LoadRoominfoActivity extends BaseMVPActivity<LoadRoomInfoContract.LoadRoomActions> implements LoadRoomInfoContract.View {


    /**
     * Set by onRoomInfoLoaded and used later by the manager check and the password prompt.
     */
    LiveRoomDetailResponse roomDetail;

    /**
     * 1 loads one room by id and 2 loads the user's own rooms; everyThingIsOk rereads this value
     * from the "type" extra, with default 1.
     */
    int type = -1;

    String roomPwd = "";
    String roomId = "";

    /**
     * Requested game mode key from the Intent; null when the extra is absent, which launches the
     * first own room as it is.
     */
    String modeType = "";

    /**
     * Opens a room by id with no password, as type 1.
     */
    public static void startWithRoomId(Context context, String roomId) {
        startPrivateRoom(context, roomId, "", 1);
    }

    public static void startPrivateRoom(Context context, String roomName, String password, int type) {
        // A null password is sent as an empty string.
        if (password == null) {
            password = "";
        }
        // The type goes under "type", while the generated injector reads "chatType", so
        // everyThingIsOk reads "type" itself. roomName passes through String.valueOf, so a null
        // name becomes the text null.
        ARouter.getInstance().build("/living/XJTalkPrivateRoomActivity")
                .withString("roomId", String.valueOf(roomName))
                .withString("roomPwd", password)
                .withInt("type", type)
                .navigation(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are injected before super.onCreate so the fields already hold Intent values when
        // the base class starts.
        RouteNavigator.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // Rereads type from "type" with default 1, replacing what injection put in from
        // "chatType"; roomId and roomPwd are read again the same way.
        type = getIntent().getIntExtra("type", 1);
        roomId = getIntent().getStringExtra("roomId");
        roomPwd = getIntent().getStringExtra("roomPwd");

        //相同房号判断
        if (FloatWindowManager.getInstance().getRoomId().equals(roomId)) {
            ToastUtils.showShort("已在房间");
            finish();
            return;
        }

        if (type == 1) {
            // A null or empty id shows a not-found toast and closes.
            if (TextUtils.isEmpty(roomId)) {
                ToastUtils.showShort("没有找到派对");
                finish();
                return;
            }
            presenter.loadRoomDetail(roomId);
        } else if (type == 2) {
            presenter.loadMyRooms();
        } else {
            // Any other type closes the screen with nothing shown.
            finish();
        }
    }

    @Override
    public int setLayout() {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarDarkMode(this);
        return R.layout.activity_load_roominfo;
    }

    @Override
    public void initAllWidget() {

    }

    @Override
    public void showError(String errMsg) {
        // Errors close the screen without a message.
        finish();
    }

    @Override
    public void onMyRoomsLoaded(List<LiveRoomDetailResponse> roomList) {
        // Only the first room in the list is used.
        if (roomList.size() > 0) {
            LiveRoomDetailResponse response = roomList.get(0);
            if (modeType != null) {
                // When the room's mode does not match the requested key, the presenter is asked to
                // switch it (mode 5, 9 or 4 by branch), and onRoomModeUpdated launches the room
                // when that result arrives.
                if (modeType.equals(ModeConfig.wdModeKey)) {
                    if (ModeUtil.isWDGameMode(response.getMode())) {
                        LivingRoomLauncher.launch(this, response, roomPwd);
                    } else {
                        UpdateModeBean model = new UpdateModeBean();
                        model.setMode(5);
                        presenter.updateRoomMode(String.valueOf(response.getId()), model);

                    }
                } else if (modeType.equals(ModeConfig.botcModeKey)) {
                    if (ModeUtil.isBOTCAndMini(response.getMode())) {
                        LivingRoomLauncher.launch(this, response, roomPwd);
                    } else {
                        UpdateModeBean model = new UpdateModeBean();
                        model.setMode(9);
                        presenter.updateRoomMode(String.valueOf(response.getId()), model);

                    }
                } else {
                    // Any other non-null key, including the empty string, is treated as board
                    // mode.
                    if (ModeUtil.isBoardMode(response.getMode())) {
                        LivingRoomLauncher.launch(this, response, roomPwd);
                    } else {
                        UpdateModeBean model = new UpdateModeBean();
                        model.setMode(4);
                        presenter.updateRoomMode(String.valueOf(response.getId()), model);

                    }
                }
            } else {
                LivingRoomLauncher.launch(this, response, roomPwd);
            }
        } else {
            // With no room of their own, the user gets a toast inviting them to create one, and
            // the create-room screen opens.
            ToastUtils.showLong("很抱歉没有找到您的派对，快来创建一个语音派对来玩吧");
            Intent intent = CreateLivingRoomActivity.start(this);
            startActivity(intent);
        }
        // Finishes on every path, including while a mode switch is still pending.
        finish();
    }

    @Override
    public void onRoomModeUpdated(LiveRoomDetailResponse response) {
        // Launches with the password read from the Intent.
        LivingRoomLauncher.launch(LoadRoominfoActivity.this, response, roomPwd);
    }

    @Override
    public void onRoomInfoLoaded(LiveRoomDetailResponse roomDetail) {
        this.roomDetail = roomDetail;
        //有密码、非房主且未带密码时，先查是否为房间管理员
        if (roomDetail.isHas_password() && !AccountManager.instance().getId().equals(roomDetail.getOwner().getId()) && TextUtils.isEmpty(roomPwd)) {
            // The check goes through loadRoomDetail, which asks for the room managers; the answer
            // arrives in onRoomManagersLoaded.
            loadRoomDetail(roomId);
        } else {
            LivingRoomLauncher.launch(this, roomDetail, roomPwd);
            finish();
        }
    }

    @Override
    public void onRoomManagersLoaded(List<LiveUserManager> mLists) {
        //已载入房间管理者数据
        boolean isHaveaRole = false;
        for (int i = 0; i < mLists.size(); i++) {
            LiveUserManager model = mLists.get(i);
            // The user id is turned into a string with "" + so it can be compared with the
            // manager's user_id.
            if (!("" + UserInfo.getInstance().getUserId()).equals(model.getUser_id())) {
                continue;
            }
            isHaveaRole = true;
            // A manager enters with the room's own password, so no prompt is shown.
            LivingRoomLauncher.launch(this, roomDetail, roomDetail.getRoom_password());
            finish();
            break;
        }
        // When no manager matches, the screen falls back to the password prompt.
        if (!isHaveaRole) {
            promptRoomPassword(roomDetail);
        }

    }

    /**
     * Requests the room's manager list, not its details.
     */
    private void loadRoomDetail(String id) {
        presenter.loadRoomManagers(id);
    }

    @Override
    public void showRoomDetail(LiveRoomDetailResponse response, String pwd) {
        // Launches with the given password and closes this screen.
        LivingRoomLauncher.launch(LoadRoominfoActivity.this, response, pwd);
        finish();
    }

    private void promptRoomPassword(LiveRoomDetailResponse roomDetail) {
        // Numeric keyboard, with input capped at 4 characters.
        ConfigOptions configOptions = new ConfigOptions.Builder().setEditHint("请输入密码").setAffirmContent("确认").setMaxLength(4).setInputType(InputType.TYPE_CLASS_NUMBER).build();
        FloatEditorDialog.openEditor(LoadRoominfoActivity.this, configOptions, new EditorCallback() {
            @Override
            public void onSubmit(String content) {
                // The presenter checks the entered text against the room.
                presenter.checkRoomPassword(roomDetail, content);
            }

            @Override
            public void onCancel(String content) {
                super.onCancel(content);
                // Cancelling the prompt closes the screen.
                LoadRoominfoActivity.this.finish();
            }
        });
    }

}

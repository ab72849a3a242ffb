/*
 * Loading screen that turns a room request into a launched game screen and then closes. After a
 * microphone permission check, a non-empty room id from the intent makes the presenter load that
 * room, and an empty one makes it create a room. The presenter answers through onRoomCreated,
 * onRoomInfoLoaded or onRequestFailed, which lead to navigateToGame, a password prompt, or a
 * delayed finish. The roomId field is shared state: it is read from the intent, replaced by a
 * created room's id, and then handed to the game screen.
 */
package com.game.forest_game;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.InputType;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.game.forest_game.data.DisposableHolder;
import com.game.forest_game.gameloadmvp.GameLoadContract;
import com.game.forest_game.gameloadmvp.GameLoadPresenter;
import com.game.forest_game.small.GamingRoomController;
import com.game.forest_game.small.SmallRoomWindow;
import com.obneno.app.lib_base.callback.PermissionsCallBack;
import com.obneno.app.lib_base.utils.AppContentProviderUtils;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.utils.EditorCallback;
import com.obneno.app.lib_base.utils.FloatEditorDialog;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.alrorix.model.gaming.JoinRoomInfoResponse;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/game/GameLoadActivity")
@Presenter(GameLoadPresenter.class)
public final class GameLoadActivity extends BaseMVPActivity<GameLoadContract.RoomActions> implements GameLoadContract.View {
    private int mode = 1;
    private String password = "";
    private String roomId = "";
    private TextView tvMessage;
    private int season = 0;
    private DisposableHolder roomLoader;

    @Override
    public int setLayout() {
        return R.layout.activity_game_load;
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        roomLoader = new DisposableHolder();
        // Missing extras fall back to an empty room id, mode 1, season 0 and an empty password, so
        // the later isEmpty and length checks never see null.
        String extraRoomId = getIntent().getStringExtra("roomId");
        roomId = (extraRoomId != null) ? extraRoomId : "";
        
        mode = getIntent().getIntExtra("mode", 1);
        season = getIntent().getIntExtra("season", 0);
        String password = getIntent().getStringExtra("password");
        this.password = (password != null) ? password : "";
        
        // Joining a room that the floating window or the room controller already holds ends here
        // with a toast, before any permission request.
        if (!roomId.isEmpty()) {
            if (Intrinsics.areEqual(SmallRoomWindow.getInstance().getRoomId(), roomId) ||
                    Intrinsics.areEqual(GamingRoomController.Companion.getInstance().getRoomId(), roomId)) {
                ToastUtils.showShort("已在房间");
                finish();
                return;
            }
        }
        checkAudioPermission();
    }

    @Override
    public void initAllWidget() {
        tvMessage = findViewById(R.id.tv_message);
        if (tvMessage != null) {
            tvMessage.setText(R.string.is_joining_room);
        }
    }

    private void checkAudioPermission() {
        try {
            AppContentProviderUtils.openRecordAudio(this, new PermissionsCallBack() {
                @Override
                public void onGranted() {
                    requestJoin();
                }

                @Override
                public void onDenied() {
                    // On denial a toast is shown and this screen closes; nothing is requested.
                    ToastUtils.showShort("进入语音房需要授予麦克风权限");
                    finishSelf();
                }
            });
        } catch (IllegalStateException e) {
            // An IllegalStateException from the permission helper closes the screen without
            // sending any request.
            finishSelf();
        }
    }

    @Override
    public void onRequestFailed() {
        GameLoadActivity activity = this;
        // Closing is deferred by 300 ms through RxUtils.runDelayed rather than done at once.
        RxUtils.runDelayed(() -> finishActivity(activity), 300);
    }

    private static final void finishActivity(GameLoadActivity activity) {
        activity.finish();
    }

    private void requestJoin() {
        // A room id means join an existing room; no room id means create one with the intent's
        // mode, password and season.
        if (!roomId.isEmpty()) {
            getPresenter().loadRoomInfo(roomId);
        } else {
            getPresenter().createRoom(mode, password, season);
        }
    }

    @Override
    public void onRoomCreated(GameRoomIdResponse responseDto, String password) {
        // The created room's id replaces the empty roomId so navigateToGame can pass it on; the
        // launch uses this screen's own mode, not one from the response.
        roomId = String.valueOf(responseDto.getRoom_id());
        navigateToGame(password, mode);
    }

    @Override
    public void onRoomInfoLoaded(JoinRoomInfoResponse responseDto) {
        // A has_pwd value of 1 marks a protected room: a password from the intent is used as is,
        // and otherwise the user is asked for one. Any other value joins with an empty password.
        // The password itself is not checked here.
        if (responseDto.getHas_pwd() == 1) {
            if (password.length() != 0) {
                navigateToGame(password, responseDto.getMode());
            } else {
                showPasswordDialog(responseDto.getMode());
            }
        } else {
            navigateToGame("", responseDto.getMode());
        }
    }

    public final void showPasswordDialog(int gameMode) {
        ConfigOptions options = new ConfigOptions.Builder()
                .setEditHint("请输入密码")
                .setAffirmContent("确认")
                .setMaxLength(4)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .build();
        
        // Submit launches the game with the typed text; cancel closes this screen.
        FloatEditorDialog.openEditor(this, options, new EditorCallback() {
            @Override
            public void onSubmit(String input) {
                navigateToGame(input, gameMode);
            }

            @Override
            public void onCancel(String input) {
                super.onCancel(input);
                GameLoadActivity.this.finish();
            }
        });
    }

    private void navigateToGame(String password, int mode) {
        // For example, season 2 with mode 4 opens SeasonGameActivity, season 0 with mode 4 opens
        // EleForestGameActivity, and season 0 with mode 1 opens ForestGameActivity. Every branch
        // then finishes this screen.
        if (season > 0) {
            SeasonGameActivity.launcher.launch(this, roomId, mode, password);
            finish();
        } else {
            if (mode == 4) {
                EleForestGameActivity.Companion.start(this, roomId, mode, password);
            } else {
                ForestGameActivity.Companion.start(this, roomId, mode, password);
            }
            finish();
        }
    }

    private void finishSelf() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before everyThingIsOk has created roomLoader.
        if (roomLoader != null) {
            roomLoader.clear();
        }
    }
}

/*
 * Bottom settings dialog for a game room covering gift animation and gift hint switches, game
 * volume, exit, minimise, take a seat, and the room password. Switch, seek bar and click events
 * are forwarded to the SettingListener. Password changes are also sent to the server through
 * updateRoomSetting. currentPass holds what the user last chose, and acceptedPass holds the last
 * value the server accepted, so a failed request can roll the displayed password back. init must
 * run before any view lookup, because every handler reads views it finds by id.
 */
package com.game.forest_game.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.base.BaseDialog;
import com.game.forest_game.R;
import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.game.forest_game.pop.GamePassPop;
import com.game.forest_game.grpc.RpcStubs;
import com.game.forest_game.grpc.StreamObserverAdapter;
import com.lxj.xpopup.XPopup;
import com.obneno.app.lib_base.view.SwitchButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mmkv.MMKV;
import com.alrorix.forest.Common;
import com.alrorix.forest.Room;
import com.evroro.basedata.user.UserInfo;
import com.evroro.view.ViewExtKt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameSettingDialog extends BaseDialog {
    /**
     * The password as last set in the UI. It is shown by refreshPassText and passed to
     * onPassChanged.
     */
    private String currentPass;
    /**
     * The last password confirmed by the server, or the constructor value. onError restores
     * currentPass from it.
     */
    private String acceptedPass;
    private SettingListener listener;
    private boolean giftHintOpen;
    private boolean giftAnimaOpen;
    private final String pass;
    private final String roomId;
    /**
     * Compared with the logged-in user's id to decide whether the password controls are shown.
     */
    private final String ownerId;

    /**
     * Callbacks to the host screen. Each method is called only when a listener has been set, and a
     * null listener silently drops the event.
     */
    public interface SettingListener {
        void onGiftAnimaToggled(boolean z);

        void onGiftHintToggled(boolean z);

        void onPassChanged(String str);

        void onExitGame();

        void onSmallGame();

        void onUpSeat();

        /**
         * Receives the volume as a 0 to 1 fraction derived from the seek bar's 0 to 100 progress.
         */
        void onVolumeChanged(float f);
    }

    @Override // com.demo.base.ui.base.BaseDialog
    protected float getWidthRate() {
        return 1.0f;
    }

    public GameSettingDialog(Context context, String roomId, String pass, String ownerId, boolean giftAnimaOpen, boolean giftHintOpen) {
        super(context);
        this.roomId = roomId;
        this.pass = pass;
        this.ownerId = ownerId;
        this.giftAnimaOpen = giftAnimaOpen;
        this.giftHintOpen = giftHintOpen;
        this.currentPass = "";
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final void setListener(SettingListener settingListener) {
        this.listener = settingListener;
    }

    public final SettingListener getListener() {
        return this.listener;
    }

    @Override // com.demo.base.ui.base.BaseDialog
    protected int getLayoutId() {
        return R.layout.dilaog_game_setting;
    }

    @Override // com.demo.base.ui.base.BaseDialog
    protected void init(Bundle bundle) {
        // Every open stores giftHintOpen under giftOpen.
        MMKV mmkvDefault = MMKV.defaultMMKV();
        if (mmkvDefault != null) {
            mmkvDefault.putBoolean("giftOpen", this.giftHintOpen);
        }
        // Both password fields start from the room's password, so cancelling or failing later
        // falls back to it.
        String str = this.pass;
        this.currentPass = str;
        this.acceptedPass = str;
        // The switch is turned on here, before its change listener is attached further down, so
        // showing an existing password does not open the password popup.
        if (!(str == null || str.length() == 0)) {
            ((SwitchButton) findViewById(R.id.switch_pass)).setChecked(true);
        }
        MMKV mmkvDefault2 = MMKV.defaultMMKV();
        // A missing MMKV instance leaves this null, which hides the password group. A stored key
        // that is absent reads as 0, which allows it.
        Integer disableLottery = mmkvDefault2 != null ? Integer.valueOf(mmkvDefault2.getInt("disable_game_lottery", 0)) : null;
        Group pass_group = (Group) findViewById(R.id.pass_group);
        // The password group is visible only to the room owner, and only when disable_game_lottery
        // is 0. For example, with ownerId "42", user id 42 and a stored value of 0, it is shown.
        ViewExtKt.setVisible(pass_group, Intrinsics.areEqual(this.ownerId, String.valueOf(UserInfo.getInstance().getUserId())) && disableLottery != null && disableLottery.intValue() == 0);
        TextView exit_game_tv = (TextView) findViewById(R.id.exit_game_tv);
        // Each of these buttons uses a debounced click listener, which blocks rapid repeat taps.
        ViewExtKt.setDebouncedClickListener$default(exit_game_tv, 0L, new ExitGameClick(), 1, null);
        TextView small_game_tv = (TextView) findViewById(R.id.small_game_tv);
        ViewExtKt.setDebouncedClickListener$default(small_game_tv, 0L, new SmallGameClick(), 1, null);
        ((SwitchButton) findViewById(R.id.switch_gift_anima)).setChecked(this.giftAnimaOpen);
        ((SwitchButton) findViewById(R.id.switch_gift_hint)).setChecked(this.giftHintOpen);
        ((SwitchButton) findViewById(R.id.switch_gift_hint)).setOnCheckedChangeListener((switchButton, checked) -> onGiftHintChecked(this, switchButton, checked));
        // The stored gaming volume is a 0 to 1 float that maps onto the 0 to 100 seek bar. A
        // stored 0.5 becomes progress 50, and a missing value gives 1.0, which becomes 100.
        MMKV mmkvDefault3 = MMKV.defaultMMKV();
        ((SeekBar) findViewById(R.id.volume_progress)).setProgress((int) ((mmkvDefault3 != null ? mmkvDefault3.getFloat("gaming_volume", 1.0f) : 1.0f) * 100));
        ((SeekBar) findViewById(R.id.volume_progress)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                SettingListener listener = GameSettingDialog.this.getListener();
                if (listener != null) {
                    // Converts progress back to a fraction: 50 gives 0.5f and 100 gives 1.0f. It
                    // fires for every progress change, whether from the user or from code.
                    listener.onVolumeChanged(((i * 1.0f) / 100) * 1.0f);
                }
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reports the seek interaction to Sensors Data analytics once the drag ends.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        ((SwitchButton) findViewById(R.id.switch_gift_anima)).setOnCheckedChangeListener((switchButton, checked) -> onGiftAnimaChecked(this, switchButton, checked));
        ImageView setting_close_iv = (ImageView) findViewById(R.id.setting_close_iv);
        ViewExtKt.setDebouncedClickListener$default(setting_close_iv, 0L, new CloseClick(), 1, null);
        TextView up_seat_tv = (TextView) findViewById(R.id.up_seat_tv);
        ViewExtKt.setDebouncedClickListener$default(up_seat_tv, 0L, new UpSeatClick(), 1, null);
        ((SwitchButton) findViewById(R.id.switch_pass)).setOnCheckedChangeListener((switchButton, checked) -> onPassSwitchChecked(this, switchButton, checked));
        // Sets the initial password label from currentPass, after all switches and listeners are
        // in place.
        refreshPassText();
    }

    /**
     * Saves the gift hint choice under giftOpen, the same key init writes, then tells the
     * listener.
     */
    private static final void onGiftHintChecked(GameSettingDialog gameSettingDialog, SwitchButton switchButton, boolean z) {
        MMKV mmkvDefault = MMKV.defaultMMKV();
        if (mmkvDefault != null) {
            mmkvDefault.putBoolean("giftOpen", z);
        }
        SettingListener settingListener = gameSettingDialog.listener;
        if (settingListener != null) {
            settingListener.onGiftHintToggled(z);
        }
    }

    private static final void onGiftAnimaChecked(GameSettingDialog gameSettingDialog, SwitchButton switchButton, boolean z) {
        SettingListener settingListener = gameSettingDialog.listener;
        if (settingListener != null) {
            settingListener.onGiftAnimaToggled(z);
        }
    }

    /**
     * Switching off clears the password immediately and sends an empty password to the server.
     * Switching on opens the password popup instead, and nothing is sent until the user confirms.
     */
    private static final void onPassSwitchChecked(final GameSettingDialog gameSettingDialog, SwitchButton switchButton, boolean z) {
        if (!z) {
            TextView setting_pass_bottom_tv = (TextView) gameSettingDialog.findViewById(R.id.setting_pass_bottom_tv);
            ViewExtKt.setGone$default(setting_pass_bottom_tv, false, 1, null);
            // currentPass is cleared before the request, so onResponse reports "" and onError
            // restores acceptedPass.
            gameSettingDialog.currentPass = "";
            Room.UpdateRoomSettingRequest request = Room.UpdateRoomSettingRequest.newBuilder().setRoomId(gameSettingDialog.roomId).setUpdatePassword(true).setPassword("").build();
            gameSettingDialog.updateRoomSetting(request);
            return;
        }
        Context context = gameSettingDialog.getContext();
        // The popup is pre-filled with the current password.
        GamePassPop gamePassPop = new GamePassPop(context, gameSettingDialog.currentPass);
        // Cancelling the popup turns the switch back off, because no password was chosen.
        final class ClearPassCancel extends Lambda<Unit> implements Function0<Unit> {
            ClearPassCancel() {
                super(0);
            }

            @Override
            public Unit invoke() {
                resetSwitch();
                return Unit.INSTANCE;
            }

            public final void resetSwitch() {
                ((SwitchButton) gameSettingDialog.findViewById(R.id.switch_pass)).setChecked(false);
            }
        }
        gamePassPop.setCancelListener(new ClearPassCancel());
        final class SetPassConfirm extends Lambda<Unit> implements Function1<CharSequence, Unit> {
            SetPassConfirm() {
                super(1);
            }

            /**
             * Stores the entered text as currentPass before the request, so the response handlers
             * can either accept it or roll it back.
             */
            public final void applyPass(CharSequence it) {
                gameSettingDialog.setCurrentPass(it.toString());
                GameSettingDialog dialog = gameSettingDialog;
                Room.UpdateRoomSettingRequest request = Room.UpdateRoomSettingRequest.newBuilder().setRoomId(gameSettingDialog.getRoomId()).setUpdatePassword(true).setPassword(it.toString()).build();
                dialog.updateRoomSetting(request);
            }

            @Override
            public Unit invoke(CharSequence charSequence) {
                applyPass(charSequence);
                return Unit.INSTANCE;
            }
        }
        gamePassPop.setSetPassListener(new SetPassConfirm());
        Context context2 = gameSettingDialog.getContext();
        // Touching outside the popup and pressing back are both disabled, so it closes only
        // through its own cancel or confirm paths. The popup is destroyed once dismissed.
        new XPopup.Builder(context2).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(gamePassPop).show();
    }

    public final String getCurrentPass() {
        return this.currentPass;
    }

    public final void setCurrentPass(String str) {
        this.currentPass = str;
    }

    /**
     * Shows the password label with its prefix, and hides it when currentPass is null or empty.
     */
    public final void refreshPassText() {
        ((TextView) findViewById(R.id.setting_pass_bottom_tv)).setText((CharSequence) ("密码" + this.currentPass));
        TextView setting_pass_bottom_tv = (TextView) findViewById(R.id.setting_pass_bottom_tv);
        TextView textView = setting_pass_bottom_tv;
        String str = this.currentPass;
        ViewExtKt.setVisible(textView, !(str == null || str.length() == 0));
    }

    /**
     * Debounced click handler for the exit button. It notifies the listener, then closes the
     * dialog.
     */
    private final class ExitGameClick extends Lambda<Unit> implements Function1<View, Unit> {
        public final void onViewClick(View view) {
            SettingListener listener = GameSettingDialog.this.getListener();
            if (listener != null) {
                listener.onExitGame();
            }
            GameSettingDialog.this.dismiss();
        }

        @Override
        public Unit invoke(View view) {
            onViewClick(view);
            return Unit.INSTANCE;
        }

        ExitGameClick() {
            super(1);
        }
    }

    /**
     * Debounced click handler for the minimise button. It notifies the listener, then closes the
     * dialog.
     */
    private final class SmallGameClick extends Lambda<Unit> implements Function1<View, Unit> {
        public final void onViewClick(View view) {
            SettingListener listener = GameSettingDialog.this.getListener();
            if (listener != null) {
                listener.onSmallGame();
            }
            GameSettingDialog.this.dismiss();
        }

        @Override
        public Unit invoke(View view) {
            onViewClick(view);
            return Unit.INSTANCE;
        }

        SmallGameClick() {
            super(1);
        }
    }

    /**
     * Closes the dialog without notifying the listener.
     */
    private final class CloseClick extends Lambda<Unit> implements Function1<View, Unit> {
        public final void onViewClick(View view) {
            GameSettingDialog.this.dismiss();
        }

        @Override
        public Unit invoke(View view) {
            onViewClick(view);
            return Unit.INSTANCE;
        }

        CloseClick() {
            super(1);
        }
    }

    /**
     * Debounced click handler for the take-a-seat button. It notifies the listener, then closes
     * the dialog.
     */
    private final class UpSeatClick extends Lambda<Unit> implements Function1<View, Unit> {
        public final void onViewClick(View view) {
            SettingListener listener = GameSettingDialog.this.getListener();
            if (listener != null) {
                listener.onUpSeat();
            }
            GameSettingDialog.this.dismiss();
        }

        @Override
        public Unit invoke(View view) {
            onViewClick(view);
            return Unit.INSTANCE;
        }

        UpSeatClick() {
            super(1);
        }
    }

    /**
     * Sends a room setting update, currently used only for the password, as an Rx Observable fed
     * by the gRPC call. The request runs through the io_main transformer, and results are
     * delivered to the observer below.
     */
    public final void updateRoomSetting(Room.UpdateRoomSettingRequest updateRoomSettingRequest) {
        Observable.<Common.GeneralResponse>create(emitter -> requestUpdateRoomSetting(updateRoomSettingRequest, emitter)).compose(RxJavaExtens.io_main()).subscribe(new Observer<Common.GeneralResponse>() {
            @Override // io.reactivex.Observer
            public void onComplete() {
            }

            // On success, the listener is told the new password, the password is recorded as
            // accepted, a success toast is shown and the label is refreshed.
            public void onResponse(Common.GeneralResponse generalResponse) {
                SettingListener listener = GameSettingDialog.this.getListener();
                if (listener != null) {
                    listener.onPassChanged(GameSettingDialog.this.getCurrentPass());
                }
                GameSettingDialog.this.acceptedPass = GameSettingDialog.this.getCurrentPass();
                ToastUtils.showShort("修改成功");
                GameSettingDialog.this.refreshPassText();
            }

            @Override // io.reactivex.Observer
            public void onSubscribe(Disposable disposable) {
                // Hands the subscription to the base dialog's request disposables.
                GameSettingDialog.this.addReqDisposable(disposable);
            }

            @Override // io.reactivex.Observer
            public void onError(Throwable th) {
                // Rolls the label back to the last accepted password. For example, if "1234" was
                // accepted and "5678" fails, the label shows "1234" again. The switch position is
                // not changed here.
                GameSettingDialog.this.setCurrentPass(GameSettingDialog.this.acceptedPass);
                ToastUtils.showShort("修改失败");
                GameSettingDialog.this.refreshPassText();
            }

            @Override // io.reactivex.Observer
            public void onNext(Common.GeneralResponse generalResponse) {
                onResponse(generalResponse);
            }
        });
    }

    /**
     * Bridges the gRPC stream observer to the Rx emitter through StreamObserverAdapter, using the
     * default stub.
     */
    private static final void requestUpdateRoomSetting(Room.UpdateRoomSettingRequest updateRoomSettingRequest, ObservableEmitter observableEmitter) {
        RpcStubs.createDefaultStub().updateRoomSetting(updateRoomSettingRequest, new StreamObserverAdapter(observableEmitter));
    }
}

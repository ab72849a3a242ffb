/*
 * Race-mode match screen built on GameMatchActivity, filling its hooks with this mode's layout,
 * statistics, navigation and back-press handling. Launcher opens it with roomId and mode extras,
 * closing any floating match window and leaving the previous room when the id differs. Each mode
 * button first asks for microphone permission; on grant it sets the mode on the activity and on
 * FloatingMatchWindow, then calls startMatch, which asks the presenter to create a room and sets
 * MatchManager.stateIdle to 1. That shared flag then steers onBackPressed and the search button,
 * and back press during a search can move it into the floating window.
 */
package com.game.forest_game;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeLinearLayout;
import com.demo.base.utils.LogUtils;
import com.game.forest_game.activity.GameRecordActivity;
import com.game.forest_game.match.FloatingMatchWindow;
import com.game.forest_game.match.MatchManager;
import com.game.forest_game.matchgamemvp.MatchGameContract;
import com.game.forest_game.matchgamemvp.MatchGamePresenter;
import com.game.forest_game.pop.MatchSearchPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obneno.app.lib_base.base.WebUrlConstant;
import com.obneno.app.lib_base.callback.PermissionsCallBack;
import com.obneno.app.lib_base.utils.AppContentProviderUtils;
import com.obneno.app.lib_base.utils.CommonPopUtils;
import com.obneno.app.lib_base.utils.FloatPermissionChcker;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.model.gaming.GameMatchEnterRoomBean;
import com.alrorix.model.gaming.MatchRoomStaticBean;
import com.evroro.basedata.utils.GameRouter;
import com.evroro.basedata.utils.router.AppRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Route(path = "/game/SixOrTenGameMatchActivity")
@Presenter(value = MatchGamePresenter.class)
public final class SixOrTenGameMatchActivity extends GameMatchActivity {

    /**
     * Single shared launcher; the static start method at the end of the class delegates to it.
     */
    public static final Launcher LAUNCHER = new Launcher();

    public SixOrTenGameMatchActivity() {
    }


    public static final class Launcher {

        private Launcher() {
        }

        /**
         * Builds the intent with mode and roomId extras and removes any floating match window
         * before starting. MatchManager leaves its room only when roomId differs from the floating
         * window's stored id; Intrinsics.areEqual treats two nulls as equal. So reopening the room
         * being matched keeps it joined.
         */
        public final void start(Context context, String roomId, int mode) {
            Intent intent = new Intent(context, SixOrTenGameMatchActivity.class).putExtra("mode", mode).putExtra("roomId", roomId);
            FloatingMatchWindow.getInstance().removeWindow();
            if (!Intrinsics.areEqual(roomId, FloatingMatchWindow.getInstance().getRoomId())) {
                MatchManager.getInstance().leaveRoom();
            }
            context.startActivity(intent);
        }
    }


    /**
     * Fixed answers for the base class: this screen always reports race mode and, below, private
     * room.
     */
    @Override
    public boolean isRaceMode() {
                return true;
    }

    // Gives the click actions access to the presenter.
    public static MatchGameContract.Presenter2 presenterOf(SixOrTenGameMatchActivity activity) {
                return activity.getPresenter();
            }

    @Override
    public boolean isPrivateRoom() {
                return true;
    }

    /**
     * Opens the shared web activity with the rank-list page URL passed as targetUrl.
     */
    @Override
    public void openRankPage() {
                ARouter.getInstance().build("/living/XJCommonWebActivity").withString("targetUrl", WebUrlConstant.getCommonWebUrl("mobile/rankList")).navigation();
    }

    @Override
    public void openRecordPage() {
                GameRecordActivity.Companion.start(this);
    }

    /**
     * After the base work, swaps the centre mode picker for the matching banner and writes the
     * game title.
     */
    @Override
    public void onMatchingStarted() {
                super.onMatchingStarted();
                View centerModeView = findViewById(R.id.game_match_center_mode);
                com.evroro.view.ViewExtKt.hide$default(centerModeView, false, 1, null);
                com.evroro.view.ViewExtKt.show((RelativeLayout) findViewById(R.id.start_match_tv_bg));
                // Mode 4 gets a fixed title. Every other mode builds one from
                // getPlayerCount(mode), so the player count follows whatever mode the button set.
                if (getMode() == 4) {
                    ((TextView) findViewById(R.id.game_name_tv)).setText("· 11人局团队战 ·");
                } else {
                    ((TextView) findViewById(R.id.game_name_tv)).setText("· " + getPlayerCount(getMode()) + "人局个人战 ·");
                }
    }

    @Override
    public String getRankTitle() {
                return "排行";
    }

    /**
     * Only asks the presenter for statistics; nothing is shown here.
     */
    @Override
    public void loadMatchInfo() {
                getPresenter().loadJokerStatistics();
    }

    /**
     * Fills the stats panel from the bean. The game count is race_count plus attr_count: for
     * example, 3 and 5 show 8.
     */
    @Override
    public void showJokerStatistics(MatchRoomStaticBean responseDto) {
                super.showJokerStatistics(responseDto);
                ((TextView) findViewById(R.id.game_cred_tv)).setText(String.valueOf(responseDto.getCredit()));
                ((TextView) findViewById(R.id.match_game_count)).setText(String.valueOf(responseDto.getRace_count() + responseDto.getAttr_count()));
                ((TextView) findViewById(R.id.match_game_win_count)).setText(String.valueOf(responseDto.getKing_level()));
                ((TextView) findViewById(R.id.match_level_tv)).setText(String.valueOf(responseDto.getLevel()));
                // The appointment goes to onMatchEntered first and is then stored with
                // setAppointment.
                onMatchEntered(responseDto.getAppointment());
                setAppointment(responseDto.getAppointment());
    }

    /**
     * Rejoins the room in roomId, if there is one. A null or empty id returns without touching
     * MatchManager.
     */
    @Override
    public void resumeMatchIfRunning() {
                if (getRoomId() == null || getRoomId().length() == 0) {
                    return;
                }
                // Enters with the current mode. The id is then stored on the floating window,
                // which Launcher.start compares against to decide whether to leave the room.
                MatchManager.getInstance().enterRoom(new GameMatchEnterRoomBean(getRoomId(), getMode()));
                FloatingMatchWindow.getInstance().setRoomId(getRoomId());
    }

    /**
     * Decides whether a running search survives leaving the screen. It never calls
     * super.onBackPressed, so this screen is not closed directly here.
     */
    @Override
    public void onBackPressed() {
                // 1 while a match search is running
                if (MatchManager.getInstance().stateIdle == 1) {
                    // Created lazily so that both the permission check below and
                    // PermissionPopAction find a checker.
                    if (getFloatChecker() == null) {
                        setFloatChecker(new FloatPermissionChcker());
                    }
                    // Without room info there is nothing to keep in a floating window, so the
                    // match is left.
                    if (getRoomInfo() == null) {
                        MatchManager.getInstance().leaveMatch();
                        return;
                    }
                    FloatPermissionChcker floatChecker = getFloatChecker();
                    if (floatChecker != null && floatChecker.checkFloatWidnowPermission(this)) {
                        // With float permission, the search moves into the floating window and
                        // keeps running. If adding the window throws, the match ends through
                        // errorFinish.
                        try {
                            FloatingMatchWindow.getInstance().show(this, getRoomId(), "");
                            showNotice("");
                            return;
                        } catch (Exception unused) {
                            MatchManager.getInstance().errorFinish("悬浮窗添加失败");
                            return;
                        }
                    }
                    // No float permission: a dialog asks the user. The two actions follow the two
                    // button labels in order, so the first quits the match and the second requests
                    // the permission.
                    Function0 cancelMatchAction = CancelMatchAction.INSTANCE;

                    PermissionPopAction permissionPopAction = new PermissionPopAction();

                    CommonPopUtils.showNoTitlePop(this,"是否最小化到后台？（需要授予悬浮窗权限）", "直接退出", "最小化",cancelMatchAction, permissionPopAction);
                    // Returns without leaving the match, so the search keeps running while the
                    // dialog is open.
                    return;
        }
                // No search running, so back simply leaves the match.
                MatchManager.getInstance().leaveMatch();
    }

    /**
     * Hides the base layout's ranked-mode views and restyles the three entry buttons with the same
     * translucent white. It shows the mode picker and binds each button through a debounced click
     * listener. The guide is shown only after all views are set up.
     */
    @Override
    public void initAllWidget() {
                super.initAllWidget();
                com.evroro.view.ViewExtKt.hide$default(findViewById(R.id.start_match_tv_bg), false, 1, null);
                com.evroro.view.ViewExtKt.hide$default(findViewById(R.id.gaming_rank_match_bg), false, 1, null);
                com.evroro.view.ViewExtKt.hide$default(findViewById(R.id.gaming_open_time), false, 1, null);
                com.evroro.view.ViewExtKt.hide$default(findViewById(R.id.gaming_rank_setting), false, 1, null);
                ((ImageView) findViewById(R.id.game_match_top_iv)).setImageResource(R.drawable.game_toplist_icon);
                com.evroro.view.ViewExtKt.hide$default(findViewById(R.id.competion_count_tv), false, 1, null);
                ((ShapeLinearLayout) findViewById(R.id.game_watch_click)).setBackground(Color.parseColor("#1affffff"));
                ((ShapeLinearLayout) findViewById(R.id.create_click_view)).setBackground(Color.parseColor("#1affffff"));
                ((ShapeLinearLayout) findViewById(R.id.search_click_view)).setBackground(Color.parseColor("#1affffff"));
                com.evroro.view.ViewExtKt.show(findViewById(R.id.match_setting_tv));
                com.evroro.view.ViewExtKt.hide$default(findViewById(R.id.start_gaming_rank), false, 1, null);
                ((TextView) findViewById(R.id.tv_center)).setText("种族之战");
                ((ImageView) findViewById(R.id.match_bg_iv)).setImageResource(R.drawable.role_dialog_bg);
                ((TextView) findViewById(R.id.game_count_place_tv)).setText("场次");
                com.evroro.view.ViewExtKt.hide$default(findViewById(R.id.start_match_tv), false, 1, null);
                com.evroro.view.ViewExtKt.show(findViewById(R.id.game_match_center_mode));
                // start_match_rl is the button shown during matching; its action asks the
                // presenter to stop the match for the current roomId.
                com.evroro.view.ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.start_match_rl), 0L, new StartMatchClickAction(), 1, null);
                // Mode buttons map as follows: six_iv to mode 1, game_match_ten_iv to 2,
                // game_match_ten_double_iv to 3 and game_match_ele_iv to 4. Each sets its mode
                // only after microphone permission is granted.
                com.evroro.view.ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.six_iv), 0L, new SixModeRecordAction(), 1, null);
                ((TextView) findViewById(R.id.detail_level_tv)).setText("等级 >");
                com.evroro.view.ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.detail_level_tv), 0L, new ExpInfoClickAction(), 1, null);
                com.evroro.view.ViewExtKt.show(findViewById(R.id.search_click_view));
                com.evroro.view.ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.game_match_ten_double_iv), 0L, new TenDoubleRecordAction(), 1, null);
                com.evroro.view.ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.search_click_view), 0L, new SearchClickAction(), 1, null);
                com.evroro.view.ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.game_match_ele_iv), 0L, new ElementRecordAction(), 1, null);
                com.evroro.view.ViewExtKt.setDebouncedClickListener$default(findViewById(R.id.game_match_ten_iv), 0L, new TenRecordAction(), 1, null);
                showGuide();
    }

    /**
     * Reverses onMatchingStarted: shows the mode picker and hides the matching banner and the stop
     * button.
     */
    @Override
    public void showModeSelection() {
                View centerModeView = findViewById(R.id.game_match_center_mode);
                com.evroro.view.ViewExtKt.show(centerModeView);
                com.evroro.view.ViewExtKt.hide$default(findViewById(R.id.start_match_tv_bg), false, 1, null);
                com.evroro.view.ViewExtKt.hide$default(findViewById(R.id.start_match_rl), false, 1, null);
    }

    @Override
    public void openRulePage() {
                // Opens the introduction page in a web page with a header.
                AppRouter.openWebPageWithHeader(getContext(), WebUrlConstant.getAiPiaXiWebUrl("mobile/introduction"), 1);
    }

    /**
     * Starts the game with the chosen number and password, then leaves the match. The password
     * toast appears only for a non-empty password; an empty one skips it.
     */
    @Override
    public void onCreateRoomConfirmed(int i, String pass) {
        GameRouter.startGame(null, Integer.valueOf(i), pass, 1, null);
        if (!(pass.length() == 0)) {
            ToastUtils.showShort("创建房间密码为" + pass);
        }
        MatchManager.getInstance().leaveMatch();
    }

    /**
     * After the base animation, shows the title and the stop button that onMatchingStarted and
     * showModeSelection later toggle.
     */
    @Override
    public void startMatchingAnimation() {
                super.startMatchingAnimation();
                com.evroro.view.ViewExtKt.show(findViewById(R.id.game_name_tv));
                com.evroro.view.ViewExtKt.show(findViewById(R.id.start_match_rl));
    }

    /**
     * Requires the mode to be set first; each mode action calls setMode before this. The presenter
     * creates the room for that mode.
     */
    @Override
    public void startMatch() {
                LogUtils.d("匹配区", "开始匹配" + getMode());
                getPresenter().createRoom(getMode());
                // Set before the animation so that onBackPressed and the search button already see
                // a running search.
                MatchManager.getInstance().stateIdle = 1;
                startMatchingAnimation();
    }


    /**
     * Stops matching for the current roomId through the presenter.
     */
    final class StartMatchClickAction extends Lambda implements Function1 {
        StartMatchClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            SixOrTenGameMatchActivity.presenterOf(SixOrTenGameMatchActivity.this).stopMatch(getRoomId());
        }
    }

    /**
     * Mode 1 entry. The microphone permission is requested first; on denial only a toast appears
     * and the mode stays unchanged.
     */
    final class SixModeRecordAction extends Lambda implements Function1 {
        SixModeRecordAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            SixOrTenGameMatchActivity activity = SixOrTenGameMatchActivity.this;
            AppContentProviderUtils.openRecordAudio(activity, new PermissionsCallBack() {


                // Captured outer activity that the permission callbacks act on.
                final SixOrTenGameMatchActivity activity1;


                {
                    activity1 = activity;
                }

                @Override
                public void onGranted() {
                            // Sets the mode on the activity and copies it into the floating window
                            // before startMatch reads it to create the room.
                            activity1.setMode(1);
                            FloatingMatchWindow.getInstance().setMode(activity1.getMode());
                            activity1.startMatch();
                }

                @Override
                public void onDenied() {
                            ToastUtils.showShort("进入语音房需要授予麦克风权限");
                }
            });
        }
    }

    /**
     * Asks the presenter for experience info when the level label is tapped.
     */
    final class ExpInfoClickAction extends Lambda implements Function1 {
        ExpInfoClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            SixOrTenGameMatchActivity.presenterOf(SixOrTenGameMatchActivity.this).getExpInfo();
        }
    }

    /**
     * Mode 3 entry, with the same permission flow as mode 1.
     */
    final class TenDoubleRecordAction extends Lambda implements Function1 {
        TenDoubleRecordAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            SixOrTenGameMatchActivity activity = SixOrTenGameMatchActivity.this;
            AppContentProviderUtils.openRecordAudio(activity, new PermissionsCallBack() {


                final SixOrTenGameMatchActivity activity1;


                {
                    activity1 = activity;
                }

                @Override
                public void onGranted() {
                            // Mode is stored before startMatch, which creates the room with
                            // getMode().
                            activity1.setMode(3);
                            FloatingMatchWindow.getInstance().setMode(activity1.getMode());
                            activity1.startMatch();
                }

                @Override
                public void onDenied() {
                            ToastUtils.showShort("进入语音房需要授予麦克风权限");
                }
            });
        }
    }

    /**
     * Opens room search, but refuses while a search is running (stateIdle 1), showing a toast
     * instead.
     */
    final class SearchClickAction extends Lambda implements Function1 {
        SearchClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            if (MatchManager.getInstance().stateIdle == 1) {
                ToastUtils.showShort("请取消匹配后重试");
                return;
            }
            // A new popup is built for each click, since it is destroyed on dismiss. Its listener,
            // SearchCallback, starts the game for the entered string and leaves the match.
            MatchSearchPop matchSearchPop = new MatchSearchPop(SixOrTenGameMatchActivity.this);
            matchSearchPop.setSearchListener(SearchCallback.INSTANCE);
            new XPopup.Builder(SixOrTenGameMatchActivity.this).dismissOnTouchOutside(true).isDestroyOnDismiss(true).hasShadowBg(false).asCustom((BasePopupView) matchSearchPop).show();
        }
    }

    /**
     * Mode 4 entry; onMatchingStarted gives this mode its fixed title.
     */
    final class ElementRecordAction extends Lambda implements Function1 {
        ElementRecordAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            SixOrTenGameMatchActivity activity = SixOrTenGameMatchActivity.this;
            AppContentProviderUtils.openRecordAudio(activity, new PermissionsCallBack() {


                final SixOrTenGameMatchActivity activity1;


                {
                    activity1 = activity;
                }

                @Override
                public void onGranted() {
                            // The mode is stored before startMatch so the room is created for mode
                            // 4.
                            activity1.setMode(4);
                            FloatingMatchWindow.getInstance().setMode(activity1.getMode());
                            activity1.startMatch();
                }

                @Override
                public void onDenied() {
                            ToastUtils.showShort("进入语音房需要授予麦克风权限");
                }
            });
        }
    }

    /**
     * Mode 2 entry, with the same permission flow as the other modes.
     */
    final class TenRecordAction extends Lambda implements Function1 {
        TenRecordAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            SixOrTenGameMatchActivity activity = SixOrTenGameMatchActivity.this;
            AppContentProviderUtils.openRecordAudio(activity, new PermissionsCallBack() {


                final SixOrTenGameMatchActivity activity1;


                {
                    activity1 = activity;
                }

                @Override
                public void onGranted() {
                            // The mode is stored before startMatch so the room is created for mode
                            // 2.
                            activity1.setMode(2);
                            FloatingMatchWindow.getInstance().setMode(activity1.getMode());
                            activity1.startMatch();
                }

                @Override
                public void onDenied() {
                            ToastUtils.showShort("进入语音房需要授予麦克风权限");
                }
            });
        }
    }


    /**
     * Second dialog action from onBackPressed: requests float-window permission. It does nothing
     * if no checker exists, though onBackPressed creates one before showing the dialog.
     */
    final class PermissionPopAction extends Lambda implements Function0 {
        public PermissionPopAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            FloatPermissionChcker floatChecker = SixOrTenGameMatchActivity.this.getFloatChecker();
            if (floatChecker != null) {
                floatChecker.applyPermission(SixOrTenGameMatchActivity.this);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Static entry point; it hands off to LAUNCHER, so both paths behave the same.
     */
    public static final void start(Context context, String roomId, int mode) {
        LAUNCHER.start(context, roomId, mode);
    }

}

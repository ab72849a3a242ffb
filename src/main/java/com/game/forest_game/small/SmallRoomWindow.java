/*
 * Shows a draggable floating overlay for a room, built on one shared instance that holds roomId,
 * mode, pwd and context. show sets those fields, inflates the view and adds it at a saved or
 * default position. While shown, setUserList fills in up to three avatars and the online count;
 * before that, it caches them for initViews to apply. Dragging moves the window and then animates
 * it to the nearer side edge, saving the position to SPUtils. A short tap calls enterRoom, which
 * hands the stored fields to GameLauncher. release removes the window and drops the shared
 * instance.
 */
package com.game.forest_game.small;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.ui.view.RoundImageView;
import com.game.forest_game.R;
import com.game.forest_game.data.GameModeInfo;
import com.alrorix.forest.Room;

import java.util.ArrayList;
import java.util.List;

public class SmallRoomWindow {

    private WindowManager windowManager;
    private View rootView;
    private WindowManager.LayoutParams layoutParams;

    TextView roomNameView;
    TextView onlineCountView;
    RoundImageView modeIcon;
    RecyclerView userRecycler;

    /**
     * Raw list of avatar URLs cached by setUserList while no view exists. setupRecycler applies
     * it, together with userCount, on the next show.
     */
    ArrayList userList;
    int userCount;
    boolean useDefaultAvatars;

    public void setUseDefaultAvatars(boolean useDefaultAvatars) {
        this.useDefaultAvatars = useDefaultAvatars;
    }

    /**
     * release sets this to null, so the next getInstance builds a fresh object with default
     * fields.
     */
    private static SmallRoomWindow instance;
    private String roomId = "";
    public boolean seasonMode = false;
    private int mode = 0;
    private Context context;
    private String pwd;

    /**
     * Created with the instance, so it survives removeWindow and show cycles and is only replaced
     * after release.
     */
    SmallUserAdapter userAdapter = new SmallUserAdapter();
    /**
     * Raw screen Y in pixels. A drag whose finger goes above it pins the window as if the finger
     * were at this line.
     */
    float screenTopLimit = 200;

    public static SmallRoomWindow getInstance() {
        if (instance == null) {
            synchronized (SmallRoomWindow.class) {
                if (instance == null) {
                    instance = new SmallRoomWindow();
                }
            }
        }

        return instance;
    }

    /**
     * Each call inflates a new view and rebuilds the layout params. The WindowManager comes from
     * the application context, so the overlay is not attached to the calling activity's window.
     */
    public void show(Context context, String roomId, String pwd, int mode) {
        this.mode = mode;
        this.roomId = roomId;
        this.context = context;
        this.pwd = pwd;
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        rootView = LayoutInflater.from(context).inflate(R.layout.gaming_window_live_room, null);
        initViews();
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = SizeUtils.dp2px(128f);
        layoutParams.height = SizeUtils.dp2px(48f);
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ERROR.
        if (Build.VERSION.SDK_INT >= 26) {//8.0新特性
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so key input stays with the app underneath. Not touch modal, so touches
        // outside the 128x48 dp box reach other windows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        //默认靠右显示
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int width = size.x;
        int height = size.y;
        //悬浮球 所需要的长宽
        int dp2px = SizeUtils.dp2px(128f);
        // A saved position wins. Otherwise, for example on a 1080x1920 px screen at density 3, 128
        // dp is 384 px, so x defaults to 696 and y to 1920 - 480 = 1440.
        layoutParams.x = SPUtils.getInstance().getInt("GAMING_MANAGER_X", width - dp2px);
        layoutParams.y = SPUtils.getInstance().getInt("GAMING_MANAGER_Y", height - SizeUtils.dp2px(160f));

        windowManager.addView(rootView, layoutParams);
        setupDrag(rootView);
    }

    /**
     * Only the first three players get avatars, but the count uses the full list. With five
     * players, three URLs are shown and the text reads "5人在线". With useDefaultAvatars set, every
     * slot gets the same fixed URL.
     */
    public void setUserList(List<Room.RoomPlayer> userList) {
        ArrayList<String> tempList = new ArrayList<>();
        List<Room.RoomPlayer> subList =  userList.size()>3 ?userList.subList(0,3):userList;
        for (int i=0;i<subList.size();i++){
            if (useDefaultAvatars){
                tempList.add("https://static.example/app/avatar/avatar0.png");
            } else {
                tempList.add(subList.get(i).getAvatar());
            }
        }
        // Before show, or after removeWindow, there are no views to update, so the list and count
        // are stored for setupRecycler.
        if (!isShowing()) {
            this.userList = tempList;
            userCount = userList.size();
            return;
        }
        userAdapter.setList(tempList);
        onlineCountView.setText(userList.size() + "人在线");
    }

    private void initViews() {
        roomNameView = rootView.findViewById(R.id.tv_room_name);
        onlineCountView = rootView.findViewById(R.id.small_online_tv);
        modeIcon = rootView.findViewById(R.id.small_mode_iv);
        userRecycler = rootView.findViewById(R.id.small_user_rv);

        roomNameView.setText(GameModeInfo.INSTANCE.getModeLabel(mode) + "等待中");
        modeIcon.setImageResource(GameModeInfo.INSTANCE.getModeIcon(mode));
        setupRecycler();
    }

    private void setupRecycler() {
        // Horizontal scrolling is switched off, so the avatar row stays fixed.
        LinearLayoutManager mgr = new LinearLayoutManager(getInstance().context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        userRecycler.setLayoutManager(mgr);
        userRecycler.setAdapter(userAdapter);
        if (userList != null) {
            userAdapter.setList(userList);
            onlineCountView.setText(userCount + "人在线");
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Reads the shared instance. It is true from show until removeWindow clears both fields.
     */
    public boolean isShowing() {
        SmallRoomWindow current = instance;
        return current.windowManager != null && current.rootView != null;
    }


    //移动动画
    private void setupDrag(final View rootView) {
        if (rootView == null) {
            return;
        }
        // DOWN records the finger offset inside the view and the start time. MOVE places the
        // window so that offset stays under the finger. UP treats the gesture as a tap or a drag
        // by duration alone.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            int startX;
            int startY;
            boolean isDragged;
            int targetX;
            long startTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (windowManager == null || rootView == null) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDragged = false;
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        startTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // For example, touching 30 px into the view with rawX 500 puts the
                        // window's left edge at 470.
                        layoutParams.x = (int) (event.getRawX() - startX);
                        // With startY 20 and rawY 150, which is below the 200 limit, y becomes 180
                        // instead of 130.
                        if (event.getRawY() < screenTopLimit) {
                            layoutParams.y = (int) (screenTopLimit - startY);
                        } else {
                            layoutParams.y = (int) (event.getRawY() - startY);
                        }
                        updateWindowLayout();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Any press of 100 ms or less counts as a tap however far it moved. A
                        // press held 80 ms therefore opens the room.
                        isDragged = (System.currentTimeMillis() - startTime) > 100;
                        if (!isDragged) {
                            enterRoom();
                        } else {
                            // Compares the window's centre with the screen's centre. With a 1080
                            // px screen, a 384 px view and x = 400, 400 + 192 = 592 >= 540, so the
                            // window snaps to 1080 - 384 = 696.
                            if ((layoutParams.x + rootView.getMeasuredWidth() / 2) >= (windowManager.getDefaultDisplay().getWidth() / 2)) {
                                targetX = windowManager.getDefaultDisplay().getWidth() - rootView.getMeasuredWidth();
                            } else {
                                targetX = 0;
                            }
                            // Duration in ms equals the pixel distance, so moving from 400 to 696
                            // takes 296 ms.
                            ValueAnimator animator = ValueAnimator.ofInt(layoutParams.x, targetX)
                                    .setDuration(Math.abs(layoutParams.x - targetX));
                            animator.addUpdateListener(animation -> onAnimatedMove(animation));
                            animator.start();
                        }
                        // A drag is consumed; a tap returns false after launching.
                        return isDragged;
                }
                return false;
            }

            // Runs on every frame, so the saved x ends at the snapped edge. The saved y is the
            // last dragged y. Passing true makes SPUtils commit synchronously.
            private void onAnimatedMove(ValueAnimator animation) {
                layoutParams.x = (int) animation.getAnimatedValue();
                updateWindowLayout();
                SPUtils.getInstance().put("GAMING_MANAGER_X", layoutParams.x, true);
                SPUtils.getInstance().put("GAMING_MANAGER_Y", layoutParams.y, true);
            }
        });

    }

    //进入房间
    public void enterRoom() {
        // Appending "" turns a null roomId into the text "null", which passes GameLauncher's
        // not-null check.
        GameLauncher.launch(
                getInstance().context,
                roomId + "",
                mode,
                pwd,
                seasonMode
        );
    }

    //更新位置
    private void updateWindowLayout() {
        if (rootView != null && layoutParams != null) {
            windowManager.updateViewLayout(rootView, layoutParams);
        }
    }

    /**
     * Only roomId and seasonMode are reset on this object. Clearing the instance is what gives
     * later callers fresh state.
     */
    public void release() {
        removeWindow();
        roomId = "";
        seasonMode = false;
        instance = null;
    }

    /**
     * Keeps the shared instance and its room fields, so show can add the window again. Once the
     * views are cleared, isShowing is false and setUserList caches again.
     */
    public void removeWindow() {
        if (windowManager != null && rootView != null) {
            windowManager.removeView(rootView);
            rootView = null;
            windowManager = null;
        }
    }
}

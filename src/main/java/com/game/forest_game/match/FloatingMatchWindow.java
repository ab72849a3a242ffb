/*
 * Shows a small draggable overlay window above other apps while a match is in progress, and
 * restores its saved position on the next showing. One shared instance holds the window, its views
 * and the match state (room id, mode, game room id). Callers set the mode before show, then update
 * the room name and countdown text. A short tap opens the match screen, a drag moves the window,
 * and releasing after a drag snaps it to the nearer screen edge and saves its position. Calling
 * destroy removes the window and drops the shared instance.
 */
package com.game.forest_game.match;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.game.forest_game.GameMatchActivity;
import com.game.forest_game.R;
import com.game.forest_game.SixOrTenGameMatchActivity;
import com.game.forest_game.data.GameModeInfo;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class FloatingMatchWindow {
    /**
     * Null until show runs and again after removeWindow; updateLayout and the touch handler rely
     * on this.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View rootView;
    /**
     * Cleared by destroy, so the next getInstance builds a fresh object with mode and gameRoomId
     * back at 0.
     */
    private static FloatingMatchWindow instance;
    /**
     * Smallest raw screen y, in pixels, the finger may drag to; above it the window's top is
     * pinned.
     */
    float screenTopLimit = 200;
    TextView roomNameView;
    private String roomId = "";
    private String pwd;
    private Context context;
    private int mode = 0;
    /**
     * Positive once a game room is known; it then picks GameMatchActivity over
     * SixOrTenGameMatchActivity on tap and joinSeat over leaveMatch on close.
     */
    private int gameRoomId = 0;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getGameRoomId() {
        return gameRoomId;
    }

    public void setGameRoomId(int gameRoomId) {
        this.gameRoomId = gameRoomId;
    }

    /**
     * Double-checked locking, so only the first callers contend for the class lock.
     */
    public static FloatingMatchWindow getInstance() {
        if (instance == null) {
            synchronized (FloatingMatchWindow.class) {
                if (instance == null) {
                    instance = new FloatingMatchWindow();
                }
            }
        }
        return instance;
    }

    CircleImageView modeImageView;
    TextView countDownView;

    /**
     * initViews reads mode for the label and icon, so setMode must come before this call or the
     * default mode 0 is shown.
     */
    public void show(Context context, String r, String p) {
        roomId = r;
        this.context = context;
        pwd = p;
        // The application context's WindowManager is kept so that removeWindow and updateLayout
        // reach the same manager that added the view.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        rootView = LayoutInflater.from(context).inflate(R.layout.match_window_live_room, null);
        initViews();
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = SizeUtils.dp2px(148);
        layoutParams.height = SizeUtils.dp2px(48);
        // API 26 and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps, and
        // older releases use a system window type.
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        Point point = new Point();
        Display display = windowManager.getDefaultDisplay();
        display.getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        // The saved position wins, otherwise the window starts near the bottom-right; e.g. a
        // 1080x2340 screen at density 3 gives x = 1080 - 450 = 630 and y = 2340 - 480 = 1860.
        layoutParams.x = SPUtils.getInstance().getInt("MATCH_MANAGER_X", screenWidth - SizeUtils.dp2px(150));
        layoutParams.y = SPUtils.getInstance().getInt("MATCH_MANAGER_y", screenHeight - SizeUtils.dp2px(160));
        windowManager.addView(rootView, layoutParams);
        setupDrag(rootView);
    }

    /**
     * Safe to call before show; it does nothing until initViews has bound the view.
     */
    public void setRoomName(String name) {
        if (roomNameView != null) {
            roomNameView.setText(name);
        }
    }

    public void setCountDown(String name) {
        if (countDownView != null) {
            countDownView.setText(name);
        }
    }

    private void initViews() {
        modeImageView = rootView.findViewById(R.id.small_mode_iv);
        roomNameView = rootView.findViewById(R.id.tv_room_name);
        countDownView = rootView.findViewById(R.id.tv_count_down);
        roomNameView.setText(GameModeInfo.INSTANCE.getModeLabel(mode) + "匹配中");
        modeImageView.setImageResource(GameModeInfo.INSTANCE.getModeIcon(mode));
        // The close button either leaves the seat in a known game room or cancels matching when no
        // game room id is set.
        rootView.findViewById(R.id.iv_close).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (gameRoomId > 0) {
                    MatchManager.getInstance().joinSeat(gameRoomId, true);
                } else {
                    MatchManager.getInstance().leaveMatch();
                }
            }
        });
    }


    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }


    private void setupDrag(View target) {
        if (target == null) {
            return;
        }
        target.setOnTouchListener(new View.OnTouchListener() {
            // startX and startY are the touch offset inside the view, which keeps the finger on
            // the same spot of the window while dragging.
            private int startX;
            private int startY;
            private long startTime;
            private boolean moved = false;

            private int targetX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (windowManager == null || target == null) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning false lets the down event continue to the view's own handling.
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        startTime = System.currentTimeMillis();
                        moved = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // Raw screen coordinates minus the in-view offset give the window's
                        // top-left, e.g. rawY 150 above the 200 limit with startY 30 puts y at
                        // 170.
                        layoutParams.x = (int) (event.getRawX() - startX);
                        if (event.getRawY() < screenTopLimit) {
                            layoutParams.y = (int) (screenTopLimit - startY);
                        } else {
                            layoutParams.y = (int) (event.getRawY() - startY);
                        }
                        updateLayout();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A short press opens the match screen; a longer one snaps the window to the nearest side
                        moved = System.currentTimeMillis() - startTime > 100;
                        if (!moved) {
                            if (gameRoomId > 0) {
                                GameMatchActivity.launch(FloatingMatchWindow.getInstance().context, gameRoomId, mode);
                            } else {
                                SixOrTenGameMatchActivity.start(FloatingMatchWindow.getInstance().context, roomId, mode);
                            }
                        } else {
                            // Compares the window's centre with half the display width, e.g. width
                            // 1080, view 444, x 400: centre 622 >= 540, so targetX = 636.
                            if ((layoutParams.x + (target.getMeasuredWidth() / 2)) >= (windowManager.getDefaultDisplay().getWidth() / 2)) {
                                targetX = windowManager.getDefaultDisplay().getWidth() - target.getMeasuredWidth();
                            } else {
                                targetX = 0;
                            }
                            // Duration equals the distance in pixels, one millisecond per pixel,
                            // so the snap from 400 to 636 lasts 236 ms.
                            ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.x, targetX).setDuration(Math.abs(layoutParams.x - targetX));
                            valueAnimator.addUpdateListener(animation -> {
                                layoutParams.x = (int) animation.getAnimatedValue();
                                updateLayout();
                                // Each frame saves both coordinates under the keys that show
                                // reads, so the window reappears where it last came to rest.
                                SPUtils.getInstance().put("MATCH_MANAGER_X", layoutParams.x, true);
                                SPUtils.getInstance().put("MATCH_MANAGER_y", layoutParams.y, true);
                            });
                            valueAnimator.start();
                        }
                        // True consumes the release after a drag; a tap returns false after
                        // launching the screen.
                        return moved;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * No-op once removeWindow has cleared rootView, so late animation frames do not touch a
     * removed view.
     */
    private void updateLayout() {
        if (rootView != null && layoutParams != null) {
            windowManager.updateViewLayout(rootView, layoutParams);
        }
    }

    public void destroy() {
        removeWindow();
        roomId = "";
        instance = null;
    }

    /**
     * Nulling both fields makes a second call a no-op instead of removing the view twice.
     */
    public void removeWindow() {
        if (windowManager != null && rootView != null) {
            windowManager.removeView(rootView);
            rootView = null;
            windowManager = null;
        }

    }


}

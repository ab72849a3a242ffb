/*
 * Shows one small overlay bubble for a live room above other apps and handles dragging, snapping
 * and reopening it. show must come first: it stores the room, context and password, inflates the
 * bubble with a spinning avatar, places it at the saved or default position and attaches the touch
 * listener. On release, a press of 100 ms or less reopens the room, and a longer one animates the
 * bubble to the nearer side edge and saves its position. hide removes the view and stops the
 * animation; release also clears the room id and the singleton.
 */
package com.xj.talkchatroom.util;

import android.animation.ObjectAnimator;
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
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.utils.ImageLoader2;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.LivingRoomLauncher;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;

public class FloatWindowManager {

    private static FloatWindowManager instance;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatView;
    private ObjectAnimator rotationAnimator;

    private Context context;
    private String roomId = ""; // 房间ID
    private String pwd;
    LiveRoomDetailResponse roomDetail;
    private int startX, startY;

    /**
     * Lazily creates the single instance, checking again inside the class lock so two threads
     * cannot each create one.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {  // 对类加锁
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }


    public void show(Context context, LiveRoomDetailResponse roomDetail, String pwd) {
        this.roomDetail = roomDetail;
        this.roomId = String.valueOf(roomDetail.getId());
        this.context = context;
        this.pwd = pwd;
        // Takes the window service from the application context, so the overlay is not tied to the
        // calling activity.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);


        floatView = LayoutInflater.from(context).inflate(R.layout.window_live_room, null);
        // 初始化悬浮窗的内容
        setupFloatView(context, roomId, roomDetail.getName(), roomDetail.getCover_img_url(), pwd);

        layoutParams = new WindowManager.LayoutParams();
        // The bubble is a fixed 60 dp square.
        layoutParams.width = SizeUtils.dp2px(60f);
        layoutParams.height = SizeUtils.dp2px(60f);
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use the system error type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so keys and input keep going to the app underneath. Not touch-modal, so
        // touches outside the bubble reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;

        // 固定悬浮窗的初始位置为屏幕右下角
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        // Saved coordinates take priority. Otherwise x sits 70 dp left of the right edge and y 160
        // dp above the bottom; for example, a 1080 px wide screen at 3x density gives x = 1080 -
        // 210 = 870.
        layoutParams.x = SPUtils.getInstance().getInt("live_manager_x", screenWidth - SizeUtils.dp2px(70f));
        layoutParams.y = SPUtils.getInstance().getInt("live_manager_y", screenHeight - SizeUtils.dp2px(160f));
        // 将视图添加到窗口管理器
        windowManager.addView(floatView, layoutParams);

        // 设置悬浮窗的触摸监听器
        setupTouchListener(floatView);
    }

    private void setupFloatView(Context context, String roomId, String roomName, String roomIcon, String pwd) {
        ImageView circle_header_iv =  floatView.findViewById(R.id.iv_icon);
        ImageLoader2.getInstance().loadCircleAvatar(roomIcon, circle_header_iv);
        // Rotates the avatar from 0 to 360 degrees at a constant rate. The animator is kept so
        // hide can cancel it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(circle_header_iv, "rotation", 0, 360);
        objectAnimator.setInterpolator(new LinearInterpolator());
        //两秒转一圈
        objectAnimator.setDuration(2000);
        //重复模式重头开始
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        //无限重复
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        //动画开始
        objectAnimator.start();
        rotationAnimator = objectAnimator;
        // The quit area calls LiveRoomManager's stopLivingIfRoom instead of reopening the room.
        floatView.findViewById(R.id.quit_click_view).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                LiveRoomManager.getInstance().stopLivingIfRoom();
            }
        });
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Reads the static instance; both fields are non-null only between show and hide.
     */
    public boolean isShowing() {
        FloatWindowManager current = FloatWindowManager.instance;
        return current.windowManager != null && current.floatView != null;
    }

    private void setupTouchListener(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state kept across the DOWN, MOVE and UP events of one touch.
            private int targetX;
            private long startTime;
            private boolean isLongPress;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (windowManager == null || view == null) return false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // getX and getY are relative to the bubble, so these record where inside
                        // it the finger landed.
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        startTime = System.currentTimeMillis();
                        isLongPress = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 更新悬浮窗的位置
                        layoutParams.x = (int) (event.getRawX() - startX);
                        // Raw coordinates minus the grab offset keep the same point of the bubble
                        // under the finger. Above minTopY, y is pinned: with a grab offset of 30,
                        // any raw Y below 200 gives y = 170.
                        if (event.getRawY() < minTopY) {
                            layoutParams.y = (int) (minTopY - startY);
                        } else {
                            layoutParams.y = (int) (event.getRawY() - startY);
                        }
                        updateLayout();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // 如果仅为点击事件，则直接返回false，使事件能够继续传递到点击事件的处理方法中
                        isLongPress =  System.currentTimeMillis() - startTime > 100;
                        // The choice rests only on how long the press lasted. A press of 100 ms or
                        // less reopens the room with the stored detail and password and returns
                        // false, even if the finger moved.
                        if (!isLongPress) {
                            LivingRoomLauncher.launch(FloatWindowManager.getInstance().context,
                                    roomDetail, pwd);
                        } else {
                            // Compares the bubble's centre with the screen's centre to pick the
                            // nearer side edge. Example: on a 1080 px screen, a 180 px bubble at x
                            // 500 has centre 590, which is over 540, so it snaps right to x 900.
                            boolean isLeft = layoutParams.x + view.getMeasuredWidth() / 2 < windowManager.getDefaultDisplay().getWidth() / 2;
                            if (!isLeft) {
                                targetX = windowManager.getDefaultDisplay().getWidth() - view.getMeasuredWidth();
                            } else {
                                targetX = 0;
                            }
                            //使用动画让 view 移动到目标位置
                            ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.x, targetX).setDuration(Math.abs(layoutParams.x - targetX));
                            // The duration equals the distance in pixels, so the snap moves at one
                            // pixel per millisecond; 300 px takes 300 ms.
                            valueAnimator.addUpdateListener( animation -> moveToAnimatedX(animation));
                            valueAnimator.start();
                        }
                        // Returning true consumes the release after a long press, so no click is
                        // raised.
                        return isLongPress;
                }
                return false;
            }

            private void moveToAnimatedX(ValueAnimator animation) {
                //计算view的最终坐标
                layoutParams.x = (Integer) animation.getAnimatedValue();
                // Each frame redraws and saves both coordinates with a synchronous commit, so show
                // later restores the final x.
                updateLayout();
                SPUtils.getInstance().put("live_manager_x", layoutParams.x, true);
                SPUtils.getInstance().put("live_manager_y", layoutParams.y, true);
            }
        });
    }

    /**
     * Skips the update once hide has cleared the view.
     */
    private void updateLayout() {
        if (floatView != null && layoutParams != null) {
            windowManager.updateViewLayout(floatView, layoutParams);
        }
    }

    /**
     * Also drops the singleton, so the next getInstance builds a fresh manager with no room.
     */
    public void release() {
        hide();
        roomId = "";
        instance = null;
    }

    public void hide() {
        if (windowManager != null && floatView != null) {
            // Cancels the infinite rotation so it does not keep running on a detached view.
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
                rotationAnimator = null;
            }
            windowManager.removeView(floatView);
            // Clearing both fields makes isShowing false and turns a second hide into a no-op.
            floatView = null;
            windowManager = null;
        }
    }

    /**
     * Raw Y, in pixels, above which the grab point cannot be dragged.
     */
    float minTopY = 200f;
}

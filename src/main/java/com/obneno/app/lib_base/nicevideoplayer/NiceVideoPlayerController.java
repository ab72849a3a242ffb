/*
 * An abstract overlay base that player controllers extend. It holds the player reference set
 * through setNiceVideoPlayer and declares the hooks subclasses implement for state changes,
 * progress, reset, mute and the cover image. It also owns a Timer that periodically posts
 * updateProgress to the UI thread. Touch events pass through, because onTouch returns false.
 */
package com.obneno.app.lib_base.nicevideoplayer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播、视频播放器控制器抽象类
 */
public abstract class NiceVideoPlayerController extends FrameLayout implements View.OnTouchListener {

    protected INiceVideoPlayer mNiceVideoPlayer;
    private Context mContext;
    private Timer mUpdateProgressTimer;
    private TimerTask mUpdateProgressTimerTask;


    public NiceVideoPlayerController(Context context) {
        super(context);
        mContext = context;
        setOnTouchListener(this);
    }

    abstract public ImageView imageView();

    abstract protected void onPlayStateChanged(int playState);

    public void setNiceVideoPlayer(INiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }


    abstract public void setMute(boolean isMute);

    /**
     * 设置是否需要显示
     */
    abstract public void setShowOriginalSwitch(boolean needShow);


    protected void startUpdateProgressTimer(int timeout) {
        // A cancelled Timer cannot schedule again, so cancelling first nulls both objects and they
        // are rebuilt; repeated calls never leave two timers running.
        cancelUpdateProgressTimer();
        if (mUpdateProgressTimer == null) {
            mUpdateProgressTimer = new Timer();
        }
        if (mUpdateProgressTimerTask == null) {
            mUpdateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so updateProgress is posted
                    // to run on the view's UI thread.
                    post(NiceVideoPlayerController.this::updateProgress);
                }
            };
        }
        // timeout is the period in milliseconds, and the first run happens at once with zero
        // delay.
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, timeout);
    }

    protected void cancelUpdateProgressTimer() {
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer.cancel();
            mUpdateProgressTimer = null;
        }
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask.cancel();
            mUpdateProgressTimerTask = null;
        }
    }


    /**
     * 是否需要消费touch事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    protected abstract void updateProgress();

    protected abstract void reset();

    abstract public void setLenght(long length);

}

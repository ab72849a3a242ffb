/*
 * A default player controller whose whole area acts as a play/pause toggle over a cover image and
 * a center start icon. A click is routed by the attached player's state: idle starts it, paused
 * restarts it, playing or buffering pauses it. A completed player restarts only when its loop
 * value is zero; otherwise it is paused. onPlayStateChanged fades the cover out for states -1, 2,
 * 3, 4 and 5. It starts a 10 ms progress timer in state 2, cancels it in states -1 and 6, and
 * reset brings back the cover and start icon.
 */
package com.obneno.app.lib_base.nicevideoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.animator.ViewAnimator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 直播、视频播放器控制器
 */
public class NiceDefaultPlayerController extends NiceVideoPlayerController implements View.OnClickListener {


    private Context mContext;
    protected ImageView mCenterStart;
    protected ImageView mImage;

    public NiceDefaultPlayerController(Context context) {
        super(context);
        mContext = context;
        init();
    }


    protected void init() {
        LayoutInflater.from(mContext).inflate(R.layout.default_player_controller, this, true);
        mCenterStart = (ImageView) findViewById(R.id.iv_start_view);
        mImage = (ImageView) findViewById(R.id.image);
        // The listener is set on the controller itself, so any click on the overlay reaches
        // onClick with v == this.
        setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (mNiceVideoPlayer == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == this) {
            if (mNiceVideoPlayer.isIdle()) {
                mNiceVideoPlayer.start();
            } else if (mNiceVideoPlayer.isCompleted() || mNiceVideoPlayer.isPaused()) {
                // Checking isCompleted again splits the outer branch: a paused player always
                // restarts, and only a completed one can be paused instead.
                if (mNiceVideoPlayer.isCompleted() && mNiceVideoPlayer.loop() != 0) {
                    mNiceVideoPlayer.pause();
                } else {
                    mNiceVideoPlayer.restart();
                }
            } else if (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isBufferingPlaying()) {
                mNiceVideoPlayer.pause();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setLenght(long length) {

    }

    @Override
    public ImageView imageView() {
        return mImage;
    }

    @Override
    public void setMute(boolean isMute) {

    }

    @Override
    public void setShowOriginalSwitch(boolean needShow) {

    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
                goneImage();
                mCenterStart.setVisibility(GONE);
                // Stops the progress timer that state 2 started.
                cancelUpdateProgressTimer();
                break;
            case 1:
                mCenterStart.setVisibility(GONE);
                break;
            case 2:
                mCenterStart.setVisibility(GONE);
                goneImage();
                // Runs updateProgress every 10 ms on the UI thread; this class's updateProgress is
                // empty, so only a subclass that overrides it sees an effect.
                startUpdateProgressTimer(10);
                break;
            case 3:
            case 5:
                goneImage();
                mCenterStart.setVisibility(GONE);
                break;
            case 4:
                goneImage();
                mCenterStart.setVisibility(VISIBLE);
                break;
            case 6:
                // 循环播放时保持当前界面
                if (mNiceVideoPlayer != null && mNiceVideoPlayer.loop() != 0) {
                    break;
                }
                // Without looping, state 6 stops the timer and shows the cover and start icon at
                // once, with no fade.
                cancelUpdateProgressTimer();
                mImage.setVisibility(VISIBLE);
                mCenterStart.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    boolean isGoneImage = false;

    private void goneImage() {
        // Repeated state changes start at most one fade, and an already hidden cover is left
        // alone.
        if (isGoneImage || mImage.getVisibility() != VISIBLE) return;

        isGoneImage = true;
        ViewAnimator.Companion.animate(mImage)
                .alpha(1, 0)//从不透明淡出到透明
                .duration(500)
                .onStop(() -> {
                    mImage.setVisibility(GONE);
                    // Restores full alpha so the cover is opaque when state 6 or reset shows it
                    // again.
                    mImage.setAlpha(1);
                    isGoneImage = false;
                })
                .start();
    }

    @Override
    protected void updateProgress() {
    }

    @Override
    protected void reset() {
        // Stops the progress timer and restores the start icon and cover to their initial visible
        // state.
        cancelUpdateProgressTimer();
        mCenterStart.setVisibility(VISIBLE);
        mImage.setVisibility(VISIBLE);
    }
}

/*
 * Video controller overlay for a list item, with a center start button, a cover image, a mute
 * button, an audio switch and a bottom bar holding a play button, a seek bar and time labels.
 * Clicks and seek-bar releases go to the attached mNiceVideoPlayer. The player reports back
 * through onPlayStateChanged, updateProgress, setMute and setLenght, which only change views.
 * Tapping the overlay toggles the bottom bar, tracked in isBottomVisible, and one reusable
 * 4-second CountDownTimer hides the bar again unless the player is paused. Each click and seek
 * release ends with a call to the click-tracking helper.
 */
package com.obneno.app.lib_base.nicevideoplayer;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.animator.ViewAnimator;
import com.obneno.app.lib_base.view.RoundTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class XJVideoItemController extends NiceVideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public ImageView mCenterStart;
    private ImageView mIvMute;
    private ImageView mImage;
    private ImageView mIvBottomPlay;
    private LinearLayout mLyButtonView;
    private RoundTextView tvOriginalSwitch;
    private TextView mTvCurrentTime;
    private TextView mTvAllRime;
    private SeekBar mSeekBar;
    private CountDownTimer mDismissTopBottomCountDownTimer;
    /**
     * Which audio track the switch last chose; it starts false, so the first tap passes true to
     * onSwitch and sets the label to 配音.
     */
    private boolean isOriginal = false;

    private Context mContext;
    /**
     * Mirrors whether mLyButtonView is shown; only setTopBottomVisible and reset write it, and
     * overlay taps read it to flip the bar.
     */
    private boolean isBottomVisible;

    public XJVideoItemController(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.xj_video_item_controller, this, true);
        mCenterStart = (ImageView) findViewById(R.id.center_start);
        mImage = (ImageView) findViewById(R.id.image);
        mIvBottomPlay = (ImageView) findViewById(R.id.iv_bottom_play);
        mIvMute = (ImageView) findViewById(R.id.iv_mute);
        mTvCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        mSeekBar = (SeekBar) findViewById(R.id.seekBar);
        mTvAllRime = (TextView) findViewById(R.id.tv_all_time);
        mLyButtonView = (LinearLayout) findViewById(R.id.ly_button_view);
        tvOriginalSwitch = (RoundTextView) findViewById(R.id.tv_original_switch);

        // Returning false leaves the event to the SeekBar itself, so dragging still works while
        // the parent can't take over the gesture.
        mSeekBar.setOnTouchListener((v, event) -> {
                // 拖动进度条时不让父布局拦截触摸事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
               return false;
        });

        mCenterStart.setOnClickListener(this);
        mIvBottomPlay.setOnClickListener(this);
        mIvMute.setOnClickListener(this);
        tvOriginalSwitch.setOnClickListener(this);

        mSeekBar.setOnSeekBarChangeListener(this);
        // The controller itself is also a click target; onClick tells it apart from the child
        // buttons by comparing v with this.
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no attached player, every click is only tracked and otherwise ignored.
        if (mNiceVideoPlayer == null) {
            //执行到自动打点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == mCenterStart) {
            if (mNiceVideoPlayer.isIdle()) {
                mNiceVideoPlayer.start();
            } else if (mNiceVideoPlayer.isCompleted() || mNiceVideoPlayer.isPaused()) {
                // A completed player whose loop() is non-zero is paused rather than restarted; any
                // other completed or paused player restarts. In other states, such as playing,
                // this button does nothing.
                if (mNiceVideoPlayer.isCompleted() && mNiceVideoPlayer.loop() != 0) {
                    mNiceVideoPlayer.pause();
                } else {
                    mNiceVideoPlayer.restart();
                }
            }
        } else if (v == mIvBottomPlay) {
            // Acts as a play/pause toggle: playing or buffering pauses, paused resumes through
            // restart, and idle or completed with loop() 0 ignores the tap.
            if (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isBufferingPlaying()) {
                mNiceVideoPlayer.pause();
            } else if (mNiceVideoPlayer.isPaused()) {
                mNiceVideoPlayer.restart();
            } else if (mNiceVideoPlayer.isCompleted() && mNiceVideoPlayer.loop() != 0) {
                mNiceVideoPlayer.pause();
            }
        } else if (v == mIvMute) {
            mNiceVideoPlayer.setMute(!mNiceVideoPlayer.isMute());
        } else if (v == tvOriginalSwitch) {
            // Flips the flag first, then tells the player, sets the label (配音 when isOriginal is
            // true, otherwise 原声) and starts from the position read after the switch.
            isOriginal = !isOriginal;
            mNiceVideoPlayer.onSwitch(isOriginal);
            tvOriginalSwitch.setText(isOriginal?"配音":"原声");
            mNiceVideoPlayer.start(mNiceVideoPlayer.getCurrentPosition());
        } else if (v == this) {
            // The bar flips only while playing, paused or buffering, or when completed with a
            // non-zero loop(); in other states the tap is just tracked.
            if (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isPaused() || mNiceVideoPlayer.isBufferingPlaying()) {
                setTopBottomVisible(!isBottomVisible);
            } else if (mNiceVideoPlayer.isCompleted() && mNiceVideoPlayer.loop() != 0) {
                setTopBottomVisible(!isBottomVisible);
            }
        }
        //执行到自动打点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mNiceVideoPlayer == null) {
            //执行到自动打点
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            return;
        }
        // A paused player is resumed before the seek, so releasing the thumb also resumes
        // playback.
        if (mNiceVideoPlayer.isPaused()) {
            mNiceVideoPlayer.restart();
        }
        // Reads progress as a percentage of duration: 120000 ms at progress 25 gives
        // 120000*25/100f = 30000 ms. The multiplication runs in long before the float division.
        long time = (long) (mNiceVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        mNiceVideoPlayer.seekTo(time);
        // Restarts the auto-hide countdown, so the controls stay visible for another 4 seconds
        // after a seek.
        startDismissTopBottomTimer();
        //执行到自动打点
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    @Override
    public ImageView imageView() {
        return mImage;
    }

    @Override
    public void setLenght(long length) {
        mTvAllRime.setText(NiceUtil.formatTime(length));
    }

    @Override
    public void setMute(boolean mute) {
        if (mute) {
            mIvMute.setImageResource(R.drawable.ic_dub_tv_mute_close);
        }else{
            mIvMute.setImageResource(R.drawable.ic_dub_tv_mute_open);
        }
    }

    @Override
    public void setShowOriginalSwitch(boolean showOriginalSwitch) {
        tvOriginalSwitch.setVisibility(showOriginalSwitch?View.VISIBLE:View.GONE);
    }

    /**
     * Most cases fade the cover through goneImage. The center button is shown only for state 4,
     * and for 6 when loop() is 0 or there is no player.
     */
    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
                goneImage();
                mCenterStart.setVisibility(View.GONE);
                setTopBottomVisible(false);
                cancelUpdateProgressTimer();
                break;
            case 1:
                mCenterStart.setVisibility(View.GONE);
                break;
            case 2:
                mCenterStart.setVisibility(View.GONE);
                goneImage();
                startUpdateProgressTimer(500);
                break;
            case 3:
            case 5:
                goneImage();
                mCenterStart.setVisibility(View.GONE);
                mIvBottomPlay.setImageResource(R.drawable.ic_video_stop);
                startDismissTopBottomTimer();
                break;
            case 4:
                goneImage();
                mCenterStart.setVisibility(View.VISIBLE);
                mIvBottomPlay.setImageResource(R.drawable.ic_video_start);
                cancelDismissTopBottomTimer();
                break;
            case 6:
                // The cover and center button return only when loop() is 0 or no player is
                // attached; otherwise state 6 leaves the UI as it is.
                if (mNiceVideoPlayer == null || mNiceVideoPlayer.loop() == 0) {
                    setTopBottomVisible(false);
                    cancelUpdateProgressTimer();
                    mImage.setVisibility(View.VISIBLE);
                    mCenterStart.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps repeated state changes during the 500 ms fade from starting a second animation; the
     * stop callback clears it.
     */
    boolean isGoneImage = false;
    private void goneImage() {
        if (!isGoneImage && mImage.getVisibility() == View.VISIBLE) {
            isGoneImage = true;
            // After fading to alpha 0 the image is set GONE and its alpha is put back to 1, so a
            // later VISIBLE from reset or state 6 shows it fully opaque.
            ViewAnimator.Companion.animate(mImage).alpha(1, 0).duration(500).onStop(() -> {
                mImage.setVisibility(View.GONE);
                mImage.setAlpha(1.0f);
                isGoneImage = false;
            }).start();
        }
    }

    /**
     * 开始top、bottom自动消失的timer
     */
    private void startDismissTopBottomTimer() {
        // Cancelling first means a repeat call restarts the full 4-second countdown rather than
        // leaving an earlier one to fire.
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            // Created once and reused. Because the interval equals the total length, onTick does
            // nothing useful, and onFinish hides the bar.
            mDismissTopBottomCountDownTimer = new CountDownTimer(4000, 4000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        mDismissTopBottomCountDownTimer.start();
    }

    /**
     * 取消top、bottom自动消失的timer
     */
    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }


    /**
     * Changes mLyButtonView and isBottomVisible together. Showing the bar arms the auto-hide timer
     * unless the player is paused, so the controls of a paused player stay up. Hiding cancels the
     * timer.
     */
    private void setTopBottomVisible(boolean visible) {
        mLyButtonView.setVisibility(visible ? View.VISIBLE : View.GONE);
        isBottomVisible = visible;
        if (visible) {
            if (mNiceVideoPlayer == null) {
                return;
            }
            if (!mNiceVideoPlayer.isPaused()) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    @Override
    protected void reset() {
        isBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
        mSeekBar.setProgress(0);
        mSeekBar.setSecondaryProgress(0);
        mCenterStart.setVisibility(View.VISIBLE);
        mImage.setVisibility(View.VISIBLE);
        mLyButtonView.setVisibility(View.GONE);
    }


    @Override
    protected void updateProgress() {
        if (mNiceVideoPlayer == null) {
            return;
        }
        long position = mNiceVideoPlayer.getCurrentPosition();
        long duration = mNiceVideoPlayer.getDuration();
        // Stores progress as a percentage: position 30000 of duration 120000 gives
        // (int)(100f*30000/120000) = 25, the same scale onStopTrackingTouch reads back.
        mSeekBar.setProgress((int) (100f * position / duration));
        mTvCurrentTime.setText(NiceUtil.formatTime(position));
        mTvAllRime.setText(NiceUtil.formatTime(duration));
    }
}

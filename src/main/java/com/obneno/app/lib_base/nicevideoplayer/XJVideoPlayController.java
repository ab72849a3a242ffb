/*
 * Controller overlay whose whole surface is the play/pause target. Tapping it starts, resumes or
 * pauses the attached mNiceVideoPlayer depending on its state, and releasing the seek bar seeks to
 * the matching position. The player drives the view back through onPlayStateChanged and
 * updateProgress, which toggle the center button and time labels and refresh the seek bar while
 * the 500 ms progress timer runs. The cover image is hidden at startup, and the mute and
 * audio-switch callbacks do nothing here.
 */
package com.obneno.app.lib_base.nicevideoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obneno.app.lib_base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class XJVideoPlayController extends NiceVideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public ImageView mCenterStart;
    private ImageView mImage;
    private RelativeLayout mLyButtonView;
    private TextView mTvCurrentTime;
    private TextView mTvAllRime;
    private SeekBar mSeekBar;
    private boolean isOriginal = false;

    private Context mContext;

    public XJVideoPlayController(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.xj_video_play_controller, this, true);
        mCenterStart = (ImageView) findViewById(R.id.center_start);
        mImage = (ImageView) findViewById(R.id.image);
        mTvCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        mSeekBar = (SeekBar) findViewById(R.id.seekBar);
        mTvAllRime = (TextView) findViewById(R.id.tv_all_time);
        mLyButtonView = (RelativeLayout) findViewById(R.id.ly_button_view);

        // The cover is hidden from the start, and neither reset nor any state change in this class
        // shows it again.
        mImage.setVisibility(View.GONE);

        mSeekBar.setOnSeekBarChangeListener(this);
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mNiceVideoPlayer == null) {
            //执行到自动打点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only taps on the controller itself reach this branch, because no child view is given
        // this listener.
        if (v == this) {
            if (mNiceVideoPlayer.isIdle()) {
                mNiceVideoPlayer.start();
            } else if (mNiceVideoPlayer.isCompleted() || mNiceVideoPlayer.isPaused()) {
                // Completed with a non-zero loop() pauses; any other completed or paused player
                // restarts. Playing or buffering pauses, and any other state only reaches the
                // tracking call.
                if (mNiceVideoPlayer.isCompleted() && mNiceVideoPlayer.loop() != 0) {
                    mNiceVideoPlayer.pause();
                } else {
                    mNiceVideoPlayer.restart();
                }
            } else if (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isBufferingPlaying()) {
                mNiceVideoPlayer.pause();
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
        // A paused player is resumed before seeking, so releasing the thumb also resumes playback.
        if (mNiceVideoPlayer.isPaused()) {
            mNiceVideoPlayer.restart();
        }
        // Maps the 0–100 progress back to milliseconds: progress 50 of a 90000 ms duration gives
        // 45000 ms.
        long time = (long) (mNiceVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        mNiceVideoPlayer.seekTo(time);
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
    }

    @Override
    public void setShowOriginalSwitch(boolean showOriginalSwitch) {
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // States 3 and 5 hide the time labels, and 4 shows them again together with the center
        // button. State -1 stops the progress timer and 2 starts it at 500 ms.
        switch (playState) {
            case -1:
                mCenterStart.setVisibility(View.GONE);
                cancelUpdateProgressTimer();
                break;
            case 1:
                mCenterStart.setVisibility(View.GONE);
                break;
            case 2:
                mCenterStart.setVisibility(View.GONE);
                startUpdateProgressTimer(500);
                break;
            case 3:
            case 5:
                mCenterStart.setVisibility(View.GONE);
                mTvCurrentTime.setVisibility(View.GONE);
                mTvAllRime.setVisibility(View.GONE);
                break;
            case 4:
                mCenterStart.setVisibility(View.VISIBLE);
                mTvCurrentTime.setVisibility(View.VISIBLE);
                mTvAllRime.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void reset() {
        cancelUpdateProgressTimer();
        mSeekBar.setProgress(0);
        mSeekBar.setSecondaryProgress(0);
        // Only progress and the center button are reset; the time labels keep the visibility the
        // last state change gave them.
        mCenterStart.setVisibility(View.VISIBLE);
    }


    @Override
    protected void updateProgress() {
        if (mNiceVideoPlayer == null) {
            return;
        }
        long position = mNiceVideoPlayer.getCurrentPosition();
        long duration = mNiceVideoPlayer.getDuration();
        // Uses the same percentage scale as onStopTrackingTouch, so a seek and the next refresh
        // agree.
        mSeekBar.setProgress((int) (100f * position / duration));
        // The trailing "/ " lets the two adjacent labels read as position/ duration.
        mTvCurrentTime.setText(NiceUtil.formatTime(position) + "/ ");
        mTvAllRime.setText(NiceUtil.formatTime(duration));
    }
}

/*
 * A player controller overlay with a cover image, a center start icon and a mute toggle. The
 * player is attached later through setNiceVideoPlayer, and until then clicks are only tracked.
 * State numbers passed to onPlayStateChanged decide which views show: states 2, 3 and 5 fade out
 * the cover and show the mute button, and state 4 shows the start icon and hides mute. reset
 * returns to the initial cover-and-start-icon look. The mute icon's picture changes only when
 * setMute is called on this controller.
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
public class DynamicPlayerController extends NiceVideoPlayerController implements View.OnClickListener {


    private Context mContext;
    private ImageView mCenterStart;
    private ImageView mImage;
    private ImageView mIvTvMute;


    public DynamicPlayerController(Context context) {
        super(context);
        mContext = context;
        init();
    }


    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.dynamic_player_controller, this, true);
        mCenterStart = (ImageView) findViewById(R.id.iv_start_view);
        mIvTvMute = findViewById(R.id.iv_tv_mute);
        mImage = (ImageView) findViewById(R.id.image);

        // Only the mute icon gets a click listener; the start icon and cover receive no click
        // handling from this class.
        mIvTvMute.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // Without an attached player, the click is still reported to analytics but nothing else
        // happens.
        if (mNiceVideoPlayer == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == mIvTvMute) {
            // Flips the player's own mute state; the icon here is updated only when setMute is
            // called on this controller.
            mNiceVideoPlayer.setMute(!mNiceVideoPlayer.isMute());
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
    public void setShowOriginalSwitch(boolean needShow) {

    }

    @Override
    public void setMute(boolean isMute) {
        if (isMute) {
            mIvTvMute.setImageResource(R.drawable.ic_dub_tv_mute_close);
        } else {
            mIvTvMute.setImageResource(R.drawable.ic_dub_tv_mute_open);
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            // State -1 hides the cover and start icon but leaves the mute button's visibility
            // unchanged.
            case -1:
                goneImage();
                mCenterStart.setVisibility(GONE);
                break;
            case 1:
                mCenterStart.setVisibility(GONE);
                break;
            case 2:
                mCenterStart.setVisibility(GONE);
                goneImage();
                mIvTvMute.setVisibility(VISIBLE);
                break;
            case 3:
            case 5:
                goneImage();
                mCenterStart.setVisibility(GONE);
                mIvTvMute.setVisibility(VISIBLE);
                break;
            case 4:
                goneImage();
                mCenterStart.setVisibility(VISIBLE);
                mIvTvMute.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Set while a fade is running and cleared when the animation stops, so a second fade cannot
     * start on top of the first.
     */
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
                    // Restores full alpha after hiding, so the cover is opaque when reset makes it
                    // visible again.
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
        // Stops any progress timer, then shows the cover and start icon and hides the mute button.
        cancelUpdateProgressTimer();
        mCenterStart.setVisibility(VISIBLE);
        mImage.setVisibility(VISIBLE);
        mIvTvMute.setVisibility(GONE);
    }
}

/*
 * Hosts a video inside a FrameLayout that stacks a blurred cover, a dark overlay, a TextureView
 * and a controller, and drives a mediakit VideoPlayer through a small integer state machine.
 * Playback is set up in stages: start() from idle registers the view with NiceVideoPlayerManager,
 * then creates the player and texture view. The surface-available callback then opens the player,
 * sets the data source and prepares it. Player callbacks move the state forward and report each
 * change to the controller. releasePlayer() tears everything down and returns to idle, so the next
 * start() rebuilds the whole chain.
 */
package com.obneno.app.lib_base.nicevideoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.obneno.mediakit.player.VideoPlayer;

public class XJNiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener, INiceVideoPlayer {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_COMPLETED = 6;

    private final Context mContext;

    /**
     * Every transition is pushed to mController.onPlayStateChanged, so the controller UI always
     * mirrors this value.
     */
    private int mCurrentState = STATE_IDLE;
    private String mUrl;
    /**
     * The -1 values mean no video size is known, and in that case addTextureView fills the whole
     * view instead of fitting to an aspect ratio.
     */
    private int mWidth = -1;
    private int mHeight = -1;
    /**
     * A value of zero or less means the measured size of this view is used as the bound.
     */
    private int mMaxWidth = -1;
    private int mMaxHeight = -1;

    /**
     * A value above zero places the video at the top with this margin instead of centering it.
     */
    private int mOffsetTop = 0;
    /**
     * Holds the final width and height that addTextureView gave the texture view.
     */
    private int[] textureViewSize = new int[2];
    private boolean mIsMute = false;
    private VideoPlayer mVideoPlayer;
    private NiceVideoPlayerController mController;
    private NiceTextureView mTextureView;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private int mLoop = 0;
    /**
     * The playback position in milliseconds that payStart seeks to after starting; it is set by
     * start(long).
     */
    private long skipToPosition;
    /**
     * Records that the user asked for a pause, so the delayed start in payStart leaves playback
     * paused if that request comes in while it is waiting.
     */
    private boolean isUiPause = false;
    private String mBgm;
    /**
     * The start and end values are passed to the player together with the background music track.
     */
    private int mStartTime;
    private int mEndTime;
    private boolean isOriginal;
    private boolean isShowOriginalSwitch;
    private String mOriginalUrl;
    private boolean isNeedPrecisionSeek;
    private AppCompatImageView mBlurImageView;


    public XJNiceVideoPlayer(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    public XJNiceVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public XJNiceVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public XJNiceVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    /**
     * The blurred cover is added at index 0 and the overlay at index 1. Later code inserts the
     * texture view at index 2, which keeps the video above both layers and below the controller.
     */
    private void init() {
        setBackgroundColor(Color.BLACK);

        mBlurImageView = new AppCompatImageView(mContext);
        LayoutParams controllerParams =
                new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mBlurImageView, controllerParams);

        AppCompatImageView imageViewBg = new AppCompatImageView(mContext);
        LayoutParams controllerParamsBg =
                new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        imageViewBg.setBackgroundColor(Color.parseColor("#4D000000"));
        addView(imageViewBg, controllerParamsBg);
    }

    @Override
    public void setUp(String videoUrl) {
        mUrl = videoUrl;
    }

    @Override
    public void needPrecisionSeek(boolean need) {
        this.isNeedPrecisionSeek = need;
    }

    @Override
    public void setVideoWH(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void setVideoWH(int width, int height, int maxWidth, int maxHeight) {
        mWidth = width;
        mHeight = height;
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
    }

    public void setVideoWH(int width, int height, int offsetTop) {
        mWidth = width;
        mHeight = height;
        mOffsetTop = offsetTop;
    }

    @Override
    public void setUp(String url, String originalUrl) {
        mUrl = url;
        mOriginalUrl = originalUrl;
    }

    public void setUpBgm(String url, String bgm) {
        mUrl = url;
        mBgm = bgm;
    }

    public void setUpBgm(String url, String bgm, int start, int end) {
        mUrl = url;
        mBgm = bgm;
        mStartTime = start;
        mEndTime = end;
    }

    /**
     * Nothing is loaded while no controller is attached. The blur is posted, which defers it until
     * the image view has been through the view queue.
     */
    @Override
    public void setCover(String cover) {
        if (mController != null) {
            GlideUtils.loadImg(mController.imageView(),cover, ScaleMode.DEFAULT);
            mBlurImageView.post(() -> GlideUtils.loadBlurImg(mBlurImageView, cover, 20, 10));
        }
    }

    @Override
    public void setBitMapCover(Bitmap cover) {
        if (mController != null) {
            GlideUtils.loadImg(mController.imageView(),cover);
        }
    }

    @Override
    public void onSwitch(boolean isOriginal) {
        this.isOriginal = isOriginal;
    }

    @Override
    public boolean isShowOriginalSwitch() {
        return isShowOriginalSwitch;
    }

    @Override
    public void setShowOriginalSwitch(boolean show) {
        this.isShowOriginalSwitch = show;
        if (mController != null) {
            mController.setShowOriginalSwitch(show);
        }
    }

    @Override
    public void setMute(boolean isMute) {
        // The player is called only when the value actually changes. The stored flag is still
        // updated, and openMediaPlayer applies it when a player is opened later.
        if (mVideoPlayer != null && mIsMute != isMute) {
            mVideoPlayer.mute(isMute);
        }

        mIsMute = isMute;
        if (mController != null) {
            mController.setMute(isMute);
        }
    }

    public void setLoop(int loop) {
        if (mVideoPlayer != null) {
            // Like mute, the loop count is remembered even without a player and is applied when
            // the player opens.
            if (mLoop != loop) {
                mVideoPlayer.setLoop(loop);
            }
        }
        mLoop = loop;
    }

    @Override
    public int loop() {
        return mLoop;
    }

    @Override
    public boolean isMute() {
        return mIsMute;
    }

    /**
     * The new controller is reset and given the current switch and mute state before it is
     * attached, so its UI starts in step with this player.
     */
    public void setController(NiceVideoPlayerController controller) {
        removeView(mController);
        mController = controller;
        mController.reset();
        mController.setShowOriginalSwitch(isShowOriginalSwitch);
        mController.setMute(mIsMute);
        mController.setNiceVideoPlayer(this);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mController, params);
    }

    /**
     * Runs once per surface, from onSurfaceTextureAvailable. The order is: configure the player,
     * attach the listeners, set the source, set the surface, then prepareAsync. Listeners must be
     * in place before prepare, or the prepared callback that starts playback would be missed.
     */
    private void openMediaPlayer(int width, int height) {
        // 屏幕常亮
        setKeepScreenOn(true);
        // 设置是否静音
        mVideoPlayer.mute(mIsMute);
        mVideoPlayer.needPrecisionSeek(isNeedPrecisionSeek);
        mVideoPlayer.setLoop(mLoop);
        // 设置监听
        mVideoPlayer.setOnPreparedListener(mp -> {
            mCurrentState = STATE_PREPARED;
            mController.onPlayStateChanged(mCurrentState);
            payStart();
        });
        mVideoPlayer.setOnCompletionListener(mp -> ThreadUtils.runOnUiThread(() -> {
            mCurrentState = STATE_COMPLETED;
            mController.onPlayStateChanged(mCurrentState);
            setKeepScreenOn(false);
        }));
        mVideoPlayer.setOnErrorListener((mp, what, extra) -> ThreadUtils.runOnUiThread(() -> {
            mCurrentState = STATE_ERROR;
            mController.onPlayStateChanged(mCurrentState);
        }));
        mVideoPlayer.setOnInfoListener((mp, what, extra) -> ThreadUtils.runOnUiThread(() -> {
            if (what == 2) {// 缓冲开始
                mCurrentState = STATE_BUFFERING_PLAYING;
                mController.onPlayStateChanged(mCurrentState);
            } else if (what == 3) {// 缓冲结束
                // The end of buffering only moves the state back to playing if buffering was the
                // current state, so a pause made during buffering is not overridden.
                if (mCurrentState == STATE_BUFFERING_PLAYING) {
                    mCurrentState = STATE_PLAYING;
                    mController.onPlayStateChanged(mCurrentState);
                }
            }
        }));
        // 设置dataSource
        setDataSource();
        // The Surface is kept across opens and is only rebuilt after releasePlayer has cleared it.
        if (mSurface == null) {
            mSurface = new Surface(mSurfaceTexture);
        }
        mVideoPlayer.setSurface(mSurface, width, height);
        mVideoPlayer.prepareAsync();
        mCurrentState = STATE_PREPARING;
        mController.onPlayStateChanged(mCurrentState);
    }

    /**
     * Source precedence: background music first, then the original-audio URL when the switch is on
     * and a URL exists, then the plain URL. For example, with mBgm set and isOriginal true, the
     * bgm overload still wins.
     */
    private void setDataSource(){
        if (mVideoPlayer!=null){
            if (!TextUtils.isEmpty(mBgm)){// 伴奏
                mVideoPlayer.setDataSource(mUrl, mBgm, mStartTime, mEndTime);
            }else if (isOriginal && !TextUtils.isEmpty(mOriginalUrl)){// 原音
                mVideoPlayer.setDataSource(mOriginalUrl);
            }else {  // 正常播放路径
                mVideoPlayer.setDataSource(mUrl);
            }
        }
    }

    /**
     * The state is reported as playing at once, but the real start runs about 100 ms later. If
     * pause() came in during that gap, isUiPause turns it into a paused state instead. After
     * start, the player seeks to skipToPosition, which stays 0 unless start(long) set it.
     */
    private void payStart() {
        postDelayed(() -> {
            if (mVideoPlayer!=null){
                if (isUiPause){
                    mCurrentState = STATE_PAUSED;
                    mController.onPlayStateChanged(mCurrentState);
                }else {
                    mVideoPlayer.start();
                    mVideoPlayer.seekTo(skipToPosition);
                }
            }
        },100) ;
        mCurrentState = STATE_PLAYING;
        mController.onPlayStateChanged(mCurrentState);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        // On first availability the texture is kept and the player is opened. If the texture view
        // is attached again later, the kept texture is handed back so the decoder keeps drawing to
        // the same surface.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = st;
            openMediaPlayer(width, height);
        } else {
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false means the TextureView does not release the texture itself; releasePlayer
        // releases it explicitly instead.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public synchronized void start() {
        isUiPause = false;
        // 直接播放，或者从初始状态开始播放
        if (mCurrentState == STATE_IDLE) {
            // Registering with the manager releases any other active player before this one
            // creates its decoder.
            NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
            initMediaPlayer();
            initTextureView();
            addTextureView();
        } else if (mVideoPlayer != null) {
            setDataSource();
            mVideoPlayer.prepareAsync();
        }
    }

    @Override
    public void start(long position) {
        skipToPosition = position;
        start();
    }

    @Override
    public void restart() {
        isUiPause = false;
        // From paused, the existing player simply resumes. After completion or an error it is
        // prepared again, and payStart runs once preparation finishes.
        if (mCurrentState == STATE_PAUSED) {
            mVideoPlayer.start();
            mCurrentState = STATE_PLAYING;
            mController.onPlayStateChanged(mCurrentState);
        } else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_ERROR) {
            if (mVideoPlayer!=null){
                setDataSource();
                mVideoPlayer.prepareAsync();
            }
        }
    }

    @Override
    public void pause() {
        // The flag is set even when no branch below runs, so a start still pending in payStart
        // stays paused.
        isUiPause = true;// 暂停标记
        if (mCurrentState == STATE_PLAYING || mCurrentState == STATE_BUFFERING_PLAYING) {
            mVideoPlayer.pause();
            mCurrentState = STATE_PAUSED;
            mController.onPlayStateChanged(mCurrentState);
        }else if (mCurrentState == STATE_COMPLETED && loop()!=0){// 循环播放 loop为0不循环，其它都为循环
            mVideoPlayer.pause();
            mCurrentState = STATE_PAUSED;
            mController.onPlayStateChanged(mCurrentState);
        }
    }

    @Override
    public void seekTo(long time) {
        if (mVideoPlayer != null) {
            mVideoPlayer.seekTo(time);
        }
    }

    @Override
    public void setVolume(int volume) {
        if (mVideoPlayer != null) {
            mVideoPlayer.setVolume(volume);
        }
    }

    @Override
    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    @Override
    public boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    @Override
    public boolean isPrepared() {
        return mCurrentState == STATE_PREPARED;
    }

    @Override
    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    @Override
    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    @Override
    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    @Override
    public int getMaxVolume() {
        return 0;
    }

    @Override
    public int getVolume() {
        return 0;
    }

    @Override
    public long getDuration() {
        return mVideoPlayer == null ? 0 : mVideoPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return mVideoPlayer == null ? 0 : mVideoPlayer.getCurrentPosition();
    }

    @Override
    public void releasePlayer() {
        // The decoder is released before the texture view is removed and before its Surface and
        // SurfaceTexture are freed. Clearing these fields and returning to idle makes the next
        // start() create them all again.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
        removeView(mTextureView);
        mTextureView = null;
        // 释放surface
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        setKeepScreenOn(false);
        mCurrentState = STATE_IDLE;
    }

    @Override
    public void release() {
        // Unlike releasePlayer, this also resets the controller UI. This is the method
        // NiceVideoPlayerManager calls.
        releasePlayer();
        if (mController != null) {
            mController.reset();
        }
    }

    private void initMediaPlayer() {
        if (mVideoPlayer == null) {
            mVideoPlayer = VideoPlayer.create();
        }
    }

    private void initTextureView() {
        if (mTextureView == null) {
            mTextureView = new NiceTextureView(mContext);
            mTextureView.setSurfaceTextureListener(this);
            mTextureView.setOpaque(false);
        }
    }

    /**
     * The texture view is removed first so that it can be added again at index 2 with new layout
     * params.
     */
    private synchronized void addTextureView() {
        if (mTextureView == null) return;
        removeView(mTextureView);
        if (mWidth > 0 && mHeight > 0) {
            // Needs the measured size of this view, so the layout runs in a callback once the size
            // is available.
            SizeUtils.forceGetViewSize(XJNiceVideoPlayer.this, res -> {
                int vWidth = mMaxWidth <= 0 ? res.getWidth() : mMaxWidth;
                int vHeight = mMaxHeight <= 0 ? res.getHeight() : mMaxHeight;
                // 按视频宽高比铺满宽度，超出高度时按高度缩放
                float videoW = vWidth;
                // The video fills the width, and the height follows from the aspect ratio.
                // Example: a 1080x1920 area with a 720x1280 video gives 1080/720*1280 = 1920,
                // which fits. A 1080x2400 video gives 2400, which is greater than 1920, so the
                // width shrinks to 1080*1920/2400 = 864 and the height is capped at 1920.
                float videoH = videoW / mWidth * mHeight;
                float maxH = vHeight;
                if (videoH > maxH) {
                    videoW *= 1.0F * maxH / videoH;
                    videoH = maxH;
                }
                LayoutParams params;
                if (mOffsetTop > 0) {
                    params = new LayoutParams((int) videoW, (int) videoH);
                    params.topMargin = mOffsetTop;
                } else {
                    params = new LayoutParams((int) videoW, (int) videoH, Gravity.CENTER);
                }
                // The callback can run after releasePlayer has cleared the texture view, so it
                // checks again here.
                if (mTextureView == null) return;
                ViewParent vp = mTextureView.getParent();
                if (vp != null && vp instanceof ViewGroup) {
                    ((ViewGroup) vp).removeView(mTextureView);
                }
                textureViewSize[0] = (int) videoW;
                textureViewSize[1] = (int) videoH;
                XJNiceVideoPlayer.this.addView(mTextureView, 2, params);
            });
        } else {
            if (mTextureView == null) return;
            XJNiceVideoPlayer.this.removeView(mTextureView);
            ViewParent vp = mTextureView.getParent();
            if (vp != null && vp instanceof ViewGroup) {
                ((ViewGroup) vp).removeView(mTextureView);
            }
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            XJNiceVideoPlayer.this.addView(mTextureView, 2, params);
            SizeUtils.forceGetViewSize(mTextureView, (res2) -> {
                textureViewSize[0] = res2.getWidth();
                textureViewSize[1] = res2.getHeight();
            });
        }
    }

    /**
     * These transforms apply only while a texture view exists; calls made before start() or after
     * release have no effect.
     */
    public void setTextureViewTranslationY(int viewTranslationY) {
        if (mTextureView != null) {
            mTextureView.setTranslationY(viewTranslationY);
        }
    }

    public void setTextureViewPivotY(int viewPivotY) {
        if (mTextureView != null) {
            mTextureView.setPivotY(viewPivotY);
        }
    }

    public void setTextureViewScaleXY(float viewSacleXY) {
        if (mTextureView != null) {
            mTextureView.setScaleX(viewSacleXY);
            mTextureView.setScaleY(viewSacleXY);
        }
    }

}

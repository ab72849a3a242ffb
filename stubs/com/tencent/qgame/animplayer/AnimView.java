// Stand-in for VAP's (Tencent animplayer) AnimView (plays alpha-mp4 "VAP" gift movies); not served.
// Plays plainly: no video is decoded; the movie's length and size are read from its metadata where the
// platform gives them (else 2 s at 25 fps, the view's size), and the listener gets the events of a run of
// that length (config ready, start, one render per frame, complete, destroy), `loop` times over.
// A file that can't be read reports onFailed(ERROR_FILE, ...). A play started off the main thread runs on the main looper.
package com.tencent.qgame.animplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.InputStream;

public class AnimView extends FrameLayout {
    /** the movie file or asset can't be read */
    public static final int ERROR_FILE = 10004;

    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int loop = 1;
    private ValueAnimator animator;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public IFetchResource getFetchResource() {
        return fetchResource;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isRunning() {
        return animator != null;
    }

    public void startPlay(File file) {
        if (file == null || !file.isFile() || !file.canRead()) {
            fail("file can't be read: " + file);
            return;
        }
        AnimConfig config = newConfig();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            readMetadata(retriever, config);
        } catch (Exception ignored) {
            // no metadata: keep the defaults
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        play(config);
    }

    public void startPlay(AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
            if (in.read() < 0) throw new java.io.IOException("empty asset");
        } catch (Exception e) {
            fail("asset can't be read: " + name);
            return;
        }
        AnimConfig config = newConfig();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (AssetFileDescriptor fd = assets.openFd(name)) {
            retriever.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            readMetadata(retriever, config);
        } catch (Exception ignored) {
            // compressed asset or no metadata: keep the defaults
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        play(config);
    }

    public void stopPlay() {
        if (animator == null) return;
        ValueAnimator old = animator;
        animator = null;
        old.removeAllListeners();
        old.removeAllUpdateListeners();
        old.cancel();
        if (animListener != null) animListener.onVideoDestroy();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }

    private AnimConfig newConfig() {
        AnimConfig config = new AnimConfig();
        config.setWidth(getWidth());
        config.setHeight(getHeight());
        config.setFps(25);
        config.setTotalFrames(50);
        return config;
    }

    private static void readMetadata(MediaMetadataRetriever retriever, AnimConfig config) {
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        if (width != null && height != null) {
            config.setWidth(Integer.parseInt(width));
            config.setHeight(Integer.parseInt(height));
        }
        if (duration != null && Long.parseLong(duration) > 0) {
            config.setTotalFrames((int) Math.max(1, Long.parseLong(duration) * config.getFps() / 1000));
        }
    }

    private void fail(String message) {
        if (animListener != null) animListener.onFailed(ERROR_FILE, message);
    }

    private void play(AnimConfig config) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // called from a download's thread: the run (its animator and the listener's events) goes on the main looper
            new Handler(Looper.getMainLooper()).post(() -> play(config));
            return;
        }
        stopPlay();
        if (animListener != null && !animListener.onVideoConfigReady(config)) return;
        final int frames = Math.max(1, config.getTotalFrames());
        ValueAnimator va = ValueAnimator.ofInt(0, frames - 1);
        va.setInterpolator(new LinearInterpolator());
        va.setDuration(Math.max(1L, frames * 1000L / Math.max(1, config.getFps())));
        va.setRepeatCount(loop <= 1 ? 0 : loop - 1);
        va.addUpdateListener(animation -> {
            if (animListener != null) animListener.onVideoRender((Integer) animation.getAnimatedValue(), config);
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != animation) return;
                animator = null;
                if (animListener != null) {
                    animListener.onVideoComplete();
                    animListener.onVideoDestroy();
                }
            }
        });
        animator = va;
        if (animListener != null) animListener.onVideoStart();
        va.start();
    }
}

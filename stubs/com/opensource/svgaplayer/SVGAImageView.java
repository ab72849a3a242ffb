// Stand-in for SVGAPlayer's SVGAImageView (an ImageView that plays SVGA movies); not served.
// Plays plainly: the SVGADrawable it holds is stepped through its frames at the movie's fps with a
// ValueAnimator, `loops` times (0 or less: endlessly), reporting to the SVGACallback (onStep, onRepeat,
// onFinished, onPause). The layout's app:loopCount sets `loops`.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays a movie by running a ValueAnimator from the start frame to the last frame, with its
 * duration set from the frame count and fps, and repeating it `loops` times (endlessly for 0 or
 * less). Each frame is pushed into the SVGADrawable and reported through onStep. play,
 * pauseAnimation and stopAnimation cancel the running animator after removing its listeners, so a
 * cancelled run never reports onFinished.
 */
public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only loopCount is read here, while SVGAPlayer's view also takes attributes such as
        // source and autoPlay and loads and plays that movie itself.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SVGAImageView, defStyleAttr, 0);
        loops = a.getInt(R.styleable.SVGAImageView_loopCount, 0);
        a.recycle();
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
        } else {
            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
            drawable.setCleared(clearsAfterStop);
            setImageDrawable(drawable);
        }
    }

    public void startAnimation() {
        play(0);
    }

    /** Shows the given frame; with andPlay the movie plays on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        int frames = Math.max(1, drawable.getVideoItem().getFrames());
        int target = Math.max(0, Math.min(frame, frames - 1));
        if (andPlay) {
            play(target);
        } else {
            drawable.setCleared(false);
            drawable.setCurrentFrame(target);
            if (callback != null) callback.onStep(target, (target + 1) / (double) frames);
        }
    }

    public void pauseAnimation() {
        if (animator != null) {
            ValueAnimator old = animator;
            animator = null;
            old.removeAllListeners();
            old.removeAllUpdateListeners();
            old.cancel();
        }
        if (animating) {
            animating = false;
            if (callback != null) callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        boolean wasAnimating = animating;
        if (animator != null) {
            ValueAnimator old = animator;
            animator = null;
            old.removeAllListeners();
            old.removeAllUpdateListeners();
            old.cancel();
        }
        animating = false;
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) drawable.setCleared(clear);
        if (wasAnimating && callback != null) callback.onFinished();
    }

    /** Stops and drops the movie. */
    public void clear() {
        stopAnimation(true);
        if (svgaDrawable() != null) setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    private void play(int fromFrame) {
        stopAnimation(false);
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        SVGAVideoEntity video = drawable.getVideoItem();
        final int frames = Math.max(1, video.getFrames());
        drawable.setCleared(false);
        drawable.setCurrentFrame(fromFrame);
        ValueAnimator va = ValueAnimator.ofInt(fromFrame, frames - 1);
        va.setInterpolator(new LinearInterpolator());
        va.setDuration(Math.max(1L, (frames - fromFrame) * 1000L / Math.max(1, video.getFPS())));
        va.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        va.addUpdateListener(animation -> {
            int frame = (Integer) animation.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != animation) return;
                animator = null;
                animating = false;
                // an endless movie stays on its last frame where the host ends it (Robolectric plays it twice)
                if (clearsAfterStop && loops > 0) drawable.setCleared(true);
                if (callback != null) callback.onFinished();
            }
        });
        animator = va;
        animating = true;
        va.start();
    }
}

/*
 * Plays an SVGA animation in a given SVGAImageView and hides the view once it finishes, keeping
 * one pending hide task per integer slot index. The emotion overload builds a SvgaPlayBean from
 * the emotion's loop count, type, delay and result frame, then calls the core overload. That
 * overload scales the view by type, cancels the slot's earlier hide, loads the file through
 * GlideUtils, and on finish posts the hide after the delay. clearsAfterStop is applied to the view
 * at the start of each play.
 */
package com.obneno.app.lib_base.utils;

import android.util.SparseArray;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.inter.SVGACallbackListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the latest hide runnable per index, made for the view of that play. That lets a later play cancel a
 * hide still pending from an earlier play.
 */
@Metadata
public final class SvgaHelper {
  /**
   * Entries are replaced per index but never removed, so the array holds the most recent hide task
   * for every index that has been used.
   */
  final SparseArray<Runnable> svgaRunnableArray = new SparseArray<>();
  private boolean clearsAfterStop;

  public final boolean getClearsAfterStop() {
    return this.clearsAfterStop;
  }

  public final void setClearsAfterStop(boolean clearsAfterStop) {
    this.clearsAfterStop = clearsAfterStop;
  }

  public final void startAnim(SignalEmotionBean signalEmotionBean, SVGAImageView svgaImageView, String path, int index) {
    Intrinsics.checkNotNullParameter(signalEmotionBean, "signalEmotionBean");
    Intrinsics.checkNotNullParameter(svgaImageView, "svgaImageView");
    Intrinsics.checkNotNullParameter(path, "path");
    // A delay of 0 becomes 3500 ms, so by default the view stays visible 3.5 s after finishing.
    // Any other value, including a negative one, is passed through unchanged.
    startAnim(new SvgaPlayBean(
            signalEmotionBean.getEmotion().getLoop(),
            signalEmotionBean.getEmotion().getEmotion_type(),
            signalEmotionBean.getEmotion().getDelay_ms() == 0 ? 3500 : signalEmotionBean.getEmotion().getDelay_ms(),
            signalEmotionBean.getEmotion().getRandom_result_frame()),
            svgaImageView, path, index);
  }

  public final void startAnim(SvgaPlayBean bean, SVGAImageView svgaImageView, String path, int index) {
    Intrinsics.checkNotNullParameter(bean, "bean");
    Intrinsics.checkNotNullParameter(svgaImageView, "svgaImageView");
    Intrinsics.checkNotNullParameter(path, "path");
    // When the view is already animating or the index is negative, the call does nothing at all;
    // the request is dropped, not queued.
    if (!svgaImageView.isAnimating() && index >= 0) {
      // Type 1 uses a scale of 0.88 and every other type uses 0.73.
      if (bean.getType() == 1) {
        svgaImageView.setScaleX(0.88f);
        svgaImageView.setScaleY(0.88f);
      } else {
        svgaImageView.setScaleX(0.73f);
        svgaImageView.setScaleY(0.73f);
      }
      if (this.svgaRunnableArray.get(index) != null) {
        // The old runnable is removed from the view passed in now, so a hide posted earlier on a
        // different view under the same index still runs.
        svgaImageView.removeCallbacks(this.svgaRunnableArray.get(index));
      }
      final Runnable hideRunnable = () -> {
        svgaImageView.stopAnimation(true);
        svgaImageView.setVisibility(View.INVISIBLE);
      };
      this.svgaRunnableArray.put(index, hideRunnable);
      cancelAnim(svgaImageView);
      svgaImageView.setVisibility(View.VISIBLE);
      // A loop count of zero or less plays the animation once.
      if (bean.getLoop() > 0) {
        svgaImageView.setLoops(bean.getLoop());
      } else {
        svgaImageView.setLoops(1);
      }
      svgaImageView.setClearsAfterStop(this.clearsAfterStop);

      GlideUtils.loadSVGA(svgaImageView, path, false, new SVGACallbackListener() {
        @Override
        public void onFinished() {
          // A positive delay posts the hide to run later. Otherwise the hide is queued at once and
          // the view is also made invisible right away.
          if (bean.getDelayMs() > 0) {
            svgaImageView.postDelayed(hideRunnable, bean.getDelayMs());
          } else {
            svgaImageView.post(hideRunnable);
            svgaImageView.setVisibility(View.INVISIBLE);
          }
          // A non-negative frame makes the view jump to that frame without playing on, so it stays
          // on that frame until the hide runs. A negative frame leaves the view as it is.
          if (bean.getStepFrame() >= 0) {
            svgaImageView.stepToFrame(bean.getStepFrame(), false);
          }
        }

        @Override
        public void onFailed() {
          // On a load failure the view is stopped and hidden at once. The slot's new hide runnable
          // stays stored but is never posted.
          cancelAnim(svgaImageView);
          svgaImageView.setVisibility(View.INVISIBLE);
        }
      });
    }
  }

  /**
   * A null view is ignored. Otherwise the animation is stopped with true, the same call the hide
   * runnable makes.
   */
  public final void cancelAnim(SVGAImageView svgaImageView) {
    if (svgaImageView != null) {
      svgaImageView.stopAnimation(true);
    }
  }
}

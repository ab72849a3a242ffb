package com.obneno.app.lib_base.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations: a bounce for a tapped tab icon and sliding a bar up out of sight.
 */
public class AnimationUtils {

    /** scales the icon down and back up */
    public static void tabAnim(View view) {
        if (view == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1.1f, 1f));
        set.setDuration(300);
        set.start();
    }

    /** slides the view up by its height, then hides it */
    public static void hideUp(final View view) {
        if (view == null) {
            return;
        }
        view.animate().translationY(-view.getHeight()).setDuration(300)
                .withEndAction(() -> {
                    view.setVisibility(View.GONE);
                    view.setTranslationY(0);
                }).start();
    }
}

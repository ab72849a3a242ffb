package com.evroro.basedata.utils;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.evroro.basedata.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps flip pairs keyed by their container view. flipView does nothing until bindFlip has been
 * called for that container.
 */
public class FlipAnimationHelper {
    private static FlipAnimationHelper instance;
    public static FlipAnimationHelper getInstance(){
        if (null == instance){
            instance = new FlipAnimationHelper();
        }
        return instance;
    }
    /**
     * Holds views strongly. An entry is removed when its container leaves its window.
     */
    Map<View,FlipPair> flipPairs = new HashMap<>();

    /**
     * Flip animator as pairs
     */
    class FlipPair {
        public FlipPair(View viewA,
                        View viewB,
                        View container,
                        AnimatorSet animatorA,
                        AnimatorSet animatorB){
            this.frontView = viewA;
            this.backView = viewB;
            this.container = container;
            this.frontAnimator = animatorA;
            this.backAnimator = animatorB;
            initCameraDistance();
            setupListeners();
        }

        private void setupListeners(){
            frontAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The container is disabled for the whole flip and re-enabled only when the
                    // back animator ends.
                    container.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            backAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    container.setEnabled(true);
                }
            });
        }
        public boolean flipped;
        public View frontView;
        public View backView;
        public View container;
        public AnimatorSet frontAnimator;
        public AnimatorSet backAnimator;

        /**
         * change camera distance to make sure when your phone
         * use high density screen, the rotation have correct view
         */
        private void initCameraDistance(){
            float scale = container.getContext().getResources().getDisplayMetrics().density;
            // For example, density 3.0 gives 8000 × 3 × 2 = 48000. The larger distance tones down
            // the perspective stretch while rotating.
            float distance = 8000 * scale * 2;
            container.setCameraDistance(distance);
            frontView.setCameraDistance(distance);
            backView.setCameraDistance(distance);
        }

        /**
         * starts both animators on the pair's views and toggles the flipped state.
         * @return the new flipped state
         */
        public boolean flip(){
            // Targets swap on every call. frontAnimator always runs on the view that backAnimator
            // brought in last time.
            frontAnimator.setTarget(flipped?backView:frontView);
            backAnimator.setTarget(flipped?frontView:backView);
            frontAnimator.start();
            backAnimator.start();
            // Returns the state after the toggle, so the first call returns true.
            return flipped=!flipped;
        }
    }

    public void bindFlip(View viewA, View viewB, View container){
        // Binding the same container again replaces the earlier pair. Each bind inflates fresh
        // animator sets.
        flipPairs.put(container,
                new FlipPair(viewA, viewB, container,
                        (AnimatorSet) AnimatorInflater.loadAnimator(container.getContext(), R.animator.flip_top),
                        (AnimatorSet) AnimatorInflater.loadAnimator(container.getContext(), R.animator.flip_bottom)));
        // A closed screen or popup detaches its views; its pair is dropped then, so the singleton
        // keeps no views of it.
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                flipPairs.remove(v);
            }
        });
    }

    /**
     * do flip after call bindFlip, to see the pair relation.
     * @param dstContainer should be the same view (also the container view) when bind the pair.
     */
    public boolean flipView(View dstContainer){
        FlipPair p = flipPairs.get(dstContainer);
        if (p != null){
            return p.flip();
        }
        // An unbound container returns false, the same value as a pair that has just flipped back.
        return false;
    }
}

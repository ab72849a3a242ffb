package com.obneno.app.lib_base.animator;

/**
 * Callbacks of a {@link ViewAnimator} run.
 */
public interface AnimationListener {
    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}

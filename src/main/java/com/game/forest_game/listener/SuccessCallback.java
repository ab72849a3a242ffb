/*
 * Single no-argument callback that signals an operation succeeded.
 */
package com.game.forest_game.listener;

public interface SuccessCallback {
    void onSuccess();
}

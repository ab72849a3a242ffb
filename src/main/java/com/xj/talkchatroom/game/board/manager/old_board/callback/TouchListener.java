/*
 * Callback for the down, move and up phases of a touch, each given x and y.
 */
package com.xj.talkchatroom.game.board.manager.old_board.callback;

/**
 * Touch事件监听器
 */
public interface TouchListener {
    void onTouchDown(float x, float y);

    void onTouchMove(float x, float y);

    void onTouchUp(float x, float y);
}

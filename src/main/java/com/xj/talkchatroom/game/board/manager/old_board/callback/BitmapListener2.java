/*
 * Callback interface that hands a Bitmap to whoever implements it.
 */
package com.xj.talkchatroom.game.board.manager.old_board.callback;

import android.graphics.Bitmap;

/**
 * 位图监听器
 */
public interface BitmapListener2 {
    void onBitmap(Bitmap bitmap);
}

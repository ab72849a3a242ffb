/*
 * Glide target that gets a square bitmap of the given pixel size and passes it to the paint helper
 * as the view's eraser bitmap once loading finishes.
 */
package com.xj.talkchatroom.game.board.view;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class EraserBitmapTarget extends SimpleTarget<Bitmap> {
    final VoiceDrawPaintHelper helper;

    EraserBitmapTarget(int size, VoiceDrawPaintHelper paintHelper){
        super(size, size);
        this.helper = paintHelper;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Throws if Glide delivers a null bitmap, so the helper only ever receives a real image
        // here.
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        helper.setPenEraserBitmap(bitmap);
    }

}

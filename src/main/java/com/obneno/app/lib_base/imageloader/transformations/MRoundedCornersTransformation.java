/*
 * Glide bitmap transformation that cuts the bitmap to a rounded rectangle with a separate radius
 * per corner. transform draws the source through a shader onto a same-sized ARGB_8888 bitmap from
 * the pool. equals, hashCode and updateDiskCacheKey all depend on the four radii, so Glide's
 * caches tell different radii apart.
 */
package com.obneno.app.lib_base.imageloader.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds each corner of the bitmap with its own radius in px (top-left, top-right, bottom-right,
 * bottom-left); the area outside the rounded outline is transparent.
 */
public class MRoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.obneno.app.lib_base.imageloader.transformations.MRoundedCornersTransformation";

    private final int topLeft;
    private final int topRight;
    private final int bottomRight;
    private final int bottomLeft;

    public MRoundedCornersTransformation(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output takes the source's own size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the corners outside the path stay see-through.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints source pixels at the same coordinates, since both bitmaps share one
        // size.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // Eight values, an x and a y radius per corner, clockwise from top-left; 0 keeps that
        // corner square.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{
                topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        }, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Detaches the canvas from the bitmap before it is returned.
        canvas.setBitmap(null);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MRoundedCornersTransformation)) {
            return false;
        }
        MRoundedCornersTransformation other = (MRoundedCornersTransformation) o;
        return other.topLeft == topLeft && other.topRight == topRight
                && other.bottomRight == bottomRight && other.bottomLeft == bottomLeft;
    }

    @Override
    public int hashCode() {
        // Radii (10, 0, 0, 0) add 10 × 1000003 = 10000030 to the ID hash; equal radii always give
        // equal hashes, as equals requires.
        return ID.hashCode() + topLeft * 1000003 + topRight * 10007 + bottomRight * 101 + bottomLeft;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The 16 bytes hold the four radii as 4-byte ints.
        messageDigest.update(ByteBuffer.allocate(16).putInt(topLeft).putInt(topRight)
                .putInt(bottomRight).putInt(bottomLeft).array());
    }
}

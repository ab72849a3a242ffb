// Stand-in for SVGAPlayer's SVGADrawable (draws an SVGA movie, frame by frame); not served.
// Draws plainly: the movie's first image fitted into the bounds, then the dynamic slot contents (image, text)
// and any dynamic drawers with the current frame. SVGAImageView moves currentFrame while it plays; as an Animatable
// (what Glide starts when it sets a drawable) start()/stop() play or stop the SVGAImageView that shows it.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Draws a frame by showing only the movie's first image that decodes, scaled to fit and centred,
 * then the replacement images as a row of squares, the texts after them and the drawers with the
 * current frame, whereas SVGAPlayer renders every sprite of each frame. start(), stop() and
 * isRunning() act only while the drawable's callback is an SVGAImageView, so the drawable never
 * plays by itself.
 */
public class SVGADrawable extends Drawable implements Animatable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int currentFrame;
    private boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem != null ? dynamicItem : new SVGADynamicEntity();
    }

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public SVGADynamicEntity getDynamicItem() {
        return dynamicItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public boolean getCleared() {
        return cleared;
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared || videoItem == null) return;
        Rect bounds = getBounds();
        Bitmap cover = videoItem.getCoverBitmap();
        if (cover != null && cover.getWidth() > 0 && cover.getHeight() > 0) {
            float scale = Math.min(bounds.width() / (float) cover.getWidth(), bounds.height() / (float) cover.getHeight());
            float w = cover.getWidth() * scale, h = cover.getHeight() * scale;
            float left = bounds.left + (bounds.width() - w) / 2f, top = bounds.top + (bounds.height() - h) / 2f;
            canvas.drawBitmap(cover, null, new RectF(left, top, left + w, top + h), paint);
        }
        float x = bounds.left;
        List<Bitmap> images;
        synchronized (dynamicItem.dynamicImages) {
            images = new ArrayList<>(dynamicItem.dynamicImages.values());
        }
        for (Bitmap image : images) {
            float side = Math.min(bounds.height(), bounds.width() / 5f);
            float top = bounds.top + (bounds.height() - side) / 2f;
            canvas.drawBitmap(image, null, new RectF(x, top, x + side, top + side), paint);
            x += side;
        }
        for (StaticLayout layout : dynamicItem.dynamicTexts.values()) {
            canvas.save();
            canvas.translate(x, bounds.top + (bounds.height() - layout.getHeight()) / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        for (Function2<Canvas, Integer, Boolean> drawer : dynamicItem.dynamicDrawers.values()) {
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            drawer.invoke(canvas, currentFrame);
            canvas.restore();
        }
    }

    @Override
    public void start() {
        if (getCallback() instanceof SVGAImageView) ((SVGAImageView) getCallback()).startAnimation();
    }

    @Override
    public void stop() {
        if (getCallback() instanceof SVGAImageView) ((SVGAImageView) getCallback()).stopAnimation(false);
    }

    @Override
    public boolean isRunning() {
        return getCallback() instanceof SVGAImageView && ((SVGAImageView) getCallback()).isAnimating();
    }

    @Override
    public int getIntrinsicWidth() {
        return videoItem == null ? -1 : (int) videoItem.getVideoWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return videoItem == null ? -1 : (int) videoItem.getVideoHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

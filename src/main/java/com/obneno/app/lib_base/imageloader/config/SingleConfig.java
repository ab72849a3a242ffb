/*
 * Holds the options of one image load and carries them to the loader. ConfigBuilder collects
 * source, size, shape, scale, effects and listeners through chained setters; into(view) stores the
 * target, wraps the builder in a SingleConfig and passes it straight to GlobalConfig's loader.
 * SingleConfig keeps a reference to the builder rather than copying its fields, so every getter
 * reads the builder's current value. Unset options keep Java defaults (0, false, null), except
 * priority, shape, scale and sampling.
 */
package com.obneno.app.lib_base.imageloader.config;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obneno.app.lib_base.imageloader.inter.BitmapListener;
import com.obneno.app.lib_base.imageloader.inter.SVGACallbackListener;
import com.obneno.app.lib_base.imageloader.mode.PriorityMode;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.obneno.app.lib_base.imageloader.mode.ShapeMode;
import com.opensource.svgaplayer.SVGADynamicEntity;

import java.io.File;

/**
 * One image request: the source, the target and every display option. Built by ConfigBuilder
 * (ImageLoader.with(context)...) and handed to the loader by into(..).
 */
public class SingleConfig {
    /** The builder's fields are the request's options; the getters read them. */
    private final ConfigBuilder builder;

    /**
     * Package-private; into(..) builds it around the builder itself, so no fields are copied.
     */
    SingleConfig(ConfigBuilder builder) {
        this.builder = builder;
    }

    public Context getContext() { return builder.context; }
    /**
     * Writes through to the builder, so the change is also seen by any other config built on the
     * same builder.
     */
    public void setContext(Context context) { builder.context = context; }
    public View getTarget() { return builder.target; }
    public String getUrl() { return builder.url; }
    public String getFilePath() { return builder.filePath; }
    public String getContentProvider() { return builder.contentProvider; }
    public int getResId() { return builder.resId; }
    public File getFile() { return builder.file; }
    public String getAssertsPath() { return builder.assertsPath; }
    public String getRawPath() { return builder.rawPath; }
    public boolean getAsBitmap() { return builder.asBitmap; }
    public BitmapListener getBitmapListener() { return builder.bitmapListener; }
    public boolean isGif() { return builder.isGif; }
    public boolean isSvga() { return builder.isSvga; }
    public boolean isSVGACleared() { return builder.isSVGACleared; }
    public SVGACallbackListener getCallbackSVGAListener() { return builder.callbackSVGAListener; }
    public SVGADynamicEntity getDynamicSVGA() { return builder.dynamicSVGA; }
    public boolean isWebP() { return builder.isWebP; }
    public int getWebpLoop() { return builder.webpLoop; }
    public boolean isMax() { return builder.isMax; }
    public int getWidth() { return builder.width; }
    public int getHeight() { return builder.height; }
    /**
     * Override size in px from overridePx; 0 when it was not called.
     */
    public int getOWidth() { return builder.oWidth; }
    public int getOHeight() { return builder.oHeight; }
    public boolean isOverrideOriginal() { return builder.isOverrideOriginal; }
    /**
     * Returned as given to thumbnail(..), 0 when unset.
     */
    public float getThumbnail() { return builder.thumbnail; }
    public int getPlaceHolderResId() { return builder.placeHolderResId; }
    public int getErrorResId() { return builder.errorResId; }
    public int getAnimationId() { return builder.animationId; }
    public DiskCacheStrategy getDiskCacheStrategy() { return builder.diskCacheStrategy; }
    /**
     * One of the PriorityMode constants, PRIORITY_NORMAL (2) unless changed.
     */
    public int getPriority() { return builder.priority; }
    public ShapeMode getShapeMode() { return builder.shapeMode; }
    public ScaleMode getScaleMode() { return builder.scaleMode; }
    /**
     * rectRoundPx switches the shape to RECT_ROUND only when at least one of these radii is
     * positive.
     */
    public int getTopLeft() { return builder.topLeft; }
    public int getTopRight() { return builder.topRight; }
    public int getBottomRight() { return builder.bottomRight; }
    public int getBottomLeft() { return builder.bottomLeft; }
    public boolean getNeedBlur() { return builder.needBlur; }
    public int getBlurRadius() { return builder.blurRadius; }
    /**
     * Sampling factor for the blur, 1 unless blur(..) set another.
     */
    public int getSampling() { return builder.sampling; }
    public int getMaskId() { return builder.maskId; }
    public boolean isNeedBrightness() { return builder.isNeedBrightness; }
    public float getBrightnessLeve() { return builder.brightnessLeve; }
    public boolean isNeedGrayscale() { return builder.isNeedGrayscale; }
    public boolean getNeedFilterColor() { return builder.needFilterColor; }
    public int getFilterColor() { return builder.filterColor; }
    public boolean isNeedSwirl() { return builder.isNeedSwirl; }
    public boolean isNeedToon() { return builder.isNeedToon; }
    public boolean isNeedSepia() { return builder.isNeedSepia; }
    public boolean isNeedContrast() { return builder.isNeedContrast; }
    public float getContrastLevel() { return builder.contrastLevel; }
    public boolean isNeedInvert() { return builder.isNeedInvert; }
    public boolean isNeedPixelation() { return builder.isNeedPixelation; }
    public float getPixelationLevel() { return builder.pixelationLevel; }
    public boolean isNeedSketch() { return builder.isNeedSketch; }
    public boolean isNeedVignette() { return builder.isNeedVignette; }

    /**
     * Fluent builder. Each setter returns the builder; into(..) or asBitmap(..) ends the chain and
     * starts the request.
     */
    public static class ConfigBuilder {
        /**
         * Kept for the loader; it can be replaced later through SingleConfig.setContext.
         */
        private Context context;
        private View target;
        private String url;
        private String filePath;
        private String contentProvider;
        private int resId;
        private File file;
        private String assertsPath;
        private String rawPath;
        private boolean asBitmap;
        private BitmapListener bitmapListener;
        private boolean isGif;
        private boolean isSvga;
        private boolean isSVGACleared;
        /**
         * Listener and dynamic entity for SVGA playback, set by callbackListener and dynamicSVGA.
         */
        private SVGACallbackListener callbackSVGAListener;
        private SVGADynamicEntity dynamicSVGA;
        private boolean isWebP;
        /**
         * Loop count for webp animation, from webpLoop; 0 when unset.
         */
        private int webpLoop;
        private boolean isMax;
        private int width;
        private int height;
        private int oWidth;
        private int oHeight;
        private boolean isOverrideOriginal;
        private float thumbnail;
        private int placeHolderResId;
        private int errorResId;
        private int animationId;
        /**
         * Null until asSvga picks DATA or NONE, so a request without asSvga chooses no strategy
         * here.
         */
        private DiskCacheStrategy diskCacheStrategy;
        /**
         * Defaults the getters report when no setter changed them.
         */
        private int priority = PriorityMode.PRIORITY_NORMAL;
        private ShapeMode shapeMode = ShapeMode.DEFAULT;
        private ScaleMode scaleMode = ScaleMode.DEFAULT;
        private int topLeft;
        private int topRight;
        private int bottomRight;
        private int bottomLeft;
        private boolean needBlur;
        private int blurRadius;
        /**
         * Starts at 1, not 0, so a config built without blur(..) reports a sampling of 1.
         */
        private int sampling = 1;
        private int maskId;
        private boolean isNeedBrightness;
        private float brightnessLeve;
        private boolean isNeedGrayscale;
        private boolean needFilterColor;
        private int filterColor;
        private boolean isNeedSwirl;
        private boolean isNeedToon;
        private boolean isNeedSepia;
        private boolean isNeedContrast;
        private float contrastLevel;
        private boolean isNeedInvert;
        private boolean isNeedPixelation;
        private float pixelationLevel;
        private boolean isNeedSketch;
        private boolean isNeedVignette;

        /**
         * The context is the only value required up front; every other option has a default.
         */
        public ConfigBuilder(Context context) {
            this.context = context;
        }

        /**
         * Takes any source: a resource id (Integer), a File, a Uri (as content provider), or a
         * link / path (anything else, as its string form).
         */
        public ConfigBuilder url(Object source) {
            // Integer is tested first, so an autoboxed resource id such as url(R.drawable.x) lands
            // in resId rather than in the string branch.
            if (source instanceof Integer) {
                this.resId = (Integer) source;
            } else if (source instanceof File) {
                this.file = (File) source;
            } else if (source instanceof Uri) {
                this.contentProvider = source.toString();
            } else if (source != null) {
                this.url = String.valueOf(source);
            }
            return this;
        }

        /**
         * Same effect as url(file) for a File, but a null argument clears the file field here,
         * while url(null) leaves it as it was.
         */
        public ConfigBuilder file(File file) {
            this.file = file;
            return this;
        }

        public ConfigBuilder res(int resId) {
            this.resId = resId;
            return this;
        }

        public ConfigBuilder scale(ScaleMode scaleMode) {
            // A null mode falls back to DEFAULT, keeping the getter non-null.
            this.scaleMode = scaleMode == null ? ScaleMode.DEFAULT : scaleMode;
            return this;
        }

        public ConfigBuilder placeHolder(int placeHolderResId) {
            this.placeHolderResId = placeHolderResId;
            return this;
        }

        public ConfigBuilder error(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public ConfigBuilder animate(int animationId) {
            this.animationId = animationId;
            return this;
        }

        public ConfigBuilder thumbnail(float thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public ConfigBuilder overridePx(int width, int height) {
            // Stored as oWidth/oHeight, separate from the width and height fields.
            this.oWidth = width;
            this.oHeight = height;
            return this;
        }

        public ConfigBuilder overridePx(float width, float height) {
            // The casts truncate toward zero: overridePx(99.9f, 50.5f) stores 99 and 50.
            return overridePx((int) width, (int) height);
        }

        public ConfigBuilder asOverrideOriginal() {
            this.isOverrideOriginal = true;
            return this;
        }

        /**
         * Sets OVAL; a later rectRoundPx with a positive radius replaces it with RECT_ROUND.
         */
        public ConfigBuilder asCircle() {
            this.shapeMode = ShapeMode.OVAL;
            return this;
        }

        /**
         * One radius in px for all four corners.
         */
        public ConfigBuilder rectRoundPx(int corner) {
            // rectRoundPx(8) gives 8 px on each corner and the RECT_ROUND shape.
            return rectRoundPx(corner, corner, corner, corner);
        }

        /**
         * Corner radii in px, clockwise from top-left. All zero leaves the shape unchanged.
         */
        public ConfigBuilder rectRoundPx(int topLeft, int topRight, int bottomRight, int bottomLeft) {
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomRight = bottomRight;
            this.bottomLeft = bottomLeft;
            // The shape only changes when a radius is positive and is never reset here, so
            // asCircle() then rectRoundPx(0) stays OVAL.
            if (topLeft > 0 || topRight > 0 || bottomRight > 0 || bottomLeft > 0) {
                this.shapeMode = ShapeMode.RECT_ROUND;
            }
            return this;
        }

        public ConfigBuilder asMax() {
            this.isMax = true;
            return this;
        }

        public ConfigBuilder asWebP() {
            this.isWebP = true;
            return this;
        }

        public ConfigBuilder webpLoop(int webpLoop) {
            this.webpLoop = webpLoop;
            return this;
        }

        /**
         * Plays the source as SVGA; cacheFile keeps the downloaded file in Glide's disk cache.
         */
        public ConfigBuilder asSvga(boolean cacheFile) {
            this.isSvga = true;
            // DATA keeps the unprocessed downloaded bytes in Glide's disk cache; NONE caches
            // nothing on disk. This is the only setter in the builder that sets a strategy.
            this.diskCacheStrategy = cacheFile ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE;
            return this;
        }

        public ConfigBuilder dynamicSVGA(SVGADynamicEntity dynamicSVGA) {
            this.dynamicSVGA = dynamicSVGA;
            return this;
        }

        public ConfigBuilder callbackListener(SVGACallbackListener listener) {
            this.callbackSVGAListener = listener;
            return this;
        }

        public ConfigBuilder blur(int blurRadius, int sampling) {
            this.needBlur = true;
            this.blurRadius = blurRadius;
            // Turns blur on and replaces the default sampling of 1: blur(25, 4) stores radius 25
            // and sampling 4.
            this.sampling = sampling;
            return this;
        }

        public ConfigBuilder grayscaleFilter() {
            this.isNeedGrayscale = true;
            return this;
        }

        /**
         * Loads into the view.
         */
        public void into(View target) {
            // The target must be stored before the config is built, because SingleConfig.getTarget
            // reads it from this builder; request(..) is then called on the calling thread.
            this.target = target;
            GlobalConfig.INSTANCE.getLoader().request(new SingleConfig(this));
        }
    }
}

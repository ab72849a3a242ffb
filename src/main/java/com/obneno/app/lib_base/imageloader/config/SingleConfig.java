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
import com.opensource.svgaplayer.f;

import java.io.File;

/**
 * One image request: the source, the target and every display option. Built by ConfigBuilder
 * (ImageLoader.with(context)...) and handed to the loader by into(..).
 */
public class SingleConfig {
    private Context context;
    private View target;

    // sources, read by GlideLoader in this order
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
    private SVGACallbackListener callbackSVGAListener;
    private f dynamicSVGA;
    private boolean isWebP;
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
    private DiskCacheStrategy diskCacheStrategy;
    private int priority = PriorityMode.PRIORITY_NORMAL;

    private ShapeMode shapeMode = ShapeMode.DEFAULT;
    private ScaleMode scaleMode = ScaleMode.DEFAULT;
    private int topLeft;
    private int topRight;
    private int bottomRight;
    private int bottomLeft;

    private boolean needBlur;
    private int blurRadius;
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

    SingleConfig(ConfigBuilder builder) {
        this.context = builder.context;
        this.target = builder.target;
        this.url = builder.url;
        this.filePath = builder.filePath;
        this.contentProvider = builder.contentProvider;
        this.resId = builder.resId;
        this.file = builder.file;
        this.assertsPath = builder.assertsPath;
        this.rawPath = builder.rawPath;
        this.asBitmap = builder.asBitmap;
        this.bitmapListener = builder.bitmapListener;
        this.isGif = builder.isGif;
        this.isSvga = builder.isSvga;
        this.isSVGACleared = builder.isSVGACleared;
        this.callbackSVGAListener = builder.callbackSVGAListener;
        this.dynamicSVGA = builder.dynamicSVGA;
        this.isWebP = builder.isWebP;
        this.webpLoop = builder.webpLoop;
        this.isMax = builder.isMax;
        this.width = builder.width;
        this.height = builder.height;
        this.oWidth = builder.oWidth;
        this.oHeight = builder.oHeight;
        this.isOverrideOriginal = builder.isOverrideOriginal;
        this.thumbnail = builder.thumbnail;
        this.placeHolderResId = builder.placeHolderResId;
        this.errorResId = builder.errorResId;
        this.animationId = builder.animationId;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.priority = builder.priority;
        this.shapeMode = builder.shapeMode;
        this.scaleMode = builder.scaleMode;
        this.topLeft = builder.topLeft;
        this.topRight = builder.topRight;
        this.bottomRight = builder.bottomRight;
        this.bottomLeft = builder.bottomLeft;
        this.needBlur = builder.needBlur;
        this.blurRadius = builder.blurRadius;
        this.sampling = builder.sampling;
        this.maskId = builder.maskId;
        this.isNeedBrightness = builder.isNeedBrightness;
        this.brightnessLeve = builder.brightnessLeve;
        this.isNeedGrayscale = builder.isNeedGrayscale;
        this.needFilterColor = builder.needFilterColor;
        this.filterColor = builder.filterColor;
        this.isNeedSwirl = builder.isNeedSwirl;
        this.isNeedToon = builder.isNeedToon;
        this.isNeedSepia = builder.isNeedSepia;
        this.isNeedContrast = builder.isNeedContrast;
        this.contrastLevel = builder.contrastLevel;
        this.isNeedInvert = builder.isNeedInvert;
        this.isNeedPixelation = builder.isNeedPixelation;
        this.pixelationLevel = builder.pixelationLevel;
        this.isNeedSketch = builder.isNeedSketch;
        this.isNeedVignette = builder.isNeedVignette;
    }

    public Context getContext() { return context; }
    public void setContext(Context context) { this.context = context; }
    public View getTarget() { return target; }
    public String getUrl() { return url; }
    public String getFilePath() { return filePath; }
    public String getContentProvider() { return contentProvider; }
    public int getResId() { return resId; }
    public File getFile() { return file; }
    public String getAssertsPath() { return assertsPath; }
    public String getRawPath() { return rawPath; }
    public boolean getAsBitmap() { return asBitmap; }
    public BitmapListener getBitmapListener() { return bitmapListener; }
    public boolean isGif() { return isGif; }
    public boolean isSvga() { return isSvga; }
    public boolean isSVGACleared() { return isSVGACleared; }
    public SVGACallbackListener getCallbackSVGAListener() { return callbackSVGAListener; }
    public f getDynamicSVGA() { return dynamicSVGA; }
    public boolean isWebP() { return isWebP; }
    public int getWebpLoop() { return webpLoop; }
    public boolean isMax() { return isMax; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getOWidth() { return oWidth; }
    public int getOHeight() { return oHeight; }
    public boolean isOverrideOriginal() { return isOverrideOriginal; }
    public float getThumbnail() { return thumbnail; }
    public int getPlaceHolderResId() { return placeHolderResId; }
    public int getErrorResId() { return errorResId; }
    public int getAnimationId() { return animationId; }
    public DiskCacheStrategy getDiskCacheStrategy() { return diskCacheStrategy; }
    public int getPriority() { return priority; }
    public ShapeMode getShapeMode() { return shapeMode; }
    public ScaleMode getScaleMode() { return scaleMode; }
    public int getTopLeft() { return topLeft; }
    public int getTopRight() { return topRight; }
    public int getBottomRight() { return bottomRight; }
    public int getBottomLeft() { return bottomLeft; }
    public boolean getNeedBlur() { return needBlur; }
    public int getBlurRadius() { return blurRadius; }
    public int getSampling() { return sampling; }
    public int getMaskId() { return maskId; }
    public boolean isNeedBrightness() { return isNeedBrightness; }
    public float getBrightnessLeve() { return brightnessLeve; }
    public boolean isNeedGrayscale() { return isNeedGrayscale; }
    public boolean getNeedFilterColor() { return needFilterColor; }
    public int getFilterColor() { return filterColor; }
    public boolean isNeedSwirl() { return isNeedSwirl; }
    public boolean isNeedToon() { return isNeedToon; }
    public boolean isNeedSepia() { return isNeedSepia; }
    public boolean isNeedContrast() { return isNeedContrast; }
    public float getContrastLevel() { return contrastLevel; }
    public boolean isNeedInvert() { return isNeedInvert; }
    public boolean isNeedPixelation() { return isNeedPixelation; }
    public float getPixelationLevel() { return pixelationLevel; }
    public boolean isNeedSketch() { return isNeedSketch; }
    public boolean isNeedVignette() { return isNeedVignette; }

    /**
     * Fluent builder. Each setter returns the builder; into(..) or asBitmap(..) ends the chain and
     * starts the request.
     */
    public static class ConfigBuilder {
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
        private SVGACallbackListener callbackSVGAListener;
        private f dynamicSVGA;
        private boolean isWebP;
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
        private DiskCacheStrategy diskCacheStrategy;
        private int priority = PriorityMode.PRIORITY_NORMAL;
        private ShapeMode shapeMode = ShapeMode.DEFAULT;
        private ScaleMode scaleMode = ScaleMode.DEFAULT;
        private int topLeft;
        private int topRight;
        private int bottomRight;
        private int bottomLeft;
        private boolean needBlur;
        private int blurRadius;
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

        public ConfigBuilder(Context context) {
            this.context = context;
        }

        /**
         * Takes any source: a resource id (Integer), a File, a Uri (as content provider), or a
         * link / path (anything else, as its string form).
         */
        public ConfigBuilder url(Object source) {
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

        public ConfigBuilder file(File file) {
            this.file = file;
            return this;
        }

        public ConfigBuilder res(int resId) {
            this.resId = resId;
            return this;
        }

        public ConfigBuilder scale(ScaleMode scaleMode) {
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
            this.oWidth = width;
            this.oHeight = height;
            return this;
        }

        public ConfigBuilder overridePx(float width, float height) {
            return overridePx((int) width, (int) height);
        }

        public ConfigBuilder asOverrideOriginal() {
            this.isOverrideOriginal = true;
            return this;
        }

        public ConfigBuilder asCircle() {
            this.shapeMode = ShapeMode.OVAL;
            return this;
        }

        /**
         * One radius in px for all four corners.
         */
        public ConfigBuilder rectRoundPx(int corner) {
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
            this.diskCacheStrategy = cacheFile ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE;
            return this;
        }

        public ConfigBuilder dynamicSVGA(f dynamicSVGA) {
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
            this.target = target;
            GlobalConfig.INSTANCE.getLoader().request(new SingleConfig(this));
        }
    }
}

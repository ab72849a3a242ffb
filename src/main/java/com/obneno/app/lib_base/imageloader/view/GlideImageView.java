/*
 * An image view that loads its picture through the ImageLoader builder, using settings taken from
 * XML attributes in the constructor or from the setters. Every setter stores its value and then
 * calls loadImg, so each change starts a fresh load that applies all current settings together.
 * loadImg picks the resource id over the URL and works out a radius for each corner. It then adds
 * circle or rounded-corner shaping, blur and grayscale before loading into this view. A positive
 * resource id therefore wins over any URL until it is set back to zero or below.
 */
package com.obneno.app.lib_base.imageloader.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.imageloader.config.SingleConfig;
import com.obneno.app.lib_base.imageloader.loader.ImageLoader;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;

/**
 * <p>描述：网络加载图片View</p>
 */
public class GlideImageView extends AppCompatImageView {

    /**
     * Drawable resource id; any value above zero takes precedence over glideUrl in loadImg.
     */
    private int glideSrc;
    /**
     * Any object passed to the loader's url call; it is used only while glideSrc is not positive.
     */
    private Object glideUrl;
    /**
     * When true, loadImg asks for asCircle instead of rectRoundPx, so every corner radius is
     * ignored.
     */
    private boolean glideRound = false;
    /**
     * Shared radius in pixels for all four corners; a positive per-corner value overrides it for
     * that corner.
     */
    private float glideRoundCorners = 0f;
    private float glideRoundCornersTl = 0f;
    private float glideRoundCornersTr = 0f;
    private float glideRoundCornersBl = 0f;
    private float glideRoundCornersBr = 0f;
    private boolean glideBlur = false;
    /**
     * Not read from XML; it changes only through setNeedGrayscale or the two-argument setGlideUrl.
     */
    private boolean isNeedGrayscale = false;//是否使用黑白滤镜

    public GlideImageView(Context context) {
        this(context, null);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Declared outside the try so the finally block can recycle it; it stays null when no
        // attributes were given.
        TypedArray typedArray = null;
        try {
            if (attrs != null) {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlideImageView);
                glideSrc = typedArray.getResourceId(R.styleable.GlideImageView_glide_src, 0);
                glideRound = typedArray.getBoolean(R.styleable.GlideImageView_glide_round, false);
                // getDimensionPixelOffset truncates to whole pixels, so a dimension of 7.6px
                // becomes 7.
                glideRoundCorners = typedArray.getDimensionPixelOffset(R.styleable.GlideImageView_glide_round_corners, 0);
                glideRoundCornersTl = typedArray.getDimensionPixelOffset(R.styleable.GlideImageView_glide_round_corners_tl, 0);
                glideRoundCornersTr = typedArray.getDimensionPixelOffset(R.styleable.GlideImageView_glide_round_corners_tr, 0);
                glideRoundCornersBl = typedArray.getDimensionPixelOffset(R.styleable.GlideImageView_glide_round_corners_bl, 0);
                glideRoundCornersBr = typedArray.getDimensionPixelOffset(R.styleable.GlideImageView_glide_round_corners_br, 0);
                glideBlur = typedArray.getBoolean(R.styleable.GlideImageView_glide_blur, false);
            }
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        // Only a positive resource id from XML triggers a load during construction; a URL can
        // arrive only later through a setter.
        if (glideSrc != 0 && glideSrc > 0) {
            loadImg();
        }
    }

    public void setNeedGrayscale(boolean needGrayscale) {
        // 如果灰度设置和当前一致 则return
        if (this.isNeedGrayscale == needGrayscale) {
            return;
        }
        isNeedGrayscale = needGrayscale;
        // 否则需要进行重新加载
        loadImg();
    }

    public void setGlideSrc(int glideSrc) {
        this.glideSrc = glideSrc;
        loadImg();
    }

    public void setGlideUrl(Object glideUrl, boolean isNeedGrayscale) {
        this.glideUrl = glideUrl;
        // Sets the grayscale flag directly, without the unchanged-value check of setNeedGrayscale,
        // and loads once for both new values.
        this.isNeedGrayscale = isNeedGrayscale;
        loadImg();
    }

    public void setGlideUrl(Object glideUrl) {
        this.glideUrl = glideUrl;
        loadImg();
    }

    public void setIsGlideRound(boolean glideRound) {
        this.glideRound = glideRound;
        loadImg();
    }

    public void setGlideRoundCorners(float value) {
        this.glideRoundCorners = value;
        loadImg();
    }

    public void setGlideRoundCornersTl(float value) {
        this.glideRoundCornersTl = value;
        loadImg();
    }

    public void setGlideRoundCornersTr(float value) {
        this.glideRoundCornersTr = value;
        loadImg();
    }

    public void setGlideRoundCornersBl(float value) {
        this.glideRoundCornersBl = value;
        loadImg();
    }

    public void setGlideRoundCornersBr(float value) {
        this.glideRoundCornersBr = value;
        loadImg();
    }

    public void setIsGlideBlur(boolean glideBlur) {
        this.glideBlur = glideBlur;
        loadImg();
    }

    private void loadImg() {
        // Nothing is loaded when there is no positive resource id and the URL is null or its
        // string form is empty; the view keeps whatever it showed before.
        if (glideSrc > 0 || (glideUrl != null && !TextUtils.isEmpty("" + glideUrl))) {
            // Example: glideSrc 0 with a URL string loads the URL, while glideSrc 42 loads the
            // resource even if a URL is also set.
            Object loadObject = glideSrc > 0 ? glideSrc : glideUrl;
            int imageViewTopLeft = 0;
            int imageViewTopRight = 0;
            int imageViewBottomRight = 0;
            int imageViewBottomLeft = 0;
            // Example: corners 10 and Tl 4 give a top-left radius of 4 and 10 on the other three;
            // a radius of 0 or less leaves that corner square, and the int casts drop any
            // fraction.
            if (glideRoundCorners > 0) {
                imageViewTopLeft = (int) glideRoundCorners;
                imageViewTopRight = (int) glideRoundCorners;
                imageViewBottomRight = (int) glideRoundCorners;
                imageViewBottomLeft = (int) glideRoundCorners;
            }
            if (glideRoundCornersTl > 0) {
                imageViewTopLeft = (int) glideRoundCornersTl;
            }
            if (glideRoundCornersTr > 0) {
                imageViewTopRight = (int) glideRoundCornersTr;
            }
            if (glideRoundCornersBl > 0) {
                imageViewBottomLeft = (int) glideRoundCornersBl;
            }
            if (glideRoundCornersBr > 0) {
                imageViewBottomRight = (int) glideRoundCornersBr;
            }
            // Every load uses scale mode OTHER and the default_head mipmap as the error image,
            // whatever the other settings are.
            SingleConfig.ConfigBuilder configBuilder =
                    ImageLoader.with(getContext())
                            .url(loadObject)
                            .scale(ScaleMode.OTHER)
                            .error(R.mipmap.default_head);
            if (glideRound) {
                configBuilder.asCircle();
            } else {
                configBuilder.rectRoundPx(
                        imageViewTopLeft,
                        imageViewTopRight,
                        imageViewBottomRight,
                        imageViewBottomLeft);
            }
            if (glideBlur) {
                // The blur library's own defaults: radius 25, no down-sampling.
                configBuilder.blur(25, 1);
            }
            if (isNeedGrayscale) {
                configBuilder.grayscaleFilter();
            }
            configBuilder.asOverrideOriginal();
            configBuilder.into(this);
        }
    }
}

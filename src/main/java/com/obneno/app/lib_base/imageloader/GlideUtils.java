/*
 * Static helpers that turn an ImageView, a source (url object, file, resource id or bitmap) and a
 * few display options into a chain on the project's ImageLoader builder, which is finished by
 * into(view). Most overloads only fill in defaults and end in the eleven-argument loadImg, which
 * applies the error image, scale mode, grayscale, circle or per-corner rounding, and the max flag.
 * Before building a request, most entry points call interceptLoading, so nothing is requested for
 * a missing view or for a view whose Activity is finishing or destroyed. The SVGA, Bitmap and
 * share-bitmap paths skip that check, and the share-bitmap path calls Glide directly.
 */
package com.obneno.app.lib_base.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.imageloader.config.SingleConfig;
import com.obneno.app.lib_base.imageloader.inter.SVGACallbackListener;
import com.obneno.app.lib_base.imageloader.loader.ImageLoader;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;

import java.io.File;

/**
 * 使用Glide进行图片加载
 */

public class GlideUtils {


    /**
     * Returns true when the load should be skipped: the view is null, it has no context, or its
     * context is an Activity that is finishing or already destroyed. A context that is not an
     * Activity instance is not checked any further.
     */
    private static boolean interceptLoading(ImageView view) {
        return null == view || null == view.getContext()
                || (view.getContext() instanceof Activity && (((Activity) view.getContext()).isDestroyed() || ((Activity) view.getContext()).isFinishing()));
    }

    /**
     * 加载file
     */
    public static void loadImg(ImageView view, File file) {
        if (interceptLoading(view)) return;
        ImageLoader.with(view.getContext()).file(file).into(view);
    }

    public static void loadSVGA(SVGAImageView imageView, Object url) {
        // The default path passes cacheFile as true, with no dynamic entity and no listener.
        loadSVGA(imageView, url, true);
    }

    public static void loadSVGA(SVGAImageView imageView, Object url, boolean cacheFile) {
        loadSVGA(imageView, url, cacheFile, null, null);
    }

    public static void loadSVGA(SVGAImageView imageView, Object url, SVGADynamicEntity sVGADynamicEntity) {
        loadSVGA(imageView, url, true, sVGADynamicEntity, null);
    }

    public static void loadSVGA(SVGAImageView imageView, Object url, SVGACallbackListener listener) {
        loadSVGA(imageView, url, true, null, listener);
    }

    public static void loadSVGA(SVGAImageView imageView, Object url, SVGADynamicEntity sVGADynamicEntity,
                                SVGACallbackListener listener) {
        loadSVGA(imageView, url, true, sVGADynamicEntity, listener);
    }

    public static void loadSVGA(SVGAImageView imageView, Object url, boolean cacheFile,
                                SVGACallbackListener listener) {
        loadSVGA(imageView, url, cacheFile, null, listener);
    }

    /**
     * Every public SVGA overload ends here, and a null entity or listener is passed to the builder
     * as it is. imageView is dereferenced at once, so it must not be null, and the Activity state
     * is not checked.
     */
    private static void loadSVGA(SVGAImageView imageView, Object url, boolean cacheFile,
                                 SVGADynamicEntity sVGADynamicEntity, SVGACallbackListener listener) {
        ImageLoader.with(imageView.getContext()).url(url).asSvga(cacheFile)
                .dynamicSVGA(sVGADynamicEntity).callbackListener(listener).into(imageView);
    }

    public static void loadImg(ImageView view, Object url) {
        // The defaults are default_head as the error image and, through the next overloads,
        // CENTER_CROP with no rounding, no gray filter and isMax false.
        loadImg(view, url, R.mipmap.default_head);
    }

    public static void loadImg(ImageView view, Object url, int defRes) {
        loadImg(view, url, defRes, ScaleMode.CENTER_CROP);
    }

    public static void loadImg(ImageView view, Object url, ScaleMode scaleMode) {
        loadImg(view, url, R.mipmap.default_head, scaleMode);
    }


    public static void loadImg(ImageView view, Object url, int defRes, ScaleMode scaleMode) {
        // This literal false is isMax, not isCircle, because it resolves to the private
        // five-argument overload.
        loadImg(view, url, defRes, false, scaleMode);
    }

    public static void loadImg(ImageView view, Object url, boolean isMax) {
        loadImg(view, url, R.mipmap.default_head, isMax);
    }


    private static void loadImg(ImageView view, Object url, int defRes, boolean isMax) {
        // isCircle is false and all four radii are 0, so rectRoundPx receives zeros.
        loadImg(view, url, defRes, false, 0, 0, 0, 0, isMax, false, ScaleMode.CENTER_CROP);
    }

    private static void loadImg(ImageView view, Object url, int defRes, boolean isMax, ScaleMode scaleMode) {
        loadImg(view, url, defRes, false, 0, 0, 0, 0, isMax, false, scaleMode);
    }

    public static void loadRoundImg(ImageView view, String url) {
        loadRoundImg(view, url, ScaleMode.CENTER_CROP);
    }

    private static void loadRoundImg(ImageView view, String url, ScaleMode scaleMode) {
        loadRoundImg(view, url, R.mipmap.default_head, scaleMode);
    }

    private static void loadRoundImg(ImageView view, String url, int defRes, ScaleMode scaleMode) {
        // Because isCircle is true, the zero radii are never used: loadImg calls asCircle and
        // skips rectRoundPx in that case.
        loadImg(view, url, defRes, true, 0, 0, 0, 0, false, false, scaleMode);
    }

    public static void loadCornerImg(ImageView view, String url, int corn) {
        // The fourth int resolves to loadCornerImg(view, url, corner, defRes), so this overload's
        // error image is img_place_icon, while the other corner overloads use default_head.
        loadCornerImg(view, url, corn, R.drawable.img_place_icon);
    }

    public static void loadCornerImg(ImageView view, String url, int corn, ScaleMode scaleMode) {
        loadImg(view, url, R.mipmap.default_head, false, corn, corn, corn, corn, false, false, scaleMode);
    }

    public static void loadCornerImg(ImageView view, String url, int corn, boolean isMax) {
        loadImg(view, url, R.mipmap.default_head, false, corn, corn, corn, corn, isMax, false, ScaleMode.CENTER_CROP);
    }

    /**
     * The radii run clockwise from top-left to bottom-left and reach rectRoundPx in that same
     * order.
     */
    public static void loadCornerImg(ImageView view, String url, int tpLeftCorn, int tpRightCorn, int bRightCorn, int bLeftCorn) {
        loadImg(view, url, R.mipmap.default_head, false, tpLeftCorn, tpRightCorn, bRightCorn, bLeftCorn, false, false, ScaleMode.CENTER_CROP);
    }

    public static void loadCornerImg(ImageView view, String url, int defRes, int tpLeftCorn, int tpRightCorn, int bRightCorn, int bLeftCorn) {
        loadImg(view, url, defRes, false, tpLeftCorn, tpRightCorn, bRightCorn, bLeftCorn, false, false, ScaleMode.CENTER_CROP);
    }

    public static void loadCornerImg(ImageView view, String url, int corner, int defRes) {
        loadCornerImg(view, url, corner, defRes, false);
    }

    public static void loadCornerImg(ImageView view, String url, int corner, int defRes, boolean isGray) {
        loadImg(view, url, defRes, false, corner, corner, corner, corner, false, isGray, ScaleMode.CENTER_CROP);
    }


    /**
     * 加载图片
     */
    public static void loadImg(ImageView view, Object url, int defRes, boolean isCircle, int tpLeftCorn, int tpRightCorn, int bRightCorn, int bLeftCorn, boolean isMax, boolean isGray, ScaleMode scaleMode) {
        if (interceptLoading(view)) return;

        // Callers in this class pass either Strings or resource ints as url. defRes is set only as
        // the error image, and no placeholder is set.
        SingleConfig.ConfigBuilder builder = ImageLoader.with(view.getContext()).url(url).scale(scaleMode).error(defRes);
        // The gray filter is added before the shape and does not depend on it.
        if (isGray) {
            builder.grayscaleFilter();
        }
        // Circle and rounded rectangle exclude each other. For example, loadCornerImg(view, url,
        // 8) reaches rectRoundPx(8, 8, 8, 8), but with isCircle true the four radii are dropped.
        if (isCircle) {
            builder.asCircle();
        } else {
            builder.rectRoundPx(tpLeftCorn, tpRightCorn, bRightCorn, bLeftCorn);
        }
        // asMax is added last and combines with either shape.
        if (isMax) {
            builder.asMax();
        }
        builder.into(view);
    }

    /**
     * 加载高斯模糊
     */
    public static void loadBlurImg(ImageView view, int url, int radius, int sampling) {
        if (interceptLoading(view)) return;
        // The resource id goes through url() rather than res(), the same way as in
        // loadBlurCornerImg(view, mipmap, ...).
        ImageLoader.with(view.getContext()).scale(ScaleMode.CENTER_CROP).animate(0).url(url).blur(radius, sampling).into(view);
    }

    /**
     * 加载图片并给与高斯模糊
     */
    public static void loadBlurImg(ImageView view, String url, int radius, int sampling) {
        if (interceptLoading(view)) return;
        ImageLoader.with(view.getContext()).scale(ScaleMode.CENTER_CROP).animate(0).url(url).blur(radius, sampling).into(view);
    }

    /**
     * 加载图片并给与高斯模糊
     */
    public static void loadBlurImg(ImageView view, String url, int radius, int sampling, int rectRoundPx) {
        if (interceptLoading(view)) return;
        // This builds the same chain as loadBlurCornerImg without a scale argument. Only the
        // parameter order differs: the radius comes last here and first there.
        ImageLoader.with(view.getContext()).url(url).blur(radius, sampling).scale(ScaleMode.CENTER_CROP).animate(0).rectRoundPx(rectRoundPx).into(view);
    }

    /**
     * 加载图片并给与高斯模糊
     */
    public static void loadBlurCornerImg(ImageView view, String url, int rectRoundPx, int radius, int sampling) {
        if (interceptLoading(view)) return;
        ImageLoader.with(view.getContext()).url(url).blur(radius, sampling).scale(ScaleMode.CENTER_CROP).animate(0).rectRoundPx(rectRoundPx).into(view);
    }

    /**
     * 加载图片并给与高斯模糊
     */
    public static void loadBlurCornerImg(ImageView view, String url, int rectRoundPx, int radius, int sampling, ScaleMode scaleMode) {
        if (interceptLoading(view)) return;
        ImageLoader.with(view.getContext()).url(url).blur(radius, sampling).scale(scaleMode).animate(0).rectRoundPx(rectRoundPx).into(view);
    }

    public static void loadBlurCornerImg(ImageView view, int mipmap, int radius, int sampling) {
        if (interceptLoading(view)) return;
        ImageLoader.with(view.getContext()).url(mipmap).scale(ScaleMode.CENTER_CROP).animate(0).blur(radius, sampling).into(view);
    }

    /**
     * Bitmap
     */
    public static void loadImg(ImageView view, Bitmap bitmap) {
        // The bitmap is set directly, without ImageLoader or interceptLoading. A null bitmap
        // leaves the current image in place, and a non-null bitmap requires a non-null view.
        if (bitmap != null) view.setImageBitmap(bitmap);
    }

    /**
     * 加载File下的图片
     */
    public static void loadFile(ImageView view, File file, int corner) {
        if (interceptLoading(view)) return;
        ImageLoader.with(view.getContext()).file(file).rectRoundPx(corner).into(view);
    }

    public static void loadRes(ImageView view, int res) {
        if (interceptLoading(view)) return;
        ImageLoader.with(view.getContext()).res(res).into(view);
    }


    public static void loadWebpImg(ImageView view, Object url) {
        if (interceptLoading(view)) return;
        ImageLoader.with(view.getContext()).asWebP().url(url).into(view);
    }

    public static void loadWebpImg(ImageView view, Object url, int count) {
        if (interceptLoading(view)) return;
        // count goes to webpLoop before the url is set. The overload without count leaves the loop
        // setting to the builder.
        ImageLoader.with(view.getContext()).asWebP().webpLoop(count).url(url).into(view);
    }


    /**
     * 根据不同的类型加载gif
     */
    public static void loadGifByType(ImageView view, String url, String type) {


        // The type is compared case-insensitively on the literal, so "GIF" matches, and a null
        // type reaches the last branch without an exception. The corners are 5 dp converted to
        // pixels, for example 10 px at a density of 2, and the webp branch gets no rounding.
        if ("gif".equalsIgnoreCase(type)) {
            loadConfirmGif(view, url, SizeUtils.dp2px(5f));
        } else if ("webp".equalsIgnoreCase(type)) {
            loadWebpImg(view, url);
        } else {
            // This overload's error image is img_place_icon, while the gif branch uses
            // default_head.
            loadCornerImg(view, url, SizeUtils.dp2px(5f));
        }
    }


    /**
     * 加载GIF
     *
     * @param view 加载的ImageView
     * @param url  GIF的链接
     */
    public static void loadConfirmGif(ImageView view, String url, int corner) {
        // A null or empty url returns before the view check, so the view keeps whatever it already
        // shows.
        if (StringUtils.isEmpty(url)) return;

        if (interceptLoading(view)) return;

        ImageLoader.with(view.getContext())
                .url(url)
                .rectRoundPx(corner)
                .error(R.mipmap.default_head)
                .into(view);
    }


    public static void loadShareUrlToBitmap(Context context, String url, Target<Bitmap> target) {
        // This bypasses ImageLoader and interceptLoading, so the caller supplies a usable context.
        // The bitmap is requested at 300 by 300 pixels through override, and app_logo is the
        // placeholder handed to the target.
        Glide.with(context).asBitmap().placeholder(R.mipmap.app_logo).load(url).apply(new RequestOptions().override(300, 300)).into(target);

    }

}

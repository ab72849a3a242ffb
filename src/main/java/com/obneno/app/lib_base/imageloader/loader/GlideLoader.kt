/*
 * Implements the image-loading interface on top of Glide. Each call turns a per-request
 * SingleConfig into a Glide request and delivers the result to an ImageView, an SVGAImageView or a
 * bitmap callback. request() first drops calls whose context is null or whose Activity is
 * finishing, then takes one of four paths in a fixed order: bitmap callback, GIF, SVGA, or
 * ordinary drawable. The GIF and drawable paths share the same steps: placeholder and error,
 * thumbnail, size override, transformations from setShapeModeAndBlur, disk cache strategy and
 * priority, then into() the view. The cache and lifecycle methods act on Glide through
 * GlobalConfig.context and do nothing while it is null.
 */
package com.obneno.app.lib_base.imageloader.loader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity
import com.obneno.app.lib_base.imageloader.config.GlobalConfig
import com.obneno.app.lib_base.imageloader.config.SingleConfig
import com.obneno.app.lib_base.imageloader.inter.SVGACallbackListener
import com.obneno.app.lib_base.imageloader.mode.PriorityMode
import com.obneno.app.lib_base.imageloader.mode.ScaleMode
import com.obneno.app.lib_base.imageloader.mode.ShapeMode
import com.obneno.app.lib_base.imageloader.transformations.MRoundedCornersTransformation
import com.obneno.app.lib_base.imageloader.utils.ImageUtil
import com.obneno.app.lib_base.imageloader.svga.asSVGA
import com.obneno.app.lib_base.imageloader.svga.asSVGADrawable
import java.util.Arrays
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation
import jp.wasabeef.glide.transformations.gpu.ContrastFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SwirlFilterTransformation
import jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.MaskTransformation

/**
 * Holds no fields. Every request reads its options from the SingleConfig passed in, and the global
 * operations read GlobalConfig.context, so one instance can serve any number of requests.
 */
class GlideLoader : ILoader {
     /**
      * Sets up Glide's singleton with a fixed memory cache and a disk cache of cacheSizeMb
      * megabytes, stored in a subdirectory named "glide". The category argument is not read here.
      */
     override fun init(
         context: Context, cacheSizeMb: Int, category: MemoryCategory?,
         isInternal: Boolean
     ) {
         val builder = GlideBuilder()
         // The memory cache size does not depend on cacheSizeMb: 20 * 1024 * 1024 = 20,971,520
         // bytes in every case.
         builder.setMemoryCache(LruResourceCache((20 * 1024 * 1024).toLong()))
         // 缓存策略
         if (isInternal) {
             // With isInternal the disk cache lives in the app's internal cache directory. For
             // example, cacheSizeMb = 250 gives 250 * 1024 * 1024 = 262,144,000 bytes.
             builder.setDiskCache(
                 InternalCacheDiskCacheFactory(
                     context,
                     "glide",
                     (cacheSizeMb * 1024 * 1024).toLong()
                 )
             )
         } else {
             // ExternalPreferredCacheDiskCacheFactory uses the external cache directory when one
             // is available and falls back to internal storage otherwise, with the same byte limit
             // as the internal branch.
             builder.setDiskCache(
                 ExternalPreferredCacheDiskCacheFactory(
                     context, "glide",
                     (cacheSizeMb * 1024 * 1024).toLong()
                 )
             )
         }
         Glide.init(context, builder)
     }


     /**
      * 是否拦截请求
      *
      * @param context 上下文
      * @return true:拦截, false:不拦截
      */
     private fun interceptRequest(context: Context?): Boolean {
         // Only Activities are checked for being destroyed or finishing. Any other non-null
         // context, such as the application context, always lets the request through.
         if (context != null) {
             if (context is Activity) {
                 return context.isDestroyed || context.isFinishing
             }
         } else {
             // A null context is treated the same as a dead Activity: the caller skips the
             // request.
             return true
         }
         return false
     }

     override fun request(config: SingleConfig) {
         // When the request is rejected, the context is also cleared from the config, so this
         // SingleConfig no longer refers to the finishing Activity.
         if (interceptRequest(config.context)) {
             config.context = null
             return
         }
         if (config.context != null) {
             val manager = Glide.with(config.context!!)
             // asBitmap is checked before isGif and isSvga, so a config that sets more than one of
             // these flags is loaded as a bitmap.
             if (config.asBitmap) {
                 requestBitmap(manager, config)
                 return
             }
             // GIF
             if (config.isGif) {
                 // Choosing GIF or drawable decides which Glide resource type the request decodes
                 // to. Both then go through the shared configuration steps in intoGif or into.
                 intoGif(getGifTypeRequest(config, manager), config)
             } else if (config.isSvga) {
                 // SVGA
                 requestSVGA(manager, config)
             } else {
                 into(getDrawableTypeRequest(config, manager), config)
             }
         }
     }

     /**
      * Delivers a decoded Bitmap to config.bitmapListener instead of a view. Only shape and effect
      * transformations and the disk cache strategy are applied here. Placeholder, error drawable,
      * override size and priority are not used on this path.
      */
     private fun requestBitmap(manager: RequestManager, config: SingleConfig) {
         val requestBuilder = getBitmapTypeRequest(config, manager)
         // Glide's CustomTarget requires a valid size, meaning positive or Target.SIZE_ORIGINAL,
         // so config.width and config.height must hold one of these before this path is taken.
         val customTarget: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>(config.width, config.height) {
             override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                 if (config.bitmapListener != null) {
                     config.bitmapListener!!.onSuccess(resource)
                 }
             }

             // No view holds the bitmap, so there is nothing to release when Glide clears the
             // load.
             override fun onLoadCleared(placeholder: Drawable?) {}
             override fun onLoadFailed(errorDrawable: Drawable?) {
                 super.onLoadFailed(errorDrawable)
                 // The failure callback is posted through ImageUtil.runOnUIThread, so the
                 // listener's onFail() is called on the UI thread.
                 ImageUtil.runOnUIThread(Runnable {
                     if (config.bitmapListener != null) {
                         config.bitmapListener!!.onFail()
                     }
                 })
             }
         }
         setShapeModeAndBlur(config, requestBuilder)
         if (config.diskCacheStrategy != null) {
             requestBuilder.diskCacheStrategy(config.diskCacheStrategy!!)
         }
         requestBuilder.into(customTarget)
     }


     /**
      * Plays an SVGA animation, and only into an SVGAImageView. Any other target is logged and
      * ignored. The callback is installed before loading, so an animation that finishes at any
      * point later reaches the listener.
      */
     private fun requestSVGA(manager: RequestManager, config: SingleConfig) {
         val imageView = if (config.target is SVGAImageView) {
             config.target as SVGAImageView?
         } else {
             Log.e("Glide", "SVGA 动效图片需要用 SVGAImageView 控件")
             return
         }
         // Stops a previous animation on the same view, clearing it, so two animations never
         // overlap in one reused view.
         if (imageView!!.isAnimating) {
             imageView.stopAnimation(true)
         }
         val execution: SVGACallback = object : SVGACallback {
             override fun onFinished() {
                 ImageUtil.runOnUIThread {
                     // When isSVGACleared is set, the last frame is removed once playback
                     // finishes, instead of staying on screen.
                     if (config.isSVGACleared) {
                         imageView.setImageDrawable(null)
                     }
                     if (config.callbackSVGAListener != null) {
                         config.callbackSVGAListener!!.onFinished()
                     }
                 }
             }

             override fun onPause() {}
             override fun onRepeat() {}
             override fun onStep(frame: Int, percentage: Double) {}
         }
         imageView.callback = execution
         // With dynamicSVGA set, the file is decoded to an SVGAVideoEntity rather than a drawable,
         // so it can be wrapped in an SVGADrawable together with the dynamic entity. Animation is
         // then started by hand in setResource.
         if (config.dynamicSVGA != null)  {
             val requestBuilder = asSVGA(manager)
                 .load(getGlideUrl(config))
             val target: ImageViewTarget<SVGAVideoEntity> = object : ImageViewTarget<SVGAVideoEntity>(imageView) {
                 override fun setResource(resource: SVGAVideoEntity?) {
                     if (resource == null) {
                         return
                     }
                     ImageUtil.runOnUIThread(Runnable {
                         // config.dynamicSVGA is read again inside the posted Runnable, at the
                         // moment it runs, not when the resource arrived.
                         if (config.dynamicSVGA != null) {
                             imageView.setImageDrawable(com.opensource.svgaplayer.SVGADrawable(resource, config.dynamicSVGA!!))
                         } else {
                             imageView.setVideoItem(resource)
                         }
                         imageView.startAnimation()
                     })
                 }

                 override fun onLoadFailed(errorDrawable: Drawable?) {
                     super.onLoadFailed(errorDrawable)
                     ImageUtil.runOnUIThread(Runnable {
                         if (config.callbackSVGAListener != null) {
                             config.callbackSVGAListener!!.onFailed()
                         }
                     })
                 }
             }
             requestBuilder.into(target)
         } else if (config.callbackSVGAListener != null) {
             // Glide's into(View) must be called on the main thread, so these loads are posted to
             // the main handler. That allows requestSVGA to be called from any thread.
             ThreadUtils.getMainHandler().post(Runnable {
                 asSVGADrawable(manager)
                     .load(getGlideUrl(config))
                     .listener(SVGAListener(config.callbackSVGAListener))
                     .into(imageView)
             })
         } else {
             ThreadUtils.getMainHandler().post(Runnable {
                 asSVGADrawable(manager)
                     .load(getGlideUrl(config))
                     .into(imageView)
             })
         }
     }


     /**
      * Forwards only load failures to the SVGA callback listener. Success is left to the view and
      * to the SVGACallback set in requestSVGA.
      */
     private class SVGAListener(val callbackSVGAListener: SVGACallbackListener?) :
         RequestListener<com.opensource.svgaplayer.SVGADrawable> {
         override fun onLoadFailed(
             e: GlideException?,
             model: Any?,
             target: Target<com.opensource.svgaplayer.SVGADrawable>?,
             isFirstResource: Boolean
         ): Boolean {
             ImageUtil.runOnUIThread(Runnable {
                 if (callbackSVGAListener != null) {
                     callbackSVGAListener.onFailed()
                 }
             })
             // Returning false from both methods lets Glide continue as usual: it shows the error
             // drawable on failure and sets the SVGADrawable into the view on success.
             return false
         }

         override fun onResourceReady(
             resource: com.opensource.svgaplayer.SVGADrawable?,
             model: Any?,
             target: Target<com.opensource.svgaplayer.SVGADrawable>?,
             dataSource: DataSource?,
             isFirstResource: Boolean
         ): Boolean {
             return false
         }
     }

    /**
     * Configures and starts a GIF request. It follows the same steps as into, but without the WebP
     * and shaped placeholder handling.
     */
    private fun intoGif(
        builder: RequestBuilder<GifDrawable>?,
        config: SingleConfig
    ) {
        if (ImageUtil.shouldSetPlaceHolder(config))
            builder!!.placeholder(config.placeHolderResId)
        if (ImageUtil.shouldSetError(config))
            builder!!.error(config.errorResId)
        // Any nonzero value is passed to Glide as a thumbnail size multiplier. into() only accepts
        // positive values.
        if (config.thumbnail != 0f) {
            builder!!.thumbnail(config.thumbnail)
        }
        // The override size needs both sides. For example, oWidth 200 with oHeight 0 skips this
        // branch and uses SIZE_ORIGINAL only if isOverrideOriginal is set; otherwise Glide sizes
        // the image to the view.
        if (config.oWidth != 0 && config.oHeight != 0) {
            builder!!.override(config.oWidth, config.oHeight)
        } else {
            if (config.isOverrideOriginal) {
                builder!!.override(Target.SIZE_ORIGINAL)
            }
        }
        setShapeModeAndBlur(config, builder)
        if (config.diskCacheStrategy != null) {
            builder!!.diskCacheStrategy(config.diskCacheStrategy!!)
        }

        // The GIF builder is cast to a Drawable builder so it can share the setAnimator helper.
        // Generic types are erased at runtime, so the cast does not change the request.
        setAnimator(config, builder as RequestBuilder<Drawable>)
        setPriority(config, builder)

        // The request starts only when the target is an ImageView. Any other target leaves the
        // builder configured but never run.
        if (config.target != null && config.target is ImageView) {
            builder.into((config.target as ImageView?)!!)
        }
    }

    /**
     * Configures and starts an ordinary drawable request. The order matters: placeholder and error
     * resources first, then size, WebP transforms, the main transforms, shaped replacements for
     * placeholder and error, cache strategy and priority, and into() last.
     */
    private fun into(
        builder: RequestBuilder<Drawable>,
        config: SingleConfig
    ) {
        if (ImageUtil.shouldSetPlaceHolder(config)) {
            builder.placeholder(config.placeHolderResId)
        }
        if (ImageUtil.shouldSetError(config)) {
            builder.error(config.errorResId)
        }
        if (config.thumbnail > 0f) {
            builder.thumbnail(config.thumbnail)
        }
        // Both dimensions must be positive to force a size. Otherwise, isOverrideOriginal asks
        // Glide to decode at the source's full size rather than the view's size.
        if (config.oWidth > 0 && config.oHeight > 0) {
            builder.override(config.oWidth, config.oHeight)
        } else {
            if (config.isOverrideOriginal) {
                builder.override(Target.SIZE_ORIGINAL)
            }
        }
        // setWebP runs before setShapeModeAndBlur. The transform call made by setShapeModeAndBlur
        // is therefore applied after the optional WebP transforms registered here.
        setWebP(builder, config)
        setShapeModeAndBlur(config, builder)
        // Glide does not apply transformations to placeholder() or error() drawables. Loading
        // those resources as thumbnail and error requests with the same shape lets them match the outline
        // of the final image.
        when (config.shapeMode) {
            ShapeMode.OVAL, ShapeMode.RECT_ROUND -> {
                // Only OVAL and RECT_ROUND get shaped placeholder and error requests. SQUARE and
                // DEFAULT keep the plain resources set above.
                if (ImageUtil.shouldSetPlaceHolder(config))
                    builder.thumbnail(
                        loadTransform(
                            config.context!!,
                            config.placeHolderResId,
                            config,
                            config.shapeMode
                        )
                    )
                if (ImageUtil.shouldSetError(config))
                    builder.error(
                        loadTransform(
                            config.context!!,
                            config.errorResId,
                            config,
                            config.shapeMode
                        )
                    )
            }
            else -> {
            }
        }
        if (config.diskCacheStrategy != null) {
            builder.diskCacheStrategy(config.diskCacheStrategy!!)
        }
        setAnimator(config, builder)
        setPriority(config, builder)

        if (config.target != null && config.target is ImageView) {
            builder.into((config.target as ImageView?)!!)
        }
    }

    /**
     * When isWebP is set, picks one bitmap transformation from shapeMode and scaleMode and
     * registers it for both still bitmaps and animated WebpDrawable frames. When webpLoop is
     * positive, it also sets the loop count on the loaded animation.
     */
    private fun setWebP(
        builder: RequestBuilder<Drawable>,
        config: SingleConfig
    ) {
        if (config.isWebP) {
            var transformation: Transformation<Bitmap>? = null
            when (config.shapeMode) {
                ShapeMode.OVAL -> {
                    transformation = CircleCrop()
                }

                // Rounded corners are drawn after scaling. FIT_CENTER and DEFAULT use FitCenter,
                // and every other scale mode, including CENTER_INSIDE here, uses CenterCrop.
                ShapeMode.RECT_ROUND -> {
                    transformation =
                        MultiTransformation(
                            when (config.scaleMode) {
                                ScaleMode.DEFAULT, ScaleMode.FIT_CENTER -> FitCenter()
                                ScaleMode.CENTER_CROP -> CenterCrop()
                                else -> CenterCrop()
                            },
                            MRoundedCornersTransformation(
                                config.topLeft,
                                config.topRight,
                                config.bottomRight,
                                config.bottomLeft
                            )
                        )
                }

                ShapeMode.SQUARE -> {
                    transformation = CropSquareTransformation()
                }

                ShapeMode.DEFAULT -> {
                    when (config.scaleMode) {
                        ScaleMode.DEFAULT, ScaleMode.FIT_CENTER -> {
                            transformation = FitCenter()
                        }

                        ScaleMode.CENTER_CROP -> {
                            transformation = CenterCrop()
                        }

                        else -> {
                            transformation = CenterCrop()
                        }
                    }
                }

                else -> {}
            }
            if (transformation != null) {
                // optionalTransform applies only to resource types that have a transformation
                // registered and does not fail for others. The second call wraps the same
                // transformation in WebpDrawableTransformation so each animated frame gets the
                // same shape.
                builder.optionalTransform(transformation)
                builder.optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(transformation)
                )
            }
            // The loop count can only be set on a decoded WebpDrawable, so it is applied in the
            // ready callback. A value of 0 or less leaves the file's own loop setting.
            if (config.webpLoop>0) {
                builder.listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        (resource as? WebpDrawable)?.apply {
                            setLoopCount(config.webpLoop)
                            registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable) {
                                    super.onAnimationEnd(drawable)
                                }
                            })
                        }
                        // Returning false lets Glide still place the drawable in the target after
                        // the loop count is set.
                        return false
                    }
                })
            }
        }
    }

    /**
     * Pauses all requests of the RequestManager for GlobalConfig.context and of its child
     * managers. resume() undoes this the same way.
     */
    override fun pause() {
        if (GlobalConfig.context != null) Glide.with(
            GlobalConfig.context!!
        ).pauseRequestsRecursive()
    }

    override fun resume() {
        if (GlobalConfig.context != null) Glide.with(
            GlobalConfig.context!!
        ).resumeRequestsRecursive()
    }

    /**
     * 清理磁盘缓存，需要在子线程中执行
     */
    override fun clearDiskCache() {
        if (GlobalConfig.context != null) {
            // Has no effect while GlobalConfig.context is null.
            Glide.get(GlobalConfig.context!!).clearDiskCache()
        }
    }

    override fun clearMemory() {
        // Clears Glide's memory cache and bitmap pool. clearAllMemoryCaches below makes the same
        // call.
        if (GlobalConfig.context != null) Glide.get(
            GlobalConfig.context!!
        ).clearMemory()
    }

    /**
     * Clears the request bound to this view, which cancels a running load and releases the
     * resource the view held. A null view or a null global context is ignored.
     */
    override fun clearMemoryCache(view: View?) {
        if (GlobalConfig.context != null && view != null) {
            Glide.with(GlobalConfig.context!!).clear(view)
        }
    }

    /**
     * Passes the system memory level on to Glide, which trims its caches more or less depending on
     * how high the level is.
     */
    override fun trimMemory(level: Int) {
        if (GlobalConfig.context != null) {
            Glide.get(GlobalConfig.context!!).trimMemory(level)
        }
    }

    override fun clearAllMemoryCaches() {
        if (GlobalConfig.context != null) {
            Glide.get(GlobalConfig.context!!).clearMemory()
        }
    }

    override fun isCached(url: String?): Boolean {
        return true
    }

    /**
     * The three request helpers differ only in the resource type they decode to: Drawable, Bitmap
     * or GifDrawable. All use the same model from getGlideUrl.
     */
    private fun getDrawableTypeRequest(
        config: SingleConfig,
        manager: RequestManager
    ): RequestBuilder<Drawable> {
        val backgroundRequest: RequestBuilder<Drawable> = manager.load(getGlideUrl(config))
        return backgroundRequest
    }

    private fun getBitmapTypeRequest(
        config: SingleConfig,
        manager: RequestManager
    ): RequestBuilder<Bitmap> {
        val backgroundRequest: RequestBuilder<Bitmap> = manager.asBitmap().load(getGlideUrl(config))
        return backgroundRequest
    }

    private fun getGifTypeRequest(
        config: SingleConfig,
        manager: RequestManager
    ): RequestBuilder<GifDrawable> {
        val backgroundRequest: RequestBuilder<GifDrawable> =
            manager.asGif().load(getGlideUrl(config))
        return backgroundRequest
    }

    /**
     * Picks the first non-empty source in a fixed order: url, file path, content URI, resource id,
     * File, assets path, raw path. For example, an empty url and filePath "/sdcard/a.png" load
     * that path even if resId is also set. When none is set, the literal string "empty" is used as
     * the model.
     */
    private fun getGlideUrl(config: SingleConfig): Any {
        val model: Any
        model = if (!TextUtils.isEmpty(config.url)) {
            // Only the url source goes through ImageUtil.appendUrl, which also receives the
            // config. The other sources are passed to Glide as they are.
            ImageUtil.appendUrl(config.url!!, config)
        } else if (!TextUtils.isEmpty(config.filePath)) {
            config.filePath ?: "empty"
        } else if (!TextUtils.isEmpty(config.contentProvider)) {
            // contentProvider is parsed into a Uri, so Glide treats it as a content URI rather
            // than as a file path string.
            Uri.parse(config.contentProvider)
        } else if (config.resId > 0) // 资源ID
        {
            config.resId
        } else if (config.file != null) // 文件
        {
            config.file ?: "empty"
        } else if (!TextUtils.isEmpty(config.assertsPath)) //静态资源
        {
            config.assertsPath ?: "empty"
        } else if (!TextUtils.isEmpty(config.rawPath)) {
            config.rawPath ?: "empty"
        } else {
            "empty"
        }
        return model
    }

    /**
     * Builds one ordered list of effect transformations followed by a single shape or scale
     * transformation, and sets the list on the builder. Glide applies the list in order, so
     * filters work on the whole image before it is cropped or rounded. For example, needBlur with
     * OVAL gives [Blur, CircleCrop].
     */
    private fun setShapeModeAndBlur(
        config: SingleConfig,
        totalTransform: RequestBuilder<*>?
    ) {

        // The array is sized from statisticsCount. Every slot written below must have a matching
        // increment there, or the index runs past the end of the array or leaves null entries.
        val statistics = statisticsCount(config)
        if (statistics > 0) {
            var i = 0
            val mulTransforms = arrayOfNulls<Transformation<Bitmap>>(statistics)
            if (config.needBlur) {
                mulTransforms[i++] =
                    BlurTransformation(config.blurRadius,
                        config.sampling)
            }
            if (config.maskId > 0) { //需要加遮罩
                mulTransforms[i++] = MaskTransformation(config.maskId)
            }
            if (config.isNeedBrightness) { //设置亮度
                mulTransforms[i++] = BrightnessFilterTransformation(config.brightnessLeve)
            }
            if (config.isNeedGrayscale) { //设置灰度图
                mulTransforms[i++] = GrayscaleTransformation()
            }
            if (config.needFilterColor) { //染色滤镜
                mulTransforms[i++] = ColorFilterTransformation(config.filterColor)
            }
            if (config.isNeedSwirl) { //旋涡效果
                mulTransforms[i++] =
                    SwirlFilterTransformation(0.5f, 1.0f, PointF(0.5f, 0.5f)) //默认从中心开始旋转
            }
            if (config.isNeedToon) { //漫画
                mulTransforms[i++] = jp.wasabeef.glide.transformations.gpu.ToonFilterTransformation()
            }
            if (config.isNeedSepia) { //美国怀旧
                mulTransforms[i++] = jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation()
            }
            if (config.isNeedContrast) {
                mulTransforms[i++] = ContrastFilterTransformation(config.contrastLevel)
            }
            if (config.isNeedInvert) {
                mulTransforms[i++] = jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation()
            }
            if (config.isNeedPixelation) {
                mulTransforms[i++] =
                    jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation(config.pixelationLevel)
            }
            if (config.isNeedSketch) {
                mulTransforms[i++] = SketchFilterTransformation()
            }
            if (config.isNeedVignette) {
                mulTransforms[i++] = VignetteFilterTransformation(
                    PointF(0.5f, 0.5f),
                    floatArrayOf(0.0f, 0.0f, 0.0f),
                    0.0f, 0.75f
                )
            }

            // The shape step always comes last. For DEFAULT with a scale mode that has no
            // transformation, i still advances, but no slot is written and statisticsCount did not
            // count it.
            when (config.shapeMode) {
                ShapeMode.OVAL -> {
                    mulTransforms[i] = CircleCrop()
                    i++
                }

                ShapeMode.RECT_ROUND -> {
                    mulTransforms[i] =
                        when (config.scaleMode) {
                            ScaleMode.DEFAULT, ScaleMode.FIT_CENTER -> MultiTransformation(
                                FitCenter(),
                                MRoundedCornersTransformation(
                                    config.topLeft,
                                    config.topRight,
                                    config.bottomRight,
                                    config.bottomLeft
                                )
                            )

                            ScaleMode.CENTER_CROP -> MultiTransformation(
                                CenterCrop(),
                                MRoundedCornersTransformation(
                                    config.topLeft,
                                    config.topRight,
                                    config.bottomRight,
                                    config.bottomLeft
                                )
                            )

                            ScaleMode.CENTER_INSIDE -> MultiTransformation(
                                CenterInside(),
                                MRoundedCornersTransformation(
                                    config.topLeft,
                                    config.topRight,
                                    config.bottomRight,
                                    config.bottomLeft
                                )
                            )

                            // With OTHER, only the rounded corners are applied, and no scaling
                            // transformation runs first.
                            ScaleMode.OTHER -> {
                                MRoundedCornersTransformation(
                                    config.topLeft,
                                    config.topRight,
                                    config.bottomRight,
                                    config.bottomLeft
                                )
                            }
                        }
                    i++
                }

                ShapeMode.SQUARE -> {
                    mulTransforms[i] = CropSquareTransformation()
                    i++
                }

                ShapeMode.DEFAULT -> {
                    when (config.scaleMode) {
                        ScaleMode.DEFAULT, ScaleMode.FIT_CENTER -> mulTransforms[i] = FitCenter()
                        ScaleMode.CENTER_CROP -> mulTransforms[i] = CenterCrop()
                        ScaleMode.CENTER_INSIDE -> mulTransforms[i] =
                            CenterInside()
                        else -> {}
                    }
                    i++
                }
                else -> {}
            }
            if (mulTransforms.isNotEmpty()) {
                // Copies the array to exactly statistics entries and spreads it as varargs. Glide
                // combines these into one MultiTransformation that replaces any transform set
                // earlier through transform().
                totalTransform!!.transform(*Arrays.copyOf(mulTransforms, statistics))
            }
        }
    }

    /**
     * Counts how many transformations setShapeModeAndBlur will write, and the checks must stay in
     * step with it. For example, DEFAULT shape with CENTER_CROP, plus needBlur and
     * isNeedGrayscale, gives 1 + 1 + 1 = 3. A positive maskId counts as one more.
     */
    private fun statisticsCount(config: SingleConfig): Int {
        var statistics = when (config.shapeMode) {
            // OVAL, RECT_ROUND and SQUARE each add exactly one shape slot. DEFAULT adds one only
            // for a scale mode that maps to a Glide scaling transformation.
            ShapeMode.OVAL, ShapeMode.RECT_ROUND, ShapeMode.SQUARE -> 1
            ShapeMode.DEFAULT -> {
                when (config.scaleMode) {
                    ScaleMode.DEFAULT, ScaleMode.FIT_CENTER, ScaleMode.CENTER_CROP, ScaleMode.CENTER_INSIDE ->
                        1

                    else -> 0
                }
            }

            else -> 0
        }
        if (config.needBlur) {
            statistics++
        }
        if (config.maskId > 0) statistics++ //需要加遮罩

        if (config.needFilterColor) { //染色
            statistics++
        }
        if (config.isNeedBrightness) {
            statistics++
        }
        if (config.isNeedGrayscale) {
            statistics++
        }
        if (config.isNeedSwirl) {
            statistics++
        }
        if (config.isNeedToon) {
            statistics++
        }
        if (config.isNeedSepia) {
            statistics++
        }
        if (config.isNeedContrast) {
            statistics++
        }
        if (config.isNeedInvert) {
            statistics++
        }
        if (config.isNeedPixelation) {
            statistics++
        }
        if (config.isNeedSketch) {
            statistics++
        }
        if (config.isNeedVignette) {
            statistics++
        }
        return statistics
    }

    /**
     * Maps the loader's priority modes to Glide priorities. Any other value leaves Glide's default
     * priority, NORMAL.
     */
    private fun setPriority(config: SingleConfig, builder: RequestBuilder<*>?) {
        when (config.priority) {
            PriorityMode.PRIORITY_LOW -> builder!!.priority(Priority.LOW)
            PriorityMode.PRIORITY_NORMAL -> builder!!.priority(Priority.NORMAL)
            PriorityMode.PRIORITY_HIGH -> builder!!.priority(Priority.HIGH)
            PriorityMode.PRIORITY_IMMEDIATE -> builder!!.priority(Priority.IMMEDIATE)
            else -> {}
        }
    }

    /**
     * Builds a separate request for a drawable resource with the same outline as the main image,
     * used as its thumbnail or error request. OVAL gets a circle crop. Every other mode gets
     * CenterCrop plus the configured corner radii, whatever scaleMode is.
     */
    private fun loadTransform(
        ctx: Context,
        drawableResId: Int,
        config: SingleConfig,
        mode: ShapeMode
    ): RequestBuilder<Drawable> {
        return if (mode == ShapeMode.OVAL) {
            Glide.with(ctx).load(drawableResId).apply(RequestOptions().circleCrop())
        } else {
            Glide.with(ctx)
                .load(drawableResId)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                MRoundedCornersTransformation(
                                    config.topLeft,
                                    config.topRight,
                                    config.bottomRight,
                                    config.bottomLeft
                                )
                            )
                        )
                )
        }
    }


    private fun setAnimator(config: SingleConfig, builder: RequestBuilder<Drawable>) {
    }

    private fun log(s: String?) {
    }


}

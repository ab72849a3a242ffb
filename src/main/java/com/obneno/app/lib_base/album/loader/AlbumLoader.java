/*
 * Launches the PictureSelector media picker in three modes, each configured from a PicAlbumConfig:
 * a full-screen preview of a list, gallery selection and camera-only capture. Each entry point
 * stores the config and returns early if the context fails the validity check. Otherwise it chains
 * builder settings and hands results to the config's callback. Crop and compress engines are
 * created per request from the config flags. Cropping goes through UCrop with Glide loading its
 * images, compression goes through Luban, and the sandbox engine copies picked files into app
 * storage before they are delivered.
 */
package com.obneno.app.lib_base.album.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.obneno.app.lib_base.album.GlideAlbumEngine;
import com.obneno.app.lib_base.album.config.PicAlbumConfig;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

@Metadata
public final class AlbumLoader {
    /**
     * Config of the most recent request; each of the three entry points overwrites it before
     * validating the context.
     */
    private PicAlbumConfig config;

    /**
     * Opens a full-screen preview of the config's selected list, starting at its position. Video
     * autoplays and loops, and a zoom transition runs from the config's list view. The delete
     * control depends on isDisplayDelete, and preview events go to the config's preview event
     * callback.
     */
    public final void startActivityPreview(PicAlbumConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        // A context that fails ActivityCompatHelper's check ends the call silently, and no
        // callback fires.
        if (!ActivityCompatHelper.assertValidRequest(config.getContext())) {
            return;
        }
        PictureSelector.create(config.getContext())
            .openPreview()
            .setImageEngine(GlideAlbumEngine.createGlideEngine())
            .setVideoPlayerEngine(null)
            .setSelectorUIStyle(config.getSelectorStyle())
            .setLanguage(-2)
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .setCustomLoadingListener(null)
            .isPreviewZoomEffect(true, config.getListView())
            .setInjectLayoutResourceListener(null)
            .setExternalPreviewEventListener(config.getPreviewEventCallback())
            .setInjectActivityPreviewFragment(null)
            .startActivityPreview(config.getPosition(), config.isDisplayDelete(), config.getSelectedList());
    }

    /**
     * Opens the gallery filtered to the config's mime type and returns the chosen media through
     * the config's result callback. Selection is capped by both a total count and a video count,
     * and the config's selected list is preloaded as already chosen.
     */
    public final void forResult(PicAlbumConfig config) {
        PictureSelectionModel isPreviewImage;
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        if (!ActivityCompatHelper.assertValidRequest(config.getContext())) {
            return;
        }
        PictureSelectionModel openGallery = PictureSelector.create(config.getContext()).openGallery(config.getMimeType());
        // A null crop or compress engine leaves that step out. The query filter keeps every item
        // because isQueryFiltered returns false for all media. Picked files pass through
        // MeSandboxFileEngine before delivery.
        PictureSelectionModel setSkipCropMimeType = openGallery.setSelectorUIStyle(config.getSelectorStyle()).setImageEngine(GlideAlbumEngine.createGlideEngine()).isWithSelectVideoImage(config.getWithSelectVideoImage()).setVideoPlayerEngine(null).setCropEngine(getCropFileEngine(config)).setCompressEngine(getCompressFileEngine(config)).setSandboxFileEngine(new MeSandboxFileEngine()).setCameraInterceptListener(null).setEditMediaInterceptListener(null).setPreviewInterceptListener(null).setPermissionDeniedListener(null).setAddBitmapWatermarkListener(null).setVideoThumbnailListener(null).isAutoVideoPlay(true).isLoopAutoVideoPlay(true).isPageSyncAlbumCount(true).setCustomLoadingListener(null).setQueryFilterListener(media -> isQueryFiltered(media)).setInjectLayoutResourceListener(null).setSelectionMode(config.getSelectionMode()).setLanguage(-2).setQuerySortOrder("").setOutputCameraDir("").setOutputAudioDir("").setQuerySandboxDir("").isDisplayTimeAxis(true).isOnlyObtainSandboxDir(false).isPageStrategy(true).isOriginalControl(config.isOriginal()).isDisplayCamera(config.isCamera()).isOpenClickSound(false);
        String[] notSupportCrop = getNotSupportCrop();
        // GIF and WEBP are skipped by the cropper; the two-element array is copied into the
        // varargs call.
        isPreviewImage = setSkipCropMimeType.setSkipCropMimeType(Arrays.copyOf(notSupportCrop, notSupportCrop.length)).isFastSlidingSelect(true).isPreviewFullScreenMode(true).isVideoPauseResumePlay(true).isPreviewZoomEffect(true).isPreviewImage(true);
        // isGif and isWebp both follow isShowGif, so turning GIFs off also hides WEBP images.
        isPreviewImage.isPreviewVideo(true).isPreviewAudio(true).isMaxSelectEnabledMask(true).isDirectReturnSingle(true).setMaxSelectNum(config.getMaxSelectNum()).setMaxVideoSelectNum(config.getMaxSelectVideoNum()).setRecyclerAnimationMode(-1).isGif(config.isShowGif()).isWebp(config.isShowGif()).setSelectedData(config.getSelectedList()).forResult(config.getResultCallback());
    }

    // No media is filtered out of the query
    private static final boolean isQueryFiltered(LocalMedia info) {
        return false;
    }

    /**
     * Skips the gallery and opens the camera for the config's mime type. The result reaches the
     * config's callback through forResultActivity, with the same optional crop, compress and
     * sandbox steps as forResult.
     */
    public final void forOnlyCameraResult(PicAlbumConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        if (!ActivityCompatHelper.assertValidRequest(config.getContext())) {
            return;
        }
        PictureSelector.create(config.getContext()).openCamera(config.getMimeType()).setCameraInterceptListener(null).setCropEngine(getCropFileEngine(config)).setCompressEngine(getCompressFileEngine(config)).setLanguage(-2).setSandboxFileEngine(new MeSandboxFileEngine()).isOriginalControl(config.isOriginal()).setOutputAudioDir("").setSelectedData(config.getSelectedList()).forResultActivity(config.getResultCallback());
    }

    /**
     * Returns the two mime types, GIF and WEBP, that forResult passes to setSkipCropMimeType.
     */
    private final String[] getNotSupportCrop() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * Returns null when isCrop is false, which gives the selector no crop engine for this request.
     */
    private final ImageFileCropEngine getCropFileEngine(PicAlbumConfig config) {
        if (config.isCrop()) {
            return new ImageFileCropEngine(config);
        }
        return null;
    }

    /**
     * Returns null when isCompress is false, so selected images are delivered without a
     * compression step.
     */
    private final ImageFileCompressEngine getCompressFileEngine(PicAlbumConfig config) {
        if (config.isCompress()) {
            return new ImageFileCompressEngine();
        }
        return null;
    }

    /**
     * Copies each source path into the app sandbox and reports the pair, original path and sandbox
     * path, to the callback.
     */
    @Metadata
    private static final class MeSandboxFileEngine implements UriToFileTransformEngine {
        public MeSandboxFileEngine() {
        }

        @Override // com.luck.picture.lib.engine.UriToFileTransformEngine
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(srcPath, "srcPath");
            Intrinsics.checkNotNullParameter(mineType, "mineType");
            // With a null callback the copy is not attempted at all, since there would be nowhere
            // to report the new path.
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * Crop engine that launches UCrop with Glide as its image loader. It keeps the config so the
     * crop options are read when a crop starts, not when the engine is built.
     */
    @Metadata
    public static final class ImageFileCropEngine implements CropFileEngine {
        private final PicAlbumConfig config;

        public ImageFileCropEngine(PicAlbumConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
            this.config = config;
        }

        public final PicAlbumConfig getConfig() {
            return this.config;
        }

        @Override // com.luck.picture.lib.engine.CropFileEngine
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(srcUri, "srcUri");
            Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            UCrop.Options options = this.config.getCropOptions();
            // dataSource carries the full path list for multi-image cropping, alongside the single
            // source and destination URIs.
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override // com.yalantis.ucrop.UCropImageEngine
                public void loadImage(Context context, String url, ImageView imageView) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intrinsics.checkNotNullParameter(imageView, "imageView");
                    // No Glide request is made when the context fails the validity check.
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return;
                    }
                    // Loads the thumbnail at a fixed 180 by 180 pixels, whatever the size of the
                    // target view.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override // com.yalantis.ucrop.UCropImageEngine
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, final UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(url, "url");
                    // Decodes the URI as a bitmap bounded by maxWidth and maxHeight and hands it
                    // to UCrop's callback rather than into a view.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override // com.bumptech.glide.request.target.Target
                        public void onLoadCleared(Drawable drawable) {
                            // When Glide clears the request, the callback receives null, so UCrop
                            // gets no bitmap from this load.
                            UCropImageEngine.OnCallbackListener<Bitmap> call2 = call;
                            if (call2 != null) {
                                call2.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Intrinsics.checkNotNullParameter(resource, "resource");
                            UCropImageEngine.OnCallbackListener<Bitmap> call2 = call;
                            if (call2 != null) {
                                // The callback receives the decoded bitmap; a null callback simply
                                // drops it.
                                call2.onCall(resource);
                            }
                        }
                    });
                }
            });
            // Starting from the fragment's activity with the fragment and requestCode routes the
            // crop result back to that fragment.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Compresses selected images with Luban. Output files are named by createCompressFileName, and
     * each result is reported keyed by its source.
     */
    @Metadata
    static final class ImageFileCompressEngine implements CompressFileEngine {
        public ImageFileCompressEngine() {
        }

        @Override // com.luck.picture.lib.engine.CompressFileEngine
        public void onStartCompress(Context context, ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(source, "source");
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // ignoreBy(100) sets Luban's size threshold below which files are left uncompressed.
            // The rename listener and filter use the two helpers below, and launch starts the
            // work.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(path -> createCompressFileName(path))
                    .filter(path -> shouldCompress(path))
                    .setCompressListener(new OnNewCompressListener() {
                @Override // top.zibin.luban.OnNewCompressListener
                public void onStart() {
                }

                @Override // top.zibin.luban.OnNewCompressListener
                public void onSuccess(String source2, File compressFile) {
                    Intrinsics.checkNotNullParameter(source2, "source");
                    Intrinsics.checkNotNullParameter(compressFile, "compressFile");
                    OnKeyValueResultCallbackListener onKeyValueResultCallbackListener = call;
                    if (onKeyValueResultCallbackListener != null) {
                        // Reports the compressed file's absolute path, keyed by the original
                        // source string.
                        onKeyValueResultCallbackListener.onCallback(source2, compressFile.getAbsolutePath());
                    }
                }

                @Override // top.zibin.luban.OnNewCompressListener
                public void onError(String source2, Throwable e) {
                    Intrinsics.checkNotNullParameter(source2, "source");
                    Intrinsics.checkNotNullParameter(e, "");
                    OnKeyValueResultCallbackListener onKeyValueResultCallbackListener = call;
                    if (onKeyValueResultCallbackListener != null) {
                        // A failed file is still reported, with an empty string in place of the
                        // output path.
                        onKeyValueResultCallbackListener.onCallback(source2, "");
                    }
                }
            }).launch();
        }

        /**
         * Builds the output name from DateUtils.getCreateFileName with an empty prefix, plus the
         * source extension. For example, "/photos/cat.png" has its last dot before "png", so the
         * suffix is ".png". A path with no dot falls back to ".jpg".
         */
        private static final String createCompressFileName(String it) {
            Intrinsics.checkNotNullExpressionValue(it, "filePath");
            int dotIndex = it.lastIndexOf(".");
            String substring = dotIndex != -1 ? it.substring(dotIndex) : ".jpg";
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            return DateUtils.getCreateFileName("") + substring;
        }

        // Compress local images, and anything that is not a GIF
        private static final boolean shouldCompress(String it) {
            // Because && binds tighter than ||, any path that fails the GIF test passes whatever
            // the first clause says. A GIF passes only as a local image. For example, an http GIF
            // URL fails both clauses and is left uncompressed.
            return PictureMimeType.isUrlHasImage(it) && !PictureMimeType.isHasHttp(it) || !PictureMimeType.isUrlHasGif(it);
        }
    }

    /**
     * Edit interceptor holding a crop output directory and UCrop options. onStartMediaEdit turns
     * the media's available path into a URI and builds a destination file under outputCropPath,
     * named from DateUtils.getCreateFileName with the prefix "CROP_" and a ".jpeg" extension.
     */
    @Metadata
    private static final class MeOnMediaEditInterceptListener implements OnMediaEditInterceptListener {
        private final UCrop.Options options;
        private final String outputCropPath;

        public MeOnMediaEditInterceptListener(String outputCropPath, UCrop.Options options) {
            Intrinsics.checkNotNullParameter(outputCropPath, "outputCropPath");
            Intrinsics.checkNotNullParameter(options, "options");
            this.outputCropPath = outputCropPath;
            this.options = options;
        }

        @Override // com.luck.picture.lib.interfaces.OnMediaEditInterceptListener
        public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(currentLocalMedia, "currentLocalMedia");
            String availablePath = currentLocalMedia.getAvailablePath();
            // Content paths are parsed directly as URIs; anything else is treated as a file path
            // and wrapped with Uri.fromFile.
            Uri uri = PictureMimeType.isContent(availablePath) ? Uri.parse(availablePath) : Uri.fromFile(new File(availablePath));
            StringBuilder sb = new StringBuilder();
            sb.append(DateUtils.getCreateFileName("CROP_"));
            sb.append(".jpeg");
            Uri.fromFile(new File(this.outputCropPath, sb.toString()));
        }
    }
}

/*
 * Collects options for a media album, camera-only or preview flow in a fluent ConfigBuilder, then
 * freezes them into a PicAlbumConfig and hands that to an AlbumLoader. A caller chains builder
 * setters and ends with forResult, forOnlyCameraResult or startActivityPreview. Each of these
 * stores its own arguments on the builder, constructs a PicAlbumConfig that copies every builder
 * field, and calls request(), which starts exactly one loader entry point. The builder also
 * creates and styles a PictureSelectorStyle, and the config keeps that same object and reads its
 * colors once, in its constructor, to build the UCrop options.
 */
package com.obneno.app.lib_base.album.config;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.StyleUtils;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.album.inter.MeExternalPreviewEventListener;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;
import com.obneno.app.lib_base.album.loader.AlbumLoader;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the settings of one request. Every field takes its value from the builder at construction,
 * and the setters below change only the field they name.
 */
@Metadata
public final class PicAlbumConfig {
    /**
     * Besides being exposed through getContext, it is used inside buildOptions to resolve color
     * resources.
     */
    private final Activity context;
    /**
     * The same PictureSelectorStyle instance the builder created, not a copy, so style edits made
     * through either object are seen by both.
     */
    private final PictureSelectorStyle selectorStyle;
    private String cropOutputPathDir;
    /**
     * Built once by buildOptions during construction; later changes to cropOutputPathDir or to
     * selectorStyle colors do not update it.
     */
    private UCrop.Options cropOptions;
    private int mimeType;
    private boolean isCrop;
    private boolean isCompress;
    private boolean isOriginal;
    /**
     * Holds the very list passed to selectedData, so changes the caller makes to that list are
     * visible here; null when selectedData was never called.
     */
    private ArrayList<LocalMedia> selectedList;
    private MeOnResultCallbackListener resultCallback;
    private MeExternalPreviewEventListener previewEventCallback;
    private boolean withSelectVideoImage;
    /**
     * Holds 1 or 2, as produced by the builder's isSingle mapping.
     */
    private int selectionMode;
    private boolean isCamera;
    private int maxSelectNum;
    private int maxSelectVideoNum;
    private boolean isShowGif;
    private boolean isOnlyCameraResult;
    private boolean isPreview;
    private boolean isDisplayDelete;
    /**
     * Only startActivityPreview fills this and position; on the other two paths they stay null and
     * 0.
     */
    private RecyclerView listView;
    private int position;

    /**
     * The first block assigns defaults, and the second block overwrites each of those fields with
     * the builder's value, so the builder alone decides the result. For example, maxSelectNum ends
     * as the builder's 0 unless maxSelectNum(n) was called, not the 1 assigned here.
     */
    public PicAlbumConfig(ConfigBuilder builder) {
        context = builder.getContext();
        selectorStyle = builder.getSelectorStyle();
        cropOutputPathDir = "";
        mimeType = SelectMimeType.ofAll();
        isCompress = true;
        selectionMode = 1;
        isCamera = true;
        maxSelectNum = 1;
        isShowGif = true;

        this.mimeType = builder.getMimeType();
        this.isOnlyCameraResult = builder.isOnlyCameraResult();
        this.isPreview = builder.isPreview();
        this.cropOutputPathDir = builder.getCropOutputPathDir();
        this.mimeType = builder.getMimeType();
        this.isCrop = builder.isCrop();
        this.isCompress = builder.isCompress();
        this.isOriginal = builder.isOriginal();
        this.selectedList = builder.getSelectedList();
        this.resultCallback = builder.getResultCallback();
        this.previewEventCallback = builder.getPreviewEventCallback();
        this.selectionMode = builder.getSelectionMode();
        this.isCamera = builder.isCamera();
        this.maxSelectNum = builder.getMaxSelectNum();
        this.maxSelectVideoNum = builder.getMaxSelectVideoNum();
        this.isShowGif = builder.isShowGif();
        this.withSelectVideoImage = builder.getWithSelectVideoImage();
        this.isDisplayDelete = builder.isDisplayDelete();
        this.listView = builder.getListView();
        this.position = builder.getPosition();

        // This must stay last: buildOptions reads context, selectorStyle and the cropOutputPathDir
        // field. Run before the builder's path is copied in, it would hand UCrop the empty default
        // path instead.
        this.cropOptions = buildOptions(builder);
    }

    public final Activity getContext() {
        return context;
    }

    public final PictureSelectorStyle getSelectorStyle() {
        return selectorStyle;
    }

    public final String getCropOutputPathDir() {
        return cropOutputPathDir;
    }

    /**
     * Rejects null through the Kotlin null check. Changing the directory here leaves the path
     * already stored in cropOptions untouched.
     */
    public final void setCropOutputPathDir(String cropOutputPathDir) {
        Intrinsics.checkNotNullParameter(cropOutputPathDir, "<set-?>");
        this.cropOutputPathDir = cropOutputPathDir;
    }

    public final UCrop.Options getCropOptions() {
        return this.cropOptions;
    }

    /**
     * Replaces the whole options object, so none of the settings made by buildOptions survive
     * unless the new object carries them too; null is rejected.
     */
    public final void setCropOptions(UCrop.Options cropOptions) {
        Intrinsics.checkNotNullParameter(cropOptions, "<set-?>");
        this.cropOptions = cropOptions;
    }

    public final int getMimeType() {
        return this.mimeType;
    }

    /**
     * Takes a SelectMimeType value; the builder starts with ofAll(), so images and videos are both
     * offered unless changed.
     */
    public final void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public final boolean isCrop() {
        return this.isCrop;
    }

    public final void setCrop(boolean isCrop) {
        this.isCrop = isCrop;
    }

    public final boolean isCompress() {
        return this.isCompress;
    }

    public final void setCompress(boolean isCompress) {
        this.isCompress = isCompress;
    }

    public final boolean isOriginal() {
        return this.isOriginal;
    }

    public final void setOriginal(boolean isOriginal) {
        this.isOriginal = isOriginal;
    }

    /**
     * Returns the shared list reference held since construction, not a copy.
     */
    public final ArrayList<LocalMedia> getSelectedList() {
        return this.selectedList;
    }

    public final void setSelectedList(ArrayList<LocalMedia> selectedList) {
        this.selectedList = selectedList;
    }

    public final MeOnResultCallbackListener getResultCallback() {
        return this.resultCallback;
    }

    public final void setResultCallback(MeOnResultCallbackListener resultCallback) {
        this.resultCallback = resultCallback;
    }

    public final MeExternalPreviewEventListener getPreviewEventCallback() {
        return this.previewEventCallback;
    }

    public final void setPreviewEventCallback(MeExternalPreviewEventListener previewEventCallback) {
        this.previewEventCallback = previewEventCallback;
    }

    public final boolean getWithSelectVideoImage() {
        return this.withSelectVideoImage;
    }

    public final void setWithSelectVideoImage(boolean withSelectVideoImage) {
        this.withSelectVideoImage = withSelectVideoImage;
    }

    public final int getSelectionMode() {
        return this.selectionMode;
    }

    public final void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public final boolean isCamera() {
        return this.isCamera;
    }

    public final void setCamera(boolean isCamera) {
        this.isCamera = isCamera;
    }

    public final int getMaxSelectNum() {
        return this.maxSelectNum;
    }

    public final void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public final int getMaxSelectVideoNum() {
        return this.maxSelectVideoNum;
    }

    public final void setMaxSelectVideoNum(int maxSelectVideoNum) {
        this.maxSelectVideoNum = maxSelectVideoNum;
    }

    public final boolean isShowGif() {
        return this.isShowGif;
    }

    public final void setShowGif(boolean isShowGif) {
        this.isShowGif = isShowGif;
    }

    public final boolean isOnlyCameraResult() {
        return this.isOnlyCameraResult;
    }

    public final void setOnlyCameraResult(boolean isOnlyCameraResult) {
        this.isOnlyCameraResult = isOnlyCameraResult;
    }

    public final boolean isPreview() {
        return this.isPreview;
    }

    public final void setPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

    public final boolean isDisplayDelete() {
        return this.isDisplayDelete;
    }

    public final void setDisplayDelete(boolean isDisplayDelete) {
        this.isDisplayDelete = isDisplayDelete;
    }

    public final RecyclerView getListView() {
        return this.listView;
    }

    public final void setListView(RecyclerView listView) {
        this.listView = listView;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * Checks isOnlyCameraResult before isPreview, so a config with both flags true opens the
     * camera-only flow and never the preview. With neither flag set it runs the normal selection
     * flow. The loader receives this whole config, and the started loader is returned to the
     * builder's caller.
     */
    private final AlbumLoader request() {
        AlbumLoader loader = new AlbumLoader();
        if (isOnlyCameraResult) {
            loader.forOnlyCameraResult(this);
        } else if (isPreview) {
            loader.startActivityPreview(this);
        } else {
            loader.forResult(this);
        }
        return loader;
    }

    /**
     * Crop behavior is fixed here: bottom controls hidden, fixed-ratio frame and grid shown,
     * rectangular dimmed layer, multiple crops not skippable, GIF and WebP cropping forbidden.
     * Only the aspect ratio, output directory and colors vary between requests.
     */
    private final UCrop.Options buildOptions(ConfigBuilder builder) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // When aspectRatio was never called, the builder's -1 and -1 are passed through unchanged.
        options.withAspectRatio(builder.getAspectRatioX(), builder.getAspectRatioY());
        // Reads the field already copied from the builder, so the directory set with
        // setCropOutputPathDir on the builder reaches UCrop.
        options.setCropOutputPathDir(cropOutputPathDir);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        // The crop view may zoom up to 100 times the initial scale.
        options.setMaxScaleMultiplier(100);
        // A status bar color of 0 on the main style is treated as unset, and the whole
        // grey-and-white fallback below is used. Any nonzero value enters the themed branch, where
        // each color is still validated on its own.
        if (selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBar = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBar);
            // A status bar color that fails the style check is replaced by the grey resource for
            // both bars, so the toolbar always gets the same color as the status bar.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor((Context) context, R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor((Context) context, R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            // Toolbar icons and text follow the title text color, which the builder's default
            // style sets from the white resource. If the check fails, ps_color_white is used
            // instead.
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor((Context) context, R.color.ps_color_white));
            }
        } else {
            // Same colors as the fallbacks in the themed branch: grey status bar and toolbar with
            // white widgets.
            options.setStatusBarColor(ContextCompat.getColor((Context) context, R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor((Context) context, R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor((Context) context, R.color.ps_color_white));
        }
        return options;
    }


    // 外部调用的Builder
    @Metadata
    public static final class ConfigBuilder {
        /**
         * Must be non-null: the constructor immediately resolves strings and colors from it.
         */
        private final Activity context;
        private final PictureSelectorStyle selectorStyle;
        private int mimeType;
        private boolean isOnlyCameraResult;
        private boolean withSelectVideoImage;
        private String cropOutputPathDir;
        private boolean isCrop;
        private boolean isCompress;
        private boolean isOriginal;
        private int selectionMode;
        private boolean isCamera;
        private int maxSelectNum;
        private int maxSelectVideoNum;
        /**
         * Stays null until selectedData is called.
         */
        private ArrayList<LocalMedia> selectedList;
        private MeOnResultCallbackListener resultCallback;
        /**
         * Both ratio parts start at -1 and change only through aspectRatio or their setters.
         */
        private int aspectRatioX;
        private int aspectRatioY;
        private boolean isShowGif;
        private boolean isPreview;
        private boolean isDisplayDelete;
        private MeExternalPreviewEventListener previewEventCallback;
        private RecyclerView listView;
        private int position;

        /**
         * Defaults set here: all mime types, compression on, single selection, camera on and GIFs
         * shown. Every other flag starts false, counts start at 0 and references start null. The
         * rest of the constructor fills the selector style.
         */
        public ConfigBuilder(Activity context) {
            this.aspectRatioX = -1;
            this.aspectRatioY = -1;
            this.context = context;
            this.selectorStyle = new PictureSelectorStyle();
            this.mimeType = SelectMimeType.ofAll();
            this.cropOutputPathDir = "";
            this.isCompress = true;
            this.selectionMode = 1;
            this.isCamera = true;
            this.isShowGif = true;
            // Main-list and preview selection styling: numbered selection badges in the list but
            // not in preview, a preview gallery strip, and send-button text and backgrounds for
            // the normal and selected states.
            SelectMainStyle selectMainStyle = new SelectMainStyle();
            selectMainStyle.setSelectNumberStyle(true);
            selectMainStyle.setPreviewSelectNumberStyle(false);
            selectMainStyle.setPreviewDisplaySelectGallery(true);
            selectMainStyle.setSelectBackground(R.drawable.forest_ps_default_num_select);
            selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
            selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
            selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor((Context) this.context, R.color.ps_color_53575e));
            selectMainStyle.setSelectNormalText(this.context.getString(R.string.forest_ps_send));
            selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
            // Sizes given in dp are converted to pixels for the current screen density; at density
            // 3.0, 52dp becomes 156 pixels.
            selectMainStyle.setAdapterPreviewGalleryItemSize(SizeUtils.dp2px(52F));
            selectMainStyle.setPreviewSelectText(this.context.getString(R.string.ps_select));
            // Text sizes such as this 14 are plain numbers and are not run through dp2px.
            selectMainStyle.setPreviewSelectTextSize(14);
            selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor((Context) this.context, R.color.ps_color_white));
            selectMainStyle.setPreviewSelectMarginRight(SizeUtils.dp2px(6F));
            selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
            selectMainStyle.setSelectText(this.context.getString(R.string.forest_ps_send_num));
            selectMainStyle.setSelectTextColor(ContextCompat.getColor((Context) this.context, R.color.black));
            selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor((Context) this.context, R.color.ps_color_black));
            selectMainStyle.setPreviewSelectRelativeBottom(true);
            selectMainStyle.setAdapterItemIncludeEdge(false);

            // Title bar with a left-aligned album title, a back icon in place of a cancel button,
            // and an arrow drawable beside the title.
            TitleBarStyle titleBarStyle = new TitleBarStyle();
            titleBarStyle.setTitleTextSize(14);
            titleBarStyle.setTitleDefaultText("全部照片");
            titleBarStyle.setTitleTextColor(ContextCompat.getColor((Context) this.context, R.color.white));
            titleBarStyle.setHideCancelButton(true);
            titleBarStyle.setTitleLeftBackResource(R.drawable.forest_ps_ic_normal_back);
            titleBarStyle.setAlbumTitleRelativeLeft(true);
            titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.forest_ps_album_bg);
            titleBarStyle.setTitleDrawableRightResource(R.drawable.forest_ps_ic_grey_arrow);
            titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

            // Bottom bar shown in preview, with separate text and colors for the unselected and
            // selected states; the completion count tip is turned off.
            BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
            bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor((Context) this.context, R.color.ps_color_half_grey));
            bottomBarStyle.setBottomPreviewNormalText(this.context.getString(R.string.ps_preview));
            bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor((Context) this.context, R.color.ps_color_9b));
            bottomBarStyle.setBottomPreviewNormalTextSize(14);
            bottomBarStyle.setCompleteCountTips(false);
            bottomBarStyle.setBottomPreviewSelectText(this.context.getString(R.string.ps_preview_num));
            bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor((Context) this.context, R.color.ps_color_white));

            // From here on, getSelectorStyle returns a fully styled object. A caller may adjust it
            // further before the terminal call, since buildOptions reads its colors only when the
            // config is constructed.
            this.selectorStyle.setTitleBarStyle(titleBarStyle);
            this.selectorStyle.setBottomBarStyle(bottomBarStyle);
            this.selectorStyle.setSelectMainStyle(selectMainStyle);
        }

        public final Activity getContext() {
            return this.context;
        }

        public final PictureSelectorStyle getSelectorStyle() {
            return this.selectorStyle;
        }

        public final int getMimeType() {
            return this.mimeType;
        }

        public final void setMimeType(int mimeType) {
            this.mimeType = mimeType;
        }

        public final boolean isOnlyCameraResult() {
            return this.isOnlyCameraResult;
        }

        public final void setOnlyCameraResult(boolean isOnlyCameraResult) {
            this.isOnlyCameraResult = isOnlyCameraResult;
        }

        public final boolean getWithSelectVideoImage() {
            return this.withSelectVideoImage;
        }

        public final void setWithSelectVideoImage(boolean withSelectVideoImage) {
            this.withSelectVideoImage = withSelectVideoImage;
        }

        public final String getCropOutputPathDir() {
            return this.cropOutputPathDir;
        }

        public final void setCropOutputPathDir(String cropOutputPathDir) {
            Intrinsics.checkNotNullParameter(cropOutputPathDir, "<set-?>");
            this.cropOutputPathDir = cropOutputPathDir;
        }

        public final boolean isCrop() {
            return this.isCrop;
        }

        public final void setCrop(boolean isCrop) {
            this.isCrop = isCrop;
        }

        public final boolean isCompress() {
            return this.isCompress;
        }

        public final void setCompress(boolean isCompress) {
            this.isCompress = isCompress;
        }

        public final boolean isOriginal() {
            return this.isOriginal;
        }

        public final void setOriginal(boolean isOriginal) {
            this.isOriginal = isOriginal;
        }

        public final ArrayList<LocalMedia> getSelectedList() {
            return this.selectedList;
        }

        public final void setSelectedList(ArrayList<LocalMedia> selectedList) {
            this.selectedList = selectedList;
        }

        public final MeOnResultCallbackListener getResultCallback() {
            return this.resultCallback;
        }

        public final void setResultCallback(MeOnResultCallbackListener resultCallback) {
            this.resultCallback = resultCallback;
        }

        public final MeExternalPreviewEventListener getPreviewEventCallback() {
            return this.previewEventCallback;
        }

        public final void setPreviewEventCallback(MeExternalPreviewEventListener previewEventCallback) {
            this.previewEventCallback = previewEventCallback;
        }

        public final int getSelectionMode() {
            return this.selectionMode;
        }

        public final void setSelectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
        }

        public final boolean isCamera() {
            return this.isCamera;
        }

        public final void setCamera(boolean isCamera) {
            this.isCamera = isCamera;
        }

        public final int getMaxSelectNum() {
            return this.maxSelectNum;
        }

        public final void setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
        }

        public final int getMaxSelectVideoNum() {
            return this.maxSelectVideoNum;
        }

        public final void setMaxSelectVideoNum(int maxSelectVideoNum) {
            this.maxSelectVideoNum = maxSelectVideoNum;
        }

        public final boolean isShowGif() {
            return this.isShowGif;
        }

        public final void setShowGif(boolean isShowGif) {
            this.isShowGif = isShowGif;
        }

        public final boolean isPreview() {
            return this.isPreview;
        }

        public final void setPreview(boolean isPreview) {
            this.isPreview = isPreview;
        }

        public final boolean isDisplayDelete() {
            return this.isDisplayDelete;
        }

        public final void setDisplayDelete(boolean isDisplayDelete) {
            this.isDisplayDelete = isDisplayDelete;
        }

        public final RecyclerView getListView() {
            return this.listView;
        }

        public final void setListView(RecyclerView listView) {
            this.listView = listView;
        }

        public final int getPosition() {
            return this.position;
        }

        public final void setPosition(int position) {
            this.position = position;
        }

        public final int getAspectRatioX() {
            return this.aspectRatioX;
        }

        public final void setAspectRatioX(int aspectRatioX) {
            this.aspectRatioX = aspectRatioX;
        }

        public final int getAspectRatioY() {
            return this.aspectRatioY;
        }

        public final void setAspectRatioY(int aspectRatioY) {
            this.aspectRatioY = aspectRatioY;
        }

        /**
         * Sets both ratio parts in one chained call, for example aspectRatio(1, 1) for a square
         * crop frame.
         */
        public final ConfigBuilder aspectRatio(int x, int y) {
            this.aspectRatioX = x;
            this.aspectRatioY = y;
            return this;
        }

        /**
         * The chained methods below change only builder state; nothing is read from them until one
         * of the three terminal methods builds a PicAlbumConfig.
         */
        public final ConfigBuilder isWithSelectVideoImage(boolean withSelectVideoImage) {
            this.withSelectVideoImage = withSelectVideoImage;
            return this;
        }

        public final ConfigBuilder maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public final ConfigBuilder maxSelectVideoNum(int maxSelectVideoNum) {
            this.maxSelectVideoNum = maxSelectVideoNum;
            return this;
        }

        public final ConfigBuilder showGif(boolean isShowGif) {
            this.isShowGif = isShowGif;
            return this;
        }

        public final ConfigBuilder selectMimeType(int mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public final ConfigBuilder crop(boolean isCrop) {
            this.isCrop = isCrop;
            return this;
        }

        public final ConfigBuilder compress(boolean isCompress) {
            this.isCompress = isCompress;
            return this;
        }

        public final ConfigBuilder original(boolean isOriginal) {
            this.isOriginal = isOriginal;
            return this;
        }


        /**
         * Stores the caller's list reference itself rather than a copy.
         */
        public final ConfigBuilder selectedData(ArrayList<LocalMedia> selectedList) {
            this.selectedList = selectedList;
            return this;
        }

        // 1 = single selection, 2 = multiple selection
        public final ConfigBuilder isSingle(boolean isSingle) {
            this.selectionMode = isSingle ? 1 : 2;
            return this;
        }

        public final ConfigBuilder camera(boolean isCamera) {
            this.isCamera = isCamera;
            return this;
        }

        /**
         * Terminal call that snapshots the builder. Flags set by earlier terminal calls on the
         * same builder remain set, so they still steer request().
         */
        public final AlbumLoader forResult(MeOnResultCallbackListener listener) {
            this.resultCallback = listener;
            PicAlbumConfig config = new PicAlbumConfig(this);
            return config.request();
        }

        /**
         * Sets isOnlyCameraResult on the builder and never clears it. Calling forResult later on
         * the same builder still opens the camera-only flow, because request() checks this flag
         * first.
         */
        public final AlbumLoader forOnlyCameraResult(MeOnResultCallbackListener listener) {
            this.resultCallback = listener;
            this.isOnlyCameraResult = true;
            PicAlbumConfig config = new PicAlbumConfig(this);
            return config.request();
        }

        /**
         * A null listView is rejected before anything is stored. This path leaves resultCallback
         * as it was, and position is stored without any range check. Preview events reach the
         * config only if previewEventCallback was chained before this call.
         */
        public final AlbumLoader startActivityPreview(RecyclerView listView, int position) {
            Intrinsics.checkNotNullParameter(listView, "listView");
            this.isPreview = true;
            this.listView = listView;
            this.position = position;
            PicAlbumConfig config = new PicAlbumConfig(this);
            return config.request();
        }

        /**
         * Copied into the config when a terminal method runs.
         */
        public final ConfigBuilder displayDelete(boolean isDisplayDelete) {
            this.isDisplayDelete = isDisplayDelete;
            return this;
        }

        /**
         * Must be chained before startActivityPreview, because the config copies this callback
         * when it is constructed; setting it afterwards does not reach the running preview.
         */
        public final ConfigBuilder previewEventCallback(MeExternalPreviewEventListener previewEventCallback) {
            this.previewEventCallback = previewEventCallback;
            return this;
        }
    }
}

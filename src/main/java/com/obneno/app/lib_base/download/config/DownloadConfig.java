/*
 * Holds the settings for one download: a single URL or a URL list, target path and name, cache and
 * task-mode flags, file type and listeners. ConfigBuilder collects these through chained calls,
 * and any of its request overloads copies them into a fresh DownloadConfig. That config's private
 * request then creates a ThirdAriaLoader, calls register() and request(this) on it, and returns
 * it. The single/group choice is set by whichever url overload runs last, and both url and urlList
 * keep any value given earlier.
 */
package com.obneno.app.lib_base.download.config;

import com.obneno.app.lib_base.download.inter.OnCallbackListener;
import com.obneno.app.lib_base.download.inter.OnDownloadGroupTaskAllListener;
import com.obneno.app.lib_base.download.inter.OnDownloadTaskAllListener;
import com.obneno.app.lib_base.download.inter.OnGroupCallbackListener;
import com.obneno.app.lib_base.download.inter.OnProgressViewListener;
import com.obneno.app.lib_base.download.loader.DLoader;
import com.obneno.app.lib_base.download.loader.ThirdAriaLoader;
import com.obneno.app.lib_base.download.mode.FileType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadConfig {
    /**
     * Stays null until request() assigns a new ThirdAriaLoader; nothing outside this class can
     * read or set it.
     */
    private DLoader loader;
    private Object context;
    private String url;
    private List<String> urlList;
    /**
     * The constructor does not copy this from the builder, so only setKey changes it after
     * construction.
     */
    private String key = "";
    private String filePath;
    private String fileName;
    /**
     * Defaults to true here and in ConfigBuilder, so caching stays on unless isCache(false) or
     * setCache(false) is called.
     */
    private boolean isCache = true;
    /**
     * Filled from the builder, where url(List) sets it to true and url(String) sets it to false.
     */
    private boolean isGroupTask;
    /**
     * Stays false unless asMultiTask() or setMultiTask(true) is called.
     */
    private boolean isMultiTask;
    private OnDownloadTaskAllListener taskAllListener;
    private OnDownloadGroupTaskAllListener taskGroupAllListener;
    private OnProgressViewListener progressViewListener;
    /**
     * Filled from the builder, where request(OnCallbackListener) stores it; request() and the
     * group overload leave any earlier value in place.
     */
    private OnCallbackListener callbackListener;
    private OnGroupCallbackListener callbackGroupListener;
    /**
     * Starts as FileType.DEFAULT, and setFileType rejects null, so this holds a non-null value
     * unless the builder supplied null.
     */
    private FileType fileType = FileType.DEFAULT;


    public final Object getContext() {
        return context;
    }

    public final void setContext(Object context) {
        this.context = context;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final List<String> getUrlList() {
        return this.urlList;
    }

    public final void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final boolean isCache() {
        return this.isCache;
    }

    public final void setCache(boolean isCache) {
        this.isCache = isCache;
    }

    public final boolean isGroupTask() {
        return this.isGroupTask;
    }

    public final void setGroupTask(boolean isGroupTask) {
        this.isGroupTask = isGroupTask;
    }

    public final boolean isMultiTask() {
        return this.isMultiTask;
    }

    public final void setMultiTask(boolean isMultiTask) {
        this.isMultiTask = isMultiTask;
    }

    public final OnDownloadTaskAllListener getTaskAllListener() {
        return this.taskAllListener;
    }

    public final void setTaskAllListener(OnDownloadTaskAllListener taskAllListener) {
        this.taskAllListener = taskAllListener;
    }

    public final OnDownloadGroupTaskAllListener getTaskGroupAllListener() {
        return this.taskGroupAllListener;
    }

    public final void setTaskGroupAllListener(OnDownloadGroupTaskAllListener taskGroupAllListener) {
        this.taskGroupAllListener = taskGroupAllListener;
    }

    public final OnProgressViewListener getProgressViewListener() {
        return this.progressViewListener;
    }

    public final void setProgressViewListener(OnProgressViewListener progressViewListener) {
        this.progressViewListener = progressViewListener;
    }

    /**
     * 下载状态监听
     */
    public final OnCallbackListener getCallbackListener() {
        return this.callbackListener;
    }

    public final void setCallbackListener(OnCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public final OnGroupCallbackListener getCallbackGroupListener() {
        return this.callbackGroupListener;
    }

    public final void setCallbackGroupListener(OnGroupCallbackListener callbackGroupListener) {
        this.callbackGroupListener = callbackGroupListener;
    }

    public final FileType getFileType() {
        return this.fileType;
    }

    public final void setFileType(FileType fileType) {
        // Throws for a null argument, so a config never loses its file type through this setter.
        Intrinsics.checkNotNullParameter(fileType, "<set-?>");
        this.fileType = fileType;
    }

    /**
     * Copies each builder value except key, so a built config starts with the same flags,
     * listeners and file type as the builder at that moment.
     */
    public DownloadConfig(ConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.fileType = FileType.DEFAULT;
        this.context = builder.getContext();
        this.url = builder.getUrl();
        this.urlList = builder.getUrlList();
        this.filePath = builder.getFilePath();
        this.fileName = builder.getFileName();
        this.isCache = builder.isCache();
        this.isGroupTask = builder.isGroupTask();
        this.isMultiTask = builder.isMultiTask();
        this.taskAllListener = builder.getTaskAllListener();
        this.taskGroupAllListener = builder.getTaskGroupAllListener();
        this.progressViewListener = builder.getProgressViewListener();
        this.callbackListener = builder.getCallbackListener();
        this.callbackGroupListener = builder.getCallbackGroupListener();
        this.fileType = builder.getFileType();
    }

    /**
     * Mutable and reusable: each request call builds a new DownloadConfig from the current field
     * values, so two request calls on one builder produce two separate loaders with the same
     * settings.
     */
    public static final class ConfigBuilder {
            private final Object context;
            private String url;
            private List<String> urlList;
            private String filePath;
            private String fileName;
            private boolean isCache;
            private boolean isGroupTask;
            private boolean isMultiTask;
            private OnDownloadTaskAllListener taskAllListener;
            private OnDownloadGroupTaskAllListener taskGroupAllListener;
            private OnProgressViewListener progressViewListener;
            private OnCallbackListener callbackListener;
            private OnGroupCallbackListener callbackGroupListener;
            private FileType fileType;

        /**
         * Context is the only final value, fixed here. The other defaults match DownloadConfig's
         * field initializers: isCache true and fileType DEFAULT.
         */
        public ConfigBuilder(Object context) {
            this.isCache = true;
            this.fileType = FileType.DEFAULT;
            this.context = context;
        }

        public final Object getContext() {
            return context;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final List<String> getUrlList() {
            return this.urlList;
        }

        public final void setUrlList(List<String> urlList) {
            this.urlList = urlList;
        }

        public final String getFilePath() {
            return this.filePath;
        }

        public final void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public final boolean isCache() {
            return this.isCache;
        }

        public final void setCache(boolean isCache) {
            this.isCache = isCache;
        }

        public final boolean isGroupTask() {
            return this.isGroupTask;
        }

        public final void setGroupTask(boolean isGroupTask) {
            this.isGroupTask = isGroupTask;
        }

        public final boolean isMultiTask() {
            return this.isMultiTask;
        }

        public final void setMultiTask(boolean isMultiTask) {
            this.isMultiTask = isMultiTask;
        }

        public final OnDownloadTaskAllListener getTaskAllListener() {
            return this.taskAllListener;
        }

        public final void setTaskAllListener(OnDownloadTaskAllListener taskAllListener) {
            this.taskAllListener = taskAllListener;
        }

        public final OnDownloadGroupTaskAllListener getTaskGroupAllListener() {
            return this.taskGroupAllListener;
        }

        public final void setTaskGroupAllListener(OnDownloadGroupTaskAllListener taskGroupAllListener) {
            this.taskGroupAllListener = taskGroupAllListener;
        }

        public final OnProgressViewListener getProgressViewListener() {
            return this.progressViewListener;
        }

        public final void setProgressViewListener(OnProgressViewListener progressViewListener) {
            this.progressViewListener = progressViewListener;
        }

        /**
         * 下载状态监听
         */
        public final OnCallbackListener getCallbackListener() {
            return this.callbackListener;
        }

        public final void setCallbackListener(OnCallbackListener callbackListener) {
            this.callbackListener = callbackListener;
        }

        public final OnGroupCallbackListener getCallbackGroupListener() {
            return this.callbackGroupListener;
        }

        public final void setCallbackGroupListener(OnGroupCallbackListener callbackGroupListener) {
            this.callbackGroupListener = callbackGroupListener;
        }

        public final FileType getFileType() {
            return this.fileType;
        }

        public final void setFileType(FileType fileType) {
            Intrinsics.checkNotNullParameter(fileType, "<set-?>");
            this.fileType = fileType;
        }

        /**
         * Selects single-URL mode by clearing isGroupTask but leaves urlList untouched. For
         * example, url(list) then url("a") gives isGroupTask false while urlList still holds the
         * list.
         */
        public final ConfigBuilder url(String url) {
            this.url = url;
            this.isGroupTask = false;
            return this;
        }

        /**
         * Rejects a null list but accepts an empty one. It selects group mode, and a url set
         * earlier is kept.
         */
        public final ConfigBuilder url(List<String> urlList) {
            Intrinsics.checkNotNullParameter(urlList, "urlList");
            this.urlList = urlList;
            this.isGroupTask = true;
            return this;
        }

        /**
         * There is no chained call that turns this off again; only setMultiTask(false) does.
         */
        public final ConfigBuilder asMultiTask() {
            this.isMultiTask = true;
            return this;
        }

        /**
         * Rejects null, unlike setFilePath, which stores null as given.
         */
        public final ConfigBuilder filePath(String filePath) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.filePath = filePath;
            return this;
        }

        /**
         * Rejects null, unlike setFileName, which accepts null.
         */
        public final ConfigBuilder fileName(String fileName) {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.fileName = fileName;
            return this;
        }

        public final ConfigBuilder isCache(boolean isCache) {
            this.isCache = isCache;
            return this;
        }

        /**
         * Rejects null, like setFileType, so fileType cannot become null through the chained API.
         */
        public final ConfigBuilder fileType(FileType fileType) {
            Intrinsics.checkNotNullParameter(fileType, "fileType");
            this.fileType = fileType;
            return this;
        }

        public final ConfigBuilder taskAllListener(OnDownloadTaskAllListener taskAllListener) {
            this.taskAllListener = taskAllListener;
            return this;
        }

        /**
         * Shares its name with the single-task overload, and Java picks the overload by argument
         * type. A bare null literal matches both and fails to compile unless it is cast.
         */
        public final ConfigBuilder taskAllListener(
            OnDownloadGroupTaskAllListener taskGroupAllListener) {
            this.taskGroupAllListener = taskGroupAllListener;
            return this;
        }

        public final ConfigBuilder progressListener(
            OnProgressViewListener progressViewListener) {
            this.progressViewListener = progressViewListener;
            return this;
        }

        /**
         * The listener stays on the builder after this call, so a later request() on the same
         * builder sends it again. Calling request(null) without a cast is ambiguous between this
         * overload and the group one.
         */
        public final DLoader request(
            OnCallbackListener callbackListener) {
            this.callbackListener = callbackListener;
            return new DownloadConfig(this).request();
        }

        /**
         * Sets only the group listener. Any single-task callback stored by an earlier
         * request(OnCallbackListener) also stays in the new config.
         */
        public final DLoader request(
            OnGroupCallbackListener callbackGroupListener) {
            this.callbackGroupListener = callbackGroupListener;
            return new DownloadConfig(this).request();
        }

        /**
         * Builds with whatever listeners were set earlier through setters or other request
         * overloads; if none were set, both callback fields are null.
         */
        public final DLoader request() {
            return (new DownloadConfig(this)).request();
        }
    }

    /**
     * Each call replaces loader with a new ThirdAriaLoader, so one config called twice would drop
     * its reference to the first loader. The steps run in a fixed order: create the loader,
     * register() it, pass it this config through request(this), then return it so the caller holds
     * the running loader.
     */
    private final DLoader request() {
        this.loader = new ThirdAriaLoader();
        DLoader currentLoader = this.loader;
        if (this.loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
        }

        // register() runs before request(this), so the loader is set up before it receives the
        // config it must act on.
        currentLoader.register();
        currentLoader = this.loader;
        if (this.loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
        }

        // The loader receives this whole config, including the url or urlList, the mode flags and
        // the listeners copied from the builder.
        currentLoader.request(this);
        currentLoader = this.loader;
        if (this.loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
        }

        // This is the same instance that was registered and given the config, so the caller can
        // keep working with the loader that is handling this download.
        return currentLoader;
    }
}

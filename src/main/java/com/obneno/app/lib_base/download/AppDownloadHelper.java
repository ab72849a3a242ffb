/*
 * Builder collects url, path, tag and listener. execute() registers the helper with
 * AppDownLoadManager, fires onStart, then streams the response on an io thread through write().
 * write() copies the body to the file and posts progress through the main-thread handler. The
 * result comes back on the main thread, where the helper is unregistered and the listener gets
 * onComplated, or onError after the file is deleted. All helpers share one Retrofit source,
 * created lazily.
 */
package com.obneno.app.lib_base.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Downloads one URL to a file, reporting start, progress, completion and errors to an
 * AppProgressListener on the main thread. While running it is registered in AppDownLoadManager
 * under its tag. A failed or cancelled download leaves no partial file.
 */
public class AppDownloadHelper {
    /**
     * Shared by every helper. It is built on first use inside a synchronized method, so concurrent
     * first calls still create only one.
     */
    private static AppDownloadSource source;

    private final String url;
    private final String path;
    private final String tag;
    private final AppProgressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Disposable disposable;

    private AppDownloadHelper(Builder builder) {
        this.url = builder.url;
        this.path = builder.path;
        this.tag = builder.tag;
        this.listener = builder.listener;
    }

    private static synchronized AppDownloadSource source() {
        if (source == null) {
            source = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(new OkHttpClient.Builder().build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AppDownloadSource.class);
        }
        return source;
    }

    public String getTag() {
        return tag;
    }

    public void execute() {
        // Registering before the request lets a later request with the same tag find and cancel
        // this one while it runs.
        AppDownLoadManager.getInstance().add(tag, this);
        if (listener != null) {
            listener.onStart();
        }
        // write() runs inside map on the io thread, so an exception while reading or writing
        // reaches the error callback below.
        disposable = source().download(url)
                .subscribeOn(Schedulers.io())
                .map(this::write)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // remove() drops the entry only while the tag still maps to this helper, so a
                    // newer helper registered under the same tag stays registered.
                    AppDownLoadManager.getInstance().remove(tag, this);
                    if (listener != null) {
                        listener.onComplated();
                    }
                }, throwable -> {
                    AppDownLoadManager.getInstance().remove(tag, this);
                    // write() may already have created and partly filled the file before it threw,
                    // so the file is deleted here as well.
                    new File(path).delete();
                    if (listener != null) {
                        listener.onError(throwable.getMessage());
                    }
                });
    }

    public void cancel() {
        // After dispose, RxJava delivers neither result, so neither onComplated nor onError
        // follows a cancel. A second cancel finds the disposable disposed and skips the delete.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            new File(path).delete();
        }
        // Runs even when nothing was started, for example cancel() before execute().
        AppDownLoadManager.getInstance().remove(tag, this);
    }

    private File write(ResponseBody body) throws Exception {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // contentLength() is -1 when the response declares no length.
        long total = body.contentLength();
        long read = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                // For example, 2,500,000 of 10,000,000 bytes gives 25. An update is posted only
                // when the whole percent changes, so a known length gives at most 101 posts. With
                // an unknown length the percent stays -1, equal to lastPercent, so only the final
                // update below is posted.
                int percent = total > 0 ? (int) (read * 100 / total) : -1;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    postUpdate(read, total, false);
                }
            }
        }
        // The final update carries done. With no known length the bytes read are used as the
        // total, so a 4096-byte body reports 4096 of 4096.
        postUpdate(read, total > 0 ? total : read, true);
        return file;
    }

    private void postUpdate(long read, long total, boolean done) {
        if (listener != null) {
            // read and total are captured as fixed values, so each posted update keeps its own
            // numbers while the copy loop goes on.
            mainHandler.post(() -> listener.update(read, total, done));
        }
    }

    public static class Builder {
        private String url;
        private String path;
        private String tag;
        private AppProgressListener listener;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDownLoadListener(AppProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public AppDownloadHelper create() {
            return new AppDownloadHelper(this);
        }
    }
}

/*
 * Downloads many files by URL, each to a given path, and reports each result by URL to one
 * MultiDownloadListener. The constructor registers with Aria, so task events reach taskComplete,
 * taskFail and the other handlers through the listener proxy. addDownloadTask normally starts an
 * Aria task and records its id in tasks. On API 27 and lower, when the target folder fails the
 * check, it downloads with OkHttp instead and tracks the call in okhttpDownloadCalls. unregister
 * cancels whatever is still tracked in both and detaches from Aria.
 */
package com.obneno.app.lib_base.download.loader;

import android.os.Build;
import android.os.StatFs;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class MultiDownloadModule {

    /**
     * May be null; every callback checks it before use.
     */
    private MultiDownloadListener listener;
    /**
     * Maps each URL to its Aria task id. Adding the same URL again replaces the earlier id, so
     * unregister can cancel only the latest one.
     */
    private HashMap<String, Long> tasks;

    public MultiDownloadModule(MultiDownloadListener listener) {
        // Registering here lets Aria deliver events for tasks started through Aria.download(this)
        // to this module.
        Aria.download(this).register();
        this.listener = listener;
        tasks = new HashMap<>();
    }

    void taskComplete(DownloadTask task) {
        // The entry is removed whether or not a listener exists, so unregister leaves finished
        // tasks alone.
        if (listener != null) {
            listener.onComplete(task.getKey());
        }
        tasks.remove(task.getKey());
    }

    protected void onPre(DownloadTask task) {

    }

    protected void running(DownloadTask task) {
        if (task != null) {
            task.getPercent();
        }
    }

    /**
     * Reports the failure by key, or by an empty string when task is null. The tasks entry stays,
     * so unregister will still cancel it. Exceptions thrown by the listener are swallowed.
     */
    void taskFail(DownloadTask task, Exception e) {
        try {
            if (listener != null) {
                listener.onFailed(task != null ? task.getKey() : "");
            }
        } catch (Exception ignored) {
        }
    }

    //检查保存路径
    private boolean checkParentFileAccessable(String filePath) {
        try {
            // getParentFile returns null for a bare file name. The resulting exception lands in
            // the catch, and the method returns false.
            File parentPahtFile = new File(filePath).getParentFile();
            if (!parentPahtFile.exists()) {
                // The mkdirs result is ignored; the StatFs call below decides success.
                parentPahtFile.mkdirs();
            }
            // throws if the directory is not accessible
            new StatFs(parentPahtFile.getAbsolutePath());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is sent to CrashReport as a caught exception before the method returns
            // false.
            CrashReport.postCatchedException(e);
        }
        return false;
    }

    public void addDownloadTask(String url, String filePath) {
        // The folder check runs only on API 27 and lower, and newer versions go straight to Aria.
        // A failed check switches to the OkHttp path, which is never recorded in tasks.
        if (Build.VERSION.SDK_INT <= 27 && !checkParentFileAccessable(filePath)) {
            retryDownload(url, filePath);
        } else {
            // Permission and path-occupied checks are skipped, and the task's earlier state is
            // reset before create starts it and returns its id.
            long taskId = Aria.download(this)
                    .load(url)     //读取下载地址
                    .ignoreCheckPermissions()
                    .setFilePath(filePath) //设置文件保存的完整路径
                    .ignoreFilePathOccupy()
                    .resetState()
                    .create();   //启动下载
            // The URL is the key that taskComplete removes and whose id unregister cancels.
            tasks.put(url, taskId);
        }
    }

    private void updateOkhttpDownload(final boolean state, final String url) {
        // Moves the result to the main thread, because OkHttp callbacks run on a background thread
        // and the listener is invoked on the UI thread.
        Observable.just(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean state) throws Exception {
                        if (state) {
                            if (listener != null) listener.onComplete(url);
                        } else {
                            if (listener != null) listener.onFailed(url);
                        }
                    }
                });
    }

    /**
     * OkHttp fallback calls still tracked, created on the first retry. Copy-on-write lets
     * callbacks remove entries while unregister iterates over a snapshot.
     */
    private List<Call> okhttpDownloadCalls;

    public void retryDownload(final String downloadUrl, final String fullFileName) {
        if (okhttpDownloadCalls == null) {
            okhttpDownloadCalls = new CopyOnWriteArrayList<>();
        }

        final Request request = new Request.Builder().url(downloadUrl).build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        final Call okhttpDownloadCall = call;
        // Added before enqueue, so unregister can find it even before any callback runs.
        okhttpDownloadCalls.add(okhttpDownloadCall);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reports failure on the main thread, then drops the call from the tracked list.
                updateOkhttpDownload(false, downloadUrl);
                okhttpDownloadCall.cancel();
                okhttpDownloadCalls.remove(okhttpDownloadCall);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink output = null;
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an exception, so it takes the same failure path
                        // as a write error.
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = new File(fullFileName);
                    if (file.exists()) {
                        // Any existing file is removed so the body is written to a fresh file.
                        file.delete();
                    }
                    output = Okio.buffer(Okio.sink(file));
                    // Only a successful response is written to the file and reported as success.
                    output.writeAll(response.body().source());
                    output.close();
                    updateOkhttpDownload(true, downloadUrl);
                    okhttpDownloadCalls.remove(okhttpDownloadCall);
                } catch (Exception e) {
                    if (output != null) {
                        // A partial file is deleted only if writing had begun. An HTTP error
                        // leaves any existing file untouched.
                        new File(fullFileName).delete();
                    }
                    updateOkhttpDownload(false, downloadUrl);
                } finally {
                    // The response is closed whether the download succeeded or not, releasing its
                    // connection.
                    response.close();
                    if (output != null) {
                        output.close();
                    }
                }
            }
        });
    }

    public void unregister() {
        try {
            if (okhttpDownloadCalls != null && !okhttpDownloadCalls.isEmpty()) {
                for (Call call : okhttpDownloadCalls) {
                    // isExecuted becomes true once enqueue has run on the call.
                    if (call.isExecuted()) {
                        call.cancel();
                    }
                }
            }
            Collection<Long> values = tasks.values();

            if (!values.isEmpty()) {
                for (Long value : values) {
                    // Cancels each remaining Aria task id. Tasks that completed were already
                    // removed by taskComplete.
                    Aria.download(this).load(value.longValue()).cancel(true);
                }
            }
            // Unregistering comes last so Aria stops sending events here. Any exception in the
            // cleanup is swallowed and skips the remaining steps.
            Aria.download(this).unRegister();
        } catch (Exception ignored) {
        }
    }
}

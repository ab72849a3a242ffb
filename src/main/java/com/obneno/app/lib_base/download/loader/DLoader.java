/*
 * Loader contract: request starts a download from a DownloadConfig, and stop, resume and cancel
 * take either a task id or none.
 */
package com.obneno.app.lib_base.download.loader;

import com.obneno.app.lib_base.download.config.DownloadConfig;

import kotlin.Metadata;

@Metadata
public interface DLoader {
    void request(DownloadConfig config);
    void stop(long taskId);
    void stop();
    void resume(long taskId);
    void resume();
    void cancel(long taskId);
    void cancel();
    void cancelAll();
    void register();
    void unRegister();
}

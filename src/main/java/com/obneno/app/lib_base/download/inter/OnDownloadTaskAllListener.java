/*
 * The same nine stage callbacks as the group variant, but for a single Aria DownloadTask, so one
 * listener can follow each stage of one file.
 */
package com.obneno.app.lib_base.download.inter;

import com.arialyy.aria.core.task.DownloadTask;

import kotlin.Metadata;

@Metadata
public interface OnDownloadTaskAllListener {
    void onPre(DownloadTask task);

    void onTaskStart(DownloadTask task);

    void onTaskStop(DownloadTask task);

    void onTaskCancel(DownloadTask task);

    void onTaskFail(DownloadTask task);

    void onTaskComplete(DownloadTask task);

    void onTaskRunning(DownloadTask task);

    void onTaskResume(DownloadTask task);

    void onWait(DownloadTask task);
}

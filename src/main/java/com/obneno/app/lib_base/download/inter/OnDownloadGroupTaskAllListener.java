/*
 * Callbacks for each stage of an Aria download group task (prepare, start, stop, cancel, fail,
 * complete, running, resume and wait), each given the group task itself.
 */
package com.obneno.app.lib_base.download.inter;

import com.arialyy.aria.core.task.DownloadGroupTask;

import kotlin.Metadata;

@Metadata
public interface OnDownloadGroupTaskAllListener {
    void onPre(DownloadGroupTask entity);

    void onTaskStart(DownloadGroupTask entity);

    void onTaskStop(DownloadGroupTask entity);

    void onTaskCancel(DownloadGroupTask entity);

    void onTaskFail(DownloadGroupTask entity);

    void onTaskComplete(DownloadGroupTask entity);

    void onTaskRunning(DownloadGroupTask entity);

    void onTaskResume(DownloadGroupTask entity);

    void onWait(DownloadGroupTask entity);
}

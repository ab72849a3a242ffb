/*
 * Routes Aria task events to a MultiDownloadModule. setListener receives the module, and the
 * complete, pre, fail and running events are then forwarded to the module's package-visible
 * handlers.
 */
package com.obneno.app.lib_base.download.loader;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class MultiDownloadModule$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private MultiDownloadModule module;

    public MultiDownloadModule$$DownloadListenerProxy() {
    }

    @Override
    public void setListener(Object object) {
        // The cast throws if the object is not a MultiDownloadModule. Every handler below needs
        // module set first.
        this.module = (MultiDownloadModule)object;
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        this.module.taskComplete(task);
    }

    @Override
    public void onPre(DownloadTask task) {
        this.module.onPre(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        this.module.taskFail(task, e);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        this.module.running(task);
    }
}

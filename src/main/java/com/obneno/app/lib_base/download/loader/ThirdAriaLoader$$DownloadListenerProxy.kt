/*
 * Relays events of a single-file Aria download to the ThirdAriaLoader passed to setListener, using
 * the DownloadTask overloads of its handlers. setListener must run first because obj is lateinit.
 */
package com.obneno.app.lib_base.download.loader

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `ThirdAriaLoader$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    override fun setListener(`object`: Any) {
        // The cast throws unless the object is a ThirdAriaLoader.
        obj = `object` as ThirdAriaLoader
    }

    private lateinit var obj: ThirdAriaLoader
    override fun onTaskRunning(task: DownloadTask?) {
        obj.running(task)
    }

    /**
     * The exception is dropped; taskFail gets only the task.
     */
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj.taskFail(task)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        obj.taskComplete(task)
    }

    override fun onPre(task: DownloadTask?) {
        obj.onPre(task)
    }

    override fun onTaskStop(task: DownloadTask?) {
        obj.taskStop(task)
    }

    override fun onTaskResume(task: DownloadTask?) {
        obj.taskResume(task)
    }

    override fun onTaskStart(task: DownloadTask?) {
        obj.taskStart(task)
    }

    override fun onTaskCancel(task: DownloadTask?) {
        obj.taskCancel(task)
    }

    override fun onWait(task: DownloadTask?) {
        obj.onWait(task)
    }
}

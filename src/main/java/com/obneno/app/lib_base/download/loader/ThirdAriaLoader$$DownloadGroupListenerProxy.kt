/*
 * Relays whole-group events of an Aria download group to the ThirdAriaLoader passed to
 * setListener. Each event goes to the loader's DownloadGroupTask overload of the matching handler.
 * setListener must run first because obj is lateinit.
 */
package com.obneno.app.lib_base.download.loader

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `ThirdAriaLoader$$DownloadGroupListenerProxy` : AptNormalTaskListener<DownloadGroupTask>() {
    override fun setListener(`object`: Any) {
        // The cast throws unless the object is a ThirdAriaLoader.
        obj = `object` as ThirdAriaLoader
    }

    private lateinit var obj: ThirdAriaLoader
    override fun onTaskRunning(task: DownloadGroupTask?) {
        obj.running(task)
    }

    /**
     * The exception is dropped; only the task reaches taskFail.
     */
    override fun onTaskFail(task: DownloadGroupTask?, e: Exception?) {
        obj.taskFail(task)
    }

    override fun onTaskComplete(task: DownloadGroupTask?) {
        obj.taskComplete(task)
    }

    /**
     * Both onTaskPre and onPre are relayed, to two loader methods that notify the same onPre
     * listener.
     */
    override fun onTaskPre(task: DownloadGroupTask?) {
        obj.onTaskPre(task)
    }

    override fun onPre(task: DownloadGroupTask?) {
        obj.onPre(task)
    }

    override fun onTaskStop(task: DownloadGroupTask?) {
        obj.taskStop(task)
    }

    override fun onTaskResume(task: DownloadGroupTask?) {
        obj.taskResume(task)
    }

    override fun onTaskStart(task: DownloadGroupTask?) {
        obj.taskStart(task)
    }

    override fun onTaskCancel(task: DownloadGroupTask?) {
        obj.taskCancel(task)
    }

    override fun onWait(task: DownloadGroupTask?) {
        obj.taskWait(task)
    }
}

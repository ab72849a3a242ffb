/*
 * Relays each sub-file event of an Aria download group to the ThirdAriaLoader passed to
 * setListener, calling its matching handler with the same task and entity. setListener must run
 * before any event, because obj is lateinit and every callback reads it.
 */
package com.obneno.app.lib_base.download.loader

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.scheduler.AptSubTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `ThirdAriaLoader$$DGSubListenerProxy` : AptSubTaskListener<DownloadGroupTask, DownloadEntity>() {
    override fun setListener(`object`: Any) {
        // The cast throws unless the registered object is a ThirdAriaLoader.
        obj = `object` as ThirdAriaLoader
    }

    private lateinit var obj: ThirdAriaLoader
    override fun onSubTaskRunning(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        obj.onSubTaskRunning(task, subEntity)
    }

    override fun onSubTaskPre(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        obj.onSubTaskPre(task, subEntity)
    }

    override fun onSubTaskStart(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        obj.onSubTaskStart(task, subEntity)
    }

    /**
     * The exception is not passed on; the loader's handler gets only the task and the entity.
     */
    override fun onSubTaskFail(task: DownloadGroupTask?, subEntity: DownloadEntity?, e: java.lang.Exception?) {
        obj.onSubTaskFail(task, subEntity)
    }

    override fun onSubTaskStop(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        obj.onSubTaskStop(task, subEntity)
    }

    override fun onSubTaskComplete(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        obj.onSubTaskComplete(task, subEntity)
    }
}

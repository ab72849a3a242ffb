/*
 * Drives Aria downloads for one DownloadConfig at a time, either a single URL or a group of URLs,
 * and turns Aria's task events into calls on the listeners that config holds. request stores the
 * config and sets config.key to the URL, or to an MD5 of the sorted distinct URL list. It then
 * resumes a stored task or creates one, and records the task id in mTaskId. The event handlers,
 * reached through the $$ proxy classes, act only when task.key equals config.key. stop, resume and
 * cancel choose the group or single API from config.isGroupTask, so they must run before
 * unRegister clears config.
 */
package com.obneno.app.lib_base.download.loader

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.AbsEntity
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadGroupEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.CommonUtil
import com.blankj.utilcode.util.Utils
import com.obneno.app.lib_base.download.config.DownloadConfig
import com.obneno.app.lib_base.download.mode.DownloadData
import com.obneno.app.lib_base.utils.MD5
import java.io.File

class ThirdAriaLoader : LifecycleObserver, LifecycleOwner, DLoader {
    /**
     * Shared by every create(); each create sets useServerFileName(true) on it again before
     * attaching it to the new task.
     */
    val option = HttpOption()
    /**
     * Id of the current Aria task, or -1 when there is none. It is set by create() or by
     * handleTask's resume branch and reset to -1 only by cancel(). The taskCancel handlers use it
     * to tell the current task from a replaced one.
     */
    var mTaskId: Long = -1
    var config: DownloadConfig? = null
    /**
     * Set only by cancelAutomatic and cleared by cancel(), cancel(taskId) and cancelAll(). While
     * it is true, both taskCancel handlers treat a cancel event as one this loader caused and do
     * not notify the listeners.
     */
    private var isInternalCancel = false
    var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun register() {
        Aria.download(this).register()
    }

    /**
     * Once config is null, every config?. call in the handlers does nothing, and stop, resume and
     * cancel fall to their single-task branch.
     */
    override fun unRegister() {
        config = null
        Aria.download(this).unRegister()
    }

    private fun log(msg: String) {}

    private fun doNothing() {}
    /**
     * Holds one entry per non-empty URL in the caller's order, with duplicates kept, unlike the
     * de-duplicated list handed to Aria. request fills it, and the group taskComplete gives the
     * entries their file paths.
     */
    val originalData = ArrayList<DownloadData>()
    override fun request(conf: DownloadConfig) {
        this.config = conf
        // Cleared before the group branch refills it, so a single-URL request leaves it empty.
        originalData.clear()

        config?.run {
            // Ties the loader to the caller's lifecycle, so ON_DESTROY runs onDestroy.
            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycle.addObserver(this@ThirdAriaLoader)
            }
            // Creates the target directory now; create() resolves the same directory again when it
            // builds the task.
            mkdirFilePath(this)
            if (this.isGroupTask) {
                // Only a non-null empty list returns here; a null urlList goes on, and
                // duplicateRemovalList then yields null.
                if (urlList?.isEmpty() == true) return
                urlList?.forEach { url ->
                    if (!TextUtils.isEmpty(url)) {
                        val data = DownloadData()
                        data.url = url
                        originalData.add(data)
                    }
                }
                // The lookup and the key both use the sorted distinct list, so ["b","a","b"] and
                // ["a","b"] find the same stored group and get the same key.
                var task = Aria.download(this@ThirdAriaLoader).getGroupEntity(urlList.duplicateRemovalList())
                val hash = CommonUtil.getMd5Code(urlList.duplicateRemovalList())
                key = hash
                if (task == null) {
                    task = DownloadGroupEntity()
                } else {
                    // With isCache false, a stored group is cancelled through cancelAutomatic and
                    // replaced by a fresh entity. With isCache true, the stored entity goes to
                    // handleTask and can be resumed by its id.
                    if (!isCache) {
                        cancelAutomatic(task.id)
                        task = DownloadGroupEntity()
                    }
                }
                // groupHash is written only when it is empty, so a reused stored entity keeps its
                // own.
                if (TextUtils.isEmpty(task.groupHash)) {
                    task.groupHash = hash
                }
                handleTask(task)

            } else {
                if (TextUtils.isEmpty(url)) return
                // For a single download the URL itself is the key that every DownloadTask handler
                // compares with task.key.
                key = url
                var task = Aria.download(this@ThirdAriaLoader).getFirstDownloadEntity(url)

                if (task == null) {
                    task = DownloadEntity()
                    task.url = url
                } else {
                    // Same rule as the group branch: without isCache, the stored task is cancelled
                    // internally and a new entity for url is handled.
                    if (!isCache) {
                        cancelAutomatic(task.id)
                        task = DownloadEntity()
                        task.url = url
                    }
                }
                handleTask(task)
            }
        }
    }

    /**
     * Drops empty strings, then sorts and de-duplicates through a sorted set, so ["b", "", "a",
     * "b"] becomes ["a", "b"]; a null receiver gives null. request, create and getSubFileName all
     * rely on this same ordering.
     */
    private fun List<String>?.duplicateRemovalList() = this?.filter { it.isNotEmpty() }?.toSortedSet()?.toList()

    private fun create() {
        option.useServerFileName(true)
        config?.run {
            @Suppress("UNCHECKED_CAST") val task = if (isGroupTask) {
                // The group is built from the sorted distinct URLs, and getSubFileName walks the
                // same list, so the i-th sub file name belongs to the i-th URL.
                val loader = Aria.download(this@ThirdAriaLoader).loadGroup(urlList.duplicateRemovalList()).setDirPath(mkdirFilePath(this).absolutePath)
                    .setSubFileName(getSubFileName(this)).unknownSize().ignoreFilePathOccupy().ignoreCheckPermissions()
                loader.option(option)
            } else {
                val loader = Aria.download(this@ThirdAriaLoader).load(url).setFilePath(getFilePath(this)).ignoreFilePathOccupy().ignoreCheckPermissions()
                loader.option(option)
            }
            // The returned id becomes mTaskId, which taskCancel compares against to ignore the
            // cancel event of a task that was replaced.
            mTaskId = task.create()
        }
    }

    /**
     * Resumes the stored task by id only when its state is one of the listed values and its id is
     * not -1. Every other entity gets a new task from create(), which builds it from config rather
     * than from the entity.
     */
    private fun handleTask(entity: AbsEntity) {
        when (entity.state) {
            // a known task state: resume the stored task if it has an id
            -1, 0, 1, 2, 3, 4, 5, 6 -> if (entity.id == -1L) {
                create()
            } else {
                mTaskId = entity.id
                resume(entity.id)
            }
            else -> create()
        }
    }

    private fun getDirPath(config: DownloadConfig): String {
        val path = if (TextUtils.isEmpty(config.filePath)) {
            Utils.getApp().externalCacheDir?.absolutePath ?: return ""
        } else {
            config.filePath ?: return ""
        }
        return path
    }

    /**
     * Each name is the MD5 of its URL: ["b","a","b"] gives [md5("a"), md5("b")], in the order
     * create passes the URLs to loadGroup.
     */
    private fun getSubFileName(config: DownloadConfig): List<String> {
        val list = ArrayList<String>()
        config.urlList.duplicateRemovalList()?.forEach {
            list.add(generateFileName(it))
        }
        return list
    }


    /**
     * An explicit filePath and fileName win. A missing fileName becomes the MD5 of the URL, and a
     * missing filePath falls back to mkdirFilePath. Example: filePath "/d", no fileName and url
     * "u" give "/d/" followed by md5("u").
     */
    private fun getFilePath(config: DownloadConfig): String {
        val filePath: String
        if (!TextUtils.isEmpty(config.filePath) && !TextUtils.isEmpty(config.fileName)) {
            filePath = File(config.filePath, config.fileName!!).absolutePath
        } else if (!TextUtils.isEmpty(config.filePath)) {
            filePath = File(config.filePath, generateFileName(config.url)).absolutePath
        } else if (!TextUtils.isEmpty(config.fileName)) {
            filePath = File(mkdirFilePath(config), config.fileName!!).absolutePath
        } else {
            filePath = File(mkdirFilePath(config), generateFileName(config.url)).absolutePath
        }
        return filePath
    }

    /**
     * Hashing gives each URL a fixed file name, so the same URL maps to the same file within a
     * directory.
     */
    private fun generateFileName(url: String?) = MD5.getStringMD5(url)


    /**
     * Uses config.filePath when it is set; otherwise it uses a subdirectory named by
     * config.fileType.type under the app's external cache directory.
     */
    private fun mkdirFilePath(config: DownloadConfig): File {
        val filePath = if (!TextUtils.isEmpty(config.filePath)) {
            val file = File(config.filePath!!)
            if (!file.exists()) {
                // mkdir creates only the last path segment, and its result is not checked.
                file.mkdir()
            }
            file
        } else {
            val dir = Utils.getApp().externalCacheDir
            val typePath = config.fileType.type
            val file = File(dir, typePath)
            if (!file.exists()) {
                file.mkdir()
            }
            file
        }
        return filePath
    }

    //  ----------------- 单任务下载 -------------------------------------------------------------------------

    fun onWait(task: DownloadTask?) {
        log("wait ==> ${task?.downloadEntity?.fileName}")
        task ?: return
        // Every handler acts only when task.key matches the key request set, so events for other
        // tasks are ignored.
        if (task.key == config?.key) {
            config?.taskAllListener?.onWait(task)
        }
    }

    fun onPre(task: DownloadTask?) {
        log("onPre")
        task ?: return
        if (task.key == config?.key) {
            config?.taskAllListener?.onPre(task)
            // Progress starts at 0, keyed by the task URL.
            config?.progressViewListener?.onProgress(0, task.key)
        }
    }

    fun taskStart(task: DownloadTask?) {
        log("onPreStart")
        task ?: return
        if (task.key == config?.key) {
            config?.taskAllListener?.onTaskStart(task)
            config?.progressViewListener?.onProgress(0, task.key ?: "")
        }
    }

    fun running(task: DownloadTask?) {
        log("running；Percent = ${task?.percent}")
        task ?: return
        if (task.key == config?.key) {
            config?.taskAllListener?.onTaskRunning(task)
            val fileSize = task.fileSize
            val currentProgress = task.currentProgress
            // Whole-number percent of bytes done, with 0 when the size is 0: 512 of 2048 bytes
            // gives 512*100/2048 = 25.
            val percent = if (fileSize == 0L) 0 else (currentProgress * 100 / fileSize).toInt()
            config?.progressViewListener?.onProgress(percent, task.key ?: "")
        }
    }

    fun taskResume(task: DownloadTask?) {
        log("taskResume")
        task ?: return
        if (task.key == config?.key) {
            config?.taskAllListener?.onTaskResume(task)
        }
    }

    fun taskStop(task: DownloadTask?) {
        log("taskStop")
        task ?: return
        if (task.key == config?.key) {
            config?.taskAllListener?.onTaskStop(task)
        }
    }

    fun taskCancel(task: DownloadTask?) {
        log("taskCancel")
        task ?: return
        if (task.key == config?.key) {
            // After an internal cancel a fresh entity for config.url is handled instead of
            // notifying, unless a replacement task was already created. The flag stays set until a
            // public cancel.
            if (isInternalCancel) {
                //有时候自动取消了，那么就需要重新下载
                if (task.downloadEntity?.id == mTaskId) {
                    val entity = DownloadEntity()
                    entity.url = config?.url
                    handleTask(entity)
                }
            } else {
                config?.taskAllListener?.onTaskCancel(task)
            }
        }
    }

    fun taskFail(task: DownloadTask?) {
        log("taskFail")
        // A null task still reports a failure, with an empty DownloadData and no key check.
        if (task == null) {
            config?.taskAllListener?.onTaskFail(task)
            val data = DownloadData()
            config?.callbackListener?.downloadFail(data, "异常")
            return
        }
        if (task.key == config?.key) {
            config?.taskAllListener?.onTaskFail(task)
            val data = DownloadData()
            data.filePath = task.filePath
            data.url = task.key
            data.state = task.state
            config?.callbackListener?.downloadFail(data, "异常")
        }
    }

    fun taskComplete(task: DownloadTask?) {
        log("taskComplete")
        task ?: return
        if (task.key == config?.key) {
            //处理进度条
            config?.progressViewListener?.onProgress(100, task?.key ?: "")
            config?.taskAllListener?.onTaskComplete(task)
            val data = DownloadData()
            data.filePath = task.filePath
            data.url = task.key
            data.state = task.state
            // The success data carries the final file path, the URL as key, and the task state.
            config?.callbackListener?.downloadSuccess(data)
        }
    }


    // ----------------------  多任务下载 --------------------------------------------------------
    fun taskWait(task: DownloadGroupTask?) {
        log("${task?.taskName}wait")
        task ?: return
        if (task.key == config?.key) {
            config?.taskGroupAllListener?.onWait(task)
            // With isMultiTask false, the group reports one progress value with an empty key. With
            // true, progress instead comes per file from the onSubTask handlers.
            if (config?.isMultiTask == false) {
                config?.progressViewListener?.onProgress(0, "")
            }
        }
    }

    fun onPre(task: DownloadGroupTask?) {
        log("group pre, p = ${task?.percent}")
        task ?: return
        if (task.key == config?.key) {
            config?.taskGroupAllListener?.onPre(task)
            if (config?.isMultiTask == false) {
                config?.progressViewListener?.onProgress(0, "")
            }
        }
    }

    /**
     * Handled the same way as onPre for groups, so the listener's onPre receives both events.
     */
    fun onTaskPre(task: DownloadGroupTask?) {
        log("group task pre, p = ${task?.percent}")
        task ?: return
        if (task.key == config?.key) {
            config?.taskGroupAllListener?.onPre(task)
            if (config?.isMultiTask == false) {
                config?.progressViewListener?.onProgress(0, "")
            }
        }
    }

    fun taskStart(task: DownloadGroupTask?) {
        log("group task create, p = ${task?.percent}")
        task ?: return
        if (task.key == config?.key) {
            config?.taskGroupAllListener?.onTaskStart(task)
            if (config?.isMultiTask == false) {
                config?.progressViewListener?.onProgress(0, "")
            }
        }
    }

    fun running(task: DownloadGroupTask?) {
        Log.d("DownloadLoader", "group running, p = ${task?.percent}, speed = ${task?.convertSpeed}, current_p = ${task?.currentProgress}")
        task ?: return
        if (task.key == config?.key) {
            config?.taskGroupAllListener?.onTaskRunning(task)
            if (config?.isMultiTask == false) {
                // Uses the group's own percent rather than computing it from bytes as the
                // single-task running does.
                config?.progressViewListener?.onProgress(task.percent, "")

            }
        }
    }

    fun taskResume(task: DownloadGroupTask?) {
        log("group task resume, p = ${task?.percent}")
        task ?: return
        if (task.key == config?.key) {
            config?.taskGroupAllListener?.onTaskResume(task)
        }
    }

    fun taskStop(task: DownloadGroupTask?) {
        log("group task stop")
        task ?: return
        if (task.key == config?.key) {
            config?.taskGroupAllListener?.onTaskStop(task)
        }
    }

    fun taskCancel(task: DownloadGroupTask?) {
        log("group task cancel")
        task ?: return
        if (task.key == config?.key) {
            // An internal cancel restarts with a new, empty group entity, unless a replacement task
            // was already created.
            if (isInternalCancel) {
                //有时候自动取消了，那么就需要重新下载
                if (task.entity?.id == mTaskId) {
                    // handleTask then calls create(), which rebuilds the group from
                    // config.urlList, unless the entity's state and id qualify for resume.
                    handleTask(DownloadGroupEntity())
                }
            } else {
                config?.taskGroupAllListener?.onTaskCancel(task)
                if (config?.isMultiTask == false) {
                    config?.progressViewListener?.onProgress(task.percent, "")
                }
            }
        }
    }

    fun taskFail(task: DownloadGroupTask?) {
        log("group task taskFail")
        // A null task notifies with a null list and skips the key check.
        if (task == null) {
            config?.taskGroupAllListener?.onTaskFail(task)
            config?.callbackGroupListener?.downloadFail(null)
            return
        }
        if (task.key == config?.key) {
            config?.taskGroupAllListener?.onTaskFail(task)
            val list = ArrayList<DownloadData>()
            val entity: DownloadGroupEntity? = task.entity
            // Builds one DownloadData per sub-entity of the group, holding its path, key and
            // state.
            entity?.subEntities?.forEach {
                val data = DownloadData()
                data.filePath = it.filePath
                data.url = it.key
                data.state = it.state
                list.add(data)
            }
            config?.callbackGroupListener?.downloadFail(list)
        }
    }

    fun taskComplete(task: DownloadGroupTask?) {
        log("group task taskComplete")
        task ?: return
        if (task.key == config?.key) {
            if (config?.isMultiTask == false) {
                config?.progressViewListener?.onProgress(100, "")
            }
            config?.taskGroupAllListener?.onTaskComplete(task)
            val entity: DownloadGroupEntity? = task.entity
            // Copies each finished sub-entity into every originalData entry with the same URL. For
            // a request of ["b","a","b"], both "b" entries receive b's file path. Entries with no
            // matching sub-entity keep only their URL.
            entity?.subEntities?.forEach { downloadEntity ->
                originalData.forEach { data ->
                    if (TextUtils.equals(downloadEntity.url, data.url)) {
                        data.url = downloadEntity.url
                        data.filePath = downloadEntity.filePath
                        data.state = downloadEntity.state
                    }
                }
            }
            // The list handed over is originalData itself, which the next request clears.
            config?.callbackGroupListener?.downloadSuccess(originalData)

        }
    }

    //  --------------------------------------- 多任务下载 sub -----------------------

    fun onSubTaskPre(task: DownloadGroupTask?, entity: DownloadEntity?) {
        task ?: return
        if (task.key == config?.key) {
            // Per-file progress, keyed by the sub-entity's key, is sent only in multi-task mode.
            if (config?.isMultiTask == true) {
                config?.progressViewListener?.onProgress(0, entity?.key ?: "")
            }
        }
    }

    fun onSubTaskStart(task: DownloadGroupTask?, entity: DownloadEntity?) {
        task ?: return
        if (task.key == config?.key) {
            if (config?.isMultiTask == true) {
                config?.progressViewListener?.onProgress(0, entity?.key ?: "")
            }
        }
    }

    fun onSubTaskRunning(task: DownloadGroupTask?, entity: DownloadEntity?) {
        task ?: return
        if (task.key == config?.key) {
            if (config?.isMultiTask == true) {
                config?.progressViewListener?.onProgress(entity?.percent ?: 0, entity?.key ?: "")
            }
        }
    }

    fun onSubTaskStop(task: DownloadGroupTask?, entity: DownloadEntity?) {
        task ?: return
        if (task.key == config?.key) {
            if (config?.isMultiTask == true) {
                config?.progressViewListener?.onProgress(entity?.percent ?: 0, entity?.key ?: "")
            }
        }
    }

    fun onSubTaskCancel(task: DownloadGroupTask?, entity: DownloadEntity?) {
        task ?: return
        if (task.key == config?.key) {
            if (config?.isMultiTask == true) {
                config?.progressViewListener?.onProgress(0, entity?.key ?: "")
            }
        }
    }

    fun onSubTaskFail(task: DownloadGroupTask?, entity: DownloadEntity?) {
        // With no task, the failure goes to the single-task callbackListener without checking
        // isMultiTask or the key.
        if (task == null) {
            config?.callbackListener?.downloadFail(null, "异常")
            config?.progressViewListener?.onProgress(0, entity?.key ?: "")
            return
        }
        if (task.key == config?.key) {
            if (config?.isMultiTask == true) {
                // Per-file failures and successes go to callbackListener, not
                // callbackGroupListener; a null entity sends null data.
                val data = entity?.let { DownloadData().apply { filePath = it.filePath;url = it.key;state = it.state } }
                config?.callbackListener?.downloadFail(data, "异常")
                config?.progressViewListener?.onProgress(0, entity?.key ?: "")
            }
        }
    }

    fun onSubTaskComplete(task: DownloadGroupTask?, entity: DownloadEntity?) {
        task ?: return
        if (task.key == config?.key) {
            if (config?.isMultiTask == true) {
                val data = DownloadData()
                entity?.let {
                    data.filePath = it.filePath
                    // Success data takes the entity's url, while the failure path above takes its
                    // key.
                    data.url = it.url
                    data.state = it.state
                }
                config?.progressViewListener?.onProgress(entity?.percent ?: 0, entity?.key ?: "")
                config?.callbackListener?.downloadSuccess(data)
            }
        }
    }

    //  ------------------- end 多任务下载 sub ---------------------------------

    override fun stop() {
        // Does nothing until a task id is known. A null config takes the single-task branch.
        if (mTaskId != -1L) {
            if (config?.isGroupTask == true) {
                Aria.download(this).loadGroup(mTaskId).ignoreCheckPermissions().stop()
            } else {
                Aria.download(this).load(mTaskId).ignoreCheckPermissions().stop()
            }
        }
    }

    /**
     * Acts on the given id, not mTaskId, and leaves mTaskId unchanged.
     */
    override fun stop(taskId: Long) {
        if (taskId != -1L) {
            if (config?.isGroupTask == true) {
                Aria.download(this).loadGroup(taskId).ignoreCheckPermissions().stop()
            } else {
                Aria.download(this).load(taskId).ignoreCheckPermissions().stop()
            }
        }
    }

    override fun resume() {
        if (mTaskId != -1L) {
            if (config?.isGroupTask == true) {
                // The group resume repeats unknownSize, as create() does for groups.
                Aria.download(this).loadGroup(mTaskId).unknownSize().ignoreCheckPermissions().resume(true)
            } else {
                Aria.download(this).load(mTaskId).ignoreCheckPermissions().resume(true)
            }
        }
    }


    override fun resume(taskId: Long) {
        if (taskId != -1L) {
            if (config?.isGroupTask == true) {
                Aria.download(this).loadGroup(taskId).unknownSize().ignoreCheckPermissions().resume(true)
            } else {
                Aria.download(this).load(taskId).ignoreCheckPermissions().resume(true)
            }
        }
    }

    /**
     * Clears isInternalCancel first so the resulting cancel event reaches the listeners. It then
     * forgets the task id, so later stop() and resume() calls do nothing.
     */
    override fun cancel() {
        isInternalCancel = false
        if (mTaskId != -1L) {
            if (config?.isGroupTask == true) {
                Aria.download(this).loadGroup(mTaskId).ignoreCheckPermissions().cancel(true)
            } else {
                Aria.download(this).load(mTaskId).ignoreCheckPermissions().cancel(true)
            }
        }
        mTaskId = -1
    }

    /**
     * Cancels a stored task that request is replacing; setting isInternalCancel first makes the
     * taskCancel handlers suppress that cancel event.
     */
    private fun cancelAutomatic(taskId: Long) {
        isInternalCancel = true
        if (taskId != -1L) {
            if (config?.isGroupTask == true) {
                Aria.download(this).loadGroup(taskId).ignoreCheckPermissions().cancel(true)
            } else {
                Aria.download(this).load(taskId).ignoreCheckPermissions().cancel(true)
            }
        }
    }


    /**
     * Unlike cancel(), this leaves mTaskId set.
     */
    override fun cancel(taskId: Long) {
        isInternalCancel = false
        if (taskId != -1L) {
            if (config?.isGroupTask == true) {
                Aria.download(this).loadGroup(taskId).ignoreCheckPermissions().cancel(true)
            } else {
                Aria.download(this).load(taskId).ignoreCheckPermissions().cancel(true)
            }
        }
    }

    /**
     * isInternalCancel is cleared, so the cancel events that follow reach the listeners.
     */
    override fun cancelAll() {
        isInternalCancel = false
        Aria.download(this).removeAllTask(true)
    }


    /**
     * stop() runs before unRegister() because unRegister clears config, which stop needs in order
     * to choose the group or single API.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        log("onDestroy")
        stop()
        unRegister()
    }
}

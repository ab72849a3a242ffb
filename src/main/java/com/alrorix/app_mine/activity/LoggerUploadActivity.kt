/*
 * Lists the files in the log directory and, when the user taps one, zips it beside the original,
 * uploads the zip through UploadManager and then reports the resulting URL to the user-log
 * endpoint. initAllWidget builds the list once from getAllDataFileName, and the click handler
 * hands the zip path to uploadZipFile. That method shows a shared wait dialog, writes progress
 * into it and deletes the local zip when its upload completes. A successful report closes the
 * dialog and finishes the activity.
 */
package com.alrorix.app_mine.activity

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.base.rx.RxUtils
import com.demo.base.rx.permission.RxPermissions
import com.demo.base.ui.base.NetRequestWaitDialog
import com.demo.base.utils.FileCopier
import com.demo.base.utils.TextViewUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.alrorix.app_mine.R
import com.alrorix.model.BaseResponse
import com.alrorix.model.user.req.UploadUserLogReq
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.UserService
import com.evroro.basedata.upload.UploadFile
import com.evroro.basedata.upload.UploadFile2
import com.evroro.basedata.upload.UploadManager
import com.evroro.common.ServiceCreator
import io.reactivex.disposables.Disposable
import java.io.File

class LoggerUploadActivity : BaseMVPActivity<Any>() {

    override fun setLayout(): Int {
        return R.layout.activity_upload_logger
    }

    private var logAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    override fun initAllWidget() {
        setCentreTitle("日志上传")
        // The permission answer arrives asynchronously, and the listing and adapter setup below do
        // not wait for it; a denial shows a toast and finishes the activity.
        RxPermissions(this)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (!it) {
                    ToastUtils.showShort("上传文件需要读写权限")
                    finish()
                }
            }

        val logPath = FileCopier.getLogPath()

        val logList =getAllDataFileName(logPath)

        val logRv =findViewById<RecyclerView>(R.id.logger_rv)

        // Each row shows the file name and its size in whole kilobytes by integer division, so
        // 2047 bytes shows as "1kb"; a file that no longer exists has length 0 and shows "0kb".
        logAdapter =object :BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_logger,logList){
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.item_logger_name,item)
                helper.setText(R.id.file_size,(File("${logPath}/$item").length()/1024).toString()+"kb")
            }

        }
        logRv.adapter=logAdapter
        // Tapping a row zips that log to "<name>.zip" in the same directory, then uploads the path
        // that was given to zipFile as its target.
        logAdapter?.setOnItemClickListener { adapter, view, position ->
            val logName= adapter.getItem(position) as String
            LogUtils.dTag("swt", "目录$logPath$logName")
            FileCopier.zipFile("$logPath/$logName","$logPath/${logName}.zip")
            uploadZipFile("$logPath/${logName}" + ".zip")
        }

    }

    /**
     * Collects only plain files directly inside the directory, skipping subdirectories and not
     * recursing; if the path is not a listable directory, listFiles returns null and an empty list
     * comes back. Order follows listFiles, which guarantees none.
     */
    fun getAllDataFileName(path: String?): ArrayList<String> {
        //将目录下所有文件的文件名记录到ArrayList中
        var file_name_list = ArrayList<String>()
        val files = File(path as String?).listFiles() ?: return file_name_list
        for (i in files!!.indices) {
            if (files!![i].isFile) {
                val file_name: String = files!![i].getName()
                file_name_list.add(file_name)
            }
        }
        return file_name_list
    }

    /**
     * 等待窗口
     */
    private fun showWaitDialog() {
        if (dialog == null) {
            dialog = NetRequestWaitDialog(this, "正在上传...")
        }
        dialog?.show()
    }

    private fun dismissWaitDialog() {
        dialog?.dismiss()
    }

    /**
     * Created lazily on the first upload and reused for later ones.
     */
    private var upLoadQiNiuQueueManager: UploadManager? = null

    /**
     * 上传反馈的zip文件
     */
    private fun uploadZipFile(path: String) {
        // The single file is tagged with type 3 so that onAllFinish can pick its URL back out of
        // the success list.
        val files: MutableList<UploadFile2> = ArrayList()
        val uploadFile2 = UploadFile2(path)
        uploadFile2.type = 3
        files.add(uploadFile2)
        showWaitDialog()
        if (upLoadQiNiuQueueManager == null) {
            upLoadQiNiuQueueManager = UploadManager()
        }
        upLoadQiNiuQueueManager?.cancelUpload()
        upLoadQiNiuQueueManager?.uploadFiles(files, object : UploadManager.UploadListener {
            override fun fail() {

            }

            // The progress value is written into the wait dialog's message as a percentage string.
            override fun progress(d: Double) {
                dialog?.setMessage("上传中${TextViewUtils.formatDecimal(d, 2)}%")
            }

            override fun complete(boolean: Boolean, uploadFile2: UploadFile2?, s: String?) {

                // Deletes the local zip whatever the boolean result says; the unzipped log file
                // itself is left in place.
                File(path).delete()

            }

            override fun onAllFinish(
                onSuccessFiles: List<UploadFile>,
                onFailFiles: List<UploadFile>,
                undoFiles: List<UploadFile2>
            ) {
                // Any failed or never-started file stops here with a retry toast, so the report
                // request is sent only after every file has uploaded.
                if (onFailFiles.isNotEmpty() || undoFiles.isNotEmpty()) {
                    dissmissDialog()
                    showToast("上传失败，请重试")
                    return
                }
                // If no success entry is an UploadFile2 with type 3, logUrl stays empty; if
                // several match, the last one wins.
                var logUrl=""
                for (i in onSuccessFiles.indices) {
                    val file = onSuccessFiles[i].file
                    if (file is UploadFile2) {
                        if (file.type == 3) {
                            logUrl=onSuccessFiles[i].url
                        }
                    }

                }

                LogUtils.dTag("swt",  "android原始路径"+"$path"+"url"+logUrl)

                // The report sends the URL together with a description made from the local zip
                // path and the URL. Its disposable is handed to addReqDisposable so the base
                // activity can track the request.
                RxUtils.callHttpMain(
                    ServiceCreator.create(UserService::class.java).uploadUserLogger(
                       UploadUserLogReq(logUrl, "android原始路径"+"$path"+"url"+logUrl)
                    )
                ).subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                    override fun onSubscribe(d: Disposable) {
                        addReqDisposable(d)
                    }

                    override fun onSuccess(response: BaseResponse) {
                        dismissWaitDialog()
                        ToastUtils.showShort("感谢你给开发人员的投稿")
                       finish()
                    }

                    // On failure the base subscriber's handling runs first, then the dialog closes
                    // and the user stays on the list.
                    @Throws(Exception::class)
                    override fun onFailure(code: Int, message: String) {
                        super.onFailure(code, message)
                        dismissWaitDialog()

                    }
                })

            }

            override fun onCancel(
                onSuccessFiles: List<UploadFile>,
                onFailFiles: List<UploadFile>,
                undoFiles: List<UploadFile2>
            ) {
                dissmissDialog()
            }

        })
    }


}

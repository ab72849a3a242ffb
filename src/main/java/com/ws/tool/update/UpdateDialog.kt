/*
 * Shows an app update dialog, then downloads and installs the new APK inside the app. show stores
 * the version data and installer that init, the click handlers and startDownload read later. An
 * update is forced when the installed version code is below minCodeVersion. In that case the close
 * icon is hidden and back does nothing. A failed download also leaves the dialog open. Tapping
 * update first asks for storage permissions. startDownload then runs the downloader, shows
 * progress in the bar and hands the finished file to ChannelUtils.installApk.
 */
package com.ws.tool.update

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.ui.base.BaseDialog
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.AppDeviceInfo
import com.demo.base.utils.TimeUtils
import com.evroro.view.singleClick
import com.obneno.app.lib_base.download.inter.OnCallbackListener
import com.obneno.app.lib_base.download.inter.OnProgressViewListener
import com.obneno.app.lib_base.download.loader.DLoader
import com.obneno.app.lib_base.download.loader.DownloadLoader
import com.obneno.app.lib_base.download.mode.DownloadData
import com.obneno.app.lib_base.utils.FileUtil
import com.ws.tool.update.http.bean.AppVersionData
import com.evroro.common.util.ChannelUtils
import com.evroro.common.util.PageInstallCallback
import com.evroro.view.gone
import com.evroro.view.visible

/**
 * 强制 或者 普通app升级入口
 */
class UpdateDialog(context: Context) :
    BaseDialog(context) {

    private var versionData: AppVersionData? = null
    private var downloader: DLoader? = null
    private var installer: PageInstallCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    fun getInstaller(): PageInstallCallback? {
        return installer
    }

    fun show(versionData: AppVersionData, installer: PageInstallCallback?) {
        this.versionData = versionData
        this.installer = installer
        super.show()
    }

    /**
     * 是否是强制更新
     */
    fun isForceUpdate(): Boolean {
        val appVersionCode = AppDeviceInfo.getAppVersionCode(mContext)
        // With no version data the minimum counts as 0, and the default of -1 never forces
        // anything. For example, installed 5 with minCodeVersion 7 is forced, while installed 7 is
        // not.
        val minCodeVersion = versionData?.minCodeVersion ?: 0
        return appVersionCode < minCodeVersion
    }

    override fun init(savedInstanceState: Bundle?) {
        // Touching outside does not close the dialog. It closes through the close icon, a
        // permission denial or the download callbacks.
        this.setCanceledOnTouchOutside(false)
        if (isForceUpdate()) {
            findViewById<ImageView>(R.id.close_icon).gone()
        }
        UpdateTimeRecorder.onDialogShow()
        // LinkMovementMethod makes links inside the update text tappable.
        findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_content).text = versionData?.updateContent
        findViewById<ImageView>(R.id.close_icon).singleClick {
            // The check runs again at tap time, so a forced update is never dismissed from here.
            if (!isForceUpdate()) {
                this@UpdateDialog.dismiss()
            }
        }
        // The time is taken once when the dialog sets up its views, not when permission is later
        // granted, and that value is what gets recorded.
        val currentTime = TimeUtils.getCurrentTimeMillis()
        findViewById<ShapeTextView>(R.id.tv_update).singleClick {
            // Permission requests need an Activity context. With any other context the tap does
            // nothing.
            if (mContext is Activity) {
                PermissionUtils.permission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: MutableList<String>) {
                            UpdateTimeRecorder.setCurrentTime(currentTime)
                            startDownload()
                        }

                        override fun onDenied(
                            permissionsDeniedForever: MutableList<String>,
                            permissionsDenied: MutableList<String>
                        ) {
                            if (!isForceUpdate()) {
                                dismiss()
                            }
                            // The toast shows in both cases. A forced dialog stays open so the
                            // user can tap update again.
                            ToastUtils.showShort("您拒绝了权限申请!")
                        }
                    }).request()
            }
        }
    }

    override fun dismiss() {
        // Releases the downloader on every dismiss, including those made by the download
        // callbacks. It is null until a download has started.
        downloader?.unRegister()
        super.dismiss()
    }

    /**
     * 开始下载包
     */
    fun startDownload() {
        // Returns early unless a URL exists and isWebDownload is 0. A null isWebDownload also
        // returns, since null != 0.
        if (versionData?.downloadUrl == null || versionData?.isWebDownload != 0) return
        // Swaps the update button and close icon for the progress bar and percentage text while
        // the download runs.
        findViewById<ProgressBar>(R.id.pg_app_download).visible()
        findViewById<TextView>(R.id.tv_progress).visible()
        findViewById<ShapeTextView>(R.id.tv_update).gone()
        findViewById<ImageView>(R.id.close_icon).gone()
        versionData?.let {
            if (it.downloadUrl != null) {
                if (it.isWebDownload == 0) {
                    // The loader is kept in downloader so dismiss can unregister it. The APK is
                    // written to FileUtil.getApkPath().
                    downloader = DownloadLoader.builder(mContext)
                        .url(it.downloadUrl!!)
                        .filePath(FileUtil.getApkPath().absolutePath)
                        .progressListener(object :
                            OnProgressViewListener {
                            override fun onProgress(process: Int, taskUrl: String) {
                                findViewById<ProgressBar>(R.id.pg_app_download).progress = process
                                // The progress value is shown as a percent, so 42 becomes "42%".
                                findViewById<TextView>(R.id.tv_progress).text = "${process}%"
                            }

                        })
                        .request(object :
                            OnCallbackListener {
                            override fun downloadSuccess(data: DownloadData) {
                                // A normal update closes before installing. A forced one stays up,
                                // still showing progress, while the install starts.
                                if (!isForceUpdate()) {
                                    dismiss()
                                }
                                ChannelUtils.installApk(context, data.filePath, getInstaller())
                            }

                            override fun downloadFail(data: DownloadData?, msg: Any?) {
                                if (!isForceUpdate()) {
                                    dismiss()
                                } else {
                                    // For a forced update only the button comes back, so the user
                                    // can retry. The progress bar stays visible and the close icon
                                    // stays hidden.
                                    findViewById<ShapeTextView>(R.id.tv_update).visible()
                                }
                                ToastUtils.showShort("下载失败")
                            }
                        })
                }
            }
        }
    }

    /**
     * Left empty so the back key never closes the dialog, whether or not the update is forced.
     */
    override fun onBackPressed() {
    }
}

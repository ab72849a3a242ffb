/*
 * Runs a report screen: the user picks up to three reasons, writes a description whose length is
 * shown against 300, optionally attaches screenshots or one video, and submits a PostUserReportReq
 * through the presenter. Intent extras set the report type, target and title. After the base class
 * calls everyThingIsOk, the presenter loads the reasons for that type and returns them through
 * onReportConfigLoaded. Media chosen in the album popup or the full album replaces selectedMedia
 * and is mirrored into the grid adapter, which gets an add tile at the end while fewer than six
 * items are shown. On submit, attachments are uploaded first and their URLs go on the request;
 * without attachments the request is sent at once, and onReportSubmitted closes the page.
 */
package com.alrorix.app_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.TextViewUtils
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.loader.LocalMediaLoader
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.album.PicAlbumUtils
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.newcommonreportmvp.NewCommonReportContract
import com.alrorix.app_mine.activity.newcommonreportmvp.NewCommonReportPresenter
import com.alrorix.app_mine.adapter.CommonReportAdapter
import com.alrorix.app_mine.adapter.NewReportRvAdapter
import com.alrorix.app_mine.pop.ReportAlbumPop
import com.alrorix.model.user.PhotoBean
import com.alrorix.model.user.ReportItemBean
import com.alrorix.model.user.req.PostUserReportReq
import com.evroro.basedata.upload.UploadFile2 as UploadFile
import com.evroro.basedata.upload.UploadManager
import com.evroro.basedata.upload.UploadFile as UploadResult
import com.evroro.view.gone

/**
 * 通用举报页面
 */
@Presenter(NewCommonReportPresenter::class)
@Route(path = "/userinfo/NewCommonReportActivity")
class NewCommonReportActivity : BaseMVPActivity<NewCommonReportContract.Presenter2>(),
    NewCommonReportContract.View {

    /**
     * Report category read from the intent, -1 when absent; it picks the subtitle label and is
     * sent to the presenter both to load reasons and as the request module.
     */
    private var type = -1
    private var targetId = ""
    /**
     * When non-empty, the title names the room instead of the name extra.
     */
    private var roomId: String? = null

    // ===== 举报原因 =====
    private val selectedReasonIds = arrayListOf<Int>()
    /**
     * The adapter tracks selected positions, while selectedReasonIds holds the matching item ids;
     * the click handler changes both together so they stay in step.
     */
    private var reasonAdapter: CommonReportAdapter? = null

    // ===== 截图/视频 =====
    private var mediaAdapter: NewReportRvAdapter? = null
    /**
     * Kept in the same order as the media items at the front of mediaAdapter's data, so a grid
     * position can be used directly as an index here when deleting.
     */
    private var selectedMedia = arrayListOf<LocalMedia>()
    /**
     * Set only by setSelectedMedia: true when exactly one item is chosen and it has a positive
     * duration.
     */
    private var isVideo = false   // 标记当前选中的是否是视频

    override fun setLayout(): Int = R.layout.activity_new_report_common

    override fun initAllWidget() {
        updateToolbarTopMargin(findViewById<RelativeLayout>(R.id.rl_tool_bar))

        type = intent.getIntExtra("type", -1)
        targetId = intent.getStringExtra("targetId") ?: ""
        val name = intent.getStringExtra("name") ?: ""
        roomId = intent.getStringExtra("roomId")

        findViewById<TextView>(R.id.small_title).text = getReportTypeName()

        if (getReportTypeName().isEmpty()) {
            findViewById<TextView>(R.id.small_title).gone()
        }

        // 标题
        if (!roomId.isNullOrEmpty()) {
            findViewById<TextView>(R.id.title_name).text = "举报房间$roomId"
        } else {
            findViewById<TextView>(R.id.title_name).text = "举报$name"
        }

        // 截图/视频列表
        findViewById<RecyclerView>(R.id.phone_video_rv).layoutManager = GridLayoutManager(this, 3)
        // 举报原因列表
        findViewById<RecyclerView>(R.id.reason_rv).layoutManager = GridLayoutManager(this, 3)

        mediaAdapter = NewReportRvAdapter(null)
        reasonAdapter = CommonReportAdapter()
        findViewById<RecyclerView>(R.id.phone_video_rv).adapter = mediaAdapter
        findViewById<RecyclerView>(R.id.reason_rv).adapter = reasonAdapter

        // Toggle: tapping a selected reason deselects it, and tapping an unselected one selects it
        // unless three are already chosen.
        reasonAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ReportItemBean
            if (reasonAdapter?.positions?.contains(position) == true) {
                selectedReasonIds.remove(item.id)
                reasonAdapter?.removePosition(position)
            } else {
                val selectSize = reasonAdapter?.positions?.size ?: 0
                // Example: with positions 0, 2 and 4 selected, a tap on 5 shows the toast and
                // changes nothing.
                if (selectSize >= 3) {
                    ToastUtils.showShort("最多选择3项")
                    return@setOnItemClickListener
                }
                selectedReasonIds.add(item.id)
                reasonAdapter?.setPosition(position)
            }
        }

        // Any tap on a media tile, not only the add tile, scans local albums and opens the popup
        // with the result.
        mediaAdapter?.setOnItemClickListener { _, _, _ ->
            val loader = LocalMediaLoader(this, SelectorConfig())
            loader.loadAllAlbum { result -> showAlbumPopup(result) }
        }

        findViewById<EditText>(R.id.et_feedback).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length, e.g. 12 characters gives "12/300"; the text itself is
                // not cut here.
                findViewById<TextView>(R.id.report_num).text = editable.toString().length.toString() + "/300"
            }
        })

        // 删除
        mediaAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                // Removing the same position from both lists depends on the media items coming
                // before the add tile.
                mediaAdapter?.remove(position)
                selectedMedia.removeAt(position)
                // A size of five means six were shown before, with no add tile, so one is appended
                // now; with fewer items the add tile is already present.
                if (selectedMedia.size == 5) {
                    refreshAddButton()
                }
            }
        }

        // 添加按钮
        refreshAddButton()

        // 提交
        findViewById<ShapeTextView>(R.id.tv_confirm).setOnClickListener {
            // The empty description is checked first, then missing reasons; only when both checks
            // pass does the upload or submit start.
            val sus = findViewById<EditText>(R.id.et_feedback).text.toString()
            if (sus.isEmpty()) {
                ToastUtils.showShort("举报描述不能为空")
                return@setOnClickListener
            }
            if (selectedReasonIds.isEmpty()) {
                ToastUtils.showShort("请选择举报原因")
                return@setOnClickListener
            }
            uploadAndSubmit()
        }
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // Reasons are requested once base setup is done; the list arrives in onReportConfigLoaded.
        loadReportItems()
    }

    /** 举报类型名 */
    private fun getReportTypeName(): String {
        // Any type outside 0–7, including the default -1, falls back to the last label.
        return when (type) {
            0 -> "用户"
            1 -> "聊天"
            2 -> "房间"
            3 -> "房间用户"
            4 -> "广场动态"
            5 -> "广场评论"
            6 -> "用户主页"
            7 -> "森林派对"
            else -> "资料卡"
        }
    }

    /**
     * Replaces the reason grid's items with the list returned by the presenter.
     */
    override fun onReportConfigLoaded(reasons: MutableList<ReportItemBean>) {
        reasonAdapter?.setList(reasons)
    }

    // ==================== 举报原因加载 ====================

    fun loadReportItems() {
        presenter.loadReportConfig(type)
    }

    /** 上传成功后的截图/视频 urls */
    private var uploadedUrls = ArrayList<String>()

    /**
     * Returns the list object itself, which is refilled after each fully successful upload.
     */
    fun getUploadedUrls(): ArrayList<String> = uploadedUrls

    // ==================== 上传 + 提交 ====================

    /** 显示上传进度对话框 */
    private fun showUploadDialog() {
        showDialog("上传中")
    }

    /** 上传截图和视频后提交举报 */
    private fun uploadAndSubmit() {
        // The add tile is present whenever fewer than six items are shown, so a size above one
        // means at least one media item; with only the add tile the report is sent without media.
        if ((mediaAdapter?.data?.size ?: 0) > 1) {
            val uploadFiles = arrayListOf<UploadFile>()
            // 收集所有本地文件
            mediaAdapter?.data?.forEach { bean ->
                if (bean.itemType == 0) {
                    val uploadFile = UploadFile(bean.path)
                    // Items with a positive duration are uploaded as type 2, all others as type 1;
                    // the type-2 mark is how the video URL is found after the upload.
                    if ((bean.duration ?: 0) > 0) {
                        uploadFile.type = 2
                    } else {
                        uploadFile.type = 1
                    }
                    uploadFiles.add(uploadFile)
                }
            }

            // Limits apply only to a single video: duration above 300 × 1000 ms, or size in bytes
            // above 300 decimal megabytes. Example: a 320 000 ms clip is rejected before any
            // upload starts.
            if (isVideo) {
                // 视频校验：5分钟 = 300000ms，300M
                val localMedia = selectedMedia[0]
                if (localMedia.duration > 300 * 1000) {
                    ToastUtils.showShort("目前仅支持发布5分钟以内视频")
                    return
                }
                if (1f * localMedia.size / 1000 / 1000 > 300) {
                    ToastUtils.showShort("目前仅支持发布300M以内视频")
                    return
                }
            }

            showUploadDialog()

            // An upload still running from an earlier attempt is cancelled before the new batch
            // starts.
            UploadManager.getInstance().cancelUpload()
            UploadManager.getInstance()?.uploadFiles(uploadFiles, object : UploadManager.UploadListener {
                override fun onAllFinish(onSuccessFiles: List<UploadResult>, onFailFiles: List<UploadResult>, undoFiles: List<UploadFile>) {
                    // Submits only when no file failed and none was left undone; otherwise the
                    // dialog closes and a retry toast is shown.
                    if (onFailFiles.isEmpty()) {
                        // 全部成功
                        var videoCoverUrl = ""
                        // When the sole selection is a video, its URL becomes the video URL, which
                        // submitReport sends instead of images.
                        onSuccessFiles.forEach {
                            if (isVideo && it.file is UploadFile && (it.file as UploadFile).type == 2) {
                                videoCoverUrl = it.url
                            }
                        }
                        if (undoFiles.isEmpty()) {
                            // Cleared first so URLs from an earlier attempt are not carried into
                            // this request.
                            uploadedUrls.clear()
                            onSuccessFiles.forEach { uploadedUrls.add(it.url) }
                            submitReport(uploadedUrls, videoCoverUrl)
                        } else {
                            dissmissDialog()
                            showToast("上传失败，请重试")
                        }
                    } else {
                        dissmissDialog()
                        showToast("上传失败，请重试")
                    }
                }

                override fun complete(success: Boolean, file: UploadFile, msg: String) {
                }

                override fun progress(allProgress: Double) {
                    // The dialog text is updated in place with the overall progress, formatted
                    // with a precision argument of 2.
                    dialog?.setMessage("上传中" + TextViewUtils.formatDecimal(allProgress, 2) + "%")
                }

                // Cancellation and failure only close the dialog; nothing is submitted and no
                // toast is shown.
                override fun onCancel(onSuccessFiles: List<UploadResult>, onFailFiles: List<UploadResult>, undoFiles: List<UploadFile>) {
                    dissmissDialog()
                }

                override fun fail() {
                    dissmissDialog()
                }
            })
        } else {
            // No attachments: the request is sent directly, and no upload dialog is opened on this
            // path.
            submitReport(null, "")
        }
    }

    /**
     * Builds the request from the current page state; uploadedUrls can also hold the video URL,
     * but when videoCoverUrl is set only the video field is filled.
     */
    private fun submitReport(uploadedUrls: List<String>?, videoCoverUrl: String) {
        val req = PostUserReportReq()
        req.module = type
        // 视频优先
        if (videoCoverUrl.isNotEmpty()) {
            req.video = videoCoverUrl
        } else if (!uploadedUrls.isNullOrEmpty()) {
            req.images = uploadedUrls
        }
        // Passes the live id list, in the order the reasons were selected.
        req.reason = selectedReasonIds
        req.target_id = targetId
        req.extend_reason = findViewById<EditText>(R.id.et_feedback).text.toString()
        // The presenter reports success through onReportSubmitted.
        presenter.submitReport(req)
    }

    override fun onReportSubmitted() {
        showToast("提交成功")
        // Closes the upload dialog if one was opened, then clears the text and leaves the page.
        dissmissDialog()
        findViewById<EditText>(R.id.et_feedback).setText("")
        finish()
    }

    // ==================== 相册相关 ====================

    private fun refreshAddButton() {
        // Appends the add tile while fewer than six items are shown; six media items leave no room
        // for it.
        if (mediaAdapter?.data?.size?:0 < 6) {
            val photoBean = PhotoBean()
            photoBean.setItemType(PhotoBean.ADD)
            mediaAdapter?.addData(photoBean)
        }
    }

    /**
     * Both arguments go unchanged to PicAlbumUtils along with the current selection; a non-null
     * result replaces the selection.
     */
    fun openAlbum(type: Int, max: Int) {
        PicAlbumUtils.openAlbum(this, type, max, selectedMedia, object : MeOnResultCallbackListener() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                super.onResult(result)
                result?.let { setSelectedMedia(it) }
            }
            override fun onCancel() { }
        })
    }

    private fun setSelectedMedia(result: ArrayList<LocalMedia>) {
        selectedMedia = result
        // Example: one clip of 15 000 ms gives true; two clips, or one image, give false.
        isVideo = selectedMedia.size == 1 && selectedMedia[0].duration > 0
        val imgPath = arrayListOf<PhotoBean>()
        for (index in selectedMedia.indices) {
            val photoBean = PhotoBean()
            photoBean.setItemType(0)
            // The grid uses the media's real path; duration is copied only when positive, so
            // images keep the bean's default.
            photoBean.path = selectedMedia[index].realPath
            if (selectedMedia[index].duration > 0) {
                photoBean.duration = selectedMedia[index].duration
            }
            imgPath.add(photoBean)
        }
        // setNewData also drops the old add tile, so refreshAddButton adds it again after the new
        // items.
        mediaAdapter?.setNewData(imgPath)
        refreshAddButton()
    }

    private fun showAlbumPopup(result: List<LocalMediaFolder>?) {
        var dataList: MutableList<LocalMedia> = arrayListOf()
        if (!result.isNullOrEmpty()) {
            // Only the first folder is used, cut to its first ten items; subList returns a view
            // over that folder's list.
            dataList = if (result.first().data.size > 10) result.first().data.subList(0, 10) else result.first().data
        }
        val reportAlbumPop = ReportAlbumPop(dataList, selectedMedia, this)
        // The two menu entries open the full album with different argument pairs, and confirming
        // in the popup replaces the selection.
        reportAlbumPop.listener = (object : ReportAlbumPop.ReportListener {
            override fun onItem1Click() { openAlbum(6, 0) }
            override fun onItem2Click() { openAlbum(0, 1) }
            override fun onConfirm(selectList: ArrayList<LocalMedia>) { setSelectedMedia(selectList) }
        })
        // The popup is destroyed on dismiss and closes on a tap outside it.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(reportAlbumPop).show()
    }
}

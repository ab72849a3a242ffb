/*
 * Collects one feedback report: a question (from the launching intent, or chosen by id once the
 * presenter loads the list), a category picked from a three-column grid, free text, an optional
 * phone number and up to three album items. The photo grid and selectedMedia are kept in step, and
 * ensureAddButton appends an add tile while the grid holds fewer than three entries. On commit,
 * onClick checks the input, then uploadPhotosAndSubmit uploads any picked media through
 * UploadManager and hands the returned URLs, or null when nothing was picked, to the presenter's
 * submitFeedback. onFeedbackSuccess closes the screen.
 */
package com.alrorix.app_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import butterknife.OnClick

import com.demo.base.router.RouteNavigator
import com.demo.base.ui.base.NetRequestWaitDialog
import com.demo.base.utils.AppDeviceInfo
import com.demo.base.utils.CacheManager
import com.demo.base.utils.TextViewUtils
import com.luck.picture.lib.entity.LocalMedia
import com.obneno.app.lib_base.album.PicAlbumUtils
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.feedbackmvp.FeedBackContract
import com.alrorix.app_mine.activity.feedbackmvp.FeedBackPresenter
import com.alrorix.app_mine.adapter.FeedBackTypeAdapter
import com.alrorix.app_mine.adapter.NewReportRvAdapter
import com.alrorix.app_mine.filter.DebugRouter
import com.alrorix.model.user.FeedBackQuestionItemBean
import com.alrorix.model.user.PhotoBean
import com.alrorix.model.user.ReportItemBean
import com.evroro.basedata.upload.UploadFile
import com.evroro.basedata.upload.UploadFile2
import com.evroro.basedata.upload.UploadManager

import kotlinx.android.synthetic.main.activity_feedback.*

/**
 * description : 用户反馈
 */

@Presenter(FeedBackPresenter::class)
@Route(path = "/userinfo/FeedBackActivity")
class FeedBackActivity:BaseMVPActivity<FeedBackContract.Presenter2>(),FeedBackContract.View{

    // Grid of the three feedback categories; the tapped position is highlighted through
    // setCurrentPosition.
    var typeAdapter: FeedBackTypeAdapter? = null

    var photoAdapter: NewReportRvAdapter? = null


    // Question the report is about, from the intent extra "data" or from showQuestions; commit is
    // refused while it is null.
    private var question : FeedBackQuestionItemBean? = null
    // Id of the picked category, 0, 1 or 2 from the list below; -1 means nothing is picked yet and
    // blocks commit.
    private var type = -1

    override fun setLayout(): Int = R.layout.activity_feedback

    override fun initAllWidget() {
        RouteNavigator.inject(this)
        setCentreTitle("用户反馈")
        // Read here and used later by showQuestions, where 1 and 2 replace the question with the
        // loaded one of id 5 or 6.
        roomType = intent.getIntExtra("type", 0)
        question = intent.getParcelableExtra("data")
        et_feedback.hint = resources.getString(R.string.feedback_app_response)
        // This label text is also sent with the report, since submitFeedback reads it back from
        // the view.
        phone_type.text = AppDeviceInfo.getPhoneType() + "，Android " + AppDeviceInfo.getSystemVersion()

        feed_type_rv.layoutManager = GridLayoutManager(this, 3)
        val list = arrayListOf<ReportItemBean>()
        list.add(ReportItemBean("提建议", 0))
        list.add(ReportItemBean("想咨询", 1))
        list.add(ReportItemBean("要投诉", 2))

        typeAdapter = FeedBackTypeAdapter()
        feed_type_rv.adapter = typeAdapter

        if (typeAdapter != null) {
            typeAdapter!!.setList(list)
        }
        if (typeAdapter != null) {
            // Stores the tapped item's id and redraws every cell so the highlight moves off the
            // old choice.
            typeAdapter!!.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ReportItemBean
                type = item.id
                typeAdapter?.setCurrentPosition(position)
                typeAdapter?.notifyDataSetChanged()
            }
        }

        et_feedback.addTextChangedListener(object : TextWatcher {
            /**
             * 显示已输入字数
             */
            override fun afterTextChanged(s: Editable?) {
                // Only displays the count, for example 12 typed characters show "12/300"; the
                // watcher itself does not cut the text.
                tv_bottom.text = "${s?.length}/300"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        phone_video_rv.layoutManager = GridLayoutManager(this, 3)
        // Starts empty; ensureAddButton further down puts the add tile in as the first entry.
        photoAdapter = NewReportRvAdapter(null)
        phone_video_rv.adapter = photoAdapter
        userId = com.evroro.basedata.user.UserInfo.getInstance().userId.toString()
        if (photoAdapter != null) {
            // Any tile, the add tile included, reopens the album with the current selection.
            photoAdapter!!.setOnItemClickListener { adapter, view, position ->
                openAlbum()
            }
        }
        if (photoAdapter != null) {
            // Tile position and selectedMedia index match because onResult builds tiles in
            // selection order and the add tile sits after them.
            photoAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_delete) {
                    photoAdapter?.remove(position)
                    selectedMedia!!.removeAt(position)
                    // 从 3 张删到 2 张时重新显示 "+"
                    if (selectedMedia!!.size == 2) {
                        ensureAddButton()
                    }
                }
            }
        }
        ensureAddButton()

        if (question!=null){
            answer_type_tv.text = question?.content
        }
    }
    // Appends one add tile when the grid holds under three entries: two photos become three
    // entries, three photos get none.
    private fun ensureAddButton() {
        if ((photoAdapter?.data?.size ?: 0) < 3) {

            val photoBean = PhotoBean().apply {
                setItemType(PhotoBean.ADD)
            }

            if (photoAdapter != null) {
                photoAdapter!!.addData(photoBean)
            }
        }
    }

    private var roomType: Int = 0
    private var maxPhotoCount: Int = 3 // 图片最多 3 张
    // Mirror of the photo tiles, handed back to the album so the picker opens with the earlier
    // choice marked.
    private var selectedMedia: ArrayList<LocalMedia> = arrayListOf()
    private var userId: String? = null

    // On a non-null result, replaces selectedMedia and rebuilds every photo tile from it;
    // cancelling leaves everything as it was.
    fun openAlbum() {
        PicAlbumUtils.openAlbum(this as Activity, 3,
                0,
                selectedMedia,
                object : MeOnResultCallbackListener() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        super.onResult(result)
                            if (result!=null) {
                                selectedMedia = result
                                val check1 = (selectedMedia!!.size == 1) && (selectedMedia!![0].duration > 0L)
                                isVideo = check1

                                val list = arrayListOf<PhotoBean>()
                                for (index in 0 until selectedMedia!!.size) {
                                    val photoBean = PhotoBean().apply {
                                        // Item type 0 marks a media tile, the only kind
                                        // uploadPhotosAndSubmit uploads; duration is copied only
                                        // when positive.
                                        setItemType(0)
                                        path = selectedMedia!![index].realPath
                                        if (selectedMedia!![index].duration>0){
                                            duration = selectedMedia!![index].duration
                                        }
                                    }
                                    list.add(photoBean)
                                }

                                // setNewData drops all old tiles, the add tile too, so it has to
                                // be appended again.
                                photoAdapter?.setNewData(list)
                                // 再次确保 "+" 存在
                                ensureAddButton()
                            }
                    }

                    override fun onCancel() {
                    }
                })
    }

    private var isVideo: Boolean = false

    // Every exit path reports the click to SensorsDataAutoTrackHelper before returning, and a
    // repeated fast tap stops at that report.
    @OnClick
    fun onClick(view: View) {
        if (TextViewUtils.checkDoubleClick(view)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        when (view.id) {
            R.id.btn_commit -> {
                val feedback = et_feedback.text.toString()
                if (TextUtils.isEmpty(feedback)) {
                    showToast("请填写您要说的内容")
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // When DebugRouter.routeKey returns true for the typed text, nothing is submitted.
                if (DebugRouter.routeKey(feedback)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // Checks run as text, then question, then category; only the first failure's
                // message is shown.
                if (question==null) {
                    showToast("请选择问题类型")
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                if (type==-1){
                    showToast("请勾选反馈类型")
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                uploadPhotosAndSubmit(feedback)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // Creates the wait dialog on first use and reuses it on later submits.
    private fun showWaitDialog() {
        if (dialog == null) {
            dialog = NetRequestWaitDialog(this, "正在提交...")
        }
        dialog?.show()
    }

    private fun hideWaitDialog() {
        dialog?.dismiss()
    }

    // Cleared and refilled after each fully successful upload, then passed to submitFeedback.
    val uploadedUrls = arrayListOf<String?>()

    // Builds one UploadFile2 per media tile, skipping the add tile; items with a positive duration
    // get type 2, the rest type 1.
    private fun uploadPhotosAndSubmit(content: String) {
        val visibleFiles = arrayListOf<UploadFile2>()
        photoAdapter?.data?.forEach {
            if (it.itemType == 0) {
                val uploadFile = UploadFile2(it.path)
                if ((it.duration ?: 0L) > 0L) {
                    uploadFile.type = 2
                } else {
                    uploadFile.type = 1
                }
                visibleFiles.add(uploadFile)
            }

        }

        if (visibleFiles.size > 0) {
            showWaitDialog()
            val instance = UploadManager.getInstance()
            instance?.uploadFiles(visibleFiles, object : UploadManager.UploadListener {
                override fun complete(success: Boolean, file: UploadFile2, msg: String) {
                }
                override fun progress(progress: Double) {
                }
                override fun onAllFinish(
                    successFiles: List<UploadFile?>?,
                    failFiles: List<UploadFile?>?,
                    undoFiles: List<UploadFile2?>?
                ) {
                    if (successFiles==null){
                        return
                    }
                    // Submits only when no file failed or remained pending; URLs keep the order of
                    // successFiles, and a null URL is kept as null.
                    if ((failFiles == null || failFiles!!.isEmpty()) && (undoFiles == null || undoFiles!!.isEmpty())) {
                        uploadedUrls.clear()
                        for (index in 0 until successFiles.size) {
                            uploadedUrls.add(successFiles[index]?.url)
                        }
                        submitFeedback(content,uploadedUrls)
                    } else {
                        // Any failed or pending file hides the dialog and asks the user to retry,
                        // leaving the picked media in place.
                        hideWaitDialog()
                        showToast("图片上传失败，请重试")
                    }
                }
                override fun onCancel(
                    successFiles: List<UploadFile?>,
                    failFiles: List<UploadFile?>,
                    undoFiles: List<UploadFile2?>
                ) {
                    hideWaitDialog()
                }

                override fun fail() {
                    hideWaitDialog()
                }
            })
        } else {
            // With no media, submits at once without showing the wait dialog.
            submitFeedback(content,null)
        }
    }

    // Sends question id (-1 if absent), category, device text, content, phone and URLs to the
    // presenter.
    private fun submitFeedback(content:String,pictureList: List<String?>?){
        val phone = et_phone.text.toString()
        presenter.submitFeedback(
            question?.id?:-1,
            type,
            phone_type.text.toString(),
            content,
            phone,pictureList)
    }

    // Sets the category without moving the grid highlight.
    fun setType(type: Int) {
        this.type = type
    }

    override fun onFeedbackSuccess() {
        finish()
    }

    // Question loading starts once base setup reports ready; the list comes back in showQuestions.
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.loadQuestions()
    }

    // Only roomType 1 or 2 replaces the question; if no loaded item has the id, question becomes
    // null and commit asks for one.
    override fun showQuestions(list: List<FeedBackQuestionItemBean>) {
        if (roomType == 1) {
            question =  list.firstOrNull() {
                it.id == 5
            }
            answer_type_tv.text = question?.content
        }else if (roomType == 2) {
            question = list.firstOrNull() {
                it.id == 6
            }
            answer_type_tv.text = question?.content
        }
    }
}

/*
 * Drives a screen for composing a square post: text with emoji, up to nine pictures or a single
 * video, @-mentioned users, a visibility level and an optional topic. The text watcher, the
 * function bar and the keyboard watcher work together to swap the soft keyboard for the emoji
 * grid, using a spacer view sized to the last reported keyboard height. The right title button
 * calls submitPublish, which routes to publishVideo, uploadImagesThenPublish or publishContent;
 * the upload paths publish only after the upload manager reports no failed or undone files. The
 * uploading flag blocks a second publish until the presenter reports failure, the video path
 * succeeds or a FunctionForbidEvent arrives.
 */
package com.alrorix.app_square.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quavemex.apollo.util.MimeInfo
import cn.quavemex.apollo.view.NinePictureDragView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.base.NetRequestWaitDialog
import com.demo.base.utils.ActivityKeyboardWatcher
import com.demo.base.utils.CacheManager
import com.demo.base.utils.FileCopier
import com.demo.base.utils.KeyboardUtils2
import com.demo.base.utils.RepeatTimer
import com.demo.base.utils.TextViewUtils
import com.demo.base.utils.view.ImageResUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.imagepicker.bean.ImageItem
import com.obneno.app.lib_base.album.PicAlbumUtils
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener
import com.obneno.app.lib_base.animator.ViewAnimator
import com.obneno.app.lib_base.emoji.XJEmojiManager
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.FileUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_square.R
import com.alrorix.app_square.activity.squarepublishmvp.SquarePublishContract
import com.alrorix.app_square.activity.squarepublishmvp.SquarePublishPresenter
import com.alrorix.app_square.adapter.DynamicFunctionAdapter
import com.alrorix.app_square.adapter.PublishTopicAdapter
import com.alrorix.app_square.adapter.XJEmojiAdapter
import com.alrorix.app_square.dialog.PublishVisibilityPPW
import com.alrorix.model.square.AtUser
import com.alrorix.model.square.Media
import com.alrorix.model.square.SquareListBean
import com.alrorix.model.square.SquareTopicListBean
import com.evroro.basedata.http.model.req.square.SquarePublishReqDto
import com.evroro.basedata.http.model.res.square.PublishVisibilityBean
import com.evroro.basedata.model.FunctionForbidEvent
import com.evroro.basedata.upload.UploadFile
import com.evroro.basedata.upload.UploadFile2
import com.evroro.basedata.upload.UploadManager
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.show
import kotlinx.android.synthetic.main.layout_square_publish.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The route path lets the router open this screen, and the Presenter annotation names
 * SquarePublishPresenter as the class behind the presenter property used below.
 */
@Route(path = "/square/SquarePublishActivity")
@Presenter(SquarePublishPresenter::class)
class SquarePublishActivity : BaseMVPActivity<SquarePublishContract.PublishActions>(), SquarePublishContract.View {

    companion object {}

    /**
     * Last height passed to keyBoardShow, reused to open the spacer when the emoji grid is shown
     * while the keyboard is down; it stays 0 until the keyboard has appeared once.
     */
    private var  keyboardHeight: Int = 0
    /**
     * Set true in keyBoardShow and false in keyBoardHide, but keyBoardHide returns before clearing
     * it when animateKeyboard is false.
     */
    private var keyboardShown: Boolean = false
    /**
     * Null until initAllWidget registers it, which is why the @ click goes through let.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
        private set
    /**
     * Visibility level sent with every post; the popup supplies 0 to 3, and the default 0 matches
     * the open icon.
     */
    private var  publishVisibility = 0
    private var functionAdapter: DynamicFunctionAdapter? = null
    /**
     * Zero means no topic; only values above 0 are copied into the request.
     */
    private var  topicId: Int = 0
    private var pendingTask: RepeatTimer? = null
    /**
     * Guard shared by publishContent and the video path so only one publish request runs at a
     * time.
     */
    private var uploading = false
    /**
     * True only when exactly one medium is selected and its duration is above 0; recomputed after
     * each pick and each delete.
     */
    private var isVideo = false
    private var messageLenth = 200
    /**
     * Cleared just before the keyboard is hidden to show the emoji grid, so keyBoardHide leaves
     * the spacer open and keyBoardShow skips its animation; keyBoardShow sets it back to true.
     */
    private var animateKeyboard = true;


    private val emojiAdapter = XJEmojiAdapter()
    /**
     * Ids of the mentioned users as strings, rebuilt from userList by refreshAtUsers and sent as
     * the request's at list.
     */
    private var atUserIds = ArrayList<String>()
    /**
     * Current mention selection, passed to the @ picker and replaced by its result; may become
     * null if the result carries no list.
     */
    private var userList: ArrayList<AtUser>? = arrayListOf<AtUser>()
    private val REQUEST_CODE_NINE_PHOTO = 0x1234

    override fun setLayout(): Int {
        return R.layout.layout_square_publish
    }

    override fun initAllWidget() {
        setRightVisible(true)
        this.setRightText("")
        setCentreTitle(getString(R.string.square_publish_content))
        // The input is capped at messageLenth characters, 200 by default.
        ret_layout_square_publish.setLimitMaxLen(messageLenth)
        ret_layout_square_publish.setForbiddenFirst(true)
        // onTextChanged stores the start and length of the changed span, and afterTextChanged
        // hands them to replaceEmoticons so that only newly typed or inserted text is converted.
        ret_layout_square_publish.addTextChangedListener(object : TextWatcher {
            private var start: Int = 0
            private var count: Int = 0
            override fun afterTextChanged(s: Editable) {
                XJEmojiManager.replaceEmoticons(context, s, start, count)
                val position = ret_layout_square_publish.selectionEnd
                // The watcher is detached while the cursor is restored after the emoji
                // replacement, then attached again.
                ret_layout_square_publish.removeTextChangedListener(this)
                ret_layout_square_publish.setSelection(position)
                ret_layout_square_publish.addTextChangedListener(this)
            }
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
            }
        })
        recycler_view_function.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        functionAdapter = DynamicFunctionAdapter()
        functionAdapter?.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // Dispatch is by the icon id stored at the tapped slot, not by position, because
                // the emoji slot switches between the emoji and keyboard icons.
                when(functionAdapter?.data?.get(position)){
                    R.mipmap.square_aite_icon->{//@好友
                        val intent = AtSelectActivity.createIntent(
                            this@SquarePublishActivity, getUserList() )
                        resultLauncher?.let {
                            it.launch(intent)
                        }
                    }
                    R.mipmap.square_photo_icon->{//图片
                        openAlbum()
                    }
                    R.mipmap.square_emoji_icon,
                    R.mipmap.square_publish_keyboard_icon->{//表情
                        // With the emoji grid open, the tap brings the keyboard back; keyBoardShow
                        // then hides the grid and restores the emoji icon.
                        if(list_icon.isShown){
                            KeyboardUtils.showSoftInput(ret_layout_square_publish)
                        }else{
                            // Switching to the grid: clearing animateKeyboard keeps keyBoardHide
                            // from collapsing the spacer, so the grid takes the keyboard's place.
                            animateKeyboard = false
                            if(keyboardShown){
                                list_icon.visibility = View.VISIBLE
                                KeyboardUtils.hideSoftInput(context as Activity)
                            }else{
                                // Keyboard already down: grow the spacer to the last keyboard
                                // height over 100 ms and show the grid when the animation stops.
                                ViewAnimator.animate(view_keyboard_height)
                                    .height(keyboardHeight.toFloat())
                                    .duration(100)
                                    .onStop {
                                        list_icon.visibility = View.VISIBLE
                                    }.start()
                            }
                            // The tapped slot now shows the keyboard icon, so the next tap reopens
                            // the keyboard.
                            functionAdapter?.setData(position,R.mipmap.square_publish_keyboard_icon)
                        }
                    }
                }
            }
        })
        recycler_view_function.adapter = functionAdapter

        // Order is photo, @, emoji; the emoji icon sits at index 2, which keyBoardShow relies on
        // when it calls setData(2, ...).
        val emojiList = mutableListOf<Int>()
        emojiList.add(R.mipmap.square_photo_icon)
        emojiList.add(R.mipmap.square_aite_icon)
        emojiList.add(R.mipmap.square_emoji_icon)

        functionAdapter?.setNewData(emojiList)

        initKeyBoard()
        initEmojiList()

        // Opens the visibility popup above the label; a choice updates the label text,
        // publishVisibility and the icon.
        user_visibility_tv.setOnClickListener {
            val ppw = PublishVisibilityPPW(this)
            ppw.setVisibilityListener(object : PublishVisibilityPPW.VisibilitySelectListener {
                override fun onVisibilitySelected(data: PublishVisibilityBean) {
                    user_visibility_tv.text = data.str
                    // A null value falls back to 0; a value outside 0..3 leaves res at -1 when it
                    // reaches setDrawableRes.
                    publishVisibility = data.value ?: 0
                    var res = -1
                    when (data.value) {
                        0 -> res = R.drawable.square_vis_open
                        1 -> res = R.drawable.square_vis_friend
                        2 -> res = R.drawable.square_vis_fans
                        3 -> res = R.drawable.square_vis_self

                    }
                    ImageResUtils.setDrawableRes(user_visibility_tv, res)
                }
            })
            ppw.setPopupGravity(Gravity.TOP)
            ppw.showPopupWindow(user_visibility_tv)
        }

        //@好友回调处理
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only result code 101 is accepted; the selected users arrive under the "selectUser"
            // key and replace the whole previous selection before the chips are redrawn.
            if (it.resultCode == 101) {
                val data = it.data
                userList = data?.getParcelableArrayListExtra("selectUser")
                refreshAtUsers()
            }
        }
        setupNinePicture()
    }

    private fun initEmojiList() {
        list_icon.adapter = emojiAdapter
        emojiAdapter.setNewData(XJEmojiManager.getDisplayData())
        emojiAdapter.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each grid item is an emoji entry, and its text form is inserted, then converted
                // by the text watcher.
                val text = (adapter.data[position] as XJEmojiManager.Entry).text
                onEmojiSelected(text)
            }
        })
        emoji_delete.setOnClickListener {
            //删除文字或者表情
            if (!TextUtils.isEmpty(ret_layout_square_publish.text)) {
                // A DEL key-down event is dispatched so the input applies its own backspace
                // handling at the cursor; nothing is sent when the text is empty.
                val event = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE)
                ret_layout_square_publish.dispatchKeyEvent(event)
            }
        }
    }

    /**
     * Replaces the current selection with the emoji text, or inserts it at the cursor when the
     * selection is empty.
     */
    private fun onEmojiSelected(emojiText: String) {
        val mCommentEdit: Editable = ret_layout_square_publish.text ?: return
        val start = ret_layout_square_publish.selectionStart
        val end = ret_layout_square_publish.selectionEnd
        // Selection bounds can be -1 when the field has no cursor; clamping turns that into an
        // insert at index 0, while a selection of 3..5 is replaced.
        mCommentEdit.replace(Math.max(start, 0), Math.max(end, 0), emojiText)
    }

    private fun initKeyBoard(){
        ActivityKeyboardWatcher.watch(this, object : ActivityKeyboardWatcher.KeyboardListener {
            // Records the height and state, animates the spacer unless the emoji button suppressed
            // it, and closes the emoji grid if it was open.
            override fun keyBoardShow(height: Int) {
                keyboardHeight = height
                keyboardShown = true
                if(animateKeyboard){
                    ViewAnimator.animate(view_keyboard_height)
                        .height(height.toFloat())
                        .duration(100)
                        .start()
                }
                if(list_icon.isShown){
                    list_icon.visibility = View.GONE
                    // Index 2 is the emoji slot set up in initAllWidget, turned back from the
                    // keyboard icon.
                    functionAdapter?.setData(2,R.mipmap.square_emoji_icon)
                }
                animateKeyboard = true
            }

            override fun keyBoardHide(height: Int) {
                // When the emoji button hid the keyboard, the spacer keeps its height and the grid
                // takes the keyboard's place.
                if(!animateKeyboard)
                    return
                ViewAnimator.animate(view_keyboard_height)
                    .height(0f)
                    .duration(100)
                    .start()
                keyboardShown = false
            }
        })
    }



    /**
     * 当前选择的@用户
     */
    fun getUserList(): ArrayList<AtUser>? {
        return userList
    }
    fun refreshAtUsers(){
        atUserIds.clear()
        at_name_flex.removeAllViews()
        if (userList != null && userList!!.isNotEmpty()) {
            for (i in userList!!.indices) {
                val atButton = TextView(this)
                atButton.setTextColor(Color.parseColor("#00DE75"))
                atButton.textSize = 12f
                atButton.text = "@" + userList!![i].nickname
                at_name_flex.addView(atButton)
                atUserIds.add(userList!![i].user_id.toString())
            }
        }
    }

    public fun getTopicId(): Int {
        return topicId
    }

    public fun setTopicId(topicId: Int){
        this.topicId = topicId
    }

    /**
     * Publishes with the mention ids and visibility held at the moment of the tap.
     */
    override fun onRightClick() {
        super.onRightClick()
        submitPublish(atUserIds,publishVisibility)
    }

    /**
     * A null topic list is ignored and leaves the topic row unchanged.
     */
    override fun showTopics(topics: MutableList<SquareTopicListBean>?) {
        if(topics == null)
            return
        showTopicList(topics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy so that FunctionForbidEvent can reach
        // onEvent while the screen exists.
        EventBusUtils.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Passing false always reaches focusEditText, which in turn acts only when the media menu
        // is visible.
        focusInputIfNeeded(false)
    }

    private fun cancelPendingTask() {
        pendingTask?.cancel()
    }

    private fun focusInputIfNeeded(finished: Boolean) {
        if (!finished) {
            focusEditText()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending timer, leaves the event bus and releases the shared upload manager
        // when the screen goes away.
        cancelPendingTask()
        EventBusUtils.unregister(this)
        UploadManager.getInstance().release()
    }

    /**
     * Handed back to the picker as the current selection; its indexes line up with grid positions,
     * which onDelete depends on.
     */
    private var selectedMedia = arrayListOf<LocalMedia>()//用户最终选择的媒体文件
    private var selectedPaths = arrayListOf<String>()

    /**
     * 选择媒体文件，视频、图片
     */
    fun openAlbum() {

        // Allows up to nine items and passes the current selection so earlier choices appear
        // preselected.
        PicAlbumUtils.openAlbum(this@SquarePublishActivity, 9, 0,
            selectedMedia, object : MeOnResultCallbackListener() {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    super.onResult(result)
                    // The grid is cleared before the result is added, so each pick replaces the
                    // previous set instead of appending to it.
                    nine_grid_layout.clearAll()
                    result?.let { list ->
                        selectedMedia = list
                        isVideo = selectedMedia.size == 1 && selectedMedia[0].duration > 0

                        if (list.size > 0) {
                            val imageItems = ArrayList<ImageItem>()
                            // Each picked medium becomes an ImageItem with its usable path and
                            // size, which is the form the grid and uploader take.
                            for ((index, mineInfo) in list.withIndex()) {
                                val ii = ImageItem()
                                ii.path = mineInfo.getAvailablePath()
                                ii.width = mineInfo.getWidth()
                                ii.height = mineInfo.getHeight()
                                imageItems.add(ii)
                            }
                            addImages(imageItems)
                            onMediaChanged()
                            setPublishEnabled(getImageCount() == 0)
                        }
                    }
                }
                override fun onCancel() {
                }
            })
    }

    /**
     * The wait dialog is created once and reused; the video upload also writes its progress into
     * it.
     */
    private fun showWaitDialog() {
        if (dialog == null) {
            dialog = NetRequestWaitDialog(this, "")
        }
        dialog?.show()
    }
    private fun dismissWaitDialog() {
        dialog?.dismiss()
    }

    /**
     * Routing order: a single video wins, then grid images, then text only.
     */
    private fun submitPublish(atUserIds:ArrayList<String>,visibility: Int){

        val imageItems = imageItems
        val content: String? = getContentText()

        if (isVideo) {
            publishVideo(content,atUserIds,visibility)
            return
        }
        if (imageItems != null && !imageItems.isEmpty()) {
            uploadImagesThenPublish(content, imageItems,atUserIds,visibility)
        } else {
            // Text-only posts need non-blank text or at least one mention here, and publishContent
            // then also requires text or images.
            if(content == null || (content != null && content.trim { it <= ' ' } == "")){
                if(atUserIds.isEmpty()) {
                    ToastUtils.showShort("")
                    return
                }
            }
            showWaitDialog()
            publishContent(content, null,atUserIds,visibility)
        }
    }

    /**
     * Runs on the main thread and clears the uploading flag and the dialog, so the user can try
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FunctionForbidEvent) {
        uploading = false
        dismissWaitDialog()
    }

    private fun publishVideo(content: String?, atUserIds:ArrayList<String>?, visibility: Int) {


        var uploadFiles = arrayListOf<UploadFile2>()
        val imageItems = imageItems



        // Grid paths are tagged type 2, and the cover image added below is tagged type 1;
        // onAllFinish sorts the returned URLs by these tags.
        imageItems?.let { list->
            for (item in list) {
                val uploadFile2 = UploadFile2(item.path)
                uploadFile2.type = 2
                uploadFiles.add(uploadFile2)
            }
        }

        val media = selectedMedia[0]
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(media.realPath)
        // getFrameAtTime takes microseconds, so 1000000 picks the frame at 1 s as the cover; the
        // retriever is released straight after.
        val bitmap: Bitmap? = retriever.getFrameAtTime(1000000)
        retriever.release()
        // Duration is in milliseconds: 5 * 60 * 1000 = 300000, so a 301-second video is rejected
        // before any upload starts.
        if (media.duration > (5 * 60 * 1000L)) {
            ToastUtils.showShort("目前仅支持发布5分钟以内视频")
            return
        }

        // Size in bytes divided by 1000 twice gives decimal megabytes; 350,000,000 bytes is 350
        // and is rejected.
        var filesize = media.size * 1f / 1000f / 1000f
        if (filesize > 300) {
            ToastUtils.showShort("目前仅支持发布300M以内视频")
            return
        }

        showWaitDialog()
        // The cover frame is saved under a timestamped name in the picture folder, then queued for
        // upload as type 1.
        val imgThumb = FileUtils.saveBitmap(bitmap,FileUtil.getPicDir().absolutePath + "/" + System.currentTimeMillis() + "publishCover.jpg")
        val uploadFile2 = UploadFile2(imgThumb)
        uploadFile2.type = 1
        uploadFiles.add(uploadFile2)

        // Any upload still running is cancelled before this batch starts.
        UploadManager.getInstance().cancelUpload()
        UploadManager.getInstance()?.uploadFiles(uploadFiles, object : UploadManager.UploadListener {
            override fun complete(isLastFile: Boolean, uploadFile: UploadFile2, url: String) {

            }
            override fun progress(progress: Double) {
                dialog?.setMessage("" + TextViewUtils.formatDecimal(progress, 2) + "%")
            }
            override fun fail() {
                dissmissDialog()
            }

            override fun onAllFinish(
                onSuccessFiles: List<UploadFile>,
                onFialFiles: List<UploadFile>,
                undoFiles: List<UploadFile2>
            ) {
                // Publishes only when no file failed and none was left undone; the video URL is
                // taken from the file tagged 2.
                if (onFialFiles.isEmpty() && undoFiles.isEmpty()) {
                    var videoUrl = ""
                    var imgUrl = ""
                    for (i in onSuccessFiles.indices) {
                        if (onSuccessFiles[i].file is UploadFile2) {
                            if ((onSuccessFiles[i].file as UploadFile2).type == 2) {
                                videoUrl = onSuccessFiles[i].url
                            } else if ((onSuccessFiles[i].file as UploadFile2).type == 1) {
                                imgUrl = onSuccessFiles[i].url
                            }
                        }
                    }
                    // Same guard as publishContent: a second completion while a publish is in
                    // flight returns here.
                    if(isUploading()){
                        return
                    }
                    setUploading(true)
                    val dto = SquarePublishReqDto()
                    // Blank text is sent as null on this path, while publishContent sends an empty
                    // string.
                    val hasContent: Boolean = content != null && content.trim { it <= ' ' }.isNotEmpty()
                    dto.content = if (hasContent) content else null
                    if (!atUserIds.isNullOrEmpty()) {//有at用户才提交
                        dto.at = atUserIds.toList()
                    }
                    dto.type = SquareListBean.ITEM_TYPE_VIDEO
                    val media=arrayListOf<Media>()
                    // Media takes height, URL and width in that order, as in publishContent, so
                    // the video goes out with zero width and height.
                    var  mediaItem = Media(0,videoUrl,0)
                    media.add(mediaItem)
                    dto.media = media
                    dto.visibility = visibility
                    if(getTopicId()> 0){
                        dto.topic_id = getTopicId()
                    }
                    presenter.publish(dto)

                } else {
                    dissmissDialog()
                    showToast("上传失败，请重试")
                }
            }

            override fun onCancel(
                onSuccessFiles: List<UploadFile>,
                onFialFiles: List<UploadFile>,
                undoFiles: List<UploadFile2>
            ) {
                dissmissDialog()
            }

        })
    }

    /**
     * Final step for text and image posts: validates the text, fills the request and hands it to
     * the presenter.
     */
    private fun publishContent(content: String?, imageItems: List<MimeInfo>?, atUserIds:ArrayList<String>?, visibility: Int) {
        // The flag is set before validation, so each early return below has to clear it again.
        if(uploading)return
        uploading = true
        val dto = SquarePublishReqDto()
        val hasImage=(imageItems!=null && imageItems.isNotEmpty())
        val hasContent: Boolean = content != null && content.trim { it <= ' ' }.isNotEmpty()
        // Length is measured on the untrimmed text: "ab" alone is rejected, " ab" passes, and "ab"
        // with a picture passes.
        if (hasContent && (content?.length ?: 0) < 3 && !hasImage) {
            ToastUtils.showShort("文字内容太少")
            dismissWaitDialog()
            uploading = false
            return
        }
        if (!hasImage && !hasContent) {
            ToastUtils.showShort("")
            dismissWaitDialog()
            uploading = false
            return
        }
        // Blank text is sent as an empty string.
        dto.content = if (hasContent) content else ""
        if (!atUserIds.isNullOrEmpty()) {//有at用户才提交
            dto.at = atUserIds.toList()
        }
        // Without images the post is a text item; otherwise each MimeInfo becomes a Media of
        // height, URL and width.
        if (!hasImage) {
            dto.type = SquareListBean.ITEM_TYPE_TEXT
            dto.visibility = visibility
        } else {
            dto.type = SquareListBean.ITEM_TYPE_IMAGE
            val media=arrayListOf<Media>()
            imageItems?.forEach {
                media.add(Media(it.height, it.picUrl, it.width))
            }
            dto.media = media
            dto.visibility = visibility
        }
        // A topic is attached only when one was picked, that is when the id is above 0.
        if(getTopicId()> 0){
            dto.topic_id = getTopicId()
        }
        presenter.publish(dto)
    }

    fun isUploading(): Boolean {
        return uploading
    }
    fun setUploading(value: Boolean){
        uploading = value
    }

    override fun onPublishFailed() {
        // Only the flag is cleared; the activity stays open so the user can retry.
        uploading = false
    }

    /**
     * The video path clears its state and shows a toast; in every case the screen then closes.
     */
    override fun onPublishSuccess() {
        if(isVideo){
            uploading = false
        dismissWaitDialog()
        ToastUtils.showShort("上传成功，审核通过后发布")
        }
        finish()
    }

    /**
     * Uploads the grid images and, once all of them succeed, continues to publishImageItems with
     * the same list.
     */
    private fun uploadImagesThenPublish(content: String?, imageItems: List<ImageItem>?, atUserIds:ArrayList<String>, visibility: Int) {
        if (imageItems == null || imageItems.size == 0) return
        showWaitDialog()
        UploadManager.getInstance().cancelUpload()
        UploadManager.getInstance()?.uploadImages(imageItems, object : UploadManager.UploadListener {
            override fun fail() {
                dismissWaitDialog()
            }

            override fun complete(isLastFile: Boolean, uploadFile: UploadFile2, url: String) {
                // The returned URL is written into the grid's matching item, and a file that is
                // not the original is passed to FileCopier.
                if (isLastFile) {
                    updateImageItem(uploadFile, url)
                    if (!uploadFile.isOriginal()) {
                        FileCopier.copy(uploadFile)
                    }
                } else {
                    dismissWaitDialog()
                    showToast("发布失败，请重试")
                }
            }

            override fun onAllFinish(
                onSuccessFiles: List<UploadFile>?,
                onFialFiles: List<UploadFile>?,
                undoFiles: List<UploadFile2>?,
            ) {
                // Proceeds only when the failed and undone lists are both null or empty.
                if (onFialFiles.isNullOrEmpty() && undoFiles.isNullOrEmpty()) {
                    publishImageItems(content, imageItems,atUserIds,visibility)
                } else {
                    dismissWaitDialog()
                    showToast("")
                }
            }

            override fun onCancel(
                onSuccessFiles: List<UploadFile>,
                onFialFiles: List<UploadFile>,
                undoFiles: List<UploadFile2>,
            ) {
                dismissWaitDialog()
            }

            override fun progress(progress: Double) {
            }
        })
    }

    /**
     * 上传文件成功了，开始发布动态
     */
    private fun publishImageItems(content: String?, imageItems: List<ImageItem>, atUserIds:ArrayList<String>, visibility: Int) {
        // Turns the uploaded items into MimeInfo entries for publishContent; items without a URL
        // are skipped.
        val size: Int = imageItems.size
        val mimeInfoList=arrayListOf<MimeInfo>()
        for (i in 0 until size) {
            val imageItem = imageItems[i]
            if (imageItem.hasUrl()) {

                val mimeInfo = MimeInfo()
                mimeInfo.picUrl = imageItem.url
                mimeInfo.width = imageItem.width
                mimeInfo.height = imageItem.height
                // GIFs get format and type 3; other images get format 2 and a type computed from
                // width and height by CacheManager.
                if (imageItem.mimeType != null && imageItem.mimeType
                        .contains("gif")
                ) {
                    mimeInfo.picMineFormat=3
                    mimeInfo.picType=3

                } else {
                    mimeInfo.picType=(CacheManager.computeSampleRatio(mimeInfo.width, mimeInfo.height))
                    mimeInfo.picMineFormat=2
                }
                mimeInfoList.add(mimeInfo)
            }
        }
        publishContent(content,mimeInfoList,atUserIds,visibility)

    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // Topics are requested once the base screen reports it is ready; the presenter answers
        // through showTopics.
        presenter.loadTopics()
    }
    fun isMediaMenuVisible(): Boolean {
        return ll_media_menu_layout_square_publish.visibility == View.VISIBLE
    }
    fun focusEditText() {
        // Focus and the keyboard are requested only while the media menu layout is visible.
        if (isMediaMenuVisible()) {
            ret_layout_square_publish.requestFocus()
            KeyboardUtils2.showKeyboard(ret_layout_square_publish)
        }
    }

    fun getContentText():String{
        // Never returns null; an empty field gives an empty string.
        return ret_layout_square_publish.text.toString()
    }

    /**
     * 设置发布的可见类型，公开、好友、粉丝、自己
     * @param visibility Int
     */
    fun setPublishVisibility(visibility: Int) {
        publishVisibility = visibility
    }
    fun setPublishEnabled(enable: Boolean) {

    }

    fun onMediaChanged(){

    }

    //////////////////////////////图片列表View////////////////////////////////////
    fun getImageCount(): Int {
        // Returns 0 while the grid view is absent.
        return  if (nine_grid_layout != null) nine_grid_layout.resultsSize else 0
    }

    fun addImages(images: List<ImageItem>?) {
        // Null or empty lists are ignored; otherwise the items are appended and the grid made
        // visible.
        if (images != null && images.size > 0 && nine_grid_layout != null) {
            nine_grid_layout.addItem(images)
            nine_grid_layout.show();
        }
    }

    /**
     * Items currently in the grid, read by both submit paths; null while the grid view is absent.
     */
    val imageItems: List<ImageItem>?
        get() = if (nine_grid_layout != null) nine_grid_layout.results else null

    fun updateImageItem(file: File?, url: String?) {
        if (nine_grid_layout != null) {
            nine_grid_layout.updateImageItem(file, url)
        }
    }

    fun removeImage(imageItem: ImageItem?) {
        if (nine_grid_layout != null) {
            nine_grid_layout.deleteItem(imageItem)
        }
        // The grid is hidden once its last item is removed.
        if (nine_grid_layout.resultsSize == 0) {
            nine_grid_layout.visibility = View.GONE
        }
    }

    private fun setupNinePicture() {
        // Four columns, with clipping turned off so cells may draw outside their bounds.
        nine_grid_layout.setGridCount(4)
        nine_grid_layout.clipToPadding = false
        nine_grid_layout.clipChildren = false
        nine_grid_layout.setOnNinePictureListener(object : NinePictureDragView.OnNinePictureListener {
            // The grid position is also used as an index into selectedMedia; positions past its
            // end are ignored. Deleting one of two pictures leaves one item with duration 0, so
            // isVideo stays false.
            override fun onDelete(position: Int, item: ImageItem) {
                setPublishEnabled(getImageCount() == 0)
                removeImage(item)
                if (position >= selectedMedia.size) return
                selectedMedia.removeAt(position)
                isVideo = selectedMedia.size == 1 && selectedMedia[0].duration > 0
            }
            override fun onItemClick(position: Int, `object`: ImageItem) {
                // An empty cell is the add slot and opens the picker.
                if (`object`.isEmpty) {
                    openAlbum()
                    return
                }
                if (!`object`.isEmpty) {
                    return
                }
            }
        })
    }


    /**
     * Builds a new horizontal topic adapter on each call; a tap marks the row, stores its id as
     * topicId and redraws the list.
     */
    fun showTopicList(topics: List<SquareTopicListBean>) {
        val topicAdapter = PublishTopicAdapter(topics.toMutableList())
        tcl_tag.adapter = topicAdapter
        tcl_tag.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        topicAdapter.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                topicAdapter.setSelectPosition(position)
                val selectTag = adapter?.getItem(position) as SquareTopicListBean
                setTopicId(selectTag.id)
                topicAdapter.notifyDataSetChanged()
            }
        })
    }
}

/*
 * Runs the create-room screen. Once the base activity reports ready, the presenter loads room
 * metadata, whose modes fill a wrapping grid that sets roomMode. An album pick uploads a cover and
 * stores its URL in coverUrl. Pressing create checks the typed name and sends mode, name and cover
 * URL to the presenter, whose success callback opens the new room and closes this screen. roomMode
 * and coverUrl are read only at submit time, so their defaults of 0 and empty are what get sent if
 * metadata or the upload has not finished.
 */
package com.xj.talkchatroom.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.obneno.app.lib_base.album.PicAlbumUtils
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.evroro.basedata.upload.UploadFile2
import com.evroro.basedata.upload.UploadManager
import com.evroro.view.setDebouncedClickListener
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.adapter.RoomTypeAdapter
import com.xj.talkchatroom.activity.presenter.CreateLivingRoomContract
import com.xj.talkchatroom.activity.presenter.CreateLivingRoomPresenter
import com.xj.talkchatroom.retrofit.model.CreateLivingRoomBean
import com.xj.talkchatroom.retrofit.model.CreateLivingRoomResultResponse
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

@Presenter(CreateLivingRoomPresenter::class)
class CreateLivingRoomActivity :
    BaseMVPActivity<CreateLivingRoomContract.CreateRoomActions>(),
    CreateLivingRoomContract.View {
    private var roomTypeView: RecyclerView? = null
    /**
     * Holds the selected mode; set to the first loaded mode in onRoomMetaLoaded and changed by
     * grid taps.
     */
    private var roomMode: Int = 0
    /**
     * Filled only by a finished upload; a null upload URL is stored as an empty string.
     */
    var coverUrl = ""
    override fun initAllWidget() {
        setCentreTitle("创建房间")


        roomTypeView = findViewById(R.id.rv_room_types)

        findViewById<ShapeTextView>(R.id.create_room_tv)
            .setDebouncedClickListener {
                SensorUtils.trackPartyClick("createparty_click")
                createRoom()
            }

        // Only gaining focus is tracked; losing focus records nothing.
        findViewById<EditText>(R.id.et_room_name)
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) SensorUtils.trackPartyClick("partyname_click")
        }
        doNothing()
        findViewById<RoundedImageView>(R.id.room_cover_iv).setDebouncedClickListener {
            SensorUtils.trackPartyClick("partycover_click")
            PicAlbumUtils.openAlbumSingleHeadPicture(this, object : MeOnResultCallbackListener() {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    super.onResult(result)
                    if (result != null && result.size > 0 && result.isNotEmpty()) {
                        // Only the first picked item is uploaded, read from its availablePath.
                        UploadManager.getInstance()
                            .uploadFile(
                                UploadFile2(result[0].availablePath),
                                object : UploadManager.SingleUploadCallback {
                                    override fun progress(progress: Double) {

                                    }

                                    override fun onUploaded(
                                        code: Boolean,
                                        url: String?
                                    ) {
                                        // The cover view is looked up again and shows the uploaded
                                        // image; url is passed on as given, even when null.
                                        val coverIv =
                                            findViewById<RoundedImageView>(R.id.room_cover_iv)
                                        GlideUtils.loadImg(coverIv, url)
                                        coverUrl = url?:""

                                    }

                                    override fun fail() {

                                    }
                                })


                    }
                }

            })
        }

        // sv_content must be a ScrollView, or this cast throws ClassCastException.
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<View>(R.id.sv_content) as ScrollView)

    }

    private fun doNothing() = Unit

    override fun onRoomMetaLoaded(meta: LiveRoomMetaResponse) {
        // With no modes there is nothing to choose, so the screen shows a toast and closes instead
        // of letting a submit use mode 0.
        if (meta.modes.size <= 0) {
            ToastUtils.showShort("获取房间配置信息失败")
            finish()
            return
        }
        // Wrap with row direction lays mode items left to right and starts a new line when a row
        // is full.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        layoutManager.justifyContent = JustifyContent.FLEX_START
        roomTypeView?.layoutManager = layoutManager

        // The first mode is preselected so a submit without any tap still sends it; the adapter
        // gets the same value as its checked id.
        roomMode = meta.modes[0].mode

        val adapter = RoomTypeAdapter(meta.modes, roomMode)
        roomTypeView?.adapter = adapter
        // A tap updates both the stored mode and the adapter's highlight, so the two always match.
        adapter.setOnItemClickListener { _, _, position ->
            roomMode = adapter.getItem(position).mode
            adapter.setCheckedId(roomMode)
        }
    }

    override fun onRoomCreated(room: CreateLivingRoomResultResponse) {
        ToastUtils.showShort("创建房间成功")
        SensorUtils.trackPartyClick("partycreation_end")
        // Only background image, mode, id and name are copied from the create result into the
        // detail object given to the launcher.
        val newRoom = LiveRoomDetailResponse()
        newRoom.background_img_url = room.background_img_url
        newRoom.mode = room.mode
        newRoom.id = room.id
        newRoom.name = room.name
        LivingRoomLauncher.launch(this, newRoom, "")
        // Finishing removes this screen, so going back from the new room does not return here.
        finish()
    }

    private fun createRoom() {
        val et = findViewById<EditText>(R.id.et_room_name)
        val name = et?.text.toString()

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入房间名称")
            return
        }
        // Length counts UTF-16 chars: "abc" (3) is rejected, "abcd" (4) passes.
        if (name.length < 4) {
            ToastUtils.showShort("房间名称最少四个字哦～")
            return
        }


        val request = CreateLivingRoomBean().also {
            it.mode = roomMode
            it.name = name
            it.cover_img_url = coverUrl
        }
        // The reply arrives in onRoomCreated.
        presenter?.createLivingRoom(request)
    }

    override fun setLayout() = R.layout.activity_create_living_room

    /**
     * Metadata loading starts only after the base class signals readiness; the reply arrives in
     * onRoomMetaLoaded.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter?.loadRoomMetas()
    }

    companion object {
        /**
         * Returns an Intent only; the caller must pass it to startActivity.
         */
        @JvmStatic
        fun start(context: Context) = Intent(context, CreateLivingRoomActivity::class.java)

    }
}

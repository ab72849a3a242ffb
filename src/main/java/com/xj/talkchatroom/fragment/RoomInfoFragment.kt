/*
 * Shows and edits the settings of one live room. The room id comes from the fragment arguments,
 * and each resume, or each time the fragment becomes visible, asks the presenter to load the room
 * detail. showRoomDetail then fills the views and caches the response. Most click handlers read
 * that cached detail, so they do nothing until a detail has arrived; they open editor screens,
 * pick and upload a cover, or send password changes through the presenter. updatePermissionView
 * works out the viewer's permission from the owner and the manager list, switches the
 * owner/manager-only rows, and stores the response in currentRoom, which the manager entry checks.
 */
package com.xj.talkchatroom.fragment

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.obneno.app.lib_base.album.PicAlbumUtils
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.tencent.mmkv.MMKV
import com.evroro.basedata.upload.UploadFile2
import com.evroro.basedata.upload.UploadManager
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.setVisible
import com.evroro.view.show
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.LiveUserListActivity
import com.xj.talkchatroom.activity.NewLivingActivity
import com.xj.talkchatroom.activity.RoomManagerActivity
import com.xj.talkchatroom.activity.UpdateRoomNameActivity
import com.xj.talkchatroom.fragment.presenter.RoomInfoContract
import com.xj.talkchatroom.fragment.presenter.RoomInfoPresenter
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean

/**
 * Description:房间设置-设置
 */
@Presenter(RoomInfoPresenter::class)
class RoomInfoFragment : BaseMVPFragment<RoomInfoContract.Presenter2>(), RoomInfoContract.View {
    /**
     * Values written into response.permission by updatePermissionView; only ownerType lets the
     * manager entry open its screen.
     */
    val ownerType = 1
    private val managerType = 2
    private val NORMAL_TYPE = 0
    private val pendingManagerText = "管理待定"
    private val addManagerText = "添加管理"
    /**
     * Read from the arguments in initData; it may be null and is passed on as is to the presenter
     * and to launched screens.
     */
    private var roomId: String? = null

    //房间模式
    private var roomMode: Int = 0

    /**
     * Last non-null detail from the presenter; it is null until the first load, and the room-name,
     * background, rule and welcome handlers return early while it is null.
     */
    private var roomDetail: LiveRoomDetailResponse? = null

    companion object {
        @JvmStatic
        fun newInstance(roomId: String?): RoomInfoFragment {
            val fragment = RoomInfoFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_room_info
    }

    override fun initAllWidget() {
        findViewById(R.id.im_left)?.setDebouncedClickListener {
            back()
        }
        val centerTitle = findViewById(R.id.tv_center) as TextView
        centerTitle.text = "派对管理"
        updateToolbarTopMargin(findViewById(R.id.top_header))
        // view!! requires this to run after the fragment's view exists; a null view throws here.
        view!!.findViewById<RelativeLayout>(R.id.rl_room_name).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                openNameEditor()
            }
        })
        view!!.findViewById<TextView>(R.id.edit_room_name).setDebouncedClickListener {
            openNameEditor()
        }
        view!!.findViewById<RelativeLayout>(R.id.rl_room_bg).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                if (roomDetail == null) {
                    return
                }
                // When the loaded room's mode equals 4, a toast is shown and the background dialog
                // is not opened.
                if (roomDetail?.mode == 4) {
                    ToastUtils.showShort("该模式下无法设置背景图片")
                    return
                }
                val bgFragment = RoomBgUpdateFragment.newInstance(roomId)
                // The dialog is given the current background URL before it is shown.
                bgFragment.setCurrentBgUrl(roomDetail?.background_img_url)
                bgFragment.show(childFragmentManager, "RoomBgUpdateFragment")
            }
        })
        //房间规则
        view!!.findViewById<RelativeLayout>(R.id.rl_room_edit).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (roomDetail == null) {
                    return
                }
                // The same activity is launched for the name (type 0), the rule (type 1) and the
                // welcome text (type 2); the type extra and the current text in "content" are what
                // set these launches apart.
                val intent = Intent(activity, UpdateRoomNameActivity::class.java)
                intent.putExtra("content", roomDetail!!.rule)
                intent.putExtra("type", 1)
                intent.putExtra("roomId", roomId)
                requireActivity().startActivity(intent)
            }
        })
        //房间介绍
        view!!.findViewById<RelativeLayout>(R.id.rl_room_introduce).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (roomDetail == null) {
                    return
                }
                val intent = Intent(activity, UpdateRoomNameActivity::class.java)
                intent.putExtra("content", roomDetail!!.welcome)
                intent.putExtra("type", 2)
                intent.putExtra("roomId", roomId)
                requireActivity().startActivity(intent)
            }
        })
        //设置封面
        view!!.findViewById<RelativeLayout>(R.id.rl_room_cover).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                pickAlbumCover()
            }
        })
        view!!.findViewById<RoundedImageView>(R.id.room_set_cover_iv).setDebouncedClickListener {
            pickAlbumCover()
        }
        //禁言名单
        view!!.findViewById<LinearLayout>(R.id.ll_room_forbidden_msg_list).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // LiveUserListActivity gets 1 here and 0 for the entry-ban list below, with the
                // same room id for both.
                startActivity(LiveUserListActivity.start(activity, 1, roomId))
            }
        })
        //禁止进入名单
        view!!.findViewById<LinearLayout>(R.id.ll_room_forbidden_enter_list).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(LiveUserListActivity.start(activity, 0, roomId))
            }
        })
        //房间密码
        view!!.findViewById<RelativeLayout>(R.id.rl_room_pwd).setDebouncedClickListener {
            // The dialog is seeded with the current roomPassword and limited to four characters of
            // numeric input.
            val builder = ConfigOptions.Builder()
                .setEditHint("请输入四位数派对密码")
                .setAffirmContent("确认")
                .setExistContent(roomPassword)
                .setMaxLength(4)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .build()
            FloatEditorDialog.openEditor(activity, builder, object : EditorCallback() {
                // Submitting an empty field clears the password: an empty password is sent with
                // the modified flag set, and true is returned from the callback.
                override fun editIsEmpty(): Boolean {
                    val param = LiveUpdateRoomBean()
                    param.password = ""
                    param.setPassword_modified(true)
                    presenter.updateRoomDetail(roomId, param)
                    return true
                }

                override fun onSubmit(content: String) {
                    // Only a length of exactly 4 is sent. For example, "12" shows the too-short
                    // toast, "1234" is sent, and a single digit such as "7" falls through both
                    // branches with no feedback.
                    if (content.length in 2..3) {
                        ToastUtils.showShort("密码长度不足四位，设置失败")
                    } else if (content.length == 4) {
                        val param = LiveUpdateRoomBean()
                        param.password = content
                        param.setPassword_modified(true)
                        presenter.updateRoomDetail(roomId, param)
                    }
                }

                override fun onCancel(content: String?) {
                    if (content == null || content.isEmpty()) {
                    } else {

                    }
                }
            })
        }
        // The manager entry's click handler depends on currentRoom, which is filled later by
        // updatePermissionView.
        bindManagerEntry()
        view!!.findViewById<TextView>(R.id.tv_empty_tips).setGone()
    }

    private fun pickAlbumCover() {
        // Only the first picked item is used: its availablePath is uploaded, and the URL from the
        // upload callback is handed to the presenter together with roomId. The failure and
        // progress callbacks do nothing.
        PicAlbumUtils.openAlbumSingleHeadPicture(requireActivity(), object : MeOnResultCallbackListener() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                super.onResult(result)
                if (result != null && result.size > 0) {
                    if (result.isNotEmpty()) {
                        val media = result[0]
                        val file = UploadFile2(media.availablePath)
                        UploadManager.getInstance().uploadFile(file, object : UploadManager.SingleUploadCallback {
                            override fun onUploaded(success: Boolean, url: String?) {
                                presenter.updateCoverImage(url, roomId)
                            }

                            override fun fail() {

                            }

                            override fun progress(pro: Double) {

                            }
                        })
                    }
                }
            }
        })
    }

    private fun openNameEditor() {
        // Returns silently when no detail has loaded yet, so the editor never opens without a
        // current name.
        val model = roomDetail ?: return
        val intent = Intent(activity, UpdateRoomNameActivity::class.java)
        intent.putExtra("content", model.name)
        intent.putExtra("type", 0)
        intent.putExtra("roomId", roomId)
        requireActivity().startActivity(intent)
    }

    /**
     * Back handling is delegated to the host activity, which is cast to NewLivingActivity.
     */
    private fun back() {
        (activity as NewLivingActivity).onBackPressed()
    }

    override fun initData() {
        // Runs before any load, so roomId is set before onResume triggers loadRoomDetail.
        roomId = arguments?.getString("roomId")
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings back changes made in the launched edit screens when the
        // user returns.
        presenter.loadRoomDetail(roomId)
    }

    /**
     * When the fragment is used in a pager, this reloads again when it becomes visible, so a load
     * can happen both here and in onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            presenter.loadRoomDetail(roomId)
        }
    }

    /**
     * Readable from outside but only set in showRoomDetail; it is empty when the room has no
     * password.
     */
    var roomPassword: String = ""
        get() {
            return field
        }
        private set

    /**
     * Taken from the detail's free-broadcast flag, and true when that is absent.
     */
    private var freeBroadcast = true
    /**
     * A null response is ignored, which keeps the previous detail and views unchanged.
     */
    override fun showRoomDetail(response: LiveRoomDetailResponse?) {
        if (response == null) {
            return
        }
        roomDetail = response
        //房间介绍
        view!!.findViewById<TextView>(R.id.tv_introduce_v).text = response.welcome
        // 房间模式
        roomMode = response.mode
        freeBroadcast = roomDetail?.isIs_free_broadcast ?: true
        //房间号名称
        view!!.findViewById<TextView>(R.id.tv_name_v).text = response.name
        view!!.findViewById<TextView>(R.id.edit_room_name).text = response.name
        //获取房间密码
        if (!response.room_password.isNullOrEmpty()) {
            roomPassword = roomDetail?.room_password ?: ""
            view!!.findViewById<TextView>(R.id.pwd_tv).text = response.room_password
        } else {
            view!!.findViewById<TextView>(R.id.pwd_tv).text = "编辑"
            roomPassword = ""
        }
        //封面
        GlideUtils.loadCornerImg(view!!.findViewById<ImageView>(R.id.iv_cover), response.cover_img_url, SizeUtils.dp2px(4f))
        // The same cover URL goes to two views, with 4dp and 16dp corner radii.
        GlideUtils.loadCornerImg(
            view!!.findViewById<RoundedImageView>(R.id.room_set_cover_iv),
            response.cover_img_url,
            SizeUtils.dp2px(16f)
        )
        //更新管理人权限
        updatePermissionView(response)
        //房间号id
        val displayId = if (response.alias_id > 0) response.alias_id else response.id
        view!!.findViewById<TextView>(R.id.room_set_id_tv).text = "ID:$displayId"
        //创建日期
        view!!.findViewById<TextView>(R.id.room_set_create_time).text = "${response.create_at}创建"
    }

    private fun updatePermissionView(response: LiveRoomDetailResponse) {
        // Without an owner the method stops before permission, visibility or currentRoom are
        // updated, so currentRoom keeps its older value.
        if (response.owner == null) {
            return
        }
        if (response.managers == null || response.managers!!.isEmpty()) {
            // 管理人数为空
            view!!.findViewById<TextView>(R.id.part_manager_count).text = "未设置"
        } else {
            // The text shows the manager count against a fixed 4; for example, two managers give
            // "已设置2/4".
            view!!.findViewById<TextView>(R.id.part_manager_count).text = "已设置${response.managers?.size}/4"
        }
        //获取是否是房主
        if (UserInfo.getInstance().userId.toString() == response.owner?.id) {
            response.permission = ownerType
        } else if (response.managers != null) {
            // A manager matches when its user_id equals the current user's id as a string.
            val item = response.managers!!.firstOrNull {
                it.user_id == UserInfo.getInstance().userId.toString()
            }
            response.permission = if (item != null) {
                managerType
            } else {
                NORMAL_TYPE
            }
        } else {
            response.permission = NORMAL_TYPE
        }
        //普通用户类型
        if (response.permission == NORMAL_TYPE) {
            // Normal users see the empty frame, and the audience group and password row are
            // hidden; the other branch reverses this, although it does not hide flEmptyContainer.
            view!!.findViewById<FrameLayout>(R.id.empty_frame).show()
            view!!.findViewById<RelativeLayout>(R.id.flEmptyContainer).show()
            view!!.findViewById<Group>(R.id.group_audience).setGone()
            view!!.findViewById<RelativeLayout>(R.id.rl_room_pwd).setGone()
        } else {
            view!!.findViewById<Group>(R.id.group_audience).show()
            view!!.findViewById<RelativeLayout>(R.id.rl_room_pwd).show()
            view!!.findViewById<FrameLayout>(R.id.empty_frame).setGone()
        }
        // This is set after permission is computed, so the manager entry sees the final permission
        // value.
        this.currentRoom = response
        //渲染密码
        val mmkv = MMKV.defaultMMKV()
        // This runs after the permission branch above; the flag can only hide the password row,
        // and normal users never see it. A missing key reads as 0 and keeps the row for owners
        // and managers; a null MMKV hides it.
        val switchLottery = response.permission != NORMAL_TYPE && mmkv != null && mmkv.getInt("disable_room_lottery", 0) == 0
        view!!.findViewById<RelativeLayout>(R.id.rl_room_pwd).setVisible(switchLottery)
    }

    /**
     * Set only by updatePermissionView; it stays null until a detail with an owner has been shown.
     */
    var currentRoom: LiveRoomDetailResponse? = null
        private set

    private fun bindManagerEntry() {
        view!!.findViewById<RelativeLayout>(R.id.rl_room_manager).setDebouncedClickListener {
            // Clicks are ignored unless a room is loaded and the viewer is its owner; a null
            // roomId is passed on as an empty string.
            if (currentRoom == null || currentRoom!!.permission != ownerType) {
                return@setDebouncedClickListener
            }
            startActivity(
                RoomManagerActivity.start(requireContext(), roomId ?: "")
            )
        }
    }
}

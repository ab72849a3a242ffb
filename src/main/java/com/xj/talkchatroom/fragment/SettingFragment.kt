/*
 * Shows a live room's settings as a bottom sheet. It reads a SettingBean from its arguments and
 * builds a five-column grid of actions, chosen by the bean's room flags. It also wires fixed
 * share, mute, collect, feedback and report buttons. A grid tap is routed by its label text,
 * either to the host through SettingUpdateCallback and then a dismiss, or to the presenter for
 * room updates, fan notification or mode metadata. Presenter results come back through the
 * SettingContract.View overrides, which sync the bean's mic state and the cached CP flag, patch
 * the matching grid icons and close the sheet.
 */
package com.xj.talkchatroom.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.view.BaseBottomSheetFragment
import com.obneno.app.swtbase.factory.Presenter
import com.tencent.mmkv.MMKV
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import com.xj.talkchatroom.LiveRoomManager
import com.xj.talkchatroom.R
import com.xj.talkchatroom.callback.IRecordCallback
import com.xj.talkchatroom.callback.SettingUpdateCallback
import com.xj.talkchatroom.fragment.bean.SettingBean
import com.xj.talkchatroom.fragment.presenter.SettingContract
import com.xj.talkchatroom.fragment.presenter.SettingPresenter
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean
import com.xj.talkchatroom.retrofit.model.ModeUtil

/**
 * The annotation names SettingPresenter, and the click handlers reach the inherited presenter
 * property cast to SettingPresenterApi; every call there uses a safe call, so a null presenter
 * turns the request into a no-op.
 */
@Presenter(SettingPresenter::class)
class SettingFragment : BaseBottomSheetFragment<SettingContract.SettingPresenterApi>(), SettingContract.View {

    /**
     * Host-side receiver for item actions; when it is null, those taps just dismiss the sheet
     * without any host effect.
     */
    private var callback: SettingUpdateCallback? = null
    private var recordCallback: IRecordCallback? = null

    fun setCallback(callback: SettingUpdateCallback?) {
        this.callback = callback
    }

    private var livingFragment: LivingFragment? = null

    fun setLivingFragment(livingFragment: LivingFragment?) {
        this.livingFragment = livingFragment
    }

    fun setRecordCallback(recordCallback: IRecordCallback?) {
        this.recordCallback = recordCallback
    }

    private var recyclerView: RecyclerView? = null
    /**
     * Rebuilt on every initData run and handed to ItemAdapter as its backing list, so the
     * adapter's data is this same list.
     */
    private var itemList: ArrayList<SettingItemBean>? = null
    private var adapter: ItemAdapter? = null
    /**
     * Stays null when the argument is missing; flag checks compare with == true, so a null bean
     * shows no flag-gated items.
     */
    private var settingBean: SettingBean? = null

    companion object {
        @JvmStatic
        fun newInstance(bean: SettingBean?): SettingFragment {
            val args = Bundle()
            args.putParcelable("settingBean", bean)
            val fragment = SettingFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initStyle() {
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)
    }

    override fun initLayout(): Int {
        return R.layout.fragment_live_setting
    }

    override fun initView(v: View) {
        v.findViewById<View>(R.id.iv_cancel).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                dismiss()
            }
        })
        recyclerView = v.findViewById(R.id.rv_settings)
        // Five items fit per grid row; with seven items the sheet shows a row of five and a row of
        // two.
        recyclerView?.layoutManager = GridLayoutManager(activity, 5)
        // Runs after recyclerView is assigned, because initData sets its adapter and visibility.
        initData()
    }

    /**
     * Starts false and changes only in showUpdatedRoomDetail, and only when the response's mode
     * has CP; the CP toggle request sends its inverse.
     */
    private var cpEnabled = false

    override fun initData() {
        // With no arguments this returns early, leaving the grid without an adapter and the fixed
        // buttons without listeners.
        val arguments = this.arguments ?: return
        settingBean = arguments.getParcelable("settingBean")
        itemList = ArrayList()

        val mmkv = MMKV.defaultMMKV()
        // True when the stored int is 0 or the key is absent, since 0 is the default; if
        // defaultMMKV returns null, the comparison is null == 0 and the set-password item is
        // hidden.
        val isOpen = (mmkv?.getInt("disable_room_lottery", 0) == 0)
        // Flags E or G gate the management items, and the add order is the grid order.
        if (settingBean?.isRoomFlagE() == true || settingBean?.isRoomFlagG() == true) {
            itemList?.add(SettingItemBean(R.drawable.house_fangjianguanli_icon, "派对管理"))
            itemList?.add(SettingItemBean(R.drawable.house_beijingtupian_icon, "背景图片"))
            itemList?.add(SettingItemBean(R.drawable.house_guangbotongzhi_icon, "粉丝通知"))
            // Flag D shows the cancel-password item instead of set-password; set-password needs D
            // off and isOpen true.
            if (settingBean?.isRoomFlagD() == true) {
                itemList?.add(SettingItemBean(R.drawable.house_quxiaomima_icon, "取消密码"))
            } else if (isOpen) {
                itemList?.add(SettingItemBean(R.drawable.house_shezhimima_icon, "设置密码"))
            }
            itemList?.add(SettingItemBean(R.drawable.house_fangjianmoshi_icon, "派对模式"))
        }
        // Flag F is checked on its own, so a room with only F gets a single volume item.
        if (settingBean?.isRoomFlagF() == true) {
            itemList?.add(SettingItemBean(R.drawable.volume_effect_icon, "音量音效"))
        }
        // A second E/G check puts the play item after the volume item, giving the order
        // management, background, fans, password, mode, volume, play.
        if (settingBean?.isRoomFlagE() == true || settingBean?.isRoomFlagG() == true) {
            itemList?.add(SettingItemBean(R.drawable.house_huodongwanfa_icon, "派对玩法"))
        }

        requireView().findViewById<LinearLayout>(R.id.setting_share_ll).setDebouncedClickListener {
            callback?.shareClick()
            this.dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.setting_mute_ll).setDebouncedClickListener {
            // mute
            LiveRoomManager.getInstance().toggleAllMute()
            this.dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.setting_collect_ll).setDebouncedClickListener {
            // collect
            LiveRoomManager.getInstance().updateRoomStatus(!(settingBean?.isRoomFlagC() ?: false))
            this.dismiss()
        }
        // The mute label and icon reflect the bean's state when the sheet opens; they are not
        // refreshed after toggling, because that tap dismisses the sheet.
        if (settingBean?.isMute() == true) {
            requireView().findViewById<ImageView>(R.id.setting_mute_iv).setImageResource(R.drawable.setting_cancel_mute_icon)
            requireView().findViewById<TextView>(R.id.setting_mute_tv).text = "取消静音"
        } else {
            requireView().findViewById<TextView>(R.id.setting_mute_tv).text = "开启静音"
            requireView().findViewById<ImageView>(R.id.setting_mute_iv).setImageResource(R.drawable.setting_mute_icon)
        }
        if (settingBean?.isRoomFlagC() == true) {
            requireView().findViewById<TextView>(R.id.setting_collect_tv).text = "取消收藏"
            requireView().findViewById<ImageView>(R.id.setting_collect_iv)
                .setImageResource(R.drawable.setting_collect_select_icon)
        } else {
            requireView().findViewById<ImageView>(R.id.setting_collect_iv)
                .setImageResource(R.drawable.setting_collect_normal_icon)
            requireView().findViewById<TextView>(R.id.setting_collect_tv).text = "收藏派对"
        }

        requireView().findViewById<LinearLayout>(R.id.setting_feed_ll).setDebouncedClickListener {
            // feedback
            AppRouter.openFeedback(requireActivity(), 2)
            this.dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.setting_report_ll).setDebouncedClickListener {
            // report
            AppRouter.openRoomReport(requireActivity(), 2, settingBean?.getRoomId())
            this.dismiss()
        }



        // 数据准备好后，刷新到适配器上
        adapter = ItemAdapter(
                itemList as MutableList<SettingItemBean>
        )
        // Taps are dispatched by comparing the item's label text, so each branch string must match
        // the label added above exactly.
        adapter?.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View,
                    position: Int
            ) {
                // Reads from the fragment's own adapter field rather than the listener's adapter
                // parameter, then matches by name.
                val itemName = this@SettingFragment.adapter?.getItem(position)?.itemName
                when (itemName) {
                    "取消密码" -> {
                        // 取消密码
                        val updateRoomBean = LiveUpdateRoomBean()
                        // Sends an empty password with password_modified set; the sheet stays open
                        // until showUpdatedRoomDetail closes it after the response.
                        updateRoomBean.password=""
                        updateRoomBean.password_modified=true
                        (presenter as SettingContract.SettingPresenterApi?)?.updateRoomDetail(settingBean?.getRoomId(), updateRoomBean)
                    }

                    "设置密码" -> {
                        // 设置密码
                        callback?.onSetPwd()
                        dismiss()
                    }

                    "背景图片" -> {
                        // 背景图片
                        if (settingBean?.getRoomType() == 4) {
                            ToastUtils.showShort("该模式下无法设置背景图片")
                            this@SettingFragment.dismiss()
                        } else {
                            callback?.onPickRoomBg()
                            dismiss()
                        }
                    }

                    "派对标签" -> {
                        // 派对标签
                        RoomLabelFragment.newInstance(
                                settingBean?.getRoomId(),
                                settingBean?.getRoomType() ?: 0,
                                settingBean?.getRoomNotice()
                        ).show(parentFragmentManager, "RoomLabelFragment")
                        dismiss()
                    }

                    "CP麦" -> {
                        // 是否开启CP;
                        val liveUpdateRoomBean = LiveUpdateRoomBean()
                        liveUpdateRoomBean.enable_cp_modified = true
                        // The new value inverts the cached cpEnabled, not a bean field; a null
                        // room id is sent as an empty string.
                        liveUpdateRoomBean.enable_cp = !isCpEnabled()
                        (presenter as SettingContract.SettingPresenterApi?)?.updateRoomDetail(settingBean?.getRoomId()
                                ?: "", liveUpdateRoomBean
                        )
                    }

                    "粉丝通知" -> {
                        // 粉丝通知
                        (presenter as SettingContract.SettingPresenterApi?)?.notifyFans(settingBean?.getRoomId())
                        dismiss()
                    }

                    "派对管理" -> {
                        // 派对管理
                        callback?.onStartRoomDetail()
                        this@SettingFragment.dismiss()
                    }

                    "派对玩法" -> {
                        // 派对玩法
                        callback?.onLottery()
                        this@SettingFragment.dismiss()
                    }

                    "派对模式" -> {
                        // 派对模式
                        if (settingBean?.isCameraEnabled() == true) {
                            // The return leaves the listener without dismissing, so the sheet
                            // stays open after the toast.
                            ToastUtils.showShort("游戏开始无法切换模式")
                            return
                        }
                        (presenter as SettingContract.SettingPresenterApi?)?.loadMetas()
                    }

                    "音量音效" -> {
                        // 音量音效
                        callback?.onUpdateVolume()
                        dismiss()

                    }
                }
            }
        })
        recyclerView?.adapter = adapter
        // Hides the grid when no item qualified, for example when flags E, F and G are all off.
        recyclerView?.setVisible(!itemList.isNullOrEmpty())
    }

    /**
     * Binds each item's icon and name; iconRes is read on every bind, so the refresh methods can
     * swap icons in place.
     */
    private class ItemAdapter(list: MutableList<SettingItemBean>) :
            BaseQuickAdapter<SettingItemBean, BaseViewHolder>(R.layout.item_live_setting, list) {
        override fun convert(holder: BaseViewHolder, item: SettingItemBean) {
            holder.setImageResource(R.id.iv_icon, item.iconRes)
            holder.setText(R.id.tv_name, item.itemName)
        }

    }


    /**
     * iconRes is mutable for the icon refreshes, while itemName is the fixed key used both for
     * click dispatch and for the refresh lookups.
     */
    private class SettingItemBean(var iconRes: Int, val itemName: String)

    override fun getPeekHeight(): Int = -2

    override fun showRoomMetas(metaResponse: LiveRoomMetaResponse) {
        // Ignores the metadata if the sheet is no longer added or visible, so no mode picker opens
        // from a closed sheet.
        if (!this.isAdded || !this.isVisible) return
        LiveModeFragment(
                settingBean?.getRoomId(),
                settingBean?.getRoomType() ?: 0,
                metaResponse.getModes()
        ).show(parentFragmentManager, "LiveModeFragment")
        dismiss()
    }

    override fun showRoomDetail(response: LiveRoomDetailResponse) {
        // A full room-detail result only closes the sheet.
        dismissDialog()
    }

    fun isCpEnabled(): Boolean {
        return cpEnabled
    }

    override fun showUpdatedRoomDetail(response: LiveRoomDetailResponse) {

        // Syncs only on a change; for example, bean false and response true sets the bean to true
        // and switches the item to the free-mic icon.
        if (settingBean?.isMicEnabled() != response.isIs_free_broadcast()) {
            settingBean?.setMicEnabled(response.isIs_free_broadcast())
            refreshFreeMicIcon()
        }
        // The CP state is taken only when ModeUtil.hasCp accepts the response mode and the value
        // differs from the cache.
        if (ModeUtil.hasCp(response.getMode()) && response.isEnable_cp() != cpEnabled) {
            cpEnabled = response.isEnable_cp()
            refreshCpIcon()
        }

        // Closes the sheet whatever changed, which also ends the cancel-password and CP flows that
        // did not dismiss on tap.
        dismiss()
    }

    fun dismissDialog() {
        dismiss()
    }

    private fun refreshFreeMicIcon() {

        // Returns if there is no adapter; otherwise it updates the first item with that name and
        // notifies just that position, so only one row rebinds.
        val data = adapter?.data?: return

        for (i in data.indices) {
            if (data[i].itemName == "自由上麦") {
                data[i].iconRes = if (settingBean?.isMicEnabled() == true) {
                    R.drawable.ic_live_free_mic
                } else {
                    R.drawable.ic_live_unfree_mic
                }

                adapter?.notifyItemChanged(i)
                break
            }
        }
    }

    private fun refreshCpIcon() {
        // Mirrors refreshFreeMicIcon but takes the icon from the cached cpEnabled instead of the
        // bean.
        val data = adapter?.data?: return
        for (i in data.indices) {
            if (data[i].itemName == "CP麦") {
                data[i].iconRes = if (cpEnabled) {
                    R.drawable.ic_live_cp_enable
                } else {
                    R.drawable.ic_live_cp_disable
                }

                adapter?.notifyItemChanged(i)
                break
            }
        }
    }


}

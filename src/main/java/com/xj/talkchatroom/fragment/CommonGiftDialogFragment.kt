/*
 * Presents a bottom gift panel for a chat room where the user picks recipients, a gift, bag item
 * or chest from tabbed child fragments, and a count, then sends or opens it through PropPresenter.
 * The child fragments report each pick through giveGiftCallback, which stores the gift id, gift
 * type, wallet type and chest; the send button then reads that state together with the recipient
 * and the amount text. Results come back through the PropView callbacks: onGiftSent and
 * showWalletBalance refresh the balance line, and onChestOpened plays an optional SVGA before a
 * reused result popup offers to open again. The fragment registers with the event bus in
 * onViewCreated and unregisters in onDestroy, and liveGiftPresenter must be attached before any
 * presenter call.
 */
package com.xj.talkchatroom.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.adapter.CommonAdapter
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.NumberFormatUtils
import com.opensource.svgaplayer.SVGAImageView
import com.obneno.app.lib_base.bean.GiftRedPointBean
import com.obneno.app.lib_base.bean.GiftUserBean
import com.obneno.app.lib_base.bean.IcebreakerMainResponse
import com.obneno.app.lib_base.bean.IcebreakerResponse
import com.obneno.app.lib_base.event.GamingSendSuccessEvent
import com.obneno.app.lib_base.event.SendCommonGiftEvent
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.imageloader.inter.SVGACallbackListener
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.net.BasePresenter
import com.obneno.app.lib_base.richtext.ImageHolder
import com.obneno.app.lib_base.richtext.RichText
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.lib_base.view.BasePPW
import com.obneno.app.lib_base.view.CommonHeaderView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import com.alrorix.model.user.UserBalanceRes
import com.evroro.basedata.http.ForestExceptionHandle
import com.evroro.basedata.http.model.res.LivePropPresentResponse
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.setVisible
import com.evroro.view.show
import com.xj.talkchatroom.R
import com.xj.talkchatroom.callback.GiveGiftCallback
import com.xj.talkchatroom.dialog.GiftAmountPPW
import com.xj.talkchatroom.fragment.adapter.ActivityGiftAdapter
import com.xj.talkchatroom.fragment.adapter.BoxContentAdapter
import com.xj.talkchatroom.fragment.adapter.GiftUserItemAdapter
import com.xj.talkchatroom.fragment.adapter.RoomGIftHotActivityAdapter
import com.xj.talkchatroom.fragment.presenter.PropPresenter
import com.xj.talkchatroom.adapter.BoxHintAdapter
import com.xj.talkchatroom.retrofit.model.ChestDetailResponse
import com.xj.talkchatroom.retrofit.model.ChestResponse
import com.xj.talkchatroom.retrofit.model.GiftSelectBean
import com.xj.talkchatroom.retrofit.model.OpenChestResponse
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * Subclasses can reshape the panel through the open hooks addTabTitles, isLotteryEnabled,
 * shouldShowGiftDes, sendGiftWithAmount and dismissAndReset. addTabTitles must yield one title per
 * page that onViewCreated builds, because the tab strip and the pager share the titles list.
 */
open class CommonGiftDialogFragment : BaseDialogMvpFragment(), View.OnClickListener, PropPresenter.PropView {
    /**
     * Read from the arguments in onViewCreated and passed with every chest open.
     */
    var roomId: String? = null
        private set
    /**
     * newInstance never puts "roomType", so getInt returns 0 whenever arguments exist; -1 remains
     * only when there are no arguments.
     */
    private var roomType = -1
    /**
     * Filled with getInt("scene", 1), so a bundle from newInstance yields 1; it is sent along with
     * each chest open.
     */
    private var scene = -1
    private var cate = 1
    /**
     * Stays 2 until a gift pick replaces it. The bag fragment is created with this value in
     * onViewCreated, before any pick, so it receives 2. Value 1 selects the cent balance and the
     * first currency label; every other value selects coin.
     */
    private var walletType = 2
    /**
     * coin holds the balance's diamond field and cent its cent field; both are overwritten again
     * after each send.
     */
    private var coin = 0
    private var cent = 0

    /**
     * Recipients from the arguments. With more than one, a selectable row is shown; with exactly
     * one, that user becomes giftUser directly.
     */
    private val userList = mutableListOf<GiftUserBean>()
    /**
     * Set from the child fragment's selection callback and forwarded to sendGift2. It is separate
     * from isGiftUserAllSelected, which tracks the recipient select-all toggle.
     */
    var isAllSelected = false
    /**
     * True while the chest SVGA plays; dismissAndReset returns early during that time so the
     * result popup can still appear.
     */
    private var isShow = false
    var isGiftUserAllSelected = false
    /**
     * The empty string means nothing is picked; presentGift refuses to send, and each page change
     * clears the value.
     */
    var selectedGiftId = ""
    /**
     * Null when no recipient is chosen. The select-all toggle sets a placeholder whose uid is
     * "-1".
     */
    var giftUser: GiftUserBean? = null
    lateinit var liveGiftPresenter: PropPresenter
    private lateinit var activityGiftAdapter: ActivityGiftAdapter
    private var hotActivityAdapter: RoomGIftHotActivityAdapter? = null
    private var wvUrlIntercept: WVUrlIntercept? = null
    var giftUserAdapter: GiftUserItemAdapter? = null
        private set
    private var popupWindow: BasePopupWindow? = null
    private var tabPosition = -2
    /**
     * Tab badge flags from the arguments; initTabs reads them once when it builds the title views.
     */
    var redPointBean: GiftRedPointBean? = null
        private set
    private var giftListFragment: RoomGiftListFragment? = null
    private var bagListFragment: RoomBagListFragment? = null
    private var boxFragment: RoomBoxFragment? = null
    /**
     * Chest of the latest pick, or null for ordinary gifts; presentGift needs it when giftType is
     * 1.
     */
    private var chestResponse: ChestResponse? = null
    private var giftAmountPPW: GiftAmountPPW? = null
    /**
     * Latest open result. The SVGA callbacks read this field, so a newer open replaces the result
     * they show.
     */
    private var openChestResponse: OpenChestResponse? = null

    override fun setPresenter(presenter: PropPresenter) {
        attachPresenter(presenter)
    }

    override fun getLayoutId(): Int = R.layout.fragment_room_gift

    /**
     * Slides the panel up from 438dp below its resting position to 0 over 300ms with ease-in-out
     * timing. The set is stored in mAnimatorSet.
     */
    override fun startEnterAnimation(contentView: View?) {
        if (contentView == null) return
        val enterAnimator = ObjectAnimator.ofFloat(contentView, "translationY", SizeUtils.dp2px(438f).toFloat(), 0f)

        enterAnimator.apply {
            repeatMode = ValueAnimator.REVERSE
            duration = 300
        }


        mAnimatorSet = AnimatorSet()
        mAnimatorSet?.apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(enterAnimator)
        }
        mAnimatorSet?.start()
    }

    /**
     * Plays the slide-down-with-alpha view animation on the content. No listener is attached here,
     * so dismissal timing rests with the base class.
     */
    override fun startExitAnimation(contentView: View?) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.anim_slide_down_with_alpha)
        contentView?.startAnimation(animation)
    }

    override fun isCancelOutside(): Boolean = true

    /**
     * A dim amount of zero leaves the room behind the panel fully visible.
     */
    override fun getDimAmount(): Float {
        return 0.0f
    }

    /**
     * While a chest animation runs (isShow), this does nothing. Otherwise it dismisses the panel
     * and clears the gift pick, so the next open starts with nothing selected.
     */
    open fun dismissAndReset() {
        if (isShow) {
            return
        }
        dismiss()
        selectedGiftId = ""
    }

    /**
     * Shared handler for the background, amount, top-up, send and hot-activity views that
     * onViewCreated wires to this. Every click is reported to the analytics helper after the
     * branch runs.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.v_bg -> {
                dismissAndReset()
            }

            R.id.ll_gift_amount -> {
                showAmountPopup()

            }

            R.id.tv_top_up -> {
            }

            R.id.tv_present -> {
                presentGift()
            }

            R.id.rl_hot_activity -> {
                // Toggles the hot-activity strip. Opening it hides the chest and description
                // panels, highlights the tab and loads icebreaker items. Closing it restores the
                // description only if shouldShowGiftDes allows.
                if (requireView().findViewById<LinearLayout>(R.id.ll_hot_activity).visibility == View.GONE) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_activity).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.gift_des_shadow_layout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_hot_activity).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.rl_hot_activity).setBackgroundResource(R.drawable.radius_3_0_ffd415)
                    // The result returns asynchronously through showIcebreaker, which fills
                    // hotActivityAdapter.
                    liveGiftPresenter.loadIcebreaker()
                } else {
                    requireView().findViewById<FrameLayout>(R.id.gift_des_shadow_layout).setVisible(shouldShowGiftDes())
                    requireView().findViewById<RelativeLayout>(R.id.rl_hot_activity).setBackgroundResource(R.color.transparent)
                    requireView().findViewById<LinearLayout>(R.id.ll_hot_activity).visibility = View.GONE
                }

            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    open fun shouldShowGiftDes(): Boolean = true

    /**
     * Sends the picked gift to giftUser's uid (null when no recipient is set) with the gift-side
     * all-selected flag. Subclasses override this to change the send request.
     */
    open fun sendGiftWithAmount(count: Int) {
        liveGiftPresenter.sendGift2(giftUser?.uid, selectedGiftId, count, isAllSelected)
    }

    /**
     * 0 for a normal gift and 1 for a chest, set by giveGiftCallback; other values make
     * presentGift do nothing after validation.
     */
    private var giftType = 0

    /**
     * Validates the pick and the amount, then either sends a gift or opens a chest. A chest open
     * may first go through a confirmation popup.
     */
    fun presentGift() {
        if (selectedGiftId == "") {
            ToastUtils.showShort("请选择礼物")
            return
        }
        // Non-numeric text falls back to 1. For example, an empty submit from the editor gives "",
        // toInt throws, and 1 is sent. Text "0" or a negative number shows a toast and stops.
        val amount = try {
            requireView().findViewById<TextView>(R.id.tv_gift_amount).text.toString().toInt()
        } catch (e: NumberFormatException) {
            1
        }
        if (amount <= 0) {
            ToastUtils.showShort("请输入正确的数量")
            return
        }
        if (giftType == 0) {
            sendGiftWithAmount(amount)
        } else if (giftType == 1) {
            if (chestResponse == null) return
            // Hint popup is skipped once the user chose not to see it again for this chest
            if (!SPUtils.getInstance().getBoolean("open_box_hint_by_id" + chestResponse?.id, true)) {
                sendChest(chestResponse, amount)
            } else {
                // Confirmation popup that lists the items being bought. It lets the user opt out
                // of seeing it again for this chest id.
                object : BasePPW(this@CommonGiftDialogFragment, R.layout.ppw_box_hint) {

                    /**
                     * Tracks the "don't show again" tick; it is local to this popup instance and
                     * starts false on every show.
                     */
                    private var boxSelected = false

                    override fun onCreateShowAnimation(): Animation? =
                        AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()

                    @SuppressLint("SetTextI18n")
                    override fun onViewCreated(contentView: View) {
                        super.onViewCreated(contentView)
                        fun getWalletType(): String = if (walletType == 1) "金币" else "钻石"
                        // Price is cost times amount, with 1 used when the chest is null. For
                        // example, cost 50 and amount 3 show 150 followed by the currency label
                        // that walletType picks.
                        contentView.findViewById<TextView>(R.id.tv_buy).text = "购买并开宝箱(${(chestResponse?.cost ?: 1) * 1 * amount}${getWalletType()})"
                        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
                        recyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                        val adapter = BoxHintAdapter()
                        recyclerView.adapter = adapter
                        // The chest's buy item has its count set to the amount on the shared
                        // object, then is listed first; the chest itself follows as a second row.
                        chestResponse?.buy_item?.let {
                            it.count = amount
                            adapter.addData(it)
                        }
                        adapter.addData(ChestResponse.BuyItemDTO().apply {
                            image = chestResponse?.image
                            name = chestResponse?.name
                            count = amount
                        })

                        val iv_box_selected = contentView.findViewById<ImageView>(R.id.iv_box_selected)
                        contentView.findViewById<View>(R.id.ll_box_selected).setOnClickListener(object : OnNoDoubleClickListener() {
                            override fun onNoDoubleClick(v: View) {
                                if (boxSelected) {
                                    boxSelected = false
                                    iv_box_selected.setImageResource(R.drawable.icon_sex_default)
                                } else {
                                    boxSelected = true
                                    iv_box_selected.setImageResource(R.drawable.ic_box_selected)
                                }
                            }
                        })
                        contentView.findViewById<View>(R.id.iv_close).setOnClickListener(object : OnNoDoubleClickListener() {
                            override fun onNoDoubleClick(v: View) {
                                dismiss()
                            }
                        })
                        contentView.findViewById<View>(R.id.tv_buy).setOnClickListener(object : OnNoDoubleClickListener() {
                            override fun onNoDoubleClick(v: View) {
                                // Stores the inverse of the tick, so ticking saves false and
                                // future opens of this chest id take the direct sendChest path.
                                SPUtils.getInstance().put("open_box_hint_by_id${chestResponse?.id}", !boxSelected, true)
                                sendChest(chestResponse, amount)
                                dismiss()
                            }
                        })
                    }
                }.apply {
                    // High priority and centre gravity place the hint above other popups in the
                    // middle of the screen.
                    setPriority(BasePopupWindow.Priority.HIGH)
                    popupGravity = Gravity.CENTER
                }.showPopupWindow()
            }

        }
    }

    /**
     * Asks the presenter to open the chest; success comes back through onChestOpened.
     */
    private fun sendChest(chestResponse: ChestResponse?, amount: Int) {
        liveGiftPresenter.openChest(chestResponse, amount, roomId, scene)
    }

    /**
     * Shows the open result, either right away or after the chest SVGA when the stored animation
     * flag is true (the default).
     */
    override fun onChestOpened(
        response: OpenChestResponse,
        chestResponse: ChestResponse,
        amount: Int,
    ) {
        val animation = SPUtils.getInstance().getBoolean("open_box_animation", true)
        openChestResponse = response
        if (animation) {
            // Set before loading so that dismissAndReset is blocked until onFinished or onFailed
            // clears it.
            isShow = true
            GlideUtils.loadSVGA(requireView().findViewById<SVGAImageView>(R.id.iv_box), chestResponse.svga, object : SVGACallbackListener {
                override fun onFinished() {
                    isShow = false
                    showChestResult(openChestResponse, chestResponse, amount)
                }

                override fun onFailed() {
                    isShow = false
                    // When the SVGA fails, the result still appears, 500ms later on the UI thread.
                    ThreadUtils.runOnUiThreadDelayed({
                        showChestResult(openChestResponse, chestResponse, amount)
                    }, 500)
                }
            })
        } else {
            showChestResult(response, chestResponse, amount)
        }
        // Chests with enable_lucky equal to 1 also request their detail; the response goes to
        // showChestDetail.
        if (chestResponse.enable_lucky == 1) {
            liveGiftPresenter.loadChestDetail(chestResponse.id)
        }
    }

    override fun showChestDetail(response: ChestDetailResponse) {

    }

    /**
     * Binds the reused result popup to this open and shows it, then refreshes both child lists and
     * the wallet so counts and balance match the spend. A null response shows nothing.
     */
    private fun showChestResult(response: OpenChestResponse?, chestResponse: ChestResponse, amount: Int) {
        if (response == null) return
        ensurePopupWindow()
        // The before-show callback is replaced on each call, so the views are rebound with the
        // current response, chest and amount every time the popup appears.
        popupWindow?.setOnBeforeShowCallback { popupContentView: View?, animaView: View?, showAnimate: Boolean ->
            if (popupContentView == null) {
                return@setOnBeforeShowCallback true
            }
            val recyclerView = popupContentView.findViewById<RecyclerView>(R.id.recycler_view)
            val view = popupContentView.findViewById<View>(R.id.iv_open_chest_success_selected)
            // True means the SVGA plays on the next open. The tick icon is shown when the flag is
            // false, that is, when the animation is turned off.
            var selected = SPUtils.getInstance().getBoolean("open_box_animation", true)
            if (selected) (view as ImageView).setImageResource(R.drawable.icon_sex_default)
            else (view as ImageView).setImageResource(R.drawable.ic_box_selected)
            popupContentView.findViewById<View>(R.id.ll_box_selected).setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    if (selected) {
                        selected = false
                        (view as ImageView).setImageResource(R.drawable.ic_box_selected)
                    } else {
                        selected = true
                        (view as ImageView).setImageResource(R.drawable.icon_sex_default)
                    }
                    // Written on every toggle, so the choice applies to the very next
                    // onChestOpened.
                    SPUtils.getInstance().put("open_box_animation", selected, true)
                }
            })
            recyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
            val adapter = BoxContentAdapter()
            recyclerView.adapter = adapter
            adapter.setNewData(response.list)
            popupContentView.findViewById<View>(R.id.iv_close)?.setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    popupWindow?.dismiss()
                }
            })
            fun getWalletType(): String = if (walletType == 1) "金币" else "钻石"
            popupContentView.findViewById<TextView>(R.id.tv_buy).run {
                // "Open again" label: for example, amount 5 and cost 20 show 100 with the wallet
                // label. Tapping repeats the same chest and amount through sendChest.
                text = "再开${amount}个(${chestResponse.cost * amount}${getWalletType()})"
                setOnClickListener(object : OnNoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        sendChest(chestResponse, amount)
                        popupWindow?.dismiss()
                    }

                })
            }
            // Returns true on both paths, after binding or when there is no content view.
            return@setOnBeforeShowCallback true
        }
        popupWindow?.showPopupWindow()
        bagListFragment?.refresh()
        giftListFragment?.refresh()
        refreshGifts()
    }

    /**
     * Builds the result popup once with a centred scale-in; later calls reuse the same instance.
     */
    private fun ensurePopupWindow() {
        if (popupWindow == null) {
            popupWindow = object : BasePPW(this@CommonGiftDialogFragment, R.layout.ppw_box_content) {
                override fun onCreateShowAnimation(): Animation? =
                    AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
            }
            popupWindow?.popupGravity = Gravity.CENTER
        }
    }

    /**
     * Reloads the balance; the presenter answers through showWalletBalance. Called on resume and
     * after each chest open.
     */
    fun refreshGifts() {
        liveGiftPresenter.loadWallet()
    }

    /**
     * Turns a successful send reported on the event bus into a LivePropPresentResponse. It then
     * runs the same path as a presenter send, so child lists and balances update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GamingSendSuccessEvent) {
        val response = LivePropPresentResponse().apply {
            count_down = event.countDown
            remain_cent = event.remainCent
            remain_coin = event.remainCoin
            remain_gift_count = event.remainGiftCount
            id = event.id

        }
        onGiftSent(response)
    }

    /**
     * Pairs with the register call in onViewCreated so that no further events reach this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusUtils.register(this)
        arguments?.run {
            roomId = getString("roomId")
            roomType = getInt("roomType")
            scene = getInt("scene", 1)
            cate = getInt("cate", 0)
            // giftUserAdapter is still null here, so setList is skipped; the list reaches the
            // adapter through its constructor a few lines below.
            setupUserList(getParcelableArrayList("giftUserBeans"))
        }
        redPointBean = arguments?.getParcelable("redPoint")

        view.findViewById<RecyclerView>(R.id.gift_user_rv).layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        giftUserAdapter = GiftUserItemAdapter(userList)
        // Removing the item animator avoids change animations on each notifyDataSetChanged in the
        // selection handlers.
        view.findViewById<RecyclerView>(R.id.gift_user_rv).itemAnimator = null
        // Selection is cleared first and select-all is reset, so only the tapped position ends up
        // selected, and the tapped user becomes giftUser.
        giftUserAdapter?.setOnItemClickListener { adapter, _, position ->
            giftUserAdapter?.selectedPositions?.clear()
            resetSelection()
            val clickedItem = adapter.getItem(position) as GiftUserBean
            val isSelected = giftUserAdapter?.selectedPositions?.contains(position) == true

            if (isSelected) {
                giftUserAdapter?.selectedPositions?.removeAt(position)
            } else {
                giftUserAdapter?.selectedPositions?.add(position)
            }

            giftUserAdapter?.notifyDataSetChanged()
            giftUser = clickedItem
        }
        view.findViewById<RecyclerView>(R.id.gift_user_rv).adapter = giftUserAdapter
        // Toggles select-all for recipients. Turning it on replaces giftUser with a placeholder
        // whose uid is "-1"; turning it off runs resetSelection, which sets giftUser to null.
        view.findViewById<RelativeLayout>(R.id.gift_select_rl).setDebouncedClickListener {
            //全选
            if (isGiftUserAllSelected) {
                resetSelection()
            } else {
                isGiftUserAllSelected = true
                val mUserBean = GiftUserBean()
                mUserBean.uid = "-1"
                giftUser = mUserBean
                view.findViewById<TextView>(R.id.select_all_tv).text = "已全选"
                view.findViewById<TextView>(R.id.select_all_tv).setTextColor(ContextCompat.getColor(requireActivity(), R.color.c80fb94))
                view.findViewById<ImageView>(R.id.select_all_iv).setImageResource(R.drawable.gift_select_all_select_icon)
                giftUserAdapter?.setSelectAll(isGiftUserAllSelected)
                giftUserAdapter?.notifyDataSetChanged()
            }
        }
        view.findViewById<View>(R.id.v_bg).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.ll_gift_amount).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_top_up).setOnClickListener(this)
        view.findViewById<ShapeTextView>(R.id.tv_present).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.rl_hot_activity).setOnClickListener(this)
        // Replaces any presenter given earlier through setPresenter.
        attachPresenter(PropPresenter(this))
        wvUrlIntercept = WVUrlIntercept()
        view.findViewById<RecyclerView>(R.id.recycler_view_hot_activity).layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        hotActivityAdapter = RoomGIftHotActivityAdapter()
        // Opens the tapped icebreaker's uri through the URL interceptor; a position with no item
        // does nothing.
        hotActivityAdapter?.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                val data = hotActivityAdapter?.data?.get(position)
                if (data == null) {
                    return
                }
                wvUrlIntercept?.handleIntercaptUrl(data.uri, requireActivity())
            }
        })
        view.findViewById<RecyclerView>(R.id.recycler_view_hot_activity).adapter = hotActivityAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_activity).layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        activityGiftAdapter = ActivityGiftAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view_activity).adapter = activityGiftAdapter

        // Filled by addTabTitles and shared by initTabs and the pager adapter, so its order must
        // match the fragments list.
        val titles = arrayListOf<String>()

        addTabTitles(titles)
        //fragments集合
        val fragments = arrayListOf<Fragment>()

        // The gift page gets the cate value from the arguments; a bundle from newInstance stores 0
        // when cate was null.
        val giftListFragment = RoomGiftListFragment.newInstance("interactive", cate)
        this.giftListFragment = giftListFragment
        giftListFragment.setGiftCallback(giveGiftCallback)

        val bagListFragment = RoomBagListFragment.newInstance(walletType)
        this.bagListFragment = bagListFragment
        bagListFragment.setGiveGiftCallback(giveGiftCallback)

        fragments.add(giftListFragment)
        // Page order is gift, chest (only when lottery is enabled), then bag. This gives indices
        // 0, 1, 2 with lottery enabled, or 0, 1 without it; refreshTab and the badge mapping rely
        // on that order.
        if (isLotteryEnabled()) {
            val boxFragment = RoomBoxFragment.newInstance()
            this.boxFragment = boxFragment
            boxFragment.setGiftCallback(giveGiftCallback)
            fragments.add(boxFragment)
        }
        fragments.add(bagListFragment)

        initTabs(titles)

        view.findViewById<ViewPager>(R.id.vp_fragments).adapter = CommonAdapter(childFragmentManager, fragments, titles)

        ViewPagerHelper.bind(
            view.findViewById<MagicIndicator>(R.id.magicIndicator), view.findViewById<ViewPager>(R.id.vp_fragments)
        )

        // Leaving a page clears the gift id and the other pages' selections, so a pick never
        // survives a tab change.
        view.findViewById<ViewPager>(R.id.vp_fragments).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectedGiftId = ""
                refreshTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // A limit of 3 keeps every page alive, so the stored child fragment references stay valid
        // for clearSelection and refresh calls.
        view.findViewById<ViewPager>(R.id.vp_fragments).offscreenPageLimit = 3
    }

    /**
     * Receives picks from every child page and updates the detail area, amount, button label,
     * wallet type and chest panel to match. It then clears the other pages' selections through
     * refreshTab.
     */
    private val giveGiftCallback = object : GiveGiftCallback {
        override fun onSelectGift(position: Int, giftSelectBean: GiftSelectBean, giftDes: String?, isAllSelected: Boolean) {
            this@CommonGiftDialogFragment.isAllSelected = isAllSelected
            if (giftDes?.isNotEmpty() == true) {
                requireView().findViewById<TextView>(R.id.gift_des).text = giftDes
                requireView().findViewById<FrameLayout>(R.id.gift_des_shadow_layout).setVisible(
                    shouldShowGiftDes()
                )
            } else {
                requireView().findViewById<FrameLayout>(R.id.gift_des_shadow_layout).setGone()
            }

            //选择一个礼物后，数量应该默认为1
            requireView().findViewById<TextView>(R.id.tv_gift_amount).text = "1"
            requireView().findViewById<LinearLayout>(R.id.ll_hot_activity).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_hot_activity).setBackgroundResource(R.color.transparent)
            // 0 labels the button as send and 1 as open; any other value leaves the previous label
            // in place.
            giftType = giftSelectBean.giftType
            if (giftType == 0) {
                requireView().findViewById<ShapeTextView>(R.id.tv_present).text = "赠送"
            } else if (giftType == 1) {
                requireView().findViewById<ShapeTextView>(R.id.tv_present).text = "开启"
            }
            // Switches the balance line to the wallet that pays for this item.
            walletType = giftSelectBean.walletType
            updateWalletInfo()
            selectedGiftId = giftSelectBean.giftId
            chestResponse = giftSelectBean.chestResponse

            // A local copy lets the click lambda keep the chest that was picked now, even after
            // the field changes.
            val chestResponse = chestResponse
            if (chestResponse != null) {
                requireView().findViewById<RelativeLayout>(R.id.rl_activity).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_activity_detail).setOnClickListener(object : OnNoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        wvUrlIntercept?.handleIntercaptUrl(chestResponse.detail_url, requireActivity())
                    }
                })
                activityGiftAdapter.setNewData(chestResponse.items)
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_activity).visibility = View.GONE
            }
            val detailDTO = giftSelectBean.detailDTO
            if (detailDTO != null) {
                // rank 1 shows a rank icon that opens rank_url; every other value hides it.
                if (detailDTO.rank == 1) {
                    requireView().findViewById<ImageView>(R.id.iv_rank).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_rank).setOnClickListener(object : OnNoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            wvUrlIntercept?.handleIntercaptUrl(detailDTO.rank_url, requireActivity())
                        }
                    })
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_rank).visibility = View.GONE
                }

                // Without a title, the description grows to 12sp. With a title, the title is
                // rendered from HTML and the description shrinks to 10sp.
                if (detailDTO.name.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_des).textSize = 12f
                    requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_des).textSize = 10f
                    requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    RichText.fromHtml(detailDTO.name)
                        .clickable(false)
                        .autoFix(false)
                        .showBorder(false)
                        .scaleType(ImageHolder.ScaleType.fit_center)
                        .sync(true)
                        .into(requireView().findViewById<TextView>(R.id.tv_title))
                }
                RichText.fromHtml(detailDTO.remark)
                    .clickable(false)
                    .autoFix(false)
                    .showBorder(false)
                    .scaleType(ImageHolder.ScaleType.fit_center)
                    .sync(true)
                    .into(requireView().findViewById<TextView>(R.id.tv_des))
            }

            // Clearing the other pages' selections after a pick keeps only one selection across
            // all tabs.
            val currentPage = requireView().findViewById<ViewPager>(R.id.vp_fragments).currentItem
            refreshTab(currentPage)
        }

    }

    /**
     * Clears the recipient select-all state and giftUser and restores the unselected label, colour
     * and icon. The item click handler relies on this to drop a previous select-all.
     */
    private fun resetSelection() {
        isGiftUserAllSelected = false
        giftUser = null
        requireView().findViewById<TextView>(R.id.select_all_tv).text = "全选"
        requireView().findViewById<TextView>(R.id.select_all_tv).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        requireView().findViewById<ImageView>(R.id.select_all_iv).setImageResource(R.drawable.gift_select_all_normal_icon)
        giftUserAdapter?.setSelectAll(isGiftUserAllSelected)
        giftUserAdapter?.notifyDataSetChanged()

    }

    /**
     * Lottery is on when the stored int is 0 (the default). A null MMKV instance makes the
     * comparison false, so the chest tab is left out.
     */
    open fun isLotteryEnabled(): Boolean {
        return MMKV.defaultMMKV()?.getInt(
            "disable_room_lottery",
            0
        ) == 0
    }

    /**
     * Three titles with lottery enabled and two without; overrides must keep the count equal to
     * the pages built in onViewCreated.
     */
    open fun addTabTitles(titles: ArrayList<String>) {
        titles.add("礼物")
        if (isLotteryEnabled()) {
            titles.add("宝箱")
        }
        titles.add("背包")
    }

    /**
     * The balance is refreshed each time the panel resumes.
     */
    override fun onResume() {
        super.onResume()
        refreshGifts()
    }

    override fun showWalletBalance(balanceRes: UserBalanceRes) {
        coin = balanceRes.diamond
        cent = balanceRes.cent
        updateWalletInfo()
    }

    /**
     * For example, walletType 1 shows the gold icon and the cent balance; 2, or any other value,
     * shows the diamond icon and the coin balance.
     */
    private fun updateWalletInfo() {
        if (walletType == 2) {
            requireView().findViewById<ImageView>(R.id.iv_type).setImageResource(R.drawable.shop_diamond_icon_54)
            requireView().findViewById<TextView>(R.id.tv_diamond).text = "钻石：${NumberFormatUtils.formatCount(coin)}"
        } else {
            if (walletType == 1) {
                requireView().findViewById<ImageView>(R.id.iv_type).setImageResource(R.drawable.shop_gold_icon_81)
                requireView().findViewById<TextView>(R.id.tv_diamond).text = "金币：${NumberFormatUtils.formatCount(cent)}"
            } else {
                requireView().findViewById<ImageView>(R.id.iv_type).setImageResource(R.drawable.shop_diamond_icon_54)
                requireView().findViewById<TextView>(R.id.tv_diamond).text = "钻石：${NumberFormatUtils.formatCount(coin)}"
            }
        }
    }

    /**
     * Clears selections on every page except pos. With lottery enabled, page 2 is the bag, so gift
     * and chest are cleared. Without lottery, page 1 is the bag and page 0 the gift list.
     */
    private fun refreshTab(pos: Int) {
        //包裹清除选择
        if (isLotteryEnabled()) {
            when (pos) {
                2 -> {
                    giftListFragment?.clearSelection()
                    boxFragment?.clearSelection()
                }

                0 -> {
                    boxFragment?.clearSelection()
                    bagListFragment?.clearSelection()
                }

                1 -> {
                    giftListFragment?.clearSelection()
                    bagListFragment?.clearSelection()
                }
            }
        } else {
            //包裹清除选择
            when (pos) {
                1 -> {
                    giftListFragment?.clearSelection()
                }

                0 -> {
                    bagListFragment?.clearSelection()
                }
            }
        }
    }

    /**
     * Builds tab titles with the selected and normal colours. Tapping a title moves the pager to
     * that index; the ViewPagerHelper binding keeps the strip in step during swipes.
     */
    private fun initTabs(titles: ArrayList<String>) {
        val commonNavigator = CommonNavigator(requireActivity())
        val padding = SizeUtils.dp2px(8f)
        val mSelectedColor: Int = ContextCompat.getColor(requireActivity(), R.color.c80fb94)
        val mNormalColor: Int = ContextCompat.getColor(requireActivity(), R.color.cb3ffffff)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 12f
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.selectedColor = mSelectedColor
                simplePagerTitleView.normalColor = mNormalColor
                simplePagerTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.vp_fragments).currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                // Tab indices 0 to 2 map to new_gift, new_lottery and new_bag; without lottery the
                // bag tab at index 1 maps to new_bag. Any other index gets no badge.
                val isBadgeVisible = when (if (isLotteryEnabled() || index == 0) index else index + 1) {
                    0 -> redPointBean?.new_gift == 1
                    1 -> redPointBean?.new_lottery == 1
                    2 -> redPointBean?.new_bag == 1
                    else -> false
                }
                // A tab without a flag returns the plain badge wrapper with no badge view.
                if (!isBadgeVisible) return badgePagerTitleView
                val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null)
                badgePagerTitleView.setBadgeView(badgeView as ImageView)
                // Places the red dot 2dp left of the title's right edge and at its top edge.
                badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 2.0))
                badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 0.0))
                // The dot stays after the tab is selected; it changes only when the title views
                // are rebuilt.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            // Returning null leaves the strip without an indicator under the selected title.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magicIndicator).navigator = commonNavigator
    }

    /**
     * Must run before any presenter call, since liveGiftPresenter is lateinit and reading it
     * earlier throws.
     */
    fun attachPresenter(presenter: PropPresenter) {
        liveGiftPresenter = presenter
    }

    /**
     * Replaces the hot-activity list with the loaded icebreakers.
     */
    override fun showIcebreaker(data: IcebreakerMainResponse) {
        hotActivityAdapter?.setNewData(data.list as MutableList<IcebreakerResponse>?)
    }

    /**
     * Gives the base class the same presenter that this fragment calls.
     */
    override fun getPresenter(): BasePresenter {
        return liveGiftPresenter
    }


    /**
     * Appends to userList, so calling it twice would add the users again. More than one user shows
     * the scrolling row; exactly one hides select-all and shows that user's avatar and name; an
     * empty list changes no views.
     */
    private fun setupUserList(data: List<GiftUserBean>?) {
        data?.run { userList.addAll(this) }
        if (userList.size > 1) {
            requireView().findViewById<LinearLayoutCompat>(R.id.ly_user_view).setGone()
            requireView().findViewById<RecyclerView>(R.id.gift_user_rv).show()
            giftUserAdapter?.setList(userList)
        } else if (userList.size == 1) {
            requireView().findViewById<RelativeLayout>(R.id.gift_select_rl).setGone()
            this.giftUser = userList.first()
            requireView().findViewById<CommonHeaderView>(R.id.head_view).loadAvatar(userList.first().avatar, "")
            requireView().findViewById<AppCompatTextView>(R.id.tv_user_name).text = userList.first().nickName
            requireView().findViewById<LinearLayoutCompat>(R.id.ly_user_view).show()
            requireView().findViewById<RecyclerView>(R.id.gift_user_rv).setGone()
        }
    }

    /**
     * Creates the amount popup once and anchors it above the amount row with a 10dp offset. A
     * preset sets the amount text; the edit entry switches to the free-text editor.
     */
    private fun showAmountPopup() {
        if (!isAdded) return
        if (giftAmountPPW == null) {
            giftAmountPPW = GiftAmountPPW(this).apply {
                listener = object : GiftAmountPPW.GiftAmountListener {
                    override fun onEditAmountClick() {
                        giftAmountPPW?.dismiss()
                        openCountEditor()
                    }

                    override fun onAmountSelected(amount: Int) {
                        requireView().findViewById<TextView>(R.id.tv_gift_amount).text = amount.toString()
                        giftAmountPPW?.dismiss()
                    }
                }
                setOffsetY(SizeUtils.dp2px(10f))
            }
        }
        giftAmountPPW?.run {
            popupGravity = Gravity.TOP
            showPopupWindow(requireView().findViewById<LinearLayout>(R.id.ll_gift_amount))
        }

    }

    /**
     * Numeric input limited to 4 characters, so typed amounts are at most 9999; presentGift
     * validates the text later.
     */
    private fun openCountEditor() {
        val params = ConfigOptions.Builder()
            .setEditHint("请输入礼物数量")
            .setAffirmContent("确认")
            .setMaxLength(4)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .build()
        FloatEditorDialog.openEditor(activity, params, object : EditorCallback() {
            override fun onSubmit(content: String) {
                requireView().findViewById<TextView>(R.id.tv_gift_amount).text = content
            }

        })
    }

    /**
     * Passes the result to both child lists, takes the remaining coin and cent from the response,
     * redraws the balance and posts SendCommonGiftEvent for other listeners.
     */
    override fun onGiftSent(propPresentResponse: LivePropPresentResponse) {
        //通知子fragment 刷新背包 和礼物 列表
        giftListFragment?.onGiftSent(propPresentResponse)
        bagListFragment?.onGiftSent(propPresentResponse)
        coin = propPresentResponse.remain_coin
        cent = propPresentResponse.remain_cent
        updateWalletInfo()
        EventBusUtils.post(SendCommonGiftEvent())
    }

    /**
     * Insufficient-balance handling runs when result is 700, or when message is non-empty and msg
     * equals the balance error text; other errors are not acted on here.
     */
    override fun showError(exceptionResponse: ForestExceptionHandle.ResponeThrowable) {
        val errorMessage = exceptionResponse.msg
        if (!TextUtils.isEmpty(exceptionResponse.message) && "余额不足" == errorMessage || exceptionResponse.result == 700) {
            handleInsufficientFunds()
        }
    }

    /**
     * 处理余额不足的情况
     */
    private fun handleInsufficientFunds() {

    }

    companion object {
        /**
         * Packs the room id, cate (0 when null), recipients and badge flags into arguments.
         * roomType and scene are not included, so onViewCreated reads 0 and 1 for them.
         */
        fun newInstance(roomId: String?, cate: Int?, list: ArrayList<GiftUserBean>, giftRedPointBean: GiftRedPointBean?) = CommonGiftDialogFragment().apply {
            arguments = Bundle().apply {
                putString("roomId", roomId)
                putInt("cate", cate ?: 0)
                putParcelableArrayList("giftUserBeans", list)
                putParcelable("redPoint", giftRedPointBean)
            }
        }
    }

}

/*
 * Shows a user's profile page, either the signed-in user's own page or another user's, depending
 * on whether the userId argument matches the signed-in id in isMine. initAllWidget runs once to
 * read the arguments and wire every click target, list and the collapsing header. Each onResume
 * then asks the presenter for the user info, and showUserInfo rebinds the whole page from the
 * returned UserInfoBean, caching it in userInfo for later clicks. Owner-only controls, the teenage
 * layout, the placeholder relation slot and the add-photo entry all depend on isMine, so userId
 * must be set before any of them run. Presenter callbacks update cached flags, refetch or
 * navigate, and teenage events arrive through EventBus between initAllWidget and onDestroyView.
 */
package com.alrorix.app_mine

import com.alibaba.android.arouter.facade.annotation.Route

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import cn.quavemex.apollo.util.PictureUtil

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.demo.base.router.RouteNavigator
import com.demo.base.rx.BaseObserver
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.MySVGAImageView
import com.demo.base.ui.view.shape.ShapeConstraintLayout
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.demo.base.ui.view.shape.ShapeRelativeLayout
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.CacheUtils
import com.demo.base.utils.LogUtils
import com.demo.base.utils.TextViewUtils
import com.demo.base.utils.ui.ColorUtils
import com.demo.base.utils.ui.drawable.ImageResUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.obneno.app.lib_base.adapter.MineGiftAdapter
import com.obneno.app.lib_base.bean.GiftUserBean
import com.obneno.app.lib_base.event.GetTeenageSuccessEvent
import com.obneno.app.lib_base.event.SetTeenageSuccessEvent
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.utils.CharmColorUtil
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.GroupPositionUtils
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.lib_base.view.Mp4AndSvgaGiftView
import com.obneno.app.lib_base.view.StrokeTextView
import com.obneno.app.lib_base.view.pullzoomcoordianatelayout.IPullZoom
import com.obneno.app.lib_base.view.pullzoomcoordianatelayout.ZoomHeaderCoordinatorLayout
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.tencent.mmkv.MMKV
import com.alrorix.app_mine.activity.ChangeSignActivity
import com.alrorix.app_mine.activity.CountBindActivity
import com.alrorix.app_mine.activity.FeedQuestionListActivity
import com.alrorix.app_mine.activity.RealNameAuthActivity
import com.alrorix.app_mine.activity.RealNameSuccessActivity
import com.alrorix.app_mine.activity.RelationMainActivity
import com.alrorix.app_mine.activity.SettingActivity
import com.alrorix.app_mine.activity.UpdateInfoActivity
import com.alrorix.app_mine.activity.UserHotActivity
import com.alrorix.app_mine.activity.UserLevelActivity
import com.alrorix.app_mine.adapter.MineLivingItemUserListAdapter
import com.alrorix.app_mine.adapter.MineRelationAdapter
import com.alrorix.app_mine.adapter.PhotoAdapter
import com.alrorix.app_mine.dialog.MineDetailMoreDialog
import com.alrorix.app_mine.minemvp.MineContract
import com.alrorix.app_mine.minemvp.MinePresenter
import com.alrorix.app_mine.pop.HotPop
import com.alrorix.model.group.GroupDetailBean
import com.alrorix.model.user.BindInfoBean
import com.alrorix.model.user.HotConstBean
import com.alrorix.model.user.MineRelationShip
import com.alrorix.model.user.PhotoBean
import com.alrorix.model.user.RelationUser
import com.alrorix.model.user.UserInfoBean
import com.alrorix.model.user.UserInfoBlogItem
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.RoomStatusHelper
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.basedata.utils.router.RouteFinder
import com.evroro.sharepay.share.NewRoomSharePopup
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setHidden
import com.evroro.view.setVisible
import com.evroro.view.show

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Presenter(MinePresenter::class)
@Route(path = "/mine/MineFragment")
class MineFragment : BaseMVPFragment<MineContract.Presenter>(), MineContract.View {

    /**
     * Id of the profile being shown, read from the "userId" argument in initAllWidget. It is empty
     * when no argument was passed, and every isMine check and most presenter requests use it.
     */
    var userId: String = ""
        private set

    /**
     * Screen position of the invite icon, with x at index 0 and y at index 1. The invite click
     * fills it with getLocationOnScreen just before showSharePopup reads it, so it is stale or
     * zero at any other time.
     */
    private val array = IntArray(2)//分享坐标位置

    /**
     * Last bean delivered by showUserInfo, or null before the first load. Click handlers that read
     * it either do nothing or pass null fields until data has arrived.
     */
    private var userInfo: UserInfoBean? = null

    /**
     * Avatar URL last handed to the header view. Together with lastAvatarFrame, it lets
     * showUserInfo skip reloading the avatar when neither value changed, which matters because
     * every onResume rebinds the page.
     */
    private var lastAvatar = ""

    private var lastAvatarFrame = ""

    private var lastBackground = ""

    /**
     * Created in initAllWidget. The null-safe calls on it make setList a no-op if data arrives
     * before the adapter exists.
     */
    private var photoAdapter: PhotoAdapter? = null

    /**
     * Gift wall adapter, created by initGiftRv and filled with gift_wall on every showUserInfo.
     */
    private var mineGiftAdapter: MineGiftAdapter? = null

    /**
     * Relation adapter, created by initRelationList. showRelation replaces its list and may append
     * one placeholder entry.
     */
    private var relationAdapter: MineRelationAdapter? = null

    /**
     * Current signature, refreshed from motto on each showUserInfo and handed to the signature
     * editor. It falls back to an empty string when motto is null.
     */
    var sign = ""
        private set

    /**
     * Absolute app bar offset in pixels, written by the offset listener. A value of 0 means the
     * bar is fully expanded, and that is the only state in which pull-to-zoom may start.
     */
    private var scrollOffset = 0

    /**
     * Scroll distance in pixels over which the title background and back icon fade in.
     * initAllWidget sets it to 90dp.
     */
    private var titleBarHeight = 0

    /**
     * Follow button width in the not-followed state, which holds a label and an icon.
     * followedWidth is the narrower width used once only the icon is shown.
     */
    val followWidth: Int = SizeUtils.dp2px(135f)

    val followedWidth: Int = SizeUtils.dp2px(55f)


    /**
     * Returns the same array instance rather than a copy. getLocationOnScreen writes straight into
     * it, and that is what showSharePopup later reads.
     */
    fun getLocation(): IntArray {
        return array
    }

    override fun setLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
    }

    /**
     * Only the value 1 switches the owner's page to the teenage layout; any other value shows the
     * normal bottom layout. It starts from MMKV and then follows the two teenage events.
     */
    private var teenageStatus: Int = 0

    /**
     * Invite activities are requested on the first visible only, and only for the owner, because
     * visitors never see the invite icon.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        if (isMine()) {
            presenter.loadInviteActivities()
        }
    }

    /**
     * Hides the share tag and plays the animated invite image, then restores the tag and the
     * static image after 3500 ms.
     */
    override fun showInviteActivities() {
        requireView().findViewById<ImageView>(R.id.mine_share_tag).setHidden()

        GlideUtils.loadWebpImg(requireView().findViewById<ImageView>(R.id.mine_invite_iv), R.drawable.game_share_animator)

        // The delayed block uses view?. because the view may have been destroyed before it runs;
        // in that case it does nothing.
        RxUtils.runDelayed({
            view?.findViewById<ImageView>(R.id.mine_share_tag)?.show()
            view?.findViewById<ImageView>(R.id.mine_invite_iv)?.setImageResource(R.drawable.mine_invite_share)
        }, 3500)
    }

    /**
     * Refetches on every resume so that changes made in screens opened from here show up on
     * return. The data arrives in showUserInfo.
     */
    override fun onResume() {
        super.onResume()
        presenter.getUserInfo(userId)
    }

    /**
     * The signed-in id is converted to text before comparing, so the argument must hold the same
     * decimal form.
     */
    fun isMine() = userId == UserInfo.getInstance().userId.toString()

    /**
     * The owner sees settings, invite, share tag, edit and gift arrow, while visitors see the more
     * menu and the bottom action buttons. showUserInfo later overrides git_arrow_iv based on
     * whether the gift wall is empty.
     */
    fun refreshOwnerVisibility() {
        requireView().findViewById<ImageView>(R.id.setting_iv).setVisible(isMine())
        requireView().findViewById<ImageView>(R.id.mine_invite_iv).setVisible(isMine())
        requireView().findViewById<ImageView>(R.id.mine_share_tag).setVisible(isMine())
        requireView().findViewById<ImageView>(R.id.user_detail_more_iv).setVisible(!isMine())
        requireView().findViewById<LinearLayout>(R.id.bottom_btn_layout).setVisible(!isMine())
        requireView().findViewById<ShapeTextView>(R.id.mine_edit_ifo).setVisible(isMine())
        requireView().findViewById<ImageView>(R.id.git_arrow_iv).setVisible(isMine())
    }

    /**
     * Pairs with the register call in initAllWidget. The event handlers call requireView, so no
     * event may be delivered once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }

    /**
     * Stores the new status so later reads agree with the layout, then applies it at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetTeenageSuccessEvent) {
        teenageStatus = event.type
        updateTeenageVisibility(teenageStatus)
    }

    /**
     * Handled the same way as the set event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetTeenageSuccessEvent) {
        teenageStatus = event.type
        updateTeenageVisibility(teenageStatus)
    }

    /**
     * Visitors return early, so teenage mode never changes their layout. For the owner exactly one
     * of the teenage and normal layouts is visible, e.g. status 1 shows teenage_mine_layout and
     * hides normal_bottom_layout.
     */
    private fun updateTeenageVisibility(status: Int) {
        if (!isMine()) return
        requireView().findViewById<View>(R.id.teenage_mine_layout).setVisible(status == 1)

        requireView().findViewById<ConstraintLayout>(R.id.normal_bottom_layout).setVisible(status != 1)

    }

    /**
     * Type 1 clears the cached blacklist flag and any other value sets it. The more dialog reads
     * this flag to choose which value to submit next time.
     */
    override fun showBackListResult(type: Int) {
        super.showBackListResult(type)
        userInfo?.is_blacked = type != 1
    }

    /***
     * 点击邀请好友
     */
    fun showSharePopup() {
        // Popup origin as a fraction of the screen, taken from the centre of the invite icon. E.g.
        // x 900, icon width 120 and screen width 1080 give (900 + 60) / 1080 ≈ 0.89. The half
        // width uses integer division before the float division.
        val centerX = (array[0] + requireView().findViewById<ImageView>(R.id.mine_invite_iv).width / 2).toFloat() / ScreenUtils.getScreenWidth()//X坐标与屏幕的宽度比例
        val centerY = (array[1] + requireView().findViewById<ImageView>(R.id.mine_invite_iv).height / 2).toFloat() / ScreenUtils.getScreenHeight()//Y坐标与屏幕的高度比例
        // The four ids are passed to the share popup in this order.
        val list = arrayListOf<Int>()
        list.add(4)
        list.add(3)
        list.add(6)
        list.add(5)
        // The popup is destroyed on dismiss, so each tap builds a fresh one from the current
        // coordinates.
        XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .asCustom(NewRoomSharePopup(requireActivity(), 0, "", list, centerX, centerY))
                .show()
    }

    /**
     * Runs once per view. It registers for events, reads the stored teenage status and the userId
     * argument, then wires listeners. userId is read before updateTeenageVisibility and
     * refreshOwnerVisibility because both depend on isMine.
     */
    override fun initAllWidget() {
        EventBusUtils.register(this)
        // Falls back to 0 when the key is missing or MMKV returns null.
        teenageStatus = MMKV.defaultMMKV()?.getInt("teenageStatus", 0) ?: 0
        userId = arguments?.getString("userId", "") ?: ""
        updateTeenageVisibility(teenageStatus)

        // The wealth and charm badges each open a fixed announcement page in the web view.
        requireView().findViewById<View>(R.id.wealth_click_view).setDebouncedClickListener {
            AppRouter.openWebPage(requireActivity(), "https://m.host.example/mobile/announcement/1018")
        }
        requireView().findViewById<View>(R.id.charm_click_view).setDebouncedClickListener {
            AppRouter.openWebPage(requireActivity(), "https://m.host.example/mobile/announcement/1019")
        }
        requireView().findViewById<TextView>(R.id.sign_place).setDebouncedClickListener {}
        requireView().findViewById<ImageView>(R.id.mine_invite_iv).setDebouncedClickListener {
            // Measures the icon before opening the popup because showSharePopup turns these
            // coordinates into its origin.
            requireView().findViewById<ImageView>(R.id.mine_invite_iv).getLocationOnScreen(getLocation())
            showSharePopup()

        }
        // Does nothing until userInfo is loaded. The dialog's blacklist action sends 1 when the
        // user is already blacked and 0 otherwise, and showBackListResult then updates the flag.
        requireView().findViewById<ImageView>(R.id.user_detail_more_iv).setDebouncedClickListener {
            getCurrentUserInfo()?.let {
                MineDetailMoreDialog(requireActivity(), it).apply {
                    setListener(object : MineDetailMoreDialog.Listener() {
                        override fun onBlackUser() {
                            if (userInfo?.is_blacked == true) {
                                presenter.submitBackList(
                                        userId,
                                        1
                                )
                            } else {
                                presenter.submitBackList(
                                        userId,
                                        0
                                )
                            }
                        }
                    })
                }.show()
            }
        }
        // Called after userId has been read so the owner and visitor controls are set correctly.
        refreshOwnerVisibility()
        // Unfollowing asks for confirmation first, while following does not. Each success callback
        // updates the cached is_followed before restyling, so the next tap takes the other branch
        // without waiting for a reload.
        requireView().findViewById<ShapeLinearLayout>(R.id.follow_layout).setDebouncedClickListener {
            if (getCurrentUserInfo()?.is_followed == true) {
                CommonPopUtils.showNoTitlePop(requireActivity(), "是否取消关注${getCurrentUserInfo()?.nickname}", "确定", "取消", {
                    FollowUtil.unfollow(userId) {
                        getCurrentUserInfo()?.is_followed = false
                        setUnFollow()
                    }
                })

            } else {
                FollowUtil.follow(userId) {
                    getCurrentUserInfo()?.is_followed = true
                    setFollowed()
                }
            }
        }
        // Both paths receive a snapshot of the counters built from userInfo; before the first load
        // every field in it is null. The owner gets a full screen, while a visitor gets a popup
        // that closes on an outside tap.
        requireView().findViewById<View>(R.id.hot_click_view).setDebouncedClickListener {
            val hotConst = buildHotConst()
            if (isMine()) {
                UserHotActivity.start(requireActivity(), hotConst)
            } else {
                val popupView = HotPop(requireActivity(), hotConst)
                XPopup.Builder(requireActivity())
                        .dismissOnTouchOutside(true)
                        .asCustom(popupView)
                        .show()
            }

        }
        // The result of the like is not applied here; the liked icon only changes when
        // showUserInfo next runs.
        requireView().findViewById<View>(R.id.zan_click_view).setDebouncedClickListener {
            presenter.likeUser(userId)
        }
        requireView().findViewById<View>(R.id.gift_click_view).setDebouncedClickListener {
            openGiftWall()
        }

        // Opens the chat with this profile's user, passing its id as text.
        requireView().findViewById<ShapeLinearLayout>(R.id.message_layout).setDebouncedClickListener {
            AppRouter.openChat(context, userId.toString())
        }
        // Sends a list with one entry describing this profile's user, plus its id as targetUid, to
        // the dialog route. The entry's fields are null if userInfo has not loaded.
        requireView().findViewById<ShapeLinearLayout>(R.id.gift_layout).setDebouncedClickListener {
            val userlist = ArrayList<Parcelable>()
            val giftUser = GiftUserBean()
            giftUser.avatar = getCurrentUserInfo()?.avatar
            giftUser.nickName = getCurrentUserInfo()?.nickname
            giftUser.uid = getCurrentUserInfo()?.user_id
            userlist.add(giftUser)
            RouteFinder.findRoute("/living/COMMON_PROVIDER_TRUMPET_DIALOG").withString("targetUid", userId)
                    .withParcelableArrayList("userlist", userlist).apply()
        }
        // Both the empty-tag entry and the tag animation open the same tag home for this userId.
        requireView().findViewById<ShapeRelativeLayout>(R.id.mine_tag_rl).setDebouncedClickListener {
            openTagHome()
        }
        requireView().findViewById<MySVGAImageView>(R.id.mine_tag_svga).setDebouncedClickListener {
            openTagHome()
        }
        requireView().findViewById<MySVGAImageView>(R.id.mine_tag_svga).setDebouncedClickListener {
            openTagHome()
        }
        // Opens this user's posts list, keyed by the same "userId" extra.
        requireView().findViewById<View>(R.id.dyna_click_view).setDebouncedClickListener {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            RouteNavigator.navigate("/square/SquareUserListActivity", bundle)
        }
        // Checks isMine even though the button is hidden from visitors, so a visitor's tap could
        // never open the editor.
        requireView().findViewById<ShapeTextView>(R.id.mine_edit_ifo).setDebouncedClickListener {
            if (isMine()) {
                UpdateInfoActivity.launcher.start(requireActivity())
            }
        }
        // Uses OnNoDoubleClickListener instead of setDebouncedClickListener. The owner check
        // matches refreshOwnerVisibility.
        requireView().findViewById<ImageView>(R.id.setting_iv).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (isMine()) {
                    SettingActivity.start(requireActivity())
                }
            }
        })
        requireView().findViewById<ImageView>(R.id.level_bg_iv).setDebouncedClickListener {
            if (isMine()) {
                UserLevelActivity.start(requireActivity())
            }
        }
        // Must run before the first showUserInfo, which fills mineGiftAdapter.
        initGiftRv()
        // Passes the current signature so the editor starts from it. The owner check keeps
        // visitors out of the editor.
        requireView().findViewById<ShapeRelativeLayout>(R.id.empty_sign_layout).setDebouncedClickListener {
            if (isMine()) {
                ChangeSignActivity.launcher.startWithSign(requireActivity(), sign)
            }
        }

        // Horizontal photo strip whose adapter starts with no data. showBlogList fills it.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        photoAdapter = PhotoAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(photoAdapter)
        // The ADD entry appended by ensureAddPhotoItem opens the publisher. Any other entry opens
        // its blog detail, with id 0 when the blog had none.
        photoAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PhotoBean
            if (adapter.getItemViewType(position) == PhotoBean.ADD) {
                AppRouter.openPublish(requireActivity())
            } else {
                AppRouter.openCommentDetail(requireActivity(), item.blod_id ?: 0L)
            }
        }
        initRelationList()
        // Zooms mine_top_rl with a 250dp limit. A pull may start only when scrollOffset is 0, so a
        // partly collapsed app bar scrolls instead of zooming.
        requireView().findViewById<ZoomHeaderCoordinatorLayout>(R.id.cl_zoom).setPullZoom(requireView().findViewById<RelativeLayout>(R.id.mine_top_rl), SizeUtils.dp2px(250f), object : IPullZoom {
            override fun isReadyForPullStart(): Boolean {
                return scrollOffset == 0
            }

            override fun onPullZooming(newScrollValue: Int) {

            }

            override fun onPullZoomEnd() {

            }

        })

        // Keeps the top header moving with the collapsing app bar, records the offset for
        // pull-to-zoom, and fades in the title background and back icon.
        requireView().findViewById<AppBarLayout>(R.id.mine_appbar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            scrollOffset = abs(verticalOffset)
            // AppBarLayout offsets run from 0 down to minus the scroll range, so the header
            // follows the bar up; any positive value resets it to 0.
            if (verticalOffset <= 0) {
                view?.findViewById<RelativeLayout>(R.id.mine_top_rl)?.translationY = verticalOffset.toFloat()
            } else {
                view?.findViewById<RelativeLayout>(R.id.mine_top_rl)?.translationY = 0f
            }
            val absVerticalOffset = abs(verticalOffset)
            LogUtils.d("swt", "titleBarHeight$titleBarHeight" + "absVerticalOffset$absVerticalOffset")

            // Alpha rises linearly over the first titleBarHeight pixels and then stays at 1. E.g.
            // with titleBarHeight 270 px, an offset of -135 gives alpha 0.5, and -400 gives 1.
            if (absVerticalOffset <= titleBarHeight) {
                view?.findViewById<RelativeLayout>(R.id.top_head_bg)?.alpha = absVerticalOffset * 1.0f / titleBarHeight
                view?.findViewById<ImageView>(R.id.title_back)?.alpha = absVerticalOffset * 1.0f / titleBarHeight

            } else {
                view?.findViewById<RelativeLayout>(R.id.top_head_bg)?.alpha = 1f
                view?.findViewById<ImageView>(R.id.title_back)?.alpha = 1f

            }
        })
        // At start the cache size is read only in teenage mode; onClick reloads it after each
        // cache clear.
        if (teenageStatus == 1) {
            loadCacheSize()
        }
        // Assigned after the offset listener is added, which works because the listener reads the
        // field on each callback rather than at registration.
        titleBarHeight = SizeUtils.dp2px(90f)
        // The owner's back icon scrolls the page back to the expanded header, while a visitor's
        // closes the hosting activity.
        requireView().findViewById<ImageView>(R.id.title_back).setDebouncedClickListener {
            if (isMine()) {
                requireView().findViewById<AppBarLayout>(R.id.mine_appbar).setExpanded(true)
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Rebinds every section from one bean on each load and caches it in userInfo for click
     * handlers. Null numbers show as 0. group_and_mp_cl is decided last, from the guild and master
     * data.
     */
    override fun showUserInfo(info: UserInfoBean) {
        userInfo = info

        // Only true counts as followed; null shows the follow button.
        if (info.is_followed == true) {
            setFollowed()
        } else {
            setUnFollow()
        }

        requireView().findViewById<TextView>(R.id.mine_hot_number).text =
            TextViewUtils.formatCount(info.heat?.toLong() ?: 0L)

        requireView().findViewById<TextView>(R.id.mine_zan_number).text =
            TextViewUtils.formatCount(info.home_like_count?.toLong() ?: 0L)

        // Only is_liked equal to 1 shows the liked icon; null or any other value shows the plain
        // icon.
        if (info.is_liked != 1) {
            requireView().findViewById<ImageView>(R.id.mine_zan_iv).setImageResource(R.drawable.mine_zan_icon)
        } else {
            requireView().findViewById<ImageView>(R.id.mine_zan_iv).setImageResource(R.drawable.mine_zaned_icon)
        }

        GlideUtils.loadImg(
            requireView().findViewById<ImageView>(R.id.mine_hot_icon),
            info.heat_icon
        )
        // A heat of 0, or a null heat, greys out the icon.
        setHeatSaturation(requireView().findViewById<ImageView>(R.id.mine_hot_icon), info.heat ?: 0)//是否显示颜色

        requireView().findViewById<StrokeTextView>(R.id.mine_health_level_tv).text = "${info.rich_level}"
        GlideUtils.loadImg(
            requireView().findViewById<ImageView>(R.id.mine_wealth_iv),
            info.rich_icon
        )

        requireView().findViewById<StrokeTextView>(R.id.mine_health_tv).text =
            TextViewUtils.formatNumber(info.rich ?: 0)

        // The wealth badge's background and both stroke colours come from rich_level, with null
        // treated as level 0. The charm badge below uses charm_level the same way.
        requireView().findViewById<RelativeLayout>(R.id.mine_health_rl)
            .setBackgroundResource(CharmColorUtil.getCharmBg(info.rich_level ?: 0))
        requireView().findViewById<StrokeTextView>(R.id.mine_health_tv)
            .setStoreColor(
                ColorUtils.getColor(
                    requireActivity(),
                    CharmColorUtil.getCharmColor(info.rich_level ?: 0)
                )
            )
        requireView().findViewById<StrokeTextView>(R.id.mine_health_level_tv)
            .setStoreColor(
                ColorUtils.getColor(
                    requireActivity(),
                    CharmColorUtil.getCharmColor(info.rich_level ?: 0)
                )
            )


        GlideUtils.loadImg(requireView().findViewById<ImageView>(R.id.level_bg_iv), info.level_icon)

        requireView().findViewById<RelativeLayout>(R.id.mine_charm_rl)
            .setBackgroundResource(CharmColorUtil.getCharmBg(info.charm_level ?: 0))

        requireView().findViewById<StrokeTextView>(R.id.mine_charm_tv)
            .setStoreColor(
                ColorUtils.getColor(
                    requireActivity(),
                    CharmColorUtil.getCharmColor(info.charm_level ?: 0)
                )
            )
        requireView().findViewById<StrokeTextView>(R.id.mine_charm_level_tv)
            .setStoreColor(
                ColorUtils.getColor(
                    requireActivity(),
                    CharmColorUtil.getCharmColor(info.charm_level ?: 0)
                )
            )


        requireView().findViewById<StrokeTextView>(R.id.mine_charm_level_tv).text =
            "${info.charm_level}"
        GlideUtils.loadImg(
            requireView().findViewById<ImageView>(R.id.mine_charm_iv),
            info.charm_icon
        )
        requireView().findViewById<StrokeTextView>(R.id.mine_charm_tv).text =
            TextViewUtils.formatNumber(info.charm ?: 0)
        requireView().findViewById<TextView>(R.id.dyna_place).text = "动态(${info.blog_count})"
        // Kept so that the signature editor opens with the latest text.
        sign = info.motto ?: ""

        requireView().findViewById<TextView>(R.id.mine_level_tv).text = "${info.level}"
        requireView().findViewById<TextView>(R.id.mine_birthday).text =
            info.sex + " · " + info.age_info

        // Reloads the header only when the avatar or frame URL changed. The stored values fall
        // back to empty strings for null.
        if (lastAvatar != info.avatar || lastAvatarFrame != info.avatar_frame) {
            requireView().findViewById<CommonHeaderView>(R.id.mine_adv).loadAvatar(
                info.avatar, info.avatar_frame
            )
            lastAvatar = info.avatar ?: ""
            lastAvatarFrame = info.avatar_frame ?: ""
        }

        // Only a null background falls back to the avatar; any other value, even empty, is passed
        // to the loader.
        if (info.background == null) {
            GlideUtils.loadImg(requireView().findViewById<ImageView>(R.id.mine_top_bg), info.avatar)
        } else {
            GlideUtils.loadImg(
                requireView().findViewById<ImageView>(R.id.mine_top_bg),
                info.background
            )
        }
        // The listener is rebound on every load so the preview always uses the latest avatar URL,
        // with an empty string when it is null.
        requireView().findViewById<CommonHeaderView>(R.id.mine_adv).setDebouncedClickListener {
            PictureUtil.previewSingleImgUrl(requireActivity(), info.avatar ?: "")
        }
        requireView().findViewById<TextView>(R.id.mine_name).text = info.nickname
        requireView().findViewById<TextView>(R.id.mine_id).text = "ID: ${info.user_id}"


        // The list, its title and the arrow are all shown only when the gift wall has entries, for
        // the owner and visitors alike.
        mineGiftAdapter?.setList(info.gift_wall)

        requireView().findViewById<RecyclerView>(R.id.gift_rv).setVisible(!info.gift_wall.isNullOrEmpty())
        requireView().findViewById<TextView>(R.id.gift_place).setVisible(!info.gift_wall.isNullOrEmpty())
        requireView().findViewById<ImageView>(R.id.git_arrow_iv).setVisible(!info.gift_wall.isNullOrEmpty())

        // A null or empty motto shows a grey placeholder with an icon. Otherwise the icon is
        // cleared and the motto is shown in dark text.
        if (info.motto.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.mine_sign_tv).text = "签名"
            requireView().findViewById<TextView>(R.id.mine_sign_tv)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.c9a9a9a))
            ImageResUtils.setEmptyIcon(
                requireView().findViewById<TextView>(R.id.mine_sign_tv),
                R.drawable.mine_sign_empty
            )
        } else {
            TextViewUtils.clearDrawables(requireView().findViewById<TextView>(R.id.mine_sign_tv))
            requireView().findViewById<TextView>(R.id.mine_sign_tv)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.cFF333333))
            requireView().findViewById<TextView>(R.id.mine_sign_tv).text = info.motto
        }
        // Rebuilds the photo strip, including the owner's add entry when there are no posts.
        showBlogList(info.blog_list)
        // The floating animation is set only when a value is present; otherwise the view keeps
        // whatever it last played.
        if (!TextUtils.isEmpty(info.float)) {
            requireView().findViewById<Mp4AndSvgaGiftView>(R.id.mp4_and_svga_view)
                .setAnimatorUrl(info.float ?: "")
        }

        showRelation(info.relationship)
        showTag(info.label)
        showGuild(info.guild)
        showLiving(info)
        showMaster(info)
        // Visible when there is a guild, when the user is a master, or when the user is an
        // apprentice with a master_id above 0. E.g. is_prentice true with master_id 0 alone hides
        // it.
        requireView().findViewById<ConstraintLayout>(R.id.group_and_mp_cl).setVisible(
            info.guild != null
                    || (info.master?.is_master == true)
                    || (info.master?.is_prentice == true && (info.master?.master_id ?: 0) > 0))
    }

    /**
     * Shows up to two cards: the apprentice pair when the user has a master with an id above 0,
     * and the master card when the user is a master. Tapping opens the master detail only for a
     * master.
     */
    private fun showMaster(bean: UserInfoBean) {
        requireView().findViewById<ConstraintLayout>(R.id.mp_cl).setDebouncedClickListener {
            if (bean.master?.is_master == true) {
                AppRouter.openMasterDetail(requireActivity(), userId)
            }
        }

        // Uses the same conditions as the two cards below, so the container is visible exactly
        // when at least one card is.
        requireView().findViewById<ConstraintLayout>(R.id.mp_cl).setVisible(bean.master?.is_master == true || (bean.master?.is_prentice == true
                && (bean.master?.master_id ?: 0) > 0))
        if (bean.master?.is_prentice == true && (bean.master?.master_id ?: 0) > 0) {
            requireView().findViewById<ConstraintLayout>(R.id.apprentice_cl).show()
            GlideUtils.loadImg(requireView().findViewById<CircleImageView>(R.id.mp_left_adv), bean.master?.avatar_master)
            GlideUtils.loadImg(requireView().findViewById<CircleImageView>(R.id.mp_right_adv), bean.avatar)
            requireView().findViewById<TextView>(R.id.master_name).text = bean.master?.nickname_master
            requireView().findViewById<TextView>(R.id.apprentice_name).text = bean.master?.nickname_prentice
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.apprentice_cl).setHidden()
        }
        if (bean.master?.is_master == true) {
            requireView().findViewById<ConstraintLayout>(R.id.master_cl).show()
            GlideUtils.loadImg(requireView().findViewById<ImageView>(R.id.master_icon), bean.master?.image)
            // The level and famous values are inserted as they are, so null prints as text.
            requireView().findViewById<TextView>(R.id.master_title).text =
                "${bean.master?.level}级名师"
            requireView().findViewById<TextView>(R.id.master_value).text =
                "名师值:${bean.master?.famous}"
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.master_cl).setHidden()
        }
    }

    /**
     * Shows the room card only when user_room exists and has an id above 0, filling its image,
     * label, avatar row and online count.
     */
    private fun showLiving(info: UserInfoBean) {
        requireView().findViewById<ShapeConstraintLayout>(R.id.user_living_sl).setVisible(info.user_room != null && (info.user_room?.id ?: 0) > 0)
        if (info.user_room != null && (info.user_room?.id ?: 0) > 0) {
            GlideUtils.loadCornerImg(requireView().findViewById<RoundedImageView>(R.id.gaming_img), info.user_room?.image, SizeUtils.dp2px(10f))
            GlideUtils.loadWebpImg(requireView().findViewById<ImageView>(R.id.gaming_living_iv), R.drawable.black_live_list_hot_anima)
            // This first manager is replaced a few lines below by the non-scrolling one.
            requireView().findViewById<RecyclerView>(R.id.gaming_user_rv).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            //房间内头像列表只展示,不可滑动
            val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            // Type 200 gets the game label; every other type gets the chat label.
            if (info.user_room?.type == 200) {
                requireView().findViewById<TextView>(R.id.room_type_tv).text = "正在游戏"
            } else {
                requireView().findViewById<TextView>(R.id.room_type_tv).text = "正在闲聊"

            }
            requireView().findViewById<RecyclerView>(R.id.gaming_user_rv).layoutManager = layoutManager
            // A new adapter is created on every load, so the avatars always match the latest room.
            val roomUserAdapter = MineLivingItemUserListAdapter()
            requireView().findViewById<RecyclerView>(R.id.gaming_user_rv).adapter = roomUserAdapter
            roomUserAdapter.setList(info.user_room?.avatars)
            requireView().findViewById<TextView>(R.id.gaming_tv_number).text = "${info.user_room?.user_count}人在线"
        }

        // The listener is set even when the card is hidden. It passes the room type as text, and
        // id 0 when there is no room.
        requireView().findViewById<ShapeConstraintLayout>(R.id.user_living_sl).setDebouncedClickListener {

            RoomStatusHelper.jumpToRoom(requireActivity(), "${info.user_room?.type}", info.user_room?.id ?: 0, userId)
        }

    }

    /**
     * An owner with no label sees the entry to set one. Any label, whether on the owner's page or
     * a visitor's, is played as SVGA instead.
     */
    private fun showTag(s: String?) {
        requireView().findViewById<ShapeRelativeLayout>(R.id.mine_tag_rl).setVisible(isMine() && s.isNullOrEmpty())

        requireView().findViewById<MySVGAImageView>(R.id.mine_tag_svga).setVisible(!s.isNullOrEmpty())

        if (!s.isNullOrEmpty()) {
            requireView().findViewById<MySVGAImageView>(R.id.mine_tag_svga).loadImageDefault(s)
        }

    }

    /**
     * Switches the follow button to its followed style: narrow, light background, icon only.
     * requestLayout is needed because changing layoutParams width alone does not trigger a new
     * layout. The view?. calls make it a no-op once the view is gone, since follow callbacks can
     * arrive late.
     */
    fun setFollowed() {
        view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.layoutParams?.width =
            followedWidth
        view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.requestLayout()
        view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)
            ?.setBackground(Color.parseColor("#fff8f8f8"))
        view?.findViewById<TextView>(R.id.follow_tv)?.text = ""
        view?.findViewById<TextView>(R.id.follow_tv)?.let {
            ImageResUtils.setIcon(
                it,
                com.obneno.app.lib_base.R.drawable.person_followed_icon
            )
        }
    }

    /**
     * Mirror of setFollowed: restores the wider width, the green background, the label and the
     * follow icon.
     */
    fun setUnFollow() {
        view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.layoutParams?.width =
            followWidth
        view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)?.requestLayout()
        view?.findViewById<ShapeLinearLayout>(R.id.follow_layout)
            ?.setBackground(Color.parseColor("#FF80FB94"))
        view?.findViewById<TextView>(R.id.follow_tv)?.text = "关注"
        view?.findViewById<TextView>(R.id.follow_tv)?.let {
            ImageResUtils.setIcon(
                it,
                com.obneno.app.lib_base.R.drawable.person_follow_icon
            )
        }
    }

    /**
     * Saturation 1 leaves the colours unchanged and 0 renders the icon in greyscale. E.g. a heat
     * of 12 shows the icon in colour, and 0 or below shows it in grey.
     */
    fun setHeatSaturation(iv: ImageView, heat: Int) {
        //创建一个颜色矩阵
        if (heat > 0) {
            val saturationMatrix = ColorMatrix()
            //设置饱和度
            saturationMatrix.setSaturation(1f)
            //使用颜色矩阵创建颜色过滤器
            val saturationColorFilter = ColorMatrixColorFilter(saturationMatrix)
            //将颜色过滤器设置到ImageView上
            iv.colorFilter = saturationColorFilter
        } else {
            val saturationMatrix = ColorMatrix()
            //设置饱和度
            saturationMatrix.setSaturation(0f)
            //使用颜色矩阵创建颜色过滤器
            val saturationColorFilter = ColorMatrixColorFilter(saturationMatrix)
            //将颜色过滤器设置到ImageView上
            iv.colorFilter = saturationColorFilter
        }

    }

    /**
     * Copies the six counters from the cached userInfo into a new bean. Every field is null when
     * nothing has loaded yet.
     */
    private fun buildHotConst(): HotConstBean {
        return HotConstBean().apply {
            bright_count = userInfo?.bright_count
            fans_count = userInfo?.fans_count
            flare_count = userInfo?.flare_count
            game_like_count = userInfo?.game_like_count
            home_like_count = userInfo?.home_like_count
            heat = userInfo?.heat
        }
    }

    private fun openTagHome() {
        val bundle = Bundle()
        bundle.putString("userId", userId)
        RouteNavigator.navigate("/userinfo/TagHomeActivity", bundle)
    }


    /**
     * The card is visible when the list has entries, or always for the owner. A null ship stops
     * after setting visibility and title, leaving the adapter's previous list in place.
     */
    private fun showRelation(ship: MineRelationShip?) {
        requireView().findViewById<ConstraintLayout>(R.id.relation_cl)
            .setVisible((ship?.list?.isNotEmpty() ?: false) || isMine())
        if (ship?.list.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.relation_place).text = "亲密榜单"
        }
        ship ?: return
        relationAdapter?.setList(ship.list)
        // Must follow setList, because setList replaces the data and would drop the placeholder.
        addRelationPlaceholder(ship)
        requireView().findViewById<View>(R.id.relation_click_view).setDebouncedClickListener {
            // 0 when the cached relation list has entries and 2 otherwise. The value is read from
            // userInfo at click time, not from ship.
            val needDiamond =
                if (getCurrentUserInfo()?.relationship?.list?.isNotEmpty() == true)
                    0
                else
                    2
            RelationMainActivity.Companion.start(requireActivity(), userId, needDiamond)
        }
    }

    /**
     * Owner only: appends one placeholder with -1 fields when count is above 2 and differs from
     * position. E.g. count 5 with position 3 adds it, while count 5 with position 5, or count 2,
     * does not. The item click in initRelationList treats type -1 as a slot for sale.
     */
    private fun addRelationPlaceholder(ship: MineRelationShip) {
        if (!isMine())
            return
        if (ship.count > 2 && ship.count != ship.position) {
            val relationUser = RelationUser("", "", "", -1, -1, -1)
            relationAdapter?.addData(relationUser)
        }
    }

    /**
     * Clears the flex box first, so a null or empty list leaves it empty. Otherwise it adds one
     * inflated tag view per string, in order.
     */
    fun showTags(tags: List<String>?) {
        requireView().findViewById<FlexboxLayout>(R.id.select_group_flex).removeAllViews()
        if (tags?.isNotEmpty() == true) {
            for (s in tags) {
                val view =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.mine_des_tag_tv_view, null, false)
                view.findViewById<ShapeTextView>(R.id.group_tag_tv).text = s
                requireView().findViewById<FlexboxLayout>(R.id.select_group_flex).addView(view)
            }

        }

    }

    /**
     * A null guild returns without touching guid_cl. Otherwise it fills the name, tags, position
     * label and logo.
     */
    fun showGuild(aum: GroupDetailBean?) {
        aum ?: return
        requireView().findViewById<ConstraintLayout>(R.id.guid_cl).setVisible(true)
        requireView().findViewById<TextView>(R.id.mine_guid_name).text = aum.name
        showTags(aum.tags)
        requireView().findViewById<TextView>(R.id.mine_guid_position_tv).text =
            "职位：" + GroupPositionUtils.INSTANCE.getGroupPosition(aum.position)
        GlideUtils.loadCornerImg(requireView().findViewById<ImageView>(R.id.mine_guid_iv), aum.logo, SizeUtils.dp2px(8f))
        requireView().findViewById<ConstraintLayout>(R.id.guid_cl).setDebouncedClickListener {
            // The owner opens the guild home with 0 and false, while a visitor opens it with this
            // guild's id and true.
            if (isMine())
                AppRouter.openGuildHome(requireActivity(), 0, false)
            else
                AppRouter.openGuildHome(requireActivity(), aum.id, true)
        }
    }


    /**
     * Sets up the horizontal relation list and its click handling.
     */
    private fun initRelationList() {
        relationAdapter = MineRelationAdapter()
        requireView().findViewById<RecyclerView>(R.id.mine_relation_rv).adapter = relationAdapter
        requireView().findViewById<RecyclerView>(R.id.mine_relation_rv).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        relationAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RelationUser
            // The placeholder asks for confirmation, showing need_diamond, before buying.
            // onRelationPositionBought then refetches the page.
            if (item.type == -1) { //占位
                CommonPopUtils.showNoTitlePop(requireActivity(), "购买下一个展示位置需要消耗${getCurrentUserInfo()?.relationship?.need_diamond}钻石", "确定", "取消", {
                    presenter.buyRelationPosition()
                })

            } else {
                // The owner opens the relation detail, while a visitor opens the related user's
                // profile.
                if (isMine())
                    AppRouter.openRelationDetail(item.user_id.toString())
                else
                    AppRouter.openUserDetail(requireActivity(), item.user_id.toString())
            }
        }
    }

    /**
     * Refetches so that showRelation receives the new count and position and places the
     * placeholder correctly.
     */
    override fun onRelationPositionBought() {
        super.onRelationPositionBought()
        presenter.getUserInfo(userId)
    }

    fun getCurrentUserInfo(): UserInfoBean? {
        return userInfo
    }

    /** The presenter, for the click and refresh actions of this page that live in their own classes. */
    internal fun presenterOf() = presenter


    /**
     * Maps each blog to a photo entry, using image as the path and 0 when blog_id is null. A null
     * list gives an empty strip.
     */
    fun showBlogList(blogs: List<UserInfoBlogItem>?) {
        val list = ArrayList<PhotoBean>()
        if (blogs != null) {
            for (blog in blogs) {
                list.add(PhotoBean().apply {
                    path = blog.image
                    blod_id = blog.blog_id ?: 0L
                })
            }
        }

        // setList runs before ensureAddPhotoItem because that check reads the new size.
        photoAdapter?.setList(list)
        ensureAddPhotoItem()
    }

    private fun initGiftRv() {
        requireView().findViewById<RecyclerView>(R.id.gift_rv).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mineGiftAdapter = MineGiftAdapter()
        requireView().findViewById<RecyclerView>(R.id.gift_rv).adapter = mineGiftAdapter
        // Stops horizontal drags in the gift row from dispatching nested scroll events to the
        // enclosing coordinator layout.
        requireView().findViewById<RecyclerView>(R.id.gift_rv).isNestedScrollingEnabled = false

    }

    private fun openGiftWall() {
        val bundle = Bundle()
        bundle.putString("userId", userId)
        RouteNavigator.navigate("/userinfo/GiftWallActivity", bundle)
    }

    /**
     * Owner only, and only when the strip is empty. An owner with any post therefore sees no add
     * entry.
     */
    private fun ensureAddPhotoItem() {
        if (isMine()) {
            val shouldAdd = photoAdapter?.data?.size == 0
            if (shouldAdd) {
                val bean = PhotoBean()
                bean.setItemType(PhotoBean.ADD)
                photoAdapter?.addData(bean)
            }
        }
    }

    /**
     * An account already bound opens the success screen with its info; anything else, including a
     * null has_bind, opens the verification screen.
     */
    override fun showBindInfo(info: BindInfoBean) {
        super.showBindInfo(info)
        if (info.has_bind == true) {
            RealNameSuccessActivity.start(requireActivity(), info)
        } else {
            RealNameAuthActivity.start(requireActivity())
        }
    }

    @OnClick
    fun onClick(v: View) {
        // Each row opens its screen. The real-name row first asks the presenter for bind info,
        // which then arrives in showBindInfo.
        when (v.id) {
            R.id.rl_user_feed -> FeedQuestionListActivity.start(requireActivity())
            R.id.rl_real_name -> presenter.loadBindInfo()
            R.id.rl_teenage_name -> AppRouter.openAdolescent()
            R.id.rl_bind -> CountBindActivity.start(requireActivity())
            // Confirming clears all caches, reloads the size shown in tv_cache and closes the
            // popup; cancelling or tapping outside only closes it.
            R.id.rl_clear_cache -> {
                val activity = requireActivity()
                val pop = object : CenterPopupView(activity) {
                    override fun getImplLayoutId(): Int = R.layout.mine_pop_clear_cache

                    override fun onCreate() {
                        super.onCreate()
                        findViewById<View>(R.id.tv_confirm).setOnClickListener {
                            CacheUtils.clearAllCache(activity)
                            loadCacheSize()
                            dismiss()
                        }
                        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
                    }
                }
                XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(pop)
                        .show()
            }
        }
    }

    //在子线程读取缓存大小,回到主线程显示
    fun loadCacheSize() {
        // Reads the cache size off the main thread, then sets tv_cache on the main thread. Any
        // exception, including requireActivity throwing once the fragment is detached, produces
        // "0". The text is written through view?., so it is dropped if the view is gone.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map {
                    try {
                        CacheUtils.getTotalCacheSize(requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0"
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<String>() {
                    override fun onNext(item: String) {
                        view?.findViewById<TextView>(R.id.tv_cache)?.text = item
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }
}

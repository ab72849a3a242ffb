/*
 * Builds the home screen: it restores the stored teenage-mode flag, wires the entry buttons for
 * matchmaking, ranking, groups, activities, store and tasks, and embeds one live-list fragment in
 * the pager. Data moves through the presenter: everyThingIsOk and pull-to-refresh start the loads,
 * and the presenter answers through showUserRoomList, showBanners, showRankIvs, showHints and
 * showGroupList. The last hints response in userHints is shared state that drives the task popup,
 * helper popup, store bundle, red dots and recharge animation. EventBus subscriptions live between
 * onViewCreated and onDestroyView. Delayed UI work uses three TaskObserver timers, which onPause
 * cancels, and one Handler, which onDestroyView clears.
 */
package com.alrorix.app_home

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.router.RouteNavigator
import com.demo.base.rx.RxUtils
import com.demo.base.rx.TaskObserver
import com.demo.base.ui.adapter.StatePagerAdapter
import com.demo.base.ui.effect.ClickEffectHelper
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.obneno.app.lib_base.event.GetTeenageSuccessEvent
import com.obneno.app.lib_base.event.GotoGroupEvent
import com.obneno.app.lib_base.event.HomeActivityPopEvent
import com.obneno.app.lib_base.event.HomeTaskPopEvent
import com.obneno.app.lib_base.event.RefreshFragmentAndScrollTopEvent
import com.obneno.app.lib_base.event.SetTeenageSuccessEvent
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.lib_base.utils.TrackingUtils
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.tencent.mmkv.MMKV
import com.alrorix.app_home.adapter.HomeUserListAdapter
import com.alrorix.app_home.event.RefreshHintsEvent
import com.alrorix.app_home.homemvp.HomeContract
import com.alrorix.app_home.homemvp.HomePresenter
import com.alrorix.app_home.pop.HomeActivityMainPop
import com.alrorix.app_home.pop.HomeHelpTaskPop
import com.alrorix.app_home.pop.HomeTaskPop
import com.alrorix.app_home.pop.NewUserGuidePop
import com.alrorix.model.common.BannerResponse
import com.alrorix.model.common.UserRoomListItem
import com.alrorix.model.group.GroupListBean
import com.alrorix.model.mall.BreakingBean
import com.alrorix.model.mall.IceBreakIngBean
import com.alrorix.model.mall.UserHintsResponse
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.RoomStatusHelper
import com.evroro.basedata.utils.router.RouteFinder
import com.demo.base.router.PageRouter
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.setInvisible
import com.evroro.view.setVisible
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.android.synthetic.main.fragment_home.*
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

@Route(path = "/home/HomeFragment")
@Presenter(HomePresenter::class)
class HomeFragment : BaseMVPFragment<HomeContract.HomeActions>(), HomeContract.View {

    private var pagerAdapter: StatePagerAdapter? = null
    private var userListAdapter: HomeUserListAdapter? = null
    /**
     * Teenage-mode status from MMKV or from the teenage events; only 0 and 1 are compared in
     * updateTeenageLayout.
     */
    private var teenageStatus: Int = 0
    private var activityMainPop: HomeActivityMainPop? = null
    private var helpTaskPop: HomeHelpTaskPop? = null
    /**
     * Ensures showHints opens the task popup by itself at most once per fragment instance; the
     * new-user guide sets it too.
     */
    private var taskPopShown: Boolean = false
    /**
     * Latest hints response; null until the first showHints, so every reader uses safe calls and
     * defaults.
     */
    private var userHints: UserHintsResponse? = null
    private var iceBreakTimer: TaskObserver? = null
    private var tipsTimer: TaskObserver? = null
    private var rechargeTimer: TaskObserver? = null
    private var taskPop: HomeTaskPop? = null
    private var urlIntercept: WVUrlIntercept? = null
    /**
     * Position in bannerImages of the rank image shown now; the runnable advances it.
     */
    private var index = 0
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val handler = Handler()
    private var bannerImages: List<String> = emptyList()

    // Shows the next rank image every five seconds
    private val runnable = Runnable {
        // Wraps at the end of the list: with three images the index runs 0, 1, 2, 0.
        index++
        if (index >= bannerImages.size) {
            index = 0
        }
        // showRankIvs posts this runnable again, so the rotation keeps looping until onDestroyView
        // clears the handler.
        showRankIvs(bannerImages)
    }
    /**
     * Backing list for pagerAdapter; initViewPager clears it first, so it holds at most the one
     * live-list fragment.
     */
    private val liveFragments = ArrayList<Fragment>()

    override fun setLayout(): Int = R.layout.fragment_home

    fun updateTeenageLayout(status: Int) {
        // For status 0, top_layout is shown and the logo is made invisible; for status 1, the
        // teenage include is made invisible instead.
        top_layout.setVisible(status == 0)
        home_top_logo_iv.setInvisible(status == 0)
        teenage_include.setInvisible(status == 1)
    }

    /**
     * Lets outside code reach the activity popup most recently built by showActivityPop.
     */
    fun getActivityMainPop() = activityMainPop

    override fun initAllWidget() {
        val mmkv = MMKV.defaultMMKV()
        // defaultMMKV can return null, so the status falls back to 0, the normal layout.
        teenageStatus = mmkv?.getInt("teenageStatus", 0) ?: 0
        updateTeenageLayout(teenageStatus)

        // ViewPager
        initViewPager()

        // RecyclerView
        recycler_view_follow.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        userListAdapter = HomeUserListAdapter()
        recycler_view_follow.adapter = userListAdapter
        // Item taps open the tapped user's room; see UserListItemClickListener.
        userListAdapter?.setOnItemClickListener(UserListItemClickListener())

        home_top_teenage_iv.setDebouncedClickListener {
            PageRouter.openAdolescent()
        }
        more_room_tv.setDebouncedClickListener {
            RouteNavigator.navigate("/home/MessageFriendFollowActivity")
        }

        // Attaches ClickEffectHelper to the seven top entry views.
        hideTopIcons()

        // Reloads the room list and banners, then broadcasts a scroll-to-top event; the refresh
        // indicator is stopped in the ModuleHolder handler.
        home_swipe_layout.setOnRefreshListener {
            loadHomeData()
            EventBusUtils.post(RefreshFragmentAndScrollTopEvent())
        }

        rask_click_view.setDebouncedClickListener {
            SensorUtils.trackHomeClick("task_click")
            showTaskPop(0, userHints)
        }

        home_top_teenage_task_iv.setDebouncedClickListener {
            showTaskPop(0, userHints)
        }

        // Pull-to-refresh is disabled after the listener is installed, so the gesture alone does
        // not start this reload.
        home_swipe_layout.setEnableRefresh(false)

        home_fast_join_iv.setDebouncedClickListener {
            SensorUtils.trackHomeClick("battle_click")
            // findRoute may return null, in which case both safe calls skip the navigation.
            val postcard = RouteFinder.findRoute("/game/joinRaceMatchRoom")
            postcard?.init(requireActivity())
            postcard?.apply()
        }

        home_play_iv.setDebouncedClickListener {
            SensorUtils.trackHomeClick("rank_click")
            val postcard = RouteFinder.findRoute("/game/joinMatchRoom")
            postcard?.init(requireActivity())
            postcard?.apply()
        }

        home_group_iv.setDebouncedClickListener {
            SensorUtils.trackHomeClick("team_click")
            // The result arrives in showGroupList, which opens either the guild home or the group
            // list.
            presenter.loadGroupList(0)
        }

        home_top_activity_iv.setDebouncedClickListener {
            SensorUtils.trackHomeClick("active_click")
            // Null becomes position -1 inside showActivityPop.
            showActivityPop(null)
        }

        home_top_rank_rl.setDebouncedClickListener {
            SensorUtils.trackHomeClick("list_click")
            RouteNavigator.navigate("/home/NewRankListActivity")
        }

        home_top_teenage_bag_iv.setDebouncedClickListener {
            RouteNavigator.navigate("/mall/StoreBagActivity")
        }

        store_click_view.setDebouncedClickListener {
            SensorUtils.trackHomeClick("mall_click")
            val bundle = Bundle()
            // Only when an ice-breaking offer exists does the store get the firstRecharge parcel
            // and the offer list; otherwise it gets an empty bundle.
            if (userHints?.has_ice_breaking == true) {
                bundle.putParcelable("firstRecharge",
                    IceBreakIngBean(
                        userHints?.ice_breaking_id ?: 0,
                        userHints?.ice_breaking_image ?: "",
                        userHints?.has_ice_breaking ?: false
                    )
                )
                val list = ArrayList<BreakingBean>()
                // ice_breaking_list may be null, which leaves an empty list under "list".
                userHints?.ice_breaking_list?.let { list.addAll(it) }
                bundle.putParcelableArrayList("list", list)
            }
            RouteNavigator.navigateWithBundle("/mall/StoreActivity", bundle)
        }

        home_top_logo_iv.setDebouncedClickListener { }

        home_help_view.setDebouncedClickListener {
            // Hides the tip bubble before the help view toggles, so the two never show together.
            helper_tips_rl.setGone()
            home_help_view.toggle()
        }

        home_help_view.setShowPopListener { show ->
            if (show) {
                // A new help popup is built on every open, filled with the current task_list.
                helpTaskPop = HomeHelpTaskPop(requireActivity(), userHints?.task_list)
                // A reward result from the help popup opens the task popup at the tab position it
                // reports.
                helpTaskPop?.rewardSuccess = { position ->
                    showTaskPop(position, userHints)
                }
                XPopup.Builder(requireActivity())
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .atView(home_help_view)
                    .popupPosition(PopupPosition.Left)
                    .offsetX(com.blankj.utilcode.util.SizeUtils.dp2px(60f))
                    .offsetY(-com.blankj.utilcode.util.SizeUtils.dp2px(20f))
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            // Toggling back on dismiss keeps the help view's shown state in step
                            // with the popup.
                            home_help_view.toggle()
                        }
                    })
                    .asCustom(helpTaskPop)
                    .show()
            } else {
                // Closing restarts the 15-second tip delay; any earlier pending tip is cancelled
                // first.
                tipsTimer?.cancel()
                tipsTimer = RxUtils.postDelayed(15_000) {
                    // The tip shows only if the server allows the assistant and the help popup is
                    // not open at that moment.
                    helper_tips_rl?.setVisible(userHints?.show_assistant == true && !home_help_view.currentShow)
                }
            }
        }

        // Any scroll of the app bar hides a visible tip bubble.
        layout_app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            if (helper_tips_rl != null && helper_tips_rl.visibility == View.VISIBLE) {
                helper_tips_rl?.setGone()
            }
        })
    }

    /**
     * Builds a new activity popup on each call and keeps it in activityMainPop; a null position
     * becomes -1.
     */
    private fun showActivityPop(position: Int?) {
        activityMainPop = HomeActivityMainPop(requireActivity(), position ?: -1)
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(true)
            .dismissOnTouchOutside(true)
            .asCustom(activityMainPop)
            .show()
    }

    fun setHelpTaskPop(pop: HomeHelpTaskPop?) {
        helpTaskPop = pop
    }

    fun getHelpTaskPop() = helpTaskPop

    fun getIndex() = index
    fun setIndex(v: Int) { index = v }
    fun getBannerImages() = bannerImages

    /**
     * Null or empty lists are ignored. Otherwise the list is stored, the image at index is loaded
     * and the rotation runnable is scheduled five seconds later.
     */
    override fun showRankIvs(bannerList: List<String>?) {
        if (!bannerList.isNullOrEmpty()) {
            bannerImages = bannerList
            GlideUtils.loadImg(home_top_rank_iv, bannerList[index])
            handler.postDelayed(runnable, 5000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetTeenageSuccessEvent) {
        // Both teenage events copy the event type into teenageStatus and relayout the top bar.
        teenageStatus = event.type
        updateTeenageLayout(teenageStatus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: com.xj.talkchatroom.events.ModuleHolder) {
        // Stops the refresh indicator and fully expands the app bar.
        home_swipe_layout.finishRefresh()
        layout_app_bar.setExpanded(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetTeenageSuccessEvent) {
        teenageStatus = event.type
        updateTeenageLayout(teenageStatus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshHintsEvent) {
        // Other screens post this event to make the fragment reload its hints.
        refreshUserHints()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GotoGroupEvent) {
        // Does the same group lookup as the group button, with its result routed by showGroupList.
        presenter.loadGroupList(0)
    }

    override fun onResume() {
        super.onResume()
        // Hints reload on every resume, so red dots and the task popup reflect changes made on
        // other screens.
        refreshUserHints()
        // Starts the 15-second tip delay again; onPause cancels it.
        tipsTimer = RxUtils.postDelayed(15_000) {
            helper_tips_rl?.setVisible(userHints?.show_assistant == true && !home_help_view.currentShow)
        }
    }

    fun refreshUserHints() {
        // presenter may be null here; the loadRedPoint result comes back through showHints.
        presenter?.loadRedPoint()
    }

    fun setTaskPopShown(v: Boolean) { taskPopShown = v }
    fun getUserHints() = userHints

    override fun showHints(responseDto: UserHintsResponse) {
        super.showHints(responseDto)
        // The competition_open flag picks the enabled or disabled play icon.
        if (responseDto.competition_open) {
            home_play_iv?.setImageResource(R.drawable.home_play_icon)
        } else {
            home_play_iv?.setImageResource(R.drawable.home_play_disable_icon)
        }

        userHints = responseDto
        // An open help popup gets the fresh task list right away rather than on its next open.
        if (helpTaskPop?.isShow == true) {
            helpTaskPop?.setNewData(userHints?.task_list)
        }
        // A task popup that is already open only gets its red points updated.
        if (taskPop != null) {
            taskPop?.updateRedPoints(responseDto)
        } else if (!responseDto.has_sign && !taskPopShown && UserInfo.getInstance().newUser != 1) {
            taskPopShown = true
            showTaskPop(HomeTaskPop.getDefaultPosition(), responseDto)
        }
        home_help_view?.setVisible(responseDto.show_assistant)
        // With an ice-breaking offer, the recharge badge pops in three seconds later; each new
        // response restarts that delay.
        if (userHints?.has_ice_breaking == true) {
            iceBreakTimer?.cancel()
            iceBreakTimer = RxUtils.postDelayed(3_000) {
                startRechargeAnim()
            }
        }
        // The dot shows when any daily or growth task is pending or today's sign-in is missing:
        // daily 0, growth 0 and has_sign true hide it.
        task_tip_iv?.setVisible(
            responseDto.daily_count > 0 || responseDto.growth_count > 0 || !responseDto.has_sign
        )
        teenage_task_red?.setVisible(
            responseDto.daily_count > 0 || responseDto.growth_count > 0 || !responseDto.has_sign
        )
    }

    /**
     * Bounces the recharge badge to full size over 300 ms, then 10 seconds later collapses it back
     * to scale 0.
     */
    private fun startRechargeAnim() {
        first_recharge_iv.animate()
            .scaleX(1f).scaleY(1f)
            .setInterpolator(BounceInterpolator())
            .setDuration(300).start()
        rechargeTimer?.cancel()
        rechargeTimer = RxUtils.postDelayed(10_000) {
            first_recharge_iv.scaleX = 0f
            first_recharge_iv.scaleY = 0f
        }
    }

    /**
     * Cancels all three timers and resets the badge and tip, so the animation and tip delay start
     * over on the next resume.
     */
    override fun onPause() {
        super.onPause()
        iceBreakTimer?.cancel()
        tipsTimer?.cancel()
        helper_tips_rl.setGone()
        rechargeTimer?.cancel()
        first_recharge_iv.scaleX = 0f
        first_recharge_iv.scaleY = 0f
    }

    fun setTipsTimer(timer: TaskObserver?) { tipsTimer = timer }
    fun getTipsTimer() = tipsTimer

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeTaskPopEvent) {
        // Posted from other screens to open the task popup at a given tab.
        showTaskPop(event.position, userHints)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeActivityPopEvent) {
        // Posted from other screens to open the activity popup at a given position.
        showActivityPop(event.position)
    }

    private fun showTaskPop(initialTab: Int, response: UserHintsResponse?) {
        // The popup needs a host activity and the child fragment manager, so without an activity
        // nothing happens.
        if (activity == null) return
        // The tag lookup stops a second copy from being added while one is visible.
        val existing = childFragmentManager.findFragmentByTag("HomeTaskPop")
        if (existing == null || !existing.isVisible) {
            if (activity != null) {
                // A new popup, with its tab, is made only when none is registered. If one is
                // registered but hidden, the existing taskPop reference is shown again and
                // initialTab is not applied.
                if (existing == null) {
                    taskPop = HomeTaskPop.newInstance(initialTab, response)
                    // On close, the reference is cleared so showHints can auto-open or build a new
                    // popup, and hints reload to refresh red dots.
                    taskPop?.setOnCloseListener {
                        taskPop = null
                        refreshUserHints()
                    }
                }
                taskPop?.show(childFragmentManager, "HomeTaskPop")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister in onDestroyView, so events are handled only
        // while the view exists.
        EventBusUtils.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A realNameState of 1 sends the user to real-name verification, opened with showLeft set
        // to false.
        if (UserInfo.getInstance().realNameState == 1) {
            val bundle = Bundle()
            bundle.putBoolean("showLeft", false)
            RouteNavigator.navigateWithBundle("/userinfo/RealNameAuthActivity", bundle)
        }
        SensorUtils.trackHomeClick("homepage_count")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
        // Drops the pending rank rotation so the runnable does not touch views after they are
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    private fun hideTopIcons() {
        ClickEffectHelper.attach(home_fast_join_iv)
        ClickEffectHelper.attach(home_play_iv)
        ClickEffectHelper.attach(home_group_iv)
        ClickEffectHelper.attach(home_top_activity_iv)
        ClickEffectHelper.attach(home_top_rank_rl)
        ClickEffectHelper.attach(home_top_store_iv)
        ClickEffectHelper.attach(home_top_task_iv)
    }

    /**
     * Runs the first data load: the room list and banners, plus the rank images, which only this
     * path loads.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        loadHomeData()
        presenter.loadRankIvs()
    }

    private fun loadHomeData() {
        presenter.loadUserRoomList()
        presenter.loadBanner()
    }

    private fun initViewPager() {
        // The live-list fragment comes from the router; if it is null the pager gets no adapter.
        val fragment = ARouter.getInstance().build("/living/HomeLiveListFragment").navigation() as Fragment?
        liveFragments.clear()
        if (fragment != null) {
            liveFragments.add(fragment)
        }
        if (liveFragments.isEmpty()) return
        val supportFragmentManager = childFragmentManager
        pagerAdapter = StatePagerAdapter(supportFragmentManager, liveFragments)
        home_view_pager?.adapter = pagerAdapter
        home_view_pager?.setScanScroll(true)
    }

    private fun setupBanner(data: List<BannerResponse.BannerItemBean>?) {
        // Banner lifecycle is tied to the host context cast to LifecycleOwner, and the banner is
        // hidden when there is no data.
        bv?.addBannerLifecycleObserver(context as LifecycleOwner)
            ?.setIndicator(RectangleIndicator(activity))
            ?.setAdapter(object : BannerImageAdapter<BannerResponse.BannerItemBean>(data) {
                override fun onBindView(holder: BannerImageHolder, data: BannerResponse.BannerItemBean, position: Int, size: Int) {
                    GlideUtils.loadCornerImg(holder.imageView, data.image, com.blankj.utilcode.util.SizeUtils.dp2px(30f))
                }
            })
            ?.setOnBannerListener { bannerBean, _ ->
                SensorUtils.trackHomeClick("banner_click")
                // The URL interceptor is created lazily on the first banner tap and then reused.
                if (urlIntercept == null) urlIntercept = WVUrlIntercept()
                urlIntercept?.handleIntercaptUrl((bannerBean as BannerResponse.BannerItemBean).uri, activity)
            }
        bv?.setVisible(!data.isNullOrEmpty())
    }

    /**
     * Runs after each room-list load. The new-user popup needs the appGuide flag still true and
     * newUser equal to 1; the flag is cleared at once, so it appears once per install.
     */
    fun showNewUserGuide(userRoomList: List<UserRoomListItem>?) {
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null && mmkv.getBoolean("appGuide", true) && UserInfo.getInstance().newUser == 1) {
            TrackingUtils.registerTracking(UserInfo.getInstance().userId.toString())
            MMKV.defaultMMKV()?.putBoolean("appGuide", false)
            if (activity != null) {
                val pop = NewUserGuidePop(requireActivity())
                pop.setShowGameGuideListener {
                    // After the popup's choice, newUser becomes 0 and taskPopShown is set so
                    // showHints will not auto-open the popup again. A true argument also opens the
                    // single-player game screen.
                    val userInfo = UserInfo.getInstance()
                    userInfo.newUser = 0
                    taskPopShown = true
                    showTaskPop(HomeTaskPop.getDefaultPosition(), userHints)
                    if (it) {
                        RouteNavigator.navigate("/forest/SingleForestGameActivity")
                    }
                    val mmkv = MMKV.defaultMMKV()
                    // The home highlight guide follows only if skipAppGuide is still 0.
                    if (mmkv != null && mmkv.getInt("skipAppGuide", 0) == 0) {
                        this@HomeFragment.showHomeGuide(userRoomList)
                    }
                }
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(pop)
                    .show()
            }
        } else {
            val mmkv = MMKV.defaultMMKV()
            // Users who do not get the new-user popup go straight to the home guide under the same
            // skipAppGuide check.
            if (mmkv != null && mmkv.getInt("skipAppGuide", 0) == 0) {
                this@HomeFragment.showHomeGuide(userRoomList)
            }
        }
    }

    /**
     * Three highlight pages (fast join, group, task) shown at most once, because homeFirst is
     * cleared before showing.
     */
    private fun showHomeGuide(userRoomList: List<UserRoomListItem>?) {
        var currentPage = 0
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null && mmkv.getBoolean("homeFirst", true)) {
            if (activity != null) {
                MMKV.defaultMMKV()?.putBoolean("homeFirst", false)
                NewbieGuide.with(activity)
                    .setLabel("guide_home")
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(home_fast_join_iv)
                            .setLayoutRes(R.layout.view_guide_home_one)
                            .setOnLayoutInflatedListener { view, _ ->
                                val ivGuideOne = view.findViewById<ImageView>(R.id.home_guide_one_iv)
                                val layoutParams = ivGuideOne.layoutParams as ViewGroup.MarginLayoutParams
                                // The guide image's bottom margin is 219 dp when the room list is
                                // null or empty and 79 dp otherwise.
                                layoutParams.bottomMargin = if (userRoomList.isNullOrEmpty()) {
                                    com.blankj.utilcode.util.SizeUtils.dp2px(219f)
                                } else {
                                    com.blankj.utilcode.util.SizeUtils.dp2px(79f)
                                }
                            }
                    )
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller?) {
                            // currentPage is kept up to date by the page-change listener, and
                            // pages 0 to 2 map to their own tracking keys.
                            if (currentPage == 0) SensorUtils.trackGuideClick("game_show")
                            if (currentPage == 1) SensorUtils.trackGuideClick("team_show")
                            if (currentPage == 2) SensorUtils.trackGuideClick("task_show")
                        }

                        override fun onRemoved(controller: Controller?) {
                        }
                    })
                    .setOnPageChangedListener { currentPage = it }
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(home_group_iv)
                            .setLayoutRes(R.layout.view_guide_home_two)
                            .setOnLayoutInflatedListener { view, _ ->
                                val ivGuideTwo = view.findViewById<ImageView>(R.id.home_guide_two_iv)
                                val layoutParams = ivGuideTwo.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.bottomMargin = if (userRoomList.isNullOrEmpty()) {
                                    com.blankj.utilcode.util.SizeUtils.dp2px(219f)
                                } else {
                                    com.blankj.utilcode.util.SizeUtils.dp2px(79f)
                                }
                            }
                    )
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(
                                rask_click_view,
                                HighLight.Shape.ROUND_RECTANGLE,
                                com.blankj.utilcode.util.SizeUtils.dp2px(24f),
                                com.blankj.utilcode.util.SizeUtils.dp2px(12f),
                                null
                            )
                            .setLayoutRes(R.layout.view_guide_home_three)
                    )
                    .show()
            }
        }
    }

    override fun showUserRoomList(userRoomList: List<UserRoomListItem>?) {
        // The online group shows only when the list has items, and the adapter gets a mutable
        // copy.
        online_group?.setVisible(userRoomList.isNullOrEmpty().not())
        userListAdapter?.setNewInstance(userRoomList?.toMutableList())
        // The guide check runs after every list load; its stored flags stop repeats.
        showNewUserGuide(userRoomList)
    }

    override fun showBanners(data: List<BannerResponse.BannerItemBean>?) {
        setupBanner(data)
        // Ends any load-more indicator once banners arrive.
        home_swipe_layout?.finishLoadMore()
    }

    override fun showGroupList(responseDto: GroupListBean) {
        super.showGroupList(responseDto)
        // A positive guild_id means the user already has a guild, so it opens the guild home;
        // otherwise it opens the group list.
        if (responseDto.guild_id > 0) {
            PageRouter.openGuildHome(requireActivity(), 0, false)
        } else {
            RouteNavigator.navigateWithBundle("/group/GroupHomeListActivity", Bundle())
        }
    }

    class UserListItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The item is cast to UserRoomListItem, and room_type is turned into a string by
            // concatenation before the jump.
            val item = adapter.getItem(position) as UserRoomListItem
            RoomStatusHelper.jumpToRoom(
                view.context,
                "" + item.room_type,
                item.room_id,
                item.user_id.toString()
            )
        }
    }
}

/*
 * Shows the signed-in user's own profile page: a header, counters, wallet balances and three
 * four-column grids of function tiles, each tile routed by its numeric id in onFunctionClick.
 * initAllWidget wires the views and fills the grids once. The presenter is asked for the wallet
 * and user info on every resume and for invite activities on first visibility, and the showWallet,
 * showUserInfo, showInviteActivities and showBindInfo view callbacks render what comes back. The
 * teenage status, read from MMKV at start and replaced by EventBus events, decides which tiles the
 * person grid holds. userInfo holds the latest profile for later clicks, so until it arrives those
 * clicks see null fields.
 */
package com.alrorix.app_mine

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.demo.base.router.RouteNavigator
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.shape.ShapeLinearLayout
import com.demo.base.utils.TextViewUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.event.GetTeenageSuccessEvent
import com.obneno.app.lib_base.event.HomeTaskPopEvent
import com.obneno.app.lib_base.event.SetTeenageSuccessEvent
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.swtbase.BaseMVPFragment
import com.tencent.mmkv.MMKV
import com.alrorix.app_mine.activity.FeedQuestionListActivity
import com.alrorix.app_mine.activity.MPNoMasterActivity
import com.alrorix.app_mine.activity.RealNameAuthActivity
import com.alrorix.app_mine.activity.RealNameSuccessActivity
import com.alrorix.app_mine.activity.RelationMainActivity
import com.alrorix.app_mine.activity.SettingActivity
import com.alrorix.app_mine.activity.UpdateInfoActivity
import com.alrorix.app_mine.activity.UserHotActivity
import com.alrorix.app_mine.adapter.MineFunctionAdapter
import com.alrorix.app_mine.minemvp.MineContract
import com.alrorix.app_mine.minemvp.MinePresenter
import com.alrorix.app_mine.pop.UpdateInfoHintPop
import com.alrorix.model.user.BindInfoBean
import com.alrorix.model.user.HotConstBean
import com.alrorix.model.user.MineFunctionBean
import com.alrorix.model.user.UserBalanceRes
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.sharepay.share.NewRoomSharePopup
import com.evroro.view.hide
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import com.evroro.view.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@com.obneno.app.swtbase.factory.Presenter(MinePresenter::class)
@Route(path = "/mine/NewMineFragment")
class NewMineFragment : BaseMVPFragment<MineContract.Presenter>(), MineContract.View {
    /**
     * Teenage status: 0 shows the full person grid, and any other value leaves out tiles 5, 11 and
     * 12.
     */
    private var teenageStatus = 0
    /**
     * Latest profile from showUserInfo. It is null before the first one arrives, so the click
     * handlers that read it go through their null checks.
     */
    private var userInfo: UserInfoBean? = null
    private var topFunctionAdapter: MineFunctionAdapter? = null
    private var otherFunctionAdapter: MineFunctionAdapter? = null
    private var personFunctionAdapter: MineFunctionAdapter? = null
    /**
     * Read once when the fragment object is created, so it keeps that value for the life of this
     * instance.
     */
    val userId = UserInfo.getInstance().userId.toString()
    /**
     * Screen coordinates of the share icon as [x, y], written by getLocationOnScreen right before
     * showShareDialog reads them.
     */
    private val array = IntArray(2)
    /**
     * Last avatar and frame URLs passed to the header view, kept so showUserInfo reloads the
     * images only when one of them changes.
     */
    private var avatarUrl = ""
    private var avatarFrameUrl = ""


    override fun setLayout(): Int {
        return R.layout.fragment_new_mine
    }

    /**
     * Pairs with the register call in initAllWidget, so the fragment stops receiving teenage
     * events once destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun initAllWidget() {
        EventBusUtils.register(this)
        // Status persisted in the default MMKV store. Both a missing key and a null store give 0,
        // which means the full list.
        teenageStatus = MMKV.defaultMMKV()?.getInt("teenageStatus", 0) ?: 0
        requireView().findViewById<RecyclerView>(R.id.function_rv).layoutManager =
            GridLayoutManager(requireActivity(), 4)
        requireView().findViewById<RecyclerView>(R.id.other_function_rv).layoutManager =
            GridLayoutManager(requireActivity(), 4)
        requireView().findViewById<RecyclerView>(R.id.person_function_rv).layoutManager =
            GridLayoutManager(requireActivity(), 4)
        // Each adapter gets a size in dp converted to pixels for the current density: 32 for the
        // top grid and 24 for the two lower grids.
        topFunctionAdapter = MineFunctionAdapter(SizeUtils.dp2px(32f))
        requireView().findViewById<RecyclerView>(R.id.function_rv).adapter = topFunctionAdapter
        otherFunctionAdapter = MineFunctionAdapter(SizeUtils.dp2px(24f))
        requireView().findViewById<RecyclerView>(R.id.other_function_rv).adapter =
            otherFunctionAdapter
        personFunctionAdapter = MineFunctionAdapter(SizeUtils.dp2px(24f))
        requireView().findViewById<RecyclerView>(R.id.person_function_rv).adapter =
            personFunctionAdapter
        // All three grids share onFunctionClick. The ids do not overlap across grids (1–4 top,
        // 5–12 person, 13–16 other), so one when block serves them all.
        personFunctionAdapter?.setOnItemClickListener { adapter, view, position ->
            val mineFunctionBean = adapter.getItem(position) as MineFunctionBean
            onFunctionClick(mineFunctionBean)
        }
        otherFunctionAdapter?.setOnItemClickListener { adapter, view, position ->
            val mineFunctionBean = adapter.getItem(position) as MineFunctionBean
            onFunctionClick(mineFunctionBean)
        }
        topFunctionAdapter?.setOnItemClickListener { adapter, view, position ->
            val mineFunctionBean = adapter.getItem(position) as MineFunctionBean
            onFunctionClick(mineFunctionBean)
        }
        requireView().findViewById<ImageView>(R.id.level_bg_iv).setDebouncedClickListener {
            RouteNavigator.navigate("/userinfo/UserLevelActivity")
        }
        requireView().findViewById<ShapeLinearLayout>(R.id.mine_home_ll).setDebouncedClickListener {
            AppRouter.openUserDetail(requireActivity(), userId)
        }
        requireView().findViewById<ImageView>(R.id.new_mine_edit_iv).setDebouncedClickListener {
            UpdateInfoActivity.launcher.start(requireActivity())

        }
        requireView().findViewById<ImageView>(R.id.new_mine_share_icon)
            .setDebouncedClickListener {
                // The location is filled first and the dialog then computes its anchor from it.
                // Swapping these two calls would use the previous position, or zeros on the first
                // click.
                requireView().findViewById<ImageView>(R.id.new_mine_share_icon)
                    .getLocationOnScreen(getShareLocation())
                showShareDialog()
            }
        requireView().findViewById<LinearLayout>(R.id.user_beat_ll).setDebouncedClickListener {
            // Copies the heat-related counters from the cached profile; if no profile has arrived
            // yet, every field is null.
            val hotConstBean = HotConstBean().apply {
                bright_count = userInfo?.bright_count
                fans_count = userInfo?.fans_count
                flare_count = userInfo?.flare_count
                game_like_count = userInfo?.game_like_count
                home_like_count = userInfo?.home_like_count
                heat = userInfo?.heat
            }
            UserHotActivity.start(
                requireActivity(), hotConstBean
            )
        }
        requireView().findViewById<LinearLayout>(R.id.user_follow_ll).setDebouncedClickListener {
            val bundle = Bundle()
            // The same FriendActivity route opens with type 1 from the follow counter and with
            // type 2 from the fans counter below.
            bundle.putInt("type", 1)
            RouteNavigator.navigateWithBundle("/message/FriendActivity", bundle)
        }
        requireView().findViewById<ConstraintLayout>(R.id.user_fans_ll).setDebouncedClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            RouteNavigator.navigateWithBundle("/message/FriendActivity", bundle)
        }
        requireView().findViewById<ShapeLinearLayout>(R.id.mine_home_ll)
            .setDebouncedClickListener {
                AppRouter.openUserDetail(requireActivity(), UserInfo.getInstance().userId.toString())
            }
        // The loaders run after the adapters are created because they fill them through safe calls
        // and would do nothing while an adapter is null.
        loadTopFunctions()
        loadPersonFunctions()
        loadOtherFunctions()
        requireView().findViewById<ShapeLinearLayout>(R.id.mine_diamond_sl)
            .setDebouncedClickListener {
                AppRouter.openRecharge()
            }
        requireView().findViewById<ShapeLinearLayout>(R.id.mine_gold_sl)
            .setDebouncedClickListener {
                AppRouter.openRecharge()
            }
        // Rebuilds the person grid with the status just read, which loadPersonFunctions already
        // used above.
        applyTeenageStatus(teenageStatus)
    }


    /**
     * The single place that stores a new status and refreshes the person grid; the other two grids
     * do not depend on it.
     */
    private fun applyTeenageStatus(status: Int) {
        teenageStatus = status
        loadPersonFunctions()
    }

    /**
     * MAIN thread mode lets the handler touch the adapter directly. Both event types carry the new
     * status in type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetTeenageSuccessEvent) {
        val tp = event.type
        teenageStatus = tp
        applyTeenageStatus(teenageStatus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetTeenageSuccessEvent) {
        val tp = event.type
        teenageStatus = tp
        applyTeenageStatus(teenageStatus)
    }

    /**
     * Four fixed tiles, ids 13 to 16. Their clicks open feedback, request real-name binding info,
     * open adolescent mode and open settings.
     */
    private fun loadOtherFunctions() {
        val list = ArrayList<MineFunctionBean>()
        val feedBack = MineFunctionBean().apply {
            name = "反馈"
            icon = R.drawable.new_mine_feed_back
            id = 13
        }
        list.add(feedBack)
        val realName = MineFunctionBean().apply {
            name = "实名认证"
            icon = R.drawable.new_mine_real
            id = 14
        }
        list.add(realName)
        val teenagerMode = MineFunctionBean().apply {
            name = "青少年模式"
            icon = R.drawable.new_mine_tennger
            id = 15
        }
        list.add(teenagerMode)
        val setting = MineFunctionBean().apply {
            name = "设置"
            icon = R.drawable.new_mine_setting
            id = 16
        }
        list.add(setting)
        otherFunctionAdapter?.setList(list)

    }

    /**
     * Builds the person tiles and hands the list to the adapter from inside the builder; the
     * callers here ignore the returned list. Example: status 0 gives ids 5 to 12, eight tiles,
     * while status 1 gives ids 6 to 10, five tiles.
     */
    private fun loadPersonFunctions() = buildList {
        if (teenageStatus == 0) add(MineFunctionBean().apply {
            name = "动态"
            icon = R.drawable.new_mine_dyan
            id = 5
        })
        add(MineFunctionBean().apply {
            name = "战绩"
            icon = R.drawable.new_mine_record
            id = 6
        })
        add(MineFunctionBean().apply {
            name = "成就"
            icon = R.drawable.new_mine_achieve
            id = 7
        })
        add(MineFunctionBean().apply {
            name = "等级"
            icon = R.drawable.new_mine_level
            id = 8
        })
        add(MineFunctionBean().apply {
            name = "背包"
            icon = R.drawable.new_ming_bag
            id = 9
        })
        add(MineFunctionBean().apply {
            name = "任务"
            icon = R.drawable.new_mine_task
            id = 10
        })
        if (teenageStatus == 0) {
            add(MineFunctionBean().apply {
                name = "商城"
                icon = R.drawable.new_mine_store
                id = 11
            })
            add(MineFunctionBean().apply {
                name = "称号"
                icon = R.drawable.new_mine_title
                id = 12
            })
        }
        personFunctionAdapter?.setList(this)
    }

    /**
     * Relies on array having been filled by getLocationOnScreen, as the share icon's click handler
     * does just before calling this.
     */
    fun showShareDialog() {
        // Center of the share icon, passed to the popup as a fraction of the screen size
        val x =
            array[0].toFloat() + requireView().findViewById<ImageView>(R.id.new_mine_share_icon).width / 2
        val y =
            array[1].toFloat() + requireView().findViewById<ImageView>(R.id.new_mine_share_icon).height / 2
        // Example: an icon at (900, 100) that is 60 by 60 px gives x 930 and y 130. On a 1080 by
        // 2340 screen the popup then gets about 0.861 and 0.056. width / 2 is integer division, so
        // a 61 px icon adds 30.
        val sharePop = NewRoomSharePopup(
            requireActivity(),
            0,
            "",
            arrayListOf(4, 3, 6, 5),
            x / ScreenUtils.getScreenWidth(),
            y / ScreenUtils.getScreenHeight()
        )
        // isDestroyOnDismiss(true) has XPopup release the popup once it is dismissed, and each
        // click builds a new one.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .asCustom(sharePop)
            .show()
    }

    /**
     * Returns the field itself, not a copy, so getLocationOnScreen writes straight into the array
     * that showShareDialog reads.
     */
    fun getShareLocation(): IntArray {
        return array
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Invite activities are requested once, on first visibility, unlike the wallet and
        // profile, which are refetched on every resume.
        presenter.loadInviteActivities()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume shows changes made in screens opened from here as soon as the
        // user returns.
        presenter.getWallet()
        presenter.getUserInfo(UserInfo.getInstance().userId.toString())
        if (UserInfo.getInstance().mineInfoUpdate == 1) {
            // The flag is cleared before the popup shows, so the hint appears once for each time
            // the flag is set to 1.
            UserInfo.getInstance().mineInfoUpdate = 0
            XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                .asCustom(UpdateInfoHintPop(requireActivity()))
                .show()
        }
    }

    override fun showWallet(res: UserBalanceRes) {
        super.showWallet(res)
        // The cent field feeds the gold counter; formatCount turns both raw numbers into display
        // text.
        val gold = res.cent
        requireView().findViewById<TextView>(R.id.mine_gold_value)
            .setText(TextViewUtils.formatCount(gold))
        requireView().findViewById<TextView>(R.id.mine_diamond_value)
            .setText(TextViewUtils.formatCount(res.diamond))
    }

    override fun showUserInfo(info: UserInfoBean) {
        super.showUserInfo(info)
        this.userInfo = info
        // Skips reloading the images when neither URL changed. Null URLs are cached as empty
        // strings.
        if (avatarUrl != info.avatar || avatarFrameUrl != info.avatar_frame) {
            requireView().findViewById<CommonHeaderView>(R.id.mine_head)
                .loadAvatar(info.avatar, info.avatar_frame)
            avatarUrl = info.avatar ?: ""
            avatarFrameUrl = info.avatar_frame ?: ""
        }
        val hasReward = info.has_reward
        // Only an explicit true shows the hint icon; null or false hides it.
        requireView().findViewById<ImageView>(R.id.mine_hint_iv).setVisible(hasReward == true)
        requireView().findViewById<TextView>(R.id.mine_popular_tv).text = info.heat.toString()
        requireView().findViewById<TextView>(R.id.mine_fans_tv).text = info.fans_count.toString()
        requireView().findViewById<TextView>(R.id.mine_follow_tv).text =
            info.followed_count.toString()
        requireView().findViewById<TextView>(R.id.mine_name).text = info.nickname
        GlideUtils.loadImg(requireView().findViewById<ImageView>(R.id.level_bg_iv), info.level_icon)
        requireView().findViewById<TextView>(R.id.mine_level_tv).text = info.level.toString()
        requireView().findViewById<TextView>(R.id.mine_id).text = "ID: ${info.user_id}"
        requireView().findViewById<TextView>(R.id.new_mine_wealth_value).text =
            TextViewUtils.formatCount(info.rich ?: 0)
        requireView().findViewById<TextView>(R.id.new_mine_charm_value).text =
            TextViewUtils.formatCount(info.charm ?: 0)
        // Wealth opens rank list type 1 and charm opens type 0. Both listeners are set again on
        // every profile update.
        requireView().findViewById<TextView>(R.id.new_mine_wealth_value)
            .setDebouncedClickListener {
                AppRouter.openRankList(requireActivity(), 1)
            }
        requireView().findViewById<TextView>(R.id.new_mine_charm_value)
            .setDebouncedClickListener {
                AppRouter.openRankList(requireActivity(), 0)
            }
        // Only an explicit false locks tile 3 and redraws the grid; a null master object leaves
        // the tile as it is.
        if (info.master?.master_condition == false) {
            topFunctionAdapter?.data?.firstOrNull { it.id == 3 }?.apply {
                lock = 1
                topFunctionAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Swaps the share icon for an animated image and hides its tag, then restores both after 3500
     * ms.
     */
    override fun showInviteActivities() {
        requireView().findViewById<ImageView>(R.id.mine_share_tag).hide()
        GlideUtils.loadWebpImg(
            requireView().findViewById<ImageView>(R.id.new_mine_share_icon),
            R.drawable.game_share_animator
        )

        // Uses view?. rather than requireView() because the fragment's view may be gone when the
        // delay ends; the restore is then skipped instead of throwing.
        RxUtils.runDelayed({
            view?.findViewById<ImageView>(R.id.mine_share_tag)?.show()
            view?.findViewById<ImageView>(R.id.new_mine_share_icon)
                ?.setImageResource(R.drawable.new_mine_share_icon)
        }, 3500)
    }

    /**
     * Four fixed top tiles, ids 1 to 4. Tile 3 may later be marked locked by showUserInfo.
     */
    private fun loadTopFunctions() {
        val list = ArrayList<MineFunctionBean>()
        val gifBean = MineFunctionBean().apply {
            name = "礼物墙"
            icon = R.drawable.new_mine_gift
            id = 1
        }
        list.add(gifBean)
        val relationBean = MineFunctionBean().apply {
            name = "关系"
            icon = R.drawable.new_mine_relation
            id = 2
        }
        list.add(relationBean)
        val mpBean = MineFunctionBean().apply {
            name = "师徒"
            icon = R.drawable.new_mine_mp
            id = 3
        }
        list.add(mpBean)
        val groupBean = MineFunctionBean().apply {
            name = "森友会"
            icon = R.drawable.new_mine_group
            id = 4
        }
        list.add(groupBean)
        topFunctionAdapter?.setList(list)
    }

    /**
     * Dispatches a tile by its id; ids not listed here do nothing.
     */
    fun onFunctionClick(data: MineFunctionBean) {
        when (data.id) {
            1 -> {
                val bundle = Bundle().apply {
                    putString("userId", userId)
                }
                RouteNavigator.navigateWithBundle("/userinfo/GiftWallActivity", bundle)
            }

            2 -> {
                // A non-empty relationship list opens the relation screen with 0; a null profile,
                // a null list or an empty list gives 2.
                val relation =
                    if (userInfo?.relationship?.list.isNullOrEmpty() == false) 0 else 2
                RelationMainActivity.Companion.start(
                    requireActivity(),
                    userId, relation
                )
            }

            3 -> {
                // Checks run in order. An explicit false condition stops with a toast, can_master
                // opens the no-master screen, and a positive apprentice id opens that apprentice's
                // detail; otherwise the master detail opens. Example: condition true, can_master
                // false and apprentice_id 0 fall through to the master detail. With no profile
                // loaded, every check fails and the last branch runs.
                if (userInfo?.master?.master_condition == false) {
                    ToastUtils.showShort("等级未达3级不可拜师")
                    return
                }
                if (userInfo?.master?.can_master == true) {
                    MPNoMasterActivity.start(requireActivity())
                } else if ((userInfo?.master?.apprentice_id ?: 0) > 0) {
                    AppRouter.openApprenticeDetail(
                        requireActivity(),
                        userInfo?.master?.apprentice_id.toString(),
                        userInfo?.user_id.toString()
                    )
                } else {
                    AppRouter.openMasterDetail(requireActivity(), userId)
                }
            }

            4 -> {
                // A guild id above 0 opens the guild home; a missing guild or an id of 0 opens the
                // group list instead.
                if (userInfo?.guild != null && (userInfo?.guild?.id ?: 0) > 0) {
                    AppRouter.openGuildHome(requireActivity(), 0, false)
                } else
                    RouteNavigator.navigateWithBundle("/group/GroupHomeListActivity", Bundle())
            }

            5 -> {
                val bundle = Bundle().apply {
                    putString("userId", userId)
                }
                RouteNavigator.navigateWithBundle("/square/SquareUserListActivity", bundle)
            }

            6 -> RouteNavigator.navigate("/game/GameRecordActivity")
            7 -> RouteNavigator.navigate("/game/AchieveActivity")
            8 -> RouteNavigator.navigate("/userinfo/UserLevelActivity")
            9 -> RouteNavigator.navigate("/mall/StoreBagActivity")
            // Tile 10 opens no screen here; it posts HomeTaskPopEvent(0) for a subscriber
            // elsewhere to handle.
            10 -> EventBusUtils.post(HomeTaskPopEvent(0))
            11 -> RouteNavigator.navigate("/mall/StoreActivity")
            12 -> {
                val bundle = Bundle().apply {
                    putString("userId", userId)
                }
                RouteNavigator.navigateWithBundle("/userinfo/TagHomeActivity", bundle)
            }

            13 -> FeedQuestionListActivity.navigator.start(requireActivity())
            // Tile 14 only asks the presenter for binding info; showBindInfo chooses the screen.
            14 -> presenter.loadBindInfo()
            15 -> AppRouter.openAdolescent()
            16 -> {
                SettingActivity.navigator.start(requireActivity())
            }
        }
    }

    /**
     * has_bind true opens the success screen with the bind data; false or null opens the
     * authentication screen.
     */
    override fun showBindInfo(info: BindInfoBean) {
        super.showBindInfo(info)
        if (info.has_bind == true)
            RealNameSuccessActivity.start(requireActivity(), info)
        else
            RealNameAuthActivity.start(requireActivity())
    }


}

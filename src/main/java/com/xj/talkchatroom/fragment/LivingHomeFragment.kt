/*
 * Builds the live party home screen: a one-tab pager that hosts a fragment fetched through
 * ARouter, two buttons that ask the presenter for a random room, an add-room button that opens the
 * user's own room, and a numeric room-search dialog. Presenter replies come back through
 * showRandomRoomId and showMyRooms, which open room screens or fall back to the microphone-gated
 * own-room flow. A one-time newbie guide, gated by MMKV flags, highlights the add and search
 * buttons and an optional caller-supplied view. The fragment registers for events in onCreate and
 * unregisters in onDestroy; a ConfigHolder event resets the app bar offset.
 */
package com.xj.talkchatroom.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.ui.adapter.PagerAdapter
import com.demo.base.ui.effect.ScaleTouchHelper
import com.demo.base.ui.view.IconCenterViewLayout
import com.google.android.material.appbar.AppBarLayout
import com.obneno.app.lib_base.callback.PermissionsCallBack
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.utils.AppContentProviderUtils
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.tencent.mmkv.MMKV
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setDebouncedClickListener
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.CreateLivingRoomActivity
import com.xj.talkchatroom.activity.LivingRoomLauncher
import com.xj.talkchatroom.activity.LoadRoominfoActivity
import com.xj.talkchatroom.events.ConfigHolder
import com.xj.talkchatroom.fragment.livinghomemvp.LivingHomeContract
import com.xj.talkchatroom.fragment.livinghomemvp.LivingHomePresenter
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse
import kotlinx.android.synthetic.main.fragment_living_home.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/living/LivingHomeFragment")
@Presenter(value = LivingHomePresenter::class)
class LivingHomeFragment : BaseMVPFragment<LivingHomeContract.Presenter2>(), LivingHomeContract.View {
    /**
     * Filled only in initViewPager, which clears it first so that running the setup again does not
     * duplicate pages; the same list is handed to the PagerAdapter.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Holds one title to match the single page; its size sets the tab count in TabTitleAdapter.
     */
    private val tabTitles = arrayListOf("派对")
    /**
     * Stays null until initViewPager builds it.
     */
    private var pagerAdapter: PagerAdapter? = null


    /**
     * The input accepts digits only, up to 10 characters; whatever is submitted goes unchanged to
     * searchRoom.
     */
    fun showRoomSearchDialog() {
        val options: ConfigOptions = ConfigOptions.Builder()
            .setEditHint("请输入房间号")
            .setAffirmContent("搜索")
            .setMaxLength(10)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .build()

        FloatEditorDialog.openEditor(requireActivity(), options, object : EditorCallback() {
            override fun onSubmit(content: String) {
                searchRoom(content)
            }
        })
    }


    fun searchRoom(content: String) {
        presenter.searchRooms(content)
    }

    /**
     * The isAdded guard matters because the reply can arrive after the fragment is detached, when
     * requireActivity would throw. For example, roomId 123 opens LoadRoominfoActivity with "123",
     * while 0 or any negative id switches to the own-room flow in requestRecordAudio.
     */
    override fun showRandomRoomId(roomId: Int) {
        if (!isAdded) return
        if (roomId > 0) {
            LoadRoominfoActivity.startWithRoomId(requireActivity(), roomId.toString())
        } else {
            requestRecordAudio()
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_living_home
    }

    /**
     * initViewPager runs before the click listeners, so the pager and tabs exist before any button
     * can be tapped.
     */
    override fun initAllWidget() {
        updateToolbarTopMargin(rl_header)
        initViewPager()

        // Both buttons call loadRandomRoom, with 2 for play and 0 for chat; the answer returns in
        // showRandomRoomId.
        living_home_play.setDebouncedClickListener {
            presenter.loadRandomRoom(2)
        }
        living_home_chat .setDebouncedClickListener {
            presenter.loadRandomRoom(0)
        }
        ScaleTouchHelper.attachTouchEffect(living_home_chat)
        ScaleTouchHelper.attachTouchEffect(living_home_play)

        // The tracking event fires on every click, whether or not the microphone permission is
        // later granted.
        xj_add_room.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: android.view.View) {
                requestRecordAudio()
                SensorUtils.trackPartyClick("partycreation_click")
            }
        })

        xj_search_room.setDebouncedClickListener {
            showRoomSearchDialog()
        }

    }



    /**
     * loadMyRooms runs only after the microphone permission is granted, and its result arrives in
     * showMyRooms; a denial only shows a toast.
     */
    private fun requestRecordAudio() {
        AppContentProviderUtils.openRecordAudio(activity, object : PermissionsCallBack {
            override fun onGranted() {
                presenter.loadMyRooms()
            }

            override fun onDenied() {
                ToastUtils.showShort("进入自己的语音房需要授予麦克风权限")
            }
        })
    }

    /**
     * A non-empty list launches the first room, with an empty string as the third argument. An
     * empty list shows a toast and opens the room-creation screen.
     */
    override fun showMyRooms(liveRooms: List<LiveRoomDetailResponse>) {
        if(!isAdded) return
        if (liveRooms.isNotEmpty()) {
            if (isAdded) {
                LivingRoomLauncher.launch(requireActivity(), liveRooms[0], "")
            }
        } else {
            ToastUtils.showShort("很抱歉没有找到您的互动派对，快来创建一个互动派对来玩吧")
            startActivity(CreateLivingRoomActivity.start(requireActivity()))
        }
    }

    /**
     * The pager always ends up with one page, the ARouter fragment; the cast throws if navigation
     * returns null or a non-Fragment. Tabs are built before the adapter is set, and
     * ViewPagerHelper.bind then keeps the indicator in step with pager scrolling.
     */
    private fun initViewPager() {
        view_pager.setScanScroll(true)
        fragments.clear()

        (ARouter.getInstance()
            .build("/living/LiveFragment")
            .navigation() as Fragment).let { fragments.add(it) }
        initTabs(tabTitles)
        // childFragmentManager ties the hosted page to this fragment's lifecycle.
        pagerAdapter = PagerAdapter(childFragmentManager, fragments)
        with(view_pager) {
            setAdapter(pagerAdapter)
        }
        ViewPagerHelper.bind(mi_tabs, view_pager)
    }

    /**
     * Shows the guide at most once: it returns when skipAppGuide is nonzero or liveGuid is already
     * false, and it clears liveGuid before showing, so a dismissed or interrupted guide never
     * appears again.
     */
    fun showGuide(view: android.view.View?) {
        //跳过引导页
        val kv = MMKV.defaultMMKV()
        // If defaultMMKV returns null, the expression compares null with 0, which counts as not
        // equal, so the guide is skipped.
        if (kv?.getInt("skipAppGuide", 0) != 0) return
        val kv2 = MMKV.defaultMMKV()
        // In the same way, a null store makes the comparison with true fail, and the method
        // returns.
        if (kv2?.getBoolean("liveGuid", true) != true) return
        val kv3 = MMKV.defaultMMKV()
        kv3?.putBoolean("liveGuid", false)
        // The page-change listener updates this value, and onShowed reads it.
        var currentPage = 0
        // Pages are added in this order: the plain layout as page 0, the add-room highlight as
        // page 1, the search highlight as page 2, and, only when a view is passed, that view as
        // page 3. The listeners set in between belong to the same builder.
        val builder = NewbieGuide.with(this)
            .setLabel("guide_live")
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.view_guide_live_one)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        xj_add_room,
                        HighLight.Shape.ROUND_RECTANGLE,
                        com.blankj.utilcode.util.SizeUtils.dp2px(10F), 0,
                        null
                    )
                    .setLayoutRes(R.layout.view_guide_live_two)
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                // Sends the tracking event that matches currentPage at the moment the guide is
                // shown; page 3 can match only when a view was passed.
                override fun onShowed(controller: Controller?) {
                    if (currentPage == 1) {
                        SensorUtils.trackPartyClick("partycreation_show")
                    }
                    if (currentPage == 2) {
                        SensorUtils.trackPartyClick("partysearch_show")
                    }
                    if (currentPage == 0) {
                        SensorUtils.trackPartyClick("partyguidance_show")
                    }
                    if (currentPage == 3) {
                        SensorUtils.trackPartyClick("partyenter_show")
                    }
                }

                override fun onRemoved(controller: Controller?) {}
            }).setOnPageChangedListener { page -> currentPage = page }
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        xj_search_room,
                        HighLight.Shape.ROUND_RECTANGLE,
                        com.blankj.utilcode.util.SizeUtils.dp2px(12F),
                        com.blankj.utilcode.util.SizeUtils.dp2px(9F),
                        null
                    )
                    .setLayoutRes(R.layout.view_guide_live_three)
            )
        // With a null view the guide has three pages.
        if (view != null) {
            builder.addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        view,
                        HighLight.Shape.ROUND_RECTANGLE,
                        com.blankj.utilcode.util.SizeUtils.dp2px(20F),
                        0,
                        object : RelativeGuide(R.layout.view_guide_live_four, Gravity.BOTTOM) {
                            // Leaves the margin info as it is, so the relative guide sits at its
                            // default bottom placement.
                            override fun offsetMargin(
                                marginInfo: RelativeGuide.MarginInfo,
                                viewGroup: ViewGroup,
                                view2: View
                            ) {
                            }
                        }
                    )
            )
        }
        builder.show()
    }


    /**
     * The adapter gets this fragment so that tapping a title can switch view_pager.
     */
    private fun initTabs(tabTitles: ArrayList<String>) {
        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = TabTitleAdapter(tabTitles, this)
        mi_tabs.navigator = commonNavigator
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration lasts longer than the view, which is why onEvent checks that the view
        // exists.
        EventBusUtils.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfigHolder?) {
        // An event can arrive between onDestroyView and onDestroy; without this check, app_bar
        // would be missing when the offset is set.
        if (view == null) return
        refresh()
    }

    private fun refresh() {
        setAppBarOffset(0)
    }

    /**
     * The layout params are cast to CoordinatorLayout params, and nothing happens when no behavior
     * is attached. An offset of 0 returns the app bar to its unscrolled position.
     */
    private fun setAppBarOffset(offset: Int) {
        with(app_bar.layoutParams) {
            (this as CoordinatorLayout.LayoutParams).behavior?.let {
                (it as AppBarLayout.Behavior).topAndBottomOffset = offset
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Holds the fragment so that title taps can reach its pager.
     */
    class TabTitleAdapter(
        private val tabTitles: ArrayList<String>,
        private val rankFragment: LivingHomeFragment
    ) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabTitles.size
        }

        /**
         * Each title is inflated from the icon-centered layout in bold at 20sp, and tapping it
         * moves the pager to the same index.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            commonPagerTitleView.setContentView(R.layout.common_title_center_icon_view)
            val customLayout: IconCenterViewLayout =
                commonPagerTitleView.findViewById(R.id.title_icon_view)
            customLayout.titleTv?.text = tabTitles[index]
            customLayout.titleTv?.textSize = 20f
            customLayout.titleTv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            commonPagerTitleView.setOnClickListener {
                rankFragment.view_pager.currentItem = index
            }
            return commonPagerTitleView
        }

        /**
         * Returning null means no indicator is drawn under the titles.
         */
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }
}

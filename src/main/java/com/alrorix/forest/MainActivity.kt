/*
 * Hosts the app's main screen: a pager of five fragments fetched by route, with a custom bottom
 * tab strip whose titles, icons and click handling are built here. onCreate starts the socket
 * connection and registers for EventBus before the base class runs initAllWidget, which builds the
 * tabs, logger, install launcher and notification settings and handles the launch intent.
 * everyThingIsOk asks the presenter for start config and teen-mode status. The View callbacks it
 * gets back store flags in MMKV, show popups, and hide or show the party and square tabs through
 * the shared teenageViews list. An IM online-status observer handles bans and kick-outs, while
 * version updates, APK install and purchase consumption run through dialogs, an activity-result
 * launcher and UnionUtils callbacks.
 */
package com.alrorix.forest

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.demo.base.AppContextHolder
import com.demo.base.utils.AppDeviceInfo
import com.demo.base.utils.FileCopier
import com.demo.base.utils.LogUtils
import com.demo.base.utils.TimeUtils
import com.huawei.hms.jos.JosApps
import com.huawei.hms.support.api.client.Status
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.fragment.MessageFragment
import com.netease.nim.uikit.utils.NeteaseUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.LogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.obneno.app.lib_base.UserManager
import com.obneno.app.lib_base.adapter.LazyPagerAdapter
import com.obneno.app.lib_base.bean.HwPayBean
import com.obneno.app.lib_base.dialog.UpdateDialog
import com.obneno.app.lib_base.dialog.currentTime
import com.obneno.app.lib_base.dialog.ignoreCurrentTime
import com.obneno.app.lib_base.event.GetTeenageSuccessEvent
import com.obneno.app.lib_base.event.RedChangeEvent
import com.obneno.app.lib_base.event.SetTeenageSuccessEvent
import com.obneno.app.lib_base.event.SwitchTabEvent
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.socketconnect.SocketConnector
import com.obneno.app.lib_base.utils.AccountManager
import com.obneno.app.lib_base.utils.AnimationUtils
import com.obneno.app.lib_base.utils.LogUtil
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.lib_base.utils.TimeUtil
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.lib_base.utils.string.StringUtil
import com.obneno.app.lib_base.utils.union.UnionUtils
import com.obneno.app.lib_base.view.NoScrollViewPager
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.alrorix.app_home.HomeFragment
import com.alrorix.app_home.pop.AdolescentHintPopup
import com.alrorix.app_home.pop.SecretUpdatePop
import com.alrorix.app_square.selected.SquareTabReselectEvent
import com.alrorix.forest.update.UpdateInfoCallback
import com.alrorix.forest.mainmvp.MainContract
import com.alrorix.forest.mainmvp.MainPresenter
import com.alrorix.model.common.AdolescentResponse
import com.alrorix.model.user.AppStartResponse
import com.alrorix.model.user.AppVersionResponse
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.common.util.ChannelUtils
import com.evroro.common.util.logging.FilteredLogAdapter
import com.evroro.common.util.logging.ForwardingLogAdapter
import com.evroro.view.setGone
import com.evroro.view.show
import com.xj.talkchatroom.events.ConfigHolder
import com.xj.talkchatroom.events.ModuleHolder
import java.io.File
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** UnionUtils is decompiled Java: its companion object is the static field Companion. */
private val unionUtils: UnionUtils.Companion = UnionUtils.Companion

/**
 * 主接界面
 */
@Route(path = "/app/MainActivity")
@Presenter(MainPresenter::class)
class MainActivity : BaseMVPActivity<MainContract.MainActions>(), MainContract.View {

    /**
     * Time of the latest back-key press, compared with startTime in onKeyDown to detect a double
     * press.
     */
    private var endTime: Long = 0

    /**
     * Time of the previous back press that did not exit. It starts at 0, so the first press always
     * gives a huge gap and only shows the toast.
     */
    private var startTime: Long = 0

    /**
     * Pages in tab order: 0 home, 1 party, 2 square, 3 messages, 4 mine. The count must match the
     * five titles and icon lists, because the indicator and pager share indices.
     */
    private val mFragments = arrayListOf<Fragment>()

    /**
     * Kept apart from mFragments so onKeyDown can ask it whether its popup is showing.
     */
    private var homeFragment: Fragment? = null

    /**
     * Download URL handed over by the update dialog and read in onInstallResult once the
     * unknown-sources settings screen returns.
     */
    private var downloadUrl: String? = null

    /**
     * Non-null while an update dialog is open, which stops a second one from stacking.
     * onUpdateDismissed resets it to null.
     */
    private var updateDialog: UpdateDialog? = null
    /**
     * Registered in initInstallLauncher during setup, because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private var unknownSourcesLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Unread badge on the messages tab. It stays null until the indicator builds the title view
     * for index 3, so every access goes through a safe call.
     */
    private var unreadTip: TextView? = null

    /**
     * Makes sure the push-enable check runs at most once per activity instance, even though
     * LOGINED can arrive many times.
     */
    private var pushEnabled = false

    /**
     * Time of the last non-forced update prompt. It is also copied into the dialog module's
     * top-level currentTime.
     */
    private var lastUpdateTime = 0L
    /**
     * Last tab the user clicked. A click on the tab that equals it counts as a reselect. Page
     * changes made by SwitchTabEvent or an intent do not update it.
     */
    private var currentIndex = 0

    /**
     * Title views of tabs 1 and 2, hidden when teen status is 1. initMagicIndicator clears it
     * before refilling, so rebuilding the tabs does not add duplicates.
     */
    private var teenageViews = arrayListOf<View>()

    /**
     * Log retention in seconds: 24 * 60 * 60 * 2 = 172,800, which is two days. cleanOldLogs
     * multiplies it by 1000 to get 172,800,000 ms, which still fits in an Int.
     */
    private var logKeepSeconds = 24 * 60 * 60 * 2
    /**
     * One stored instance, so observerOnlineStatus(false) in onDestroy can remove the same
     * observer that initAllWidget added.
     */
    private var onlineStatusObserver: Observer<StatusCode> = Observer { code ->
        handleStatusCode(code)
    }

    /**
     * Maximum gap in milliseconds between two back presses for the second one to exit the app.
     */
    private val exitIntervalMs = 2000

    /**
     * Main-thread subscriber: when the teen mode setting changes, the new type is cached and the
     * server status is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetTeenageSuccessEvent) {
        // Cached before the request, so everyThingIsOk can apply the value at the next start
        // before the server answers.
        MMKV.defaultMMKV()?.putInt("teenageStatus", event.type)
        // The reply comes back through showAdolescentStatus, which updates the tabs and broadcasts
        // GetTeenageSuccessEvent.
        presenter.requestAdolescentStatus()
    }

    /**
     * Requests start config and teen status from the presenter, then applies the cached teen state
     * at once. A cached 1 hides the party and square tabs until showAdolescentStatus brings the
     * server value.
     */
    override fun everyThingIsOk() {
        presenter.requestAppStart()
        presenter.requestAdolescentStatus()
        val type = MMKV.defaultMMKV()?.getInt("teenageStatus", 0)
        if (type == 1) {
            // Only the cached value 1 is applied here; for any other value the tabs keep their
            // default visibility until the server replies.
            updateTeenageViews(MMKV.defaultMMKV()?.getInt("teenageStatus", 0) ?: 0)
        }
        // Leftover purchases are checked only when validHWUnion holds, because only that path uses
        // the UnionUtils purchase flow.
        if (unionUtils.validHWUnion()) {
            checkLeftPurchases()
        }
    }

    /**
     * Shows the teen mode hint popup for the given status. The popup is destroyed on dismiss, so
     * each call builds a new one.
     */
    private fun showAdolescentHint(status: Int) {
        XPopup.Builder(this@MainActivity)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isDestroyOnDismiss(true)
            .asCustom(AdolescentHintPopup(this@MainActivity, status))
            .show()
    }

    /**
     * Shows the hint at most once per key returned by TimeUtil.getNowDate(): a missing key reads
     * as -1, and the first time it is stored as 1. After that, the tab visibility is updated and
     * the status is broadcast to other subscribers.
     */
    override fun showAdolescentStatus(teenageBean: AdolescentResponse) {
        val type = MMKV.defaultMMKV()?.getInt(TimeUtil.getNowDate(), -1)
        if (type == -1) {
            MMKV.defaultMMKV()?.putInt(TimeUtil.getNowDate(), 1)
            showAdolescentHint(teenageBean.status)
        }
        // Runs every time, whether or not the hint was shown, so the tabs always follow the server
        // status.
        updateTeenageViews(teenageBean.status)
        EventBusUtils.post(GetTeenageSuccessEvent(teenageBean.status))
    }

    /**
     * Status 1 hides every view in teenageViews; any other value, 0 included, shows them again.
     */
    private fun updateTeenageViews(status: Int) {
        if (status == 1) {
            teenageViews.forEach {
                it.setGone()
            }
        } else {
            teenageViews.forEach {
                it.show()
            }
        }
    }

    /**
     * Compares the stored privacy policy version with the server's, treating a missing value on
     * either side as 0. For example, stored 3 and server 4 shows the popup and stores 4, so it
     * will not appear again until the version changes.
     */
    override fun onAppStarted(t: AppStartResponse) {
        if (MMKV.defaultMMKV()?.getInt("privacy_policy_version", 0) != (t.privacy_policy_version ?: 0)) {
            showPrivacyPopup()
            MMKV.defaultMMKV()?.putInt("privacy_policy_version", t.privacy_policy_version ?: 0)
        }
        // The two lottery flags are saved with null mapped to 0, so readers elsewhere always find
        // an Int under these keys.
        MMKV.defaultMMKV()?.putInt("disable_room_lottery", t.disable_room_lottery ?: 0)
        MMKV.defaultMMKV()?.putInt("disable_game_lottery", t.disable_game_lottery ?: 0)

    }

    /**
     * The privacy update popup cannot be closed by touching outside it, so the user has to act
     * inside SecretUpdatePop.
     */
    fun showPrivacyPopup() {
        XPopup.Builder(this@MainActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(SecretUpdatePop(this@MainActivity)).show()

    }

    /**
     * Switches the pager to the requested page. Indices at or above the page count are ignored so
     * the pager is never given an out-of-range page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchTabEvent) {
        if (event.index < mFragments.size) {
            findViewById<NoScrollViewPager>(R.id.vp_main).currentItem = event.index
        }

    }

    /**
     * Layout for the base class to inflate. It must contain vp_main and magicIndicator, which the
     * code below looks up by id.
     */
    override fun setLayout(): Int {
        return R.layout.activity_main
    }

    // <editor-fold desc = "初始化一些各个p层的fragment">
    fun initTabs() {
        // Cleared first so that calling it again rebuilds the pages instead of appending a second
        // set.
        mFragments.clear()
        // ARouter gives null when a route cannot be resolved. Each null is replaced by an empty
        // Fragment, so the pages stay in step with the five tabs.
        homeFragment =
            (ARouter.getInstance().build("/home/HomeFragment").navigation()) as Fragment?
        homeFragment?.let {
            mFragments.add(it)
        } ?: run {
            mFragments.add(Fragment())
        }
        (ARouter.getInstance().build("/living/LivingHomeFragment")
            .navigation() as Fragment?)?.let {
            mFragments.add(it)
        } ?: run {
            mFragments.add(Fragment())
        }
        (ARouter.getInstance().build("/square/SquareTabFragment")
            .navigation() as Fragment?)?.let {
            mFragments.add(it)
        } ?: run {
            mFragments.add(Fragment())
        }

        // The messages page is built directly rather than by route, so it is always present at
        // index 3.
        mFragments.add(MessageFragment.newInstance())

        // The mine page gets the current user id as a string argument named userId.
        val mineFragment = (ARouter.getInstance()
            .build("/mine/NewMineFragment")
            .withString("userId", UserInfo.getInstance().userId.toString())
            .navigation()) as Fragment?
        mineFragment?.let {
            mFragments.add(it)
        } ?: run {
            mFragments.add(Fragment())
        }

        //底部导航栏的内容
        val tab_text = arrayListOf<String>(
            "首页",
            "派对",
            "广场",
            "消息",
            "我的"
        )
        // Icon ids are added in tab order. onSelected and onDeselected index these lists by tab
        // position, so both must have one entry per title.
        val mIconUnSelectIds = arrayListOf<Int>()
        val mIconSelectIds = arrayListOf<Int>()
        if (mIconUnSelectIds.size == 0 || mIconSelectIds.size == 0) {
            mIconUnSelectIds.add(R.drawable.icon_home_default)
            mIconUnSelectIds.add(R.drawable.icon_living_default)
            mIconUnSelectIds.add(R.drawable.icon_find_default)
            mIconUnSelectIds.add(R.drawable.icon_message_default)
            mIconUnSelectIds.add(R.drawable.icon_mine_default)
            mIconSelectIds.add(R.drawable.icon_home_selected)
            mIconSelectIds.add(R.drawable.icon_living_selected)
            mIconSelectIds.add(R.drawable.icon_find_selected)
            mIconSelectIds.add(R.drawable.icon_message_selected)
            mIconSelectIds.add(R.drawable.icon_mine_selected)
        }
        // The indicator is built before the pager has its adapter, then ViewPagerHelper.bind links
        // the two so page changes drive the tab selected and deselected callbacks.
        initMagicIndicator(tab_text, mIconSelectIds, mIconUnSelectIds)
        val adapter = LazyPagerAdapter(supportFragmentManager, mFragments)
        findViewById<NoScrollViewPager>(R.id.vp_main).adapter = adapter
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magicIndicator),
            findViewById<NoScrollViewPager>(R.id.vp_main)
        )
        //设置当前所有的都加载
        findViewById<NoScrollViewPager>(R.id.vp_main).offscreenPageLimit =
            mFragments.size
        // Old log files are removed as part of the tab setup, so it runs once each time the tabs
        // are built.
        cleanOldLogs()
    }
    // </editor-fold>

    override fun initAllWidget() {
        // Setup order matters here: the status observer is registered before the tabs exist, the
        // launcher must be registered during creation, and handleIntent needs vp_main to have its
        // adapter before it can select a page.
        setCentreTitle("首页")
        observerOnlineStatus(true)
        initTabs()
        initLogger()
        initInstallLauncher()
        handleIntent(intent)
        CrashReport.setUserId(UserInfo.getInstance().userId.toString())
        initNotificationConfig()
    }

    /**
     * Status-bar notifications never ring. Vibration and the global notification switch come from
     * the user's stored account settings.
     */
    private fun initNotificationConfig() {
        val notifyConfig = StatusBarNotificationConfig()
        notifyConfig.vibrate = AccountManager.instance().msgVibrate //设置震动
        notifyConfig.ring = false
        NIMClient.updateStatusBarNotificationConfig(notifyConfig)
        NIMClient.toggleNotification(AccountManager.instance().notificationToggle)
    }

    /**
     * When the activity is brought back with a new intent, that intent is processed the same way
     * as the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Selects the page from the "position" extra; an intent without it goes to page 0. A link with
     * the forest prefix is then handed to WVUrlIntercept.
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        val uri = intent.data
        if (uri != null) LogUtils.d("swt", "WsmActivity地址为" + uri.toString())
        val index = intent.getIntExtra("position", 0)
        findViewById<NoScrollViewPager>(R.id.vp_main).currentItem = index
        // The data is cleared after being copied into uri, so processing the same intent again
        // does not repeat the link.
        intent.data = null
        // The interceptor is created on first use and reused after that.
        if (wvUrlIntercept == null) wvUrlIntercept = WVUrlIntercept()
        // 处理 forest 协议的链接
        if (uri != null && StringUtil.checkPrefix(uri.toString(), "forest")) {
            wvUrlIntercept?.handleIntercaptUrl(uri.toString(), this)
        }
    }

    /**
     * While paused, the chatting account is set to the NONE constant. onResume sets it back to
     * "all", so the IM setting changes with this screen's visibility.
     */
    override fun onPause() {
        super.onPause()
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    /**
     * Gives other code access to the live list, so they can add their own views to be hidden and
     * shown with teen status.
     */
    fun getTeenageViews(): ArrayList<View> {
        return teenageViews
    }

    /**
     * Builds one custom title view per tab. Adjust mode spreads the tabs across the full width,
     * and getIndicator returns null, so there is no underline.
     */
    private fun initMagicIndicator(
        tab_text: ArrayList<String>,
        mIconSelectIds: ArrayList<Int>,
        mIconUnSelectIds: ArrayList<Int>
    ) {
        teenageViews.clear()
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)

        SPUtils.getInstance().getInt("is_image_grey")

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tab_text.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = CommonPagerTitleView(this@MainActivity)
                colorTransitionPagerTitleView.setContentView(R.layout.item_main_tab)
                val imageView = colorTransitionPagerTitleView.findViewById<ImageView>(
                    R.id.iv_tab_icon
                )
                val textView = colorTransitionPagerTitleView.findViewById<TextView>(
                    R.id.iv_tab_text
                )
                textView.text = tab_text[index]
                // Index 3 is the messages tab, whose layout carries the unread badge.
                if (index == 3) {
                    unreadTip = colorTransitionPagerTitleView.findViewById(R.id.unread_number_tip)
                }
                // The party (1) and square (2) tabs are the ones teen mode hides.
                if (index == 1 || index == 2) {
                    teenageViews.add(colorTransitionPagerTitleView)
                }
                colorTransitionPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The index parameter selects the matching icon from the selected or
                    // unselected list; the text color switches between the two color resources.
                    override fun onSelected(index: Int, totalCount: Int) {
                        textView.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.c00de75))
                        imageView.setImageResource(mIconSelectIds[index])
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        textView.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.cbebebe))
                        imageView.setImageResource(mIconUnSelectIds[index])
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {

                    }
                }

                // OnNoDoubleClickListener filters out rapid repeat taps. A tap on the tab that is
                // already current posts a reselect event for that page, for example ModuleHolder
                // for home and SquareTabReselectEvent for square.
                colorTransitionPagerTitleView.setOnClickListener(object : OnNoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        AnimationUtils.tabAnim(imageView)
                        findViewById<NoScrollViewPager>(R.id.vp_main).currentItem = index
                        if (index == 0 && currentIndex == 0) {
                            EventBusUtils.post(ModuleHolder())
                        }

                        if (index == 1 && currentIndex == 1) {
                            EventBusUtils.post(ConfigHolder())
                        }
                        if (index == 2 && currentIndex == 2) {
                            EventBusUtils.post(SquareTabReselectEvent())
                        }
                        // Analytics: taps on tabs 1 to 4 are reported with a named event; home (0)
                        // reports nothing.
                        if (index == 1) {
                            SensorUtils.trackHomeClick("party_click")
                        }
                        if (index == 2) {
                            SensorUtils.trackHomeClick("square_click")
                        }
                        if (index == 3) {
                            SensorUtils.trackHomeClick("message_click")
                        }
                        if (index == 4) {
                            SensorUtils.trackHomeClick("my_click")
                        }
                        // Updated after the reselect checks, so those checks compare against the
                        // previous tab.
                        currentIndex = index
                    }
                })
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        findViewById<MagicIndicator>(R.id.magicIndicator).setNavigator(commonNavigator)
    }

    /**
     * Deletes each file in the log folder last modified more than two days ago. For example, a
     * file changed 50 hours ago (180,000,000 ms) is removed, while one changed 47 hours ago is
     * kept. listFiles gives null when the folder is missing or cannot be read, and then nothing
     * happens.
     */
    private fun cleanOldLogs() {
        val listFile = File(FileCopier.getLogPath()).listFiles()
        listFile ?: return
        for (file in listFile) {
            if (System.currentTimeMillis() - file.lastModified() > logKeepSeconds * 1000) {
                file.delete()
            }
        }
    }

    /**
     * Undoes the registrations from onCreate and initAllWidget, so events and status changes no
     * longer reach this instance after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        observerOnlineStatus(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //1.重新连接socket
        SocketConnector.get().startConnected()
        // Registered before super.onCreate runs initAllWidget: handleIntent there posts the events of a
        // forest:// link (e.g. SwitchTabEvent for home_index), which would otherwise reach no subscriber.
        EventBusUtils.register(this)
        // The base class runs its setup here, including initAllWidget, so everything registered
        // above is already active by then.
        super.onCreate(savedInstanceState)
        //华为渠道
        if (UnionUtils.isUnion()) {
            unionUtils.initUnionActivity(this)
        }
        // The HMS update check is wrapped in a try so that any exception is reported to
        // CrashReport instead of crashing startup.
        if (unionUtils.validHWUnion())
            try {
                JosApps.getAppUpdateClient(this).checkAppUpdate(this, UpdateInfoCallback())
            } catch (e: java.lang.Exception) {
                CrashReport.postCatchedException(e)
            }
    }

    /**
     * Asks UnionUtils for purchases that were not consumed. Each non-null one is submitted to the
     * presenter for the server to verify, and the loop stops if the activity starts finishing.
     * Empty, failed and extra-status results are ignored.
     */
    private fun checkLeftPurchases() {
        val leftPurchaseListener = object : UnionUtils.LeftPurchaseListener {
            override fun showPurcahses(hwPayBeans: ArrayList<HwPayBean>) {
                //有剩余的商品 是继续消耗
                if (isFinishing || isDestroyed) {
                    return
                }
                ToastUtils.showShort(R.string.continue_consume_google_order)
                for (bean in hwPayBeans) {
                    if (isFinishing || isDestroyed) {
                        break
                    }
                    if (bean != null) {
                        presenter.submitHwPay(bean)
                    }
                }
            }

            override fun emptyPurchase() {

            }

            override fun CheckFailed(response: Int) {
            }

            override fun extraStatus(status: Status) {
            }
        }
        unionUtils.checkLeftPurchase(this, leftPurchaseListener)
    }

    /**
     * An order the server already knows about goes down the same consume path as a new successful
     * one, so it is not left unconsumed.
     */
    override fun onOrderAlreadyVerified(data: HwPayBean) {
        onHwPaySuccess(data)
    }

    /**
     * Consumes the purchase through UnionUtils. Only success gives feedback, a toast; failure and
     * extra-status results are ignored.
     */
    override fun onHwPaySuccess(bean: HwPayBean) {
        val consumeCallback = object : UnionUtils.ConsumeCallback {
            override fun consuemSuccess(token: String) {
                //消耗成功
                ToastUtils.showShort(R.string.has_consumed_order)
            }

            override fun consumeFailed(msg: String?) {
            }

            override fun extraStatus(status: Status) {

            }
        }
        unionUtils.consumeHWPay(this, bean, consumeCallback)
    }

    /**
     * A null event or count is treated as 0, which hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RedChangeEvent?) {
        onUnreadCountChange(event?.count ?: 0)
    }

    /**
     * true adds the shared observer and false removes it. Both go through NeteaseUtils with the
     * same instance.
     */
    private fun observerOnlineStatus(observer: Boolean) {
        NeteaseUtils.observerOnlineStatus(onlineStatusObserver, observer)
    }

    // 这里已经进行了登录或者注销时的处理
    private fun handleStatusCode(code: StatusCode?) {
        // FORBIDDEN logs out, opens login and closes this screen. A kick by another client logs
        // out and closes it without opening login. LOGINED fills in the UI kit account and turns
        // push on once. Every other code is ignored.
        when (code) {
            StatusCode.FORBIDDEN -> {
                ToastUtils.showShort("您的账号已被禁止登录")
                UserManager.logOutSuccess("")
                startActivity(LoginActivity.start(this))
                finish()
            }
            StatusCode.KICK_BY_OTHER_CLIENT, StatusCode.KICKOUT -> {
                ToastUtils.showShort("您的账号在其他设备登录,您已被下线,请检查您的账户安全信息")
                UserManager.logOutSuccess("")
                finish()
            }
            StatusCode.LOGINED -> {
                // The UI kit account is set only when it is empty, using the stored IM id.
                if (TextUtils.isEmpty(NimUIKit.getAccount())) {
                    NimUIKit.setAccount(UserInfo.getInstance().getIm_id())
                }
                if (!pushEnabled) {
                    pushEnabled = true
                    // enable(true) is called only when mixed push is currently off; otherwise the
                    // code just logs.
                    if (NIMClient.getService(MixPushService::class.java).isEnable) {
                        LogUtil.e("netease push enable=true")
                    } else {
                        NIMClient.getService(MixPushService::class.java).enable(true)
                            .setCallback(object : RequestCallback<Void> {
                                /**
                                 * 处理成功
                                 * @param result 保留字段，用于扩展
                                 */
                                override fun onSuccess(result: Void?) {
                                    LogUtil.e("netease push onSuccess")
                                }

                                /**
                                 * 处理失败
                                 * @param code 错误码
                                 */
                                override fun onFailed(code: Int) {
                                    LogUtil.e("netease push onFailed" + code)
                                }

                                override fun onException(exception: Throwable) {
                                    exception.printStackTrace()
                                    LogUtil.e("netease push onException" + exception.localizedMessage)
                                }
                            })
                    }
                }

            }
            else -> {
            }
        }
    }

    /**
     * Every key-down is reported as consumed. While home's invite popup is showing, every key is
     * swallowed. Back must be pressed twice within 2000 ms to exit: a press at 10,000 ms stores
     * startTime and shows a toast, a press at 11,500 ms (gap 1,500) exits, and a press at 12,500
     * ms (gap 2,500) shows the toast again and resets startTime.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val homeFrag = homeFragment
        if (homeFrag is HomeFragment) {
            val invitePop = homeFrag.getActivityMainPop()
            if (invitePop != null && invitePop.isShow) {
                return true
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            endTime = System.currentTimeMillis()
            if (endTime - startTime < (exitIntervalMs)) {
                // Exiting closes every activity and then kills the process, so no background state
                // survives.
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                Process.killProcess(Process.myPid())
                System.exit(0)
            } else {
                ToastUtils.showShort("再按一次退出应用")
                startTime = endTime
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE,
                AudioManager.FLAG_SHOW_UI
            )
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI
            )
        }
        return true
    }

    /**
     * The badge only switches between shown and hidden; the count itself is not written to the
     * TextView.
     */
    fun onUnreadCountChange(count: Int) {
        if (count > 0) {
            unreadTip?.visibility = View.VISIBLE
        } else {
            unreadTip?.visibility = View.GONE
        }
    }

    /**
     * Pretty format shows thread info, two stack-trace lines and the tag "MI". Each line is
     * printed with a one-digit prefix added to the tag. Both adapters receive every Logger call.
     */
    private fun initLogger() {
        val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(2)
            .methodOffset(0)
            .logStrategy(object : LogStrategy {
                private var lastTagDigit = 0
                override fun log(priority: Int, tag: String?, message: String) {
                    Log.println(priority, nextRandomTag() + tag, message)
                }

                // 每次换一个与上次不同的数字前缀
                private fun nextRandomTag(): String {
                    // A digit from 0 to 9 is drawn; if it matches the previous one it is moved up
                    // by one, wrapping around. For example, last 9 and drawn 9 gives 0, so two
                    // lines in a row never share a prefix.
                    var digit = (10 * Math.random()).toInt()
                    if (digit == lastTagDigit) {
                        digit = (digit + 1) % 10
                    }
                    lastTagDigit = digit
                    return digit.toString()
                }
            })
            .tag("MI")
            .build()
        Logger.addLogAdapter(FilteredLogAdapter(formatStrategy))
        Logger.addLogAdapter(ForwardingLogAdapter())
    }

    /**
     * Checks the version on every resume and sets the chatting account back to "all" while the
     * screen is in front.
     */
    override fun onResume() {
        super.onResume()
        requestAppConfig()
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount("all", SessionTypeEnum.None)
    }

    /**
     * A forced update always reaches showUpdateDialog. A non-forced one is skipped while this
     * app's version code is at or below the server version and less than 8 * 60 * 60 * 1000 =
     * 28,800,000 ms (eight hours) have passed since ignoreCurrentTime.
     */
    override fun showVersionUpdate(responseDto: AppVersionResponse) {
        if (responseDto.force_update == 1) {
            showUpdateDialog(responseDto)
        } else {
            if (getAppVersionCode() <= responseDto.version && TimeUtils.getTimeSince(ignoreCurrentTime) < 8 * 60 * 60 * 1000) {
                return
            }
            lastUpdateTime = TimeUtils.getCurrentTimeMillis()
            // The prompt time is shared with the update dialog module through its top-level
            // currentTime.
            currentTime = lastUpdateTime
            showUpdateDialog(responseDto)
        }
    }

    /**
     * The server version check runs only off the HMS union path; on that path onCreate uses the
     * JosApps update client instead.
     */
    fun requestAppConfig() {
        if (!unionUtils.validHWUnion()) {
            presenter.requestVersionCheck(24)
        }
    }

    /**
     * Shows a dialog only when the installed version code is strictly lower than the server's and
     * no dialog is already open. The dialog's download action opens the unknown-sources settings.
     */
    private fun showUpdateDialog(response: AppVersionResponse) {

        if (getAppVersionCode() < response.version && updateDialog == null) {
            updateDialog = UpdateDialog(this)
            updateDialog?.show(
                response
            ) { isForce, url -> openUnknownSourceSettings(isForce, url) }
            updateDialog?.setOnDismissListener {
                onUpdateDismissed(
                    it
                )
            }
        }
    }


    /**
     * Saves the URL for onInstallResult, then opens this package's install-unknown-apps settings
     * through the launcher. The toast asks the user to turn the switch on.
     */
    private fun openUnknownSourceSettings(isForce: Boolean, url: String?) {
        downloadUrl = url

        val uri = Uri.parse("package:$packageName")
        val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri)
        unknownSourcesLauncher?.launch(intent)
        com.blankj.utilcode.util.ToastUtils.showShort("请打开未知来源应用开关")
    }

    /**
     * Left empty so the default finish never runs; back is handled in onKeyDown by the
     * double-press rule.
     */
    override fun onBackPressed() {
    }

    private fun onUpdateDismissed(dialogInterface: DialogInterface) {
        updateDialog = null
    }

    private fun initInstallLauncher() {
        unknownSourcesLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onInstallResult(result)
            }
    }

    /**
     * Installs the saved APK only when settings return RESULT_OK. An empty URL shows an "update
     * failed" toast instead. Any other result code does nothing.
     */
    private fun onInstallResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            if (TextUtils.isEmpty(downloadUrl)) {
                ToastUtils.showShort("更新失败了")
            } else {
                ChannelUtils.installApk(this, downloadUrl, null)
            }
        }

    }

    /**
     * Reads the version code of the installed app; showUpdateDialog and showVersionUpdate compare
     * it with the server's version.
     */
    fun getAppVersionCode(): Int {
        return AppDeviceInfo.getAppVersionCode(AppContextHolder.context)
    }

    companion object
}

/*
 * Sets up the application process before any screen runs. The constructor installs default
 * pull-to-refresh header and footer factories, attachBaseContext installs MultiDex and gives each
 * process its own WebView data directory, and onCreate sets the shared context holders, image
 * loader, URL environment, routing, MMKV, caches and the base-data callback. Third-party SDKs
 * (push, NetEase IM, WatchMan, sharing, downloader, crash and tracking) start only in
 * initBusinessSdks, which onCreate reaches only when the stored "agreeSecretProtocol" flag is true
 * and this is the main process. The companion's instance and context are set in onCreate, so
 * getInstance returns null before then.
 */
package com.alrorix.forest

import android.app.Application
import android.content.Context
import android.database.CursorWindow
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteFullException
import android.net.http.HttpResponseCache
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.demo.base.AppContextHolder
import com.demo.base.utils.AppDeviceInfo
import com.demo.base.utils.LogUtils
import com.demo.base.utils.PrefsStore
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.support.common.ActivityMgr
import com.netease.mobsec.InitCallback
import com.netease.mobsec.WatchMan
import com.netease.mobsec.WatchManConf
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTips
import com.netease.nim.uikit.chatroom.ChatRoomMsgViewHolderFactory
import com.netease.nim.uikit.chatroom.ChatRoomMsgViewHolderTips
import com.netease.nim.uikit.extension.CustomAttachParser
import com.netease.nim.uikit.extension.attachment.BoardRoomShareAttachment
import com.netease.nim.uikit.extension.attachment.CommonShareAttachment
import com.netease.nim.uikit.extension.attachment.FollowNotificationAttachment
import com.netease.nim.uikit.extension.attachment.FollowRecommendAttachment
import com.netease.nim.uikit.extension.attachment.GiftAttachment
import com.netease.nim.uikit.extension.attachment.MPAttachment
import com.netease.nim.uikit.extension.attachment.RelationAttachment
import com.netease.nim.uikit.extension.attachment.RelationSubAttachment
import com.netease.nim.uikit.extension.attachment.RoomShareAttachment
import com.netease.nim.uikit.extension.attachment.TipsNotificationAttachment
import com.netease.nim.uikit.extension.viewholder.BoardRoomShareViewHolder
import com.netease.nim.uikit.extension.viewholder.CommonShareViewHolder
import com.netease.nim.uikit.extension.viewholder.FollowViewHolder
import com.netease.nim.uikit.extension.viewholder.GiftViewHolder
import com.netease.nim.uikit.extension.viewholder.MPViewHolder
import com.netease.nim.uikit.extension.viewholder.RecommendFollowHolder
import com.netease.nim.uikit.extension.viewholder.RelationSubViewHolder
import com.netease.nim.uikit.extension.viewholder.RelationViewHolder
import com.netease.nim.uikit.extension.viewholder.RoomShareViewHolder
import com.netease.nim.uikit.extension.viewholder.TipsViewHolder
import com.netease.nim.uikit.helper.ChatRoomSessionHelper
import com.netease.nim.uikit.helper.ContactHelper
import com.netease.nim.uikit.helper.NIMInitManager
import com.netease.nim.uikit.helper.SessionHelper
import com.netease.nim.uikit.utils.NeteaseUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.util.NIMUtil
import com.opensource.svgaplayer.SVGAParser
import com.bumptech.glide.MemoryCategory
import com.obneno.app.lib_base.imageloader.config.GlobalConfig
import com.obneno.app.lib_base.richtext.RichText
import com.obneno.app.lib_base.utils.AccountManager
import com.obneno.app.lib_base.utils.AppContextUtils
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.lib_base.utils.TrackingUtils
import com.obneno.app.lib_base.utils.union.UnionUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.alrorix.forest.push.PushHelper
import com.alrorix.forest.utils.NimSdkConfig
import com.evroro.basedata.config.Environment2 as Environment
import com.evroro.basedata.http.URL
import com.evroro.basedata.presenter.AppDataSource
import com.evroro.basedata.presenter.BaseUserDataSource
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.RouteFinder
import com.evroro.common.ServiceCreator
import com.evroro.common.util.ChannelUtils
import com.evroro.sharepay.ShareConfig
import com.evroro.sharepay.share.Share
import java.io.File
import java.io.IOException
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import xcrash.XCrash

/** UnionUtils is decompiled Java: its companion object is the static field Companion. */
private val unionUtils: UnionUtils.Companion = UnionUtils.Companion

open class ForestApplication : Application() {
    /**
     * Runs when the Application object is constructed, before attachBaseContext. The creators are
     * registered before any layout is inflated, and they apply to every SmartRefreshLayout that
     * sets no header or footer of its own.
     */
    init {

        //设置项目中默认的全局刷新Header(如果不单独设置)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            return@setDefaultRefreshHeaderCreator ClassicsHeader(context)
        }
        //设置项目中默认的全局刷新Footer(如果不单独设置)
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20f).setFinishDuration(0)
        }

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // MultiDex.install has to run here, before any class from a secondary dex is loaded.
        MultiDex.install(this)
        //Android 9.0 及以上按进程名设置 WebView 数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // WebView.setDataDirectorySuffix only works before the process creates its first
            // WebView, so it is called here, ahead of onCreate.
            setWebViewDataDirectorySuffix()
        }

    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // The safe-call skips trimming when the loader that GlobalConfig.init sets up in onCreate
        // is not there yet.
        GlobalConfig.loader?.trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        GlobalConfig.loader?.clearAllMemoryCaches()
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private fun setWebViewDataDirectorySuffix() {
        try {
            // Using the process name as the suffix keeps two processes of the app from sharing one
            // WebView data directory. If a WebView already exists, the call throws; the exception
            // is only printed, so startup goes on.
            WebView.setDataDirectorySuffix(Application.getProcessName())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Both fields are set first because AutoSize.checkAndInit and
        // AppBaseDataCallback.getApplication read the companion later.
        instance = this
        context = this

        AppContextHolder.instance.setBaseContext(this)

        AppContextUtils.init(this)

        // Creates the loader that onTrimMemory and onLowMemory reach through GlobalConfig.loader.
        GlobalConfig.init(this, 250, MemoryCategory.NORMAL, false)

        // URL.version is chosen before ARouter starts, and ARouter is initialized before the route
        // lookup below.
        initUrlEnv()
        initArouter()

        // When no provider is found at this path, the block is skipped. Inside it, apply() takes
        // no lambda, so it calls the route object's own apply method, not Kotlin's scope function.
        val aRoute = RouteFinder.findRoute("/detetive/AppProvider")
        aRoute?.apply {
            init(context)
            apply()
        }

        MMKV.initialize(this)
        RichText.initCacheDir(FileUtil.getGlideDir())
        // The returned request manager is thrown away; the call only makes Glide build its
        // singleton now instead of on the first image load.
        Glide.with(this)
        initHttpCache()
        // Excluding font scale means the system font-size setting does not change AutoSize's
        // scaled sizes.
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        AutoSize.checkAndInit(instance)

        // Registered on every launch, even when the privacy flag below is false, so the base-data
        // layer always has the application and device id.
        registerDataCallback()
        //如果同意了秘密协议 并且当前是主进程 初始化其它sdk
        val prefsStore = PrefsStore(this, "TB_SYSTEM")
        // The flag is read from the "TB_SYSTEM" store. When either check fails, no third-party SDK
        // starts during onCreate; initBusinessSdks is public, so this is the only gate inside this
        // class.
        if (prefsStore.getBooleanValue("agreeSecretProtocol") && NIMUtil.isMainProcess(
                this
            )
        ) {
            initBusinessSdks()
        }
    }

    /**
     * 通过反射调大 CursorWindow 的缓冲区大小
     */
    fun raiseCursorWindowSize() {
        try {
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            // The field is static, so it is written through a null receiver. 100 * 1024 * 1024 =
            // 104,857,600 bytes. Only windows created after this write pick up the new size, which
            // is why it runs first in initBusinessSdks. If the field is missing or blocked, the
            // exception is printed and the default stays.
            field[null] = 100 * 1024 * 1024 //1024 * 1024 * 100
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initBusinessSdks() {
        raiseCursorWindowSize()
        initPush()

        // buildLoginInfo gives null when no user is logged in. NIMClient.config must come before
        // NIMClient.initSDK in initImSdk.
        NIMClient.config(this, buildLoginInfo(), NimSdkConfig.buildSdkOptions())

        initWatchMan()

        SensorUtils.initSensor(this)

        //初始化activity管理
        ActivityMgr.INST.init(this)

        Share.Ext.getInstance().init(this, ShareConfig("森林派对", "YOUR_WECHAT_APP_ID", "YOUR_QQ_APP_ID"))
        ServiceCreator.init()
        initImSdk()
        // SQLiteFullException is a subclass of SQLiteException, so it must be caught first to show
        // the storage-full toast. Other SQLite failures show the downloader toast. Any other
        // exception is only printed.
        try {
            Aria.init(this)
        } catch (e: SQLiteFullException) {
            ToastUtils.showShort("您的手机内存空间不足，可能会导致您下载失败！")
        } catch (e: SQLiteException) {
            ToastUtils.showShort("剧本下载器初始化失败了～")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initCrashReport()
        initTrackingWithOaid()
        unionUtils.initUnion(this)

        // xcrash 初始化
        val externalFilesDir = Utils.getApp().getExternalFilesDir(null)
        val builder = XCrash.InitParameters()
        // Crash logs go to a "logger" folder inside the app-specific external files directory.
        builder.setLogDir(externalFilesDir?.path + File.separatorChar + "logger")
        XCrash.init(this, builder)
    }

    private fun initTrackingWithOaid() {
        // StringUtils.isEmpty is true for both null and "". In that case tracking waits for the
        // asynchronous OAID callback, so on a first run tracking starts after this method returns.
        val oaid = SPUtils.getInstance().getString("system_oaid")
        // 初始化埋点
        if (StringUtils.isEmpty(oaid)) {
            UMConfigure.getOaid(this) {
                // The third argument makes SPUtils commit synchronously, so the OAID is saved
                // before tracking starts and later launches take the else branch.
                SPUtils.getInstance().put("system_oaid", it, true)
                TrackingUtils.initTracking(this, it)
            }
        } else {
            TrackingUtils.initTracking(this, oaid)
        }
    }

    private fun initCrashReport() {
        val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(this)
        strategy.setAppChannel(ChannelUtils.getChannel(this)) //设置渠道
        strategy.setAppVersion("1.12.0") //App的版本
        strategy.setDeviceID(com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId())
        strategy.setDeviceModel(RomUtils.getRomInfo().getName())
        // The third argument turns Bugly's debug mode off; the strategy carries the channel, a
        // generated device id and the ROM name.
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun buildLoginInfo(): LoginInfo? {
        if (UserInfo.isLogin()) {
            // The IM account is the numeric im_id turned into a string, paired with the stored
            // im_token.
            return LoginInfo(
                UserInfo.getInstance().im_id.toString(),
                UserInfo.getInstance().im_token
            )
        }
        return null
    }

    /**
     * initSDK runs only after the earlier NIMClient.config. The UI kit and helpers depend on the
     * SDK, and the filter and view holders are registered last, against services that now exist.
     */
    private fun initImSdk() {
        NIMClient.initSDK()
        NimUIKit.init(this)
        SessionHelper.init()
        ContactHelper.init()
        ChatRoomSessionHelper.init()
        NIMInitManager.getInstance().init(true)

        registerMessageFilter()
        registerMsgViewHolders()
    }

    private fun registerMsgViewHolders() {
        val service: MsgService = NIMClient.getService(MsgService::class.java)
        // The parser turns custom message payloads into the attachment classes below. Each
        // attachment class is then mapped to exactly one view holder.
        service.registerCustomAttachmentParser(CustomAttachParser())
        NimUIKit.registerMsgItemViewHolder(GiftAttachment::class.java, GiftViewHolder::class.java)
        NimUIKit.registerMsgItemViewHolder(
            RoomShareAttachment::class.java,
            RoomShareViewHolder::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            BoardRoomShareAttachment::class.java,
            BoardRoomShareViewHolder::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            FollowNotificationAttachment::class.java,
            FollowViewHolder::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TipsNotificationAttachment::class.java,
            TipsViewHolder::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            FollowRecommendAttachment::class.java,
            RecommendFollowHolder::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            RelationAttachment::class.java,
            RelationViewHolder::class.java
        )
        NimUIKit.registerMsgItemViewHolder(MPAttachment::class.java, MPViewHolder::class.java)
        NimUIKit.registerMsgItemViewHolder(
            RelationSubAttachment::class.java,
            RelationSubViewHolder::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            CommonShareAttachment::class.java, CommonShareViewHolder::class.java
        )
        // Tip messages are registered twice: once for normal sessions and once for chat rooms,
        // because they use separate factories.
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTips::class.java)
        ChatRoomMsgViewHolderFactory.registerTipMsgViewHolder(ChatRoomMsgViewHolderTips::class.java)
    }


    /** 消息过滤器  */
    private fun registerMessageFilter() {
        val service: MsgService = NIMClient.getService(MsgService::class.java)
        // The SDK asks this filter about incoming messages; a true result drops the message.
        service.registerIMMessageFilter { shouldFilterMessage(it) }
    }

    /**
     * netease IM 系统消息过滤
     */
    private fun shouldFilterMessage(message: IMMessage): Boolean {
        // Only team notifications can be filtered; every other message returns false and is kept.
        if (message.sessionType === SessionTypeEnum.Team && message.msgType === MsgTypeEnum.notification) {

            val myId = UserInfo.getInstance().im_id.toString()
            val clubChatID = AccountManager.instance().clubChatID
            // Notifications are always kept for the club chat team, for teams the user manages,
            // and for changes the user triggered.
            if (message.sessionId == clubChatID) {
                return false
            }
            if (NeteaseUtils.isTeamManager(message.sessionId, myId)) {
                return false
            }

            if (message.fromAccount == myId) {
                return false
            }

            val attachment: MsgAttachment = message.attachment as NotificationAttachment

            if (attachment is MemberChangeAttachment) {
                val ma = attachment as MemberChangeAttachment
                // Member-change notices are kept only when the current user is a target. Example:
                // with targets ["123"], the message is kept for myId "123" and dropped for myId
                // "456". Any other kind of team notification falls through to the next line and is
                // dropped.
                return if (ma.targets != null && ma.targets.contains(myId)) false else true

            }

            return true
        }
        return false
    }

    private fun registerDataCallback() {
        // The callback hands the base-data layer the application instance, device id and debug
        // hook below.
        AppDataSource.getInstance().init(AppBaseDataCallback())
    }

    /**
     * 根据本地保存的环境配置初始化域名
     */
    private fun initUrlEnv() {
        val prefsStore = PrefsStore("CONSTANT")
        // The value defaults to the production type when nothing is stored. A stored value that
        // matches neither TEST nor PRODUCE_TEST also falls back to PRODUCE.
        val testEnv: Int = prefsStore.getInt("URL_ENV", Environment.PRODUCE.getType())
        // The format prints the number followed by "testEnv", for example "2testEnv".
        Log.d("swt", String.format("%stestEnv", testEnv))
        if (testEnv == Environment.TEST.getType()) {
            URL.version = Environment.TEST
        } else if (testEnv == Environment.PRODUCE_TEST.getType()) {
            URL.version = Environment.PRODUCE_TEST
        } else {
            URL.version = Environment.PRODUCE
        }
    }

    private class WatchManInitCallback() : InitCallback {
        override fun onResult(code: Int, msg: String) {
            // Only logs the result; a failed WatchMan init does not stop the rest of startup.
            LogUtils.e("WYYD", "init OnResult , code = $code msg = $msg")
        }
    }

    private class AppBaseDataCallback : BaseUserDataSource() {
        override fun getApplication(): Application? {
            // Returns null if it is called before ForestApplication.onCreate has set the instance.
            return ForestApplication.getInstance()
        }

        /**
         * debugEnable is ignored; the call only looks up the "/living/quitRoom" route.
         */
        override fun setDebug(debugEnable: Boolean) {
            val aRoute = RouteFinder.findRoute("/living/quitRoom")
            // Without a lambda, apply() resolves to the route object's member method. A missing
            // route makes the call a no-op.
            aRoute?.apply()
        }

        override fun getDeviceId(): String {
            return AppDeviceInfo.getDeviceId()
        }
    }


    private fun initWatchMan() {
        val conf: WatchManConf = WatchManConf()
        // APK and sensor collection are switched off in the config, and senior collection is
        // switched off right after init.
        conf.setCollectApk(false)
        conf.setCollectSensor(false)
        WatchMan.init(this, "YOUR_WATCHMAN_PRODUCT_ID", conf, WatchManInitCallback())

        WatchMan.setSeniorCollectStatus(false)
    }

    private fun initHttpCache() {
        SVGAParser.shareParser()
            .init(this)
        // mkdir creates only the last folder, which is enough because externalCacheDir already
        // exists whenever it is not null.
        val cacheDir = File(externalCacheDir, "forest_src")
        try {
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }
            // 30 * 1024 * 1024 = 31,457,280 bytes. The cache becomes the default response cache
            // for HttpURLConnection, and an install failure is only printed.
            HttpResponseCache.install(cacheDir, (30 * 1024 * 1024).toLong())
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化推送，同意隐私协议且已登录时完成完整初始化
     */
    private fun initPush() {
        UMConfigure.setLogEnabled(false)
        // preInit always runs. Full init also needs the privacy flag and a logged-in user.
        PushHelper.preInit(this)
        val prefsStore = PrefsStore(this, "TB_SYSTEM")
        if (prefsStore.getBooleanValue("agreeSecretProtocol") && UserInfo.isLogin()
        ) {
            val isMainProgress: Boolean = UMUtils.isMainProgress(this)
            HeytapPushManager.init(this, true)
            // In the main process PushHelper.init runs on a new thread so it does not block
            // startup; in other processes it runs on the calling thread.
            if (isMainProgress) {
                Thread { PushHelper.init(applicationContext) }.start()
            } else {
                PushHelper.init(applicationContext)
            }
        }
    }

    fun initArouter() {
        Log.d("swt", "初始化aroute")
        // 调试环境下的 ARouter 配置
        if (URL.DEBUG()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        ARouter.init(this)
    }

    companion object {
        private var instance: ForestApplication? = null
        /**
         * Reading this before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        /**
         * Returns null until onCreate has run.
         */
        fun getInstance(): ForestApplication? {
            return instance
        }
    }
}

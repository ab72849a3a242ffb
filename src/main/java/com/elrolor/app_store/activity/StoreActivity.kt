/*
 * Runs a store screen that loads its menus into tabbed pages, shows the wallet balance, and
 * previews the item a page selects in one of several preview areas. Data enters through presenter
 * callbacks: showStoreList builds one fragment per menu and binds the tabs to the pager.
 * showBalance fills the balance, and showUserInfo feeds the profile-card preview. Pages report a
 * choice through showSelectedItem, which hides every preview area, shows the one matching the item
 * type and records the demo URL in lastDemo. Entry animations in MP4 form go through a lazily
 * built download module whose completion callback checks lastDemo, so only a download for the item
 * still selected gets played.
 */
package com.elrolor.app_store.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.SizeUtils
import com.demo.base.AppContextHolder
import com.demo.base.router.RouteNavigator
import com.demo.base.utils.TextViewUtils
import com.lxj.xpopup.XPopup
import com.opensource.svgaplayer.SVGADynamicEntity
import com.obneno.app.lib_base.adapter.LazyPagerAdapter
import com.obneno.app.lib_base.download.loader.MultiDownloadListener
import com.obneno.app.lib_base.download.loader.MultiDownloadModule
import com.obneno.app.lib_base.event.RefreshWalletEvent
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.imageloader.utils.ImageUtil
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.pop.SignRewardPop
import com.obneno.app.lib_base.utils.FileUtil
import com.obneno.app.lib_base.utils.LivingBitmapUtil
import com.obneno.app.lib_base.utils.MD5
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_store.R
import com.elrolor.app_store.activity.pop.FirstRechargePop
import com.elrolor.app_store.activity.storemvp.StoreContract
import com.elrolor.app_store.activity.storemvp.StorePresenter
import com.elrolor.app_store.fragment.StoreEnterItemFragment
import com.elrolor.app_store.fragment.StoreItemFragment
import com.tencent.mmkv.MMKV
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.alrorix.model.mall.BreakingBean
import com.alrorix.model.mall.IceBreakIngBean
import com.alrorix.model.mall.Menu
import com.alrorix.model.mall.SignRewardItemBean
import com.alrorix.model.mall.StoreListBean
import com.alrorix.model.mall.StoreListItemBean
import com.alrorix.model.mall.StoreSubMenu
import com.alrorix.model.user.UserBalanceRes
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.setInvisible
import com.evroro.view.setShown
import com.evroro.view.setVisible
import com.evroro.view.show

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_store.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * StorePresenter is bound as the presenter type and the screen is registered under the router path
 * used for navigation.
 */
@Presenter(StorePresenter::class)
@Route(path = "/mall/StoreActivity")
open class StoreActivity : BaseMVPActivity<StoreContract.Presenter2>(), StoreContract.View {

    /**
     * Item most recently passed to showSelectedItem; the profile-card preview reads its background
     * and demo, and the entry-animation error handler reloads it.
     */
    private var sendItem: StoreListItemBean? = null
    /**
     * Profile fetched on the first profile-card preview and reused afterwards, so later previews
     * of that type make no new request.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Gift list taken from the launching intent; showSignRewardPop turns it into reward rows and
     * shows nothing when it is null or empty.
     */
    private var breakingList: ArrayList<BreakingBean>? = null
    /**
     * Created only by init(), which checks isInitialized first; loadEnterMp4 uses it, so init()
     * must run before it.
     */
    private lateinit var multiDownload: MultiDownloadModule
    /**
     * Pages in menu order, so a pager position is also an index into this list and into menus.
     */
    private val fragments = ArrayList<StoreItemFragment>()
    private val menus = ArrayList<Menu>()

    /**
     * Demo URL of the current selection; it is updated only after the preview has been started,
     * and it decides whether a finished download gets played.
     */
    private var lastDemo = ""
    protected val dp1Px: Int = SizeUtils.dp2px(1f)

    /**
     * These return the live lists themselves, so callers see later changes.
     */
    fun getFragments(): ArrayList<StoreItemFragment> = fragments
    fun getMenus(): ArrayList<Menu> = menus

    override fun setLayout(): Int {
        return R.layout.activity_store
    }

    /**
     * Requests the store list and the wallet balance; the results come back through showStoreList
     * and showBalance.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.getStoreList(0, page(), 0, false)
        presenter.getWallet()
    }

    /**
     * Runs on the main thread, so a wallet refresh posted from any thread can still update the
     * balance views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshWalletEvent) {
        presenter.getWallet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here and unregistration in onDestroy keep event delivery limited to the
        // activity's lifetime.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun showBalance(responseDto: UserBalanceRes) {
        diamond_tv.text = TextViewUtils.formatCount(responseDto.diamond)
        gold_tv.text = TextViewUtils.formatCount(responseDto.cent)
    }

    /**
     * The fragment list is cleared, and each menu then adds its menu and page at the same index. A
     * menu with sub-menus gets a tab list that begins with an extra entry of id 0 before its own;
     * without sub-menus the list stays empty.
     */
    override fun showStoreList(responseDto: StoreListBean, handleData: Boolean) {
        fragments.clear()
        responseDto.menu?.forEachIndexed { index, it ->
            menus.add(it)
            val subMenus = ArrayList<StoreSubMenu>()
            if (!it.sub_menu.isNullOrEmpty()) {
                subMenus.add(StoreSubMenu(0, "全部"))
                subMenus.addAll(it.sub_menu!!)
            }
            // Menus with cate 3 get the StoreEnterItemFragment page, and every other cate gets a
            // plain StoreItemFragment; both receive the menu's position.
            if (it.cate == 3) {
                val enterItemFragment = StoreEnterItemFragment.newInstance(it.cate, index, subMenus)
                fragments.add(enterItemFragment)
            } else {
                val fragment = StoreItemFragment.newInstance(it.cate, index, subMenus)
                fragments.add(fragment)
            }
        }
        initTabs(menus)
        ViewPagerHelper.bind(mi_tabs, vp_fragments)
        // The limit equals the page count, so every page stays alive; with 5 menus, 5 pages on
        // each side are kept.
        vp_fragments.offscreenPageLimit = menus.size
        vp_fragments.adapter = LazyPagerAdapter(supportFragmentManager, fragments as MutableList<Fragment>)
        vp_fragments.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only a page change calls selectDefaultItem, so the first page is not told
                // through this listener when the pager starts at position 0.
                fragments[position].selectDefaultItem()
            }
        })
        vp_fragments.setCurrentItem(0)
    }

    fun getSendItem() = sendItem
    fun getLastDemo() = lastDemo
    /**
     * Picks a preview by type: 1 head, 2 frame, 3 entry animation, 4 chat bubble, 5 profile card,
     * 8 effect, and 0, 6 and 7 a plain icon. Any other type leaves every preview area hidden.
     */
    fun showSelectedItem(type: Int, sendItemBean: StoreListItemBean) {
        // Choosing the same non-empty demo again does nothing, so the running animation is not
        // restarted. An item with an empty demo never matches and is redrawn each time.
        if (lastDemo.isNotEmpty() && lastDemo == sendItemBean.demo) {
            return
        }
        // sendItem is set before any preview runs, because the profile card and the float preview
        // read it.
        sendItem = sendItemBean
        // Every preview area is hidden first, so only the branch chosen below stays visible.
        head_layout.setGone()
        enter_ll.setGone()
        chat_pop_ll.setGone()
        float_svga.setGone()
        prop_ll.setGone()
        dialog_ll.setGone()
        frame_layout.setGone()
        effect_ll.setGone()
        store_select_name_tv.text = sendItemBean.name
        store_select_des_tv.text = sendItemBean.description
        // Only type 6 offers the float preview button; pressing it plays the same demo once in
        // float_svga.
        float_preview.setVisible(type == 6)
        store_top_bg.setBackgroundResource(R.drawable.bg_store_top)
        if (type == 1) {
            showHead(sendItemBean.demo)
        }
        if (type == 8) {
            showEffect(sendItemBean)
        }
        if (type == 2) {
            showFrame(sendItemBean.demo)
        }
        if (type == 3) {
            showEnterAnim(sendItemBean)
        }
        if (type == 4) {
            showChatSvga(sendItemBean)
        }
        if (type == 5) {
            showDialogInfo(sendItemBean)
        }
        if (type == 0 || type == 6 || type == 7) {
            showPropIcon(sendItemBean)
        }
        // This is set after the preview starts; a download started by the entry animation finishes
        // later and is compared with this value.
        lastDemo = sendItemBean.demo.orEmpty()
    }

    /**
     * With no demo the static image goes in the placeholder; otherwise the animated view plays the
     * demo URL, passing 9999 as the loop argument.
     */
    private fun showEffect(bean: StoreListItemBean?) {
        effect_place_iv.setVisible(bean?.demo.isNullOrEmpty())
        effect_ll.show()
        if (bean?.demo.isNullOrEmpty()) {
            effect_iv.setGone()
            effect_place_iv.show()
            GlideUtils.loadImg(effect_place_iv, bean?.image)
        } else {
            effect_iv.show()
            effect_place_iv.setGone()
            effect_iv.setAnimatorUrl(bean?.demo ?: "", 9999)
        }
    }

    /**
     * The first time, the profile is requested, and the card is filled later by showUserInfo;
     * after that the cached profile is used at once.
     */
    private fun showDialogInfo(bean: StoreListItemBean) {
        dialog_ll.show()
        if (userInfo == null) {
            presenter.getUserInfo(UserInfo.getInstance().userId.toString())
        } else {
            showUserInfoDialog(userInfo)
        }
    }

    override fun showUserInfo(responseDto: UserInfoBean) {
        userInfo = responseDto
        showUserInfoDialog(responseDto)
    }

    /**
     * Fills the card with the profile and then styles it with the selected item. A missing
     * background shows the default placeholder layout instead of an image, and the demo animation
     * plays only when a demo URL is present.
     */
    private fun showUserInfoDialog(bean: UserInfoBean?) {
        if (bean == null) return
        mine_birthday.text = "${bean.sex} · ${bean.age_info}"
        GlideUtils.loadImg(info_dialog_adv, bean.avatar)
        mine_fans.text = "${bean.fans_count}粉丝 | ${bean.followed_count}关注"
        dialog_info_name.text = bean.nickname
        if (sendItem?.background.isNullOrEmpty()) {
            bg_view_place_rl.show()
            bg_view_place_iv.setShown(false)
        } else {
            bg_view_place_iv.show()
            bg_view_place_rl.setShown(false)
            GlideUtils.loadImg(bg_view_place_iv, sendItem?.background)
        }
        mine_id.text = "ID: ${bean.user_id}"

        if (!TextUtils.isEmpty(sendItem?.demo)) {
            mp4_and_svga_view.setAnimatorUrl(sendItem?.demo ?: "")
        }
    }

    private fun showPropIcon(bean: StoreListItemBean) {
        prop_ll.show()
        GlideUtils.loadImg(prop_iv, bean.image)
    }

    /**
     * With no demo the item image is shown. A demo URL containing "svga" is loaded as an SVGA
     * resource, and any other URL is loaded as an image.
     */
    private fun showChatSvga(bean: StoreListItemBean) {
        chat_pop_ll.show()
        if (bean.demo.isNullOrEmpty()) {
            GlideUtils.loadImg(chat_svga, bean.image)
        } else {
            if (bean.demo?.contains("svga") == true) {
                chat_svga.setResourceUrl(bean.demo)
            } else {
                GlideUtils.loadImg(chat_svga, bean.demo)
            }
        }
    }

    /**
     * The file type is judged only by whether the demo URL contains "mp4"; anything else,
     * including a null demo, goes the SVGA route. init() runs first so the download module exists
     * before loadEnterMp4 may need it.
     */
    private fun showEnterAnim(bean: StoreListItemBean) {
        enter_ll.show()
        init()
        if (bean.demo?.contains("mp4") == true) {
            loadEnterMp4(bean)
        } else {
            showEnterSvga(bean)
        }
    }

    /**
     * The cache file is named by the MD5 of the demo URL in the MP4 directory, and init's download
     * callback builds the same name, so the two must stay in step. A cached file plays at once,
     * and otherwise a download to that path is queued.
     */
    fun loadEnterMp4(sendItemBean: StoreListItemBean) {
        val dir: File = FileUtil.getMp4Dir()
        val file = File(dir, MD5.getStringMD5(sendItemBean.demo))
        if (file.exists()) {
            playEnterAnimation(file)
        } else {
            multiDownload.addDownloadTask(sendItemBean.demo, file.absolutePath)
        }
    }

    /**
     * Plays a local MP4 entry animation with two injected pieces: a text bitmap for the "content"
     * tag and a drawable bitmap for the "icon" tag.
     */
    fun playEnterAnimation(localFile: File) {
        svEnterAnim.setGone()
        mp4Enter.show()
        mp4Enter.setScaleType(ScaleType.CENTER_CROP)
        // A playback that is still running is stopped before the new listener and file are set.
        if (mp4Enter.isRunning) {
            mp4Enter.stopPlay()
        }
        val enterText = "${UserInfo.getInstance().nickname}进入了房间"
        mp4Enter.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                // The cached file cannot be played: drop it and fetch it again
                if (errorType == 10004) {
                    localFile.delete()
                    getSendItem()?.let { loadEnterMp4(it) }
                }
                ThreadUtils.runOnUiThread {  }
            }

            override fun onVideoComplete() {
            }

            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                return true
            }

            override fun onVideoDestroy() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoStart() {
            }
        })
        mp4Enter.setFetchResource(object : IFetchResource {
            override fun fetchImage(resource: Resource, funBit: (Bitmap) -> Unit) {
                if ("content" == resource.tag) {
                    // The text bitmap is 191 by 20 dp, converted to pixels through dp1Px; at a
                    // density of 3 that is 573 by 60 px.
                    val createTxtBitmap = LivingBitmapUtil.createTxtBitmap(191 * dp1Px, 20 * dp1Px, enterText)
                    funBit.invoke(createTxtBitmap)
                } else if ("icon" == resource.tag) {
                    try {
                        val decodeResource = BitmapFactory.decodeResource(AppContextHolder.context!!.resources, R.drawable.bg_shape_transparent)
                        funBit.invoke(decodeResource)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun fetchText(resource: Resource, funText: (String) -> Unit) {}
            override fun releaseResource(list: List<Resource>) {}
        })
        // The loop count is 9999, and playback starts 200 ms later through a posted action instead
        // of immediately.
        mp4Enter.setLoop(9999)
        mp4Enter.postDelayed({ mp4Enter.startPlay(localFile) }, 200L)
    }

    /**
     * The module is built only once; after that a call does nothing.
     */
    fun init() {
        if (!this::multiDownload.isInitialized) {
            multiDownload =
                MultiDownloadModule(object : MultiDownloadListener {
                    override fun onComplete(url: String) {
                        // A download that finishes after the user picked another item is ignored,
                        // because its URL no longer equals lastDemo. Its file stays cached for a
                        // later selection.
                        if (url == lastDemo) {
                            val dir: File = FileUtil.getMp4Dir()
                            val file = File(dir, MD5.getStringMD5(url))
                            playEnterAnimation(file)
                        }
                    }

                    override fun onFailed(url: String) {
                    }
                })
        }
    }

    /**
     * Builds an SVGA entity: the user's avatar, scaled by ImageUtil, fills the image key "user_1"
     * and a single-line text layout fills the text key "font_1". These keys have to match the
     * layer names inside the animation file.
     */
    private fun showEnterSvga(bean: StoreListItemBean) {
        svEnterAnim.show()
        mp4Enter.setGone()
        val stringBuilder = SpannableStringBuilder("               " + UserInfo.getInstance().nickname + "进入了房间")
        val entity = SVGADynamicEntity()
        val paint = TextPaint()
        paint.color = Color.WHITE
        paint.textSize = 28f
        paint.setShadowLayer(1f, 0f, 1f, Color.parseColor("#2f2c38"))
        val staticLayout: StaticLayout
        // From API 23 the builder limits the 550 px layout to one line with the middle ellipsized.
        // The older constructor sets neither option, so long text there can wrap.
        staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(stringBuilder, 0, stringBuilder.length, paint, 550)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setEllipsize(TextUtils.TruncateAt.MIDDLE)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .setMaxLines(1)
                .build()
        } else {
            StaticLayout(stringBuilder, 0, stringBuilder.length, paint, 550, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        }

        // The avatar layer is filled only when an avatar URL exists; otherwise the animation keeps
        // its own image for that key.
        if (!TextUtils.isEmpty(UserInfo.getInstance().avatarUrl)) {
            entity.setDynamicImage(ImageUtil.scaleW(UserInfo.getInstance().avatarUrl, 50), "user_1")
        }
        entity.setDynamicText(staticLayout, "font_1")
        GlideUtils.loadSVGA(svEnterAnim, bean.demo, entity)
    }

    /**
     * The frame item's demo is drawn around the user's own avatar, which is loaded with an empty
     * decoration.
     */
    fun showFrame(s: String?) {
        frame_layout.show()
        frame_svga.loadImageDefault(s)
        frame_head_view.loadAvatar(UserInfo.getInstance().avatarUrl, "")
    }

    /**
     * The user's avatar is shown with the head item's demo passed as its decoration.
     */
    fun showHead(s: String?) {
        head_layout.show()
        head_view.loadAvatar(UserInfo.getInstance().avatarUrl, s)
    }

    /**
     * Reads the first-recharge data and the gift list from the intent and wires the buttons. It
     * can also open the first-recharge pop without a tap.
     */
    override fun initAllWidget() {
        setRightVisible(true)
        val firstRecharge = intent.getParcelableExtra<IceBreakIngBean>("firstRecharge")
        breakingList = intent.getParcelableArrayListExtra("list")
        // Falls back to id 0 when no first-recharge data was passed.
        val ice_breaking_id = firstRecharge?.ice_breaking_id ?: 0

        first_recharge_iv.setVisible(firstRecharge?.has_ice_breaking ?: false)
        if (firstRecharge?.has_ice_breaking == true) {
            first_recharge_iv.loadImageDefault("file:///assets/svga/first_recharge.svga")
        }
        store_back.setDebouncedClickListener {
            finish()
        }
        first_recharge_iv.setDebouncedClickListener {
            SensorUtils.trackMallClick("firstcharge_click")
            showFirstRechargePop(ice_breaking_id, firstRecharge)
        }
        bag_rl.setDebouncedClickListener {
            SensorUtils.trackMallClick("knapsack_click")
            RouteNavigator.navigate("/mall/StoreBagActivity")
        }
        updateToolbarTopMargin(store_top_layout)
        float_preview.setDebouncedClickListener {
            float_svga.show()
            float_svga.setAnimatorUrl(sendItem?.demo ?: "", 1)
        }
        mine_dimand_rl.setDebouncedClickListener {
            AppRouter.openRecharge()
        }
        mine_gold_rl.setDebouncedClickListener {
            AppRouter.openRecharge()
        }
        // The first-recharge pop opens by itself only once per user
        val kv = MMKV.defaultMMKV()
        // The key is the user id with a default of true, so a user with no stored flag gets the
        // pop. The flag is cleared only when the pop is actually shown.
        val boolean = kv?.getBoolean("${UserInfo.getInstance().userId}", true)
        if (boolean == true) {
            if (firstRecharge?.has_ice_breaking == true) {
                kv?.putBoolean("${UserInfo.getInstance().userId}", false)
                showFirstRechargePop(ice_breaking_id, firstRecharge)
            }
        }
    }

    /**
     * For request code 126, a successful result opens the sign reward pop. Any other result shows
     * a toast with the returned message, or an empty string when there is none.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 126) {
            if (resultCode == RESULT_OK) {
                showSignRewardPop()
            } else {
                var msg = data?.getStringExtra("msg")
                if (data == null || TextUtils.isEmpty(msg))
                    msg = ""
                ToastUtils.showShort(msg)
            }
        }
    }

    /**
     * The pop is destroyed on dismiss, so each call builds a new one. A successful recharge leads
     * on to the sign reward pop.
     */
    private fun showFirstRechargePop(ice_breaking_id: Int, firstRecharge: IceBreakIngBean?) {
        val popup = FirstRechargePop(this@StoreActivity, ice_breaking_id, firstRecharge?.ice_breaking_image ?: "")
        popup.rechargeSuccessListener = {
            showSignRewardPop()
        }
        XPopup.Builder(this@StoreActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    /**
     * The first-recharge icon is hidden before the list check, so it goes away even when no gifts
     * follow. Each gift is reduced to its image and name.
     */
    private fun showSignRewardPop() {
        first_recharge_iv.setGone()
        val bagList = breakingList
        if (bagList.isNullOrEmpty())
            return
        val signRewardList = ArrayList<SignRewardItemBean>()
        bagList.forEach {
            signRewardList.add(SignRewardItemBean(it.image, it.name))
        }
        val popup = SignRewardPop(this@StoreActivity, signRewardList)
        XPopup.Builder(this@StoreActivity)
            .dismissOnTouchOutside(true)
            .shadowBgColor(ContextCompat.getColor(this, R.color.ccc000000))
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    /**
     * Builds one tab per menu. Menus with cate 8 show an image in place of the title; the title
     * stays invisible but still takes up its space. The indicator is a fixed 8 by 4 dp line with 3
     * dp rounded corners.
     */
    fun initTabs(titles: ArrayList<Menu>) {
        val lineHeight = SizeUtils.dp2px(4f)
        val lineWidth = SizeUtils.dp2px(8f)
        val lineRound = SizeUtils.dp2px(3f)
        val commonNavigator = CommonNavigator(this)
        // A pivot of 0.65 keeps the selected tab a little right of the strip's centre when the
        // strip scrolls.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(this@StoreActivity)
                val inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_main_store, null)
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(24f)
                )
                commonPagerTitleView.setContentView(inflate, lp)
                val tvContent = commonPagerTitleView.findViewById<TextView>(R.id.item_store_title_tv)
                val eff_iv = commonPagerTitleView.findViewById<ImageView>(R.id.store_title_eff_iv)
                eff_iv.setVisible(titles[index].cate == 8)
                tvContent.setInvisible(titles[index].cate != 8)
                tvContent.text = titles[index].name
                val dotView = commonPagerTitleView.findViewById<TextView>(R.id.unread_number_tip)
                // The unread dot shows while the menu's hints count is positive. Selecting the tab
                // hides it, and nothing in this screen shows it again.
                dotView.setVisible(titles[index].hints > 0)
                commonPagerTitleView.setOnPagerTitleChangeListener(
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            dotView.setGone()
                            tvContent.setTextColor(ContextCompat.getColor(this@StoreActivity, R.color.black))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvContent.setTextColor(ContextCompat.getColor(this@StoreActivity, R.color.c9a9a9a))
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }
                    }
                )
                // A tap moves the pager straight to the tab's index; the pager listener then runs
                // that page's selectDefaultItem.
                commonPagerTitleView.setOnClickListener(object : OnNoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        vp_fragments.currentItem = index
                    }
                })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = lineHeight.toFloat()
                indicator.lineWidth = lineWidth.toFloat()
                indicator.yOffset = SizeUtils.dp2px(4f).toFloat()
                indicator.roundRadius = lineRound.toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(resources.getColor(R.color.c80fb94))
                return indicator
            }
        }
        mi_tabs.setNavigator(commonNavigator)
    }

    companion object
}

/*
 * Base activity for screens that use a presenter. onCreate applies the status bar style and
 * registers with ActivityStack and the socket connector. It then sets the layout, binds
 * ButterKnife, wires the shared title bar, injects the presenter, adds a full-screen broadcast
 * overlay and can set up a paged RecyclerView list before calling initAllWidget. Socket messages
 * that arrive while the activity is resumed are parsed, and broadcasts are shown one at a time by
 * sliding the overlay across the screen; later ones wait in a queue until the current animation
 * ends. List mode is turned on through overridable hooks and passes paging and data to
 * ListAdapterHelper, while onDestroy undoes the registrations, stops the animation and clears
 * pending Rx requests.
 */
package com.obneno.app.swtbase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FragmentUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.statusbar.StatusBarStyle
import com.demo.base.ui.base.NetRequestWaitDialog
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.ActivityStack
import com.demo.base.utils.LogUtils
import com.demo.base.utils.StatusBarUtils2
import com.demo.base.utils.color.ColorUtils
import com.obneno.app.lib_base.R
import com.obneno.app.lib_base.base.IRefreshLoadMoreListener
import com.obneno.app.lib_base.base.ListAdapterHelper
import com.obneno.app.lib_base.event.RefreshWalletEvent
import com.obneno.app.lib_base.socketconnect.SocketConnector
import com.obneno.app.lib_base.socketconnect.bean.GiftSignalMsgBean
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean
import com.obneno.app.lib_base.socketconnect.bean.SignalBroadcastBean
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.lib_base.view.BroadCastAllView
import com.obneno.app.swtbase.factory.ProxyFactory
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.ScreenUtils
import java.util.LinkedList
import java.util.regex.Pattern

/**
 * 需要使用presenter的Activity继承该基类
 */

abstract class BaseMVPActivity<P : Any> : AppCompatActivity(),
    IRefreshLoadMoreListener ,
SocketConnector.MessageListener{

    /**
     * presenter实例
     */
    protected lateinit var presenter: P

    /**
     * Both patterns are compiled once while the instance is built, so assigning regExp or regHref
     * later does not change mATagPattern or mHrefPattern. These strings must stay declared above
     * the patterns because initializers run top to bottom.
     */
    var regExp = ""
    /**
     * The lookbehind and lookahead make the match just the text inside the quotes after href=
     * (allowing at most one whitespace), up to a closing tag bracket.
     */
    var regHref = "(?<=href=((\\s){0,1})[\"|'])([^\"]*)(?=[\"|'][^\"]*>)"


    private val mATagPattern: Pattern = Pattern.compile(regExp)

    private val mHrefPattern: Pattern = Pattern.compile(regHref)

    /**
     * Set to this in onCreate, so it is usable only after onCreate has reached that point.
     */
    lateinit var bActivity: AppCompatActivity


    var mTvCentre: TextView? = null
    var mTvRight: ShapeTextView? = null
    /**
     * True between onResume and onPause; onReceivedSignalMsg drops socket messages while it is
     * false.
     */
    var isResume = false

    protected var dialog: NetRequestWaitDialog? = null

    protected var back: ImageView? = null
    var imRight1: ImageView? = null

    private var disposables: CompositeDisposable? = null

    var contentView: ViewGroup? = null

    var broadCastAllView: BroadCastAllView? = null

    private var broadcastAnim: ValueAnimator? = null

    /**
     * FIFO queue of broadcasts that arrived while one was animating. add appends to the tail and
     * the end listener pops from the head. It is created on the first broadcast.
     */
    private var cachedBroadcast: LinkedList<SignalBroadcastBean>? = null

    //绑定viewer
    private var unBind: Unbinder? = null

    abstract fun setLayout(): Int

    abstract fun initAllWidget()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the saved state carries isActivityDestroy set to true, every fragment the system
        // restored is removed before the layout is set, so the screen starts without them.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isActivityDestroy", false)) {
            FragmentUtils.removeAll(supportFragmentManager)
        }
        // Runs before setContentView and also locks portrait orientation.
        setStatusBar()
        ActivityStack.addActivity(this)
        val contentView = setLayout()
        // Everything below needs the set layout: ButterKnife binding, the title bar lookups, the
        // overlay and the list views.
        setContentView(contentView)
        // Paired with removeListener in onDestroy.
        SocketConnector.get().registerListener(this)
        bActivity = this@BaseMVPActivity
        if (needButterKnife()) {
            unBind = ButterKnife.bind(this)
        }
        initJumpData()
        initToolBar()
        initPresenter() //初始化
        addBroadCastView()
        if (isListModel()) {
            this.initListView()
        }
        this.initAllWidget()
        // saveInstant gets the same bundle, which is null on a fresh start, after all widgets
        // exist.
        this.saveInstant(savedInstanceState)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On Android 8.0 exactly, the system rejects a fixed orientation from a translucent or
        // floating activity, so here the request is only logged and dropped. Other versions and
        // opaque activities pass it on.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogUtils.d("", "这个activity是透明的" + javaClass.name)
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    //判断Activity背景是否透明或者是悬浮，反射的方式实现
    private fun isTranslucentOrFloating(): Boolean {
        // 判断activity背景是否透明
        var isTranslucentOrFloating = false
        var ta: TypedArray? = null
        try {
            // Reads the hidden Window styleable array and ActivityInfo.isTranslucentOrFloating by
            // reflection. Any failure is printed and the result stays false, so the orientation
            // request is then passed on.
            val styleableRes =
                Class.forName("com.android.internal.R\$styleable").getField("Window")[null] as IntArray
            ta = obtainStyledAttributes(styleableRes)
            @SuppressLint("SoonBlockedPrivateApi") val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycles the TypedArray on both the success and the failure path.
            ta?.recycle()
        }
        return isTranslucentOrFloating
    }


    override fun onResume() {
        super.onResume()
        isResume = true
        AutoSize.autoConvertDensityOfGlobal(this)
    }

    /**
     * The framework calls this often. On the main thread, each call re-applies the AutoSize
     * density from the configured design width and treats the screen as portrait when height
     * exceeds width (1080x2340 gives true). Off the main thread, or when AutoSize throws, the
     * resources are returned unconverted.
     */
    override fun getResources(): Resources {
        try {
            if (ThreadUtils.isMainThread()) {
                val screenWidth =
                    AutoSizeConfig.getInstance().screenWidth
                val screenHeight =
                    AutoSizeConfig.getInstance().screenHeight
                AutoSizeCompat.autoConvertDensity(
                    super.getResources(),
                    AutoSizeConfig.getInstance().designWidthInDp.toFloat(),
                    screenHeight > screenWidth
                )
            }
        } catch (ignored: Exception) {
        }
        return super.getResources()
    }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    open fun fullScreen(statusBarStyle: StatusBarStyle?) {
        StatusBarUtils2.applyStatusBarStyle(statusBarStyle, this.window)
    }


    open fun setStatusBar() {
        // The light status bar flag asks for dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Goes through the overridden setRequestedOrientation, so the Android 8.0 translucent
        // check applies here too.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        this.fullScreen(StatusBarStyle.BLACK_SYSTEM_BAR)
    }

    /**
     * Activity需要和presenter绑定
     */
    protected fun initPresenter() {
        // Only activities that implement IBaseView get injected here. For any other activity,
        // presenter stays unset unless setBasePresenter is called.
        if (this is IBaseView<*>) { //判断是否绑定
            ProxyFactory.injectPresenter<IBaseView<*>>(this as IBaseView<*>)
        }
    }

    /**
     * presenter receives the proxy from ProxyFactory.newProxy, but the lifecycle observer
     * registered is the unwrapped bPresenter, so lifecycle callbacks reach the real object
     * directly. If creating the proxy throws, the exception is swallowed and presenter keeps its
     * previous state.
     */
    fun setBasePresenter(bPresenter: P) {
        try {
            val presenter = ProxyFactory.newProxy(bPresenter)
            this.presenter = presenter as P
        } catch (e: Exception) {
        }
        if (bPresenter is LifecycleObserver) { //注册生命周期
            lifecycle.addObserver(bPresenter)
        }
    }

    // 左边图标和标题变为白色
    fun setWhiteStyle() {
        if (back != null) back!!.setImageResource(R.drawable.white_back_icon)
        mTvCentre?.setTextColor(ColorUtils.getColor(this, R.color.white))
    }

    fun setTitleTranslate() {
        // Needs a layout with top_header: findViewById returns null without it, and the call then
        // throws.
        val translateColor = ColorUtils.getColor(context, R.color.translate)
        findViewById<View>(R.id.top_header).setBackgroundColor(translateColor)
    }

    /**
     * The four title views are looked up only if the layout has top_header. Without it they stay
     * null and every title setter below does nothing. The header's top margin becomes the status
     * bar height so it sits below the bar.
     */
    private fun initToolBar() {
        if (findViewById<View>(R.id.top_header) != null) {
            updateToolbarTopMargin(findViewById<View>(R.id.top_header))
            mTvCentre = findViewById<TextView>(R.id.tv_center)
            mTvRight = findViewById<ShapeTextView>(R.id.tv_right)
            imRight1 = findViewById<ImageView>(R.id.im_right1)
            back = findViewById<ImageView>(R.id.im_left)
        }
        if (back != null) {
            // Each handler runs the overridable hook first and then reports the click to Sensors
            // auto tracking.
            back!!.setOnClickListener {
                onLeftClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (mTvRight != null) {
            mTvRight!!.setOnClickListener {
                onRightClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (imRight1 != null) {
            if (imRight1 != null) {
                imRight1!!.setOnClickListener {
                    onRightImgClick()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    fun setCenterClick(listener: View.OnClickListener) {
        if (mTvCentre != null) {
            mTvCentre?.let {
                it.setOnClickListener(listener)
            }
        }
    }

    fun setCentreTitle(title: String?) {
        if (mTvCentre != null) {
            mTvCentre!!.text = title
        }
    }

    fun setBackVisible(isVisible: Boolean) {
        if (back != null) back!!.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCenterTvSize(size: Float) {
        if (mTvCentre != null) {
            mTvCentre!!.textSize = size
        }
    }

    fun setCentreTitleVisible(isVisible: Boolean) {
        if (mTvCentre != null) {
            mTvCentre!!.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun setRightVisible(isVisible: Boolean) {
        if (mTvRight != null) {
            mTvRight!!.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun setNormalTvRight() {
        if (mTvRight != null) {
            // Makes the ShapeTextView background transparent, then sets 13sp grey text, so the
            // right button shows as plain text.
            mTvRight!!.setBackground(intArrayOf(Color.TRANSPARENT))
        }
        if (mTvRight != null) {
            mTvRight!!.textSize = 13f
        }
        if (mTvRight != null) {
            mTvRight!!.setTextColor(ContextCompat.getColor(this, R.color.c66666))
        }
    }

    fun setRightImgVisible(isVisible: Boolean, resId: Int) {
        if (imRight1 != null) {
            imRight1!!.visibility =
                if (isVisible) View.VISIBLE else View.GONE
            // The image resource is set even when the view is being hidden.
            imRight1!!.setImageResource(resId)
        }
    }

    fun setRightText(roomTitle: String?) {
        if (mTvRight != null) {
            mTvRight!!.text = roomTitle
        }
    }

    fun setRightRadius(radius: Float) {
        if (mTvRight != null) {
            mTvRight!!.setRadius(radius)
        }
    }

    /**
     * By default the left icon performs normal back navigation.
     */
    open fun onLeftClick() {
        onBackPressed()
    }

    open fun onRightClick() {}

    open fun onRightImgClick() {}

    fun updateToolbarTopPadding(view: View?) {
        if (view == null) {
            return
        }
        // Top padding becomes the status bar height; the other paddings are kept.
        view.setPadding(
            view.paddingLeft,
            ScreenUtils.getStatusBarHeight(),
            view.paddingRight,
            view.paddingBottom
        )
    }

    fun updateToolbarTopMargin(view: View?) {
        if (view == null) {
            return
        }
        // Only MarginLayoutParams get the new top margin. Other params, or a view without params,
        // are left as they are.
        val layoutParams = view.layoutParams
        if (layoutParams != null) {
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val topMargin = ScreenUtils.getStatusBarHeight()
                layoutParams.topMargin = topMargin
            }
        }
    }

    // Functions, so Kotlin subclasses implement IBaseView.getRootActivity()/getContext() with them;
    // the properties keep `rootActivity` / `context` readable in Kotlin.
    open fun getRootActivity(): FragmentActivity = this
    open fun getContext(): Context = this@BaseMVPActivity
    val rootActivity: FragmentActivity
        @JvmName("rootActivityProperty") get() = getRootActivity()
    val context: Context
        @JvmName("contextProperty") get() = getContext()

    private fun handlerMsg(msg: Message) {
        this.handleMsg()
    }

    protected fun handleMsg() {}


    /**
     * 是否需要绑定ButterKnife
     */
    open fun needButterKnife(): Boolean {
        // Return false for activities without ButterKnife bindings; unBind then stays null and
        // unbind does nothing.
        return true
    }

    protected fun unbind() {
        if (unBind != null) {
            unBind!!.unbind()
        }
    }

    override fun onDestroy() {
        // Listeners are removed before cancel because cancel ends the animator, and the end
        // listener would otherwise post the next queued broadcast to a destroyed screen.
        broadcastAnim?.removeAllListeners()
        broadcastAnim?.removeAllUpdateListeners()
        broadcastAnim?.cancel()
        cachedBroadcast?.clear()
        super.onDestroy()
        // After super.onDestroy, views are unbound and pending Rx requests cleared. The activity
        // then leaves ActivityStack and the socket listeners it joined in onCreate.
        this.unbind()
        this.clear()
        ActivityStack.removeActivity(this)
        SocketConnector.get().removeListener(this)
    }

    /**
     * 在页面建立时，添加广播动画
     */
    open fun addBroadCastView() {
        // The overlay covers the whole content area but starts invisible. showOverAllBroadcast
        // dereferences broadCastAllView with !!, so an override that does not create it makes
        // broadcasts throw.
        contentView = window.decorView.findViewById(android.R.id.content)
        broadCastAllView = BroadCastAllView(this)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        broadCastAllView!!.visibility = View.INVISIBLE
        if (contentView != null) contentView!!.addView(
            broadCastAllView,
            params
        )
        // Tapping a broadcast passes its url to activityEnterClick.
        broadCastAllView!!.setEnterRoomClickListener(BroadCastAllView.EnterRoomClickListener { url ->
            activityEnterClick(
                url
            )
        })
    }

    /**
     * 进房间
     * @param url
     */
    open fun activityEnterClick(url: String?) {
        // The interceptor is created on the first click and reused afterwards.
        if (wvUrlIntercept == null) wvUrlIntercept = WVUrlIntercept()
        wvUrlIntercept?.handleIntercaptUrl(url, this)
    }


    var wvUrlIntercept: WVUrlIntercept? = null

    /**
     * 显示全局广播
     */
    open fun showOverAllBroadcast(bean: SignalBroadcastBean?) {
        // The first call creates the animator and the queue. Later calls made while the animator
        // is running only queue the bean and return.
        if (bean == null) return
        if (cachedBroadcast == null) cachedBroadcast = LinkedList()
        if (broadCastAllView!!.visibility != View.VISIBLE) broadCastAllView!!.visibility =
            View.VISIBLE
        if (broadcastAnim == null) {
            val screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
            // The value runs from 1 to -1 linearly. With a screen width of 1080 and an overlay
            // width of 600, translationX goes from 1080 (just off the right edge) through 240 at
            // value 0 (centered) to -600 (just off the left edge).
            broadcastAnim = ValueAnimator.ofFloat(1f, -1f)
            broadcastAnim?.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // Width is read on every frame, so the formula uses the overlay's current width.
                val broadcastWidth = broadCastAllView!!.width
                broadCastAllView!!.translationX =
                    (value * (broadcastWidth + screenWidth) + screenWidth - broadcastWidth) / 2
            }
            broadcastAnim?.addListener(object : AnimatorListenerAdapter() {
                // If the queue has items, the next one is posted instead of started inside this
                // callback; otherwise the overlay is hidden again.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if ((cachedBroadcast?.size ?: 0) > 0) {
                        broadCastAllView!!.post(Runnable { showOverAllBroadcast(cachedBroadcast?.pop()) })
                    } else broadCastAllView!!.visibility =
                        View.INVISIBLE
                }
            })
            broadcastAnim?.interpolator = (LinearInterpolator())
        } else {
            if (broadcastAnim?.isStarted() == true) {
                cachedBroadcast?.add(bean)
                return
            }
        }
        broadCastAllView!!.setData(bean)
        // Duration comes from each bean, so queued broadcasts can scroll at different speeds.
        broadcastAnim!!.duration = bean.duration_ms.toLong()
        broadcastAnim!!.start()
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onReceivedSignalMsg(msg: String) {
        // Messages are dropped, not queued, while the activity is not resumed.
        if (!isResume) {
            return
        }
        // Each message is parsed as GiftSignalMsgBean, and only action 1501 is handled as a
        // broadcast; its param is then parsed again as SignalBroadcastBean.
        val giftMsg = GsonUtils.fromJson(
            msg,
            GiftSignalMsgBean::class.java
        )
        val action = giftMsg.action
        if (action == 1501) {
            val signalBroadcastBean = GsonUtils.fromJson(
                giftMsg.param,
                SignalBroadcastBean::class.java
            )
            handleOverallBroadcaster(signalBroadcastBean)
        }
    }

    fun handleOverallBroadcaster(broadcastBean: SignalBroadcastBean) {
        // Content passes through LivingMsgBean.Builder, and the built content is written back to
        // the bean before display. When both patterns match, a substring between two computed
        // indices is used. If either pattern misses or either index is negative, the whole content
        // is appended unchanged.
        val ma = mATagPattern.matcher(broadcastBean.content)
        val liveMsgBuilder = LivingMsgBean.Builder()
        if (ma.find()) {
            val msg = broadcastBean.content
            val matcher = mHrefPattern.matcher(msg)
            if (matcher.find()) {
                val hrefStartIndex: Int = msg.indexOf("", matcher.start(), false)
                val hrefEndIndex: Int = msg.lastIndexOf("")
                if (hrefStartIndex < 0 || hrefEndIndex < 0) {
                    liveMsgBuilder.appendContent(msg)
                } else {
                    val content: String = msg.substring(hrefStartIndex, hrefEndIndex)
                    liveMsgBuilder.appendContent(content)
                }
            } else {
                liveMsgBuilder.appendContent(msg)
            }
        } else {
            liveMsgBuilder.appendContent(broadcastBean.content)
        }
        val livingMsgBean: LivingMsgBean = liveMsgBuilder.build()
        broadcastBean.content = livingMsgBean.content
        showOverAllBroadcast(broadcastBean)
    }

    private var mRecycler: RecyclerView? = null

    private var mSwipeLayout: SmartRefreshLayout? = null


    fun showDialog(message: String?) {
        // One dialog is created on first use and reused. Its message is updated even while it is
        // showing, and show is skipped while the activity is finishing.
        if (dialog == null) dialog = NetRequestWaitDialog(this, message)
        dialog!!.setMessage(message)
        if (dialog!!.isShowing()) return
        if (!isFinishing) dialog!!.show()
    }

    fun dissmissDialog() {
        if (dialog == null) return
        if (dialog!!.isShowing()) dialog!!.dismiss()
    }

    open fun initListView() {
        Log.i("--->","")
        // When initListAdapter returns null, a BaseBinderAdapter is used, so registerViewBinder
        // below then runs to register item binders.
        mAdapter =
            initListAdapter() ?: BaseBinderAdapter() as BaseQuickAdapter<Any, *>
        mRecycler = getRecycler()
        // Without a RecyclerView, setup stops here. mAdapterHelper then stays null, so page()
        // returns 1, isFirstPage() returns true and the addListData calls do nothing.
        if (mRecycler == null) {
            Log.e("--->", "")
            return
        }
        mRecycler!!.setLayoutManager(getLayoutManager());
        if (mRecycler != null) mRecycler!!.setAdapter(mAdapter)
        if (mAdapter is BaseBinderAdapter) {
            Log.i("--->", "")
            registerViewBinder(mAdapter as BaseBinderAdapter)
        }
        mSwipeLayout = getSwipeLayout()

        // ListAdapterHelper receives the swipe layout even when it is null.
        mAdapterHelper = ListAdapterHelper(this, mAdapter, mSwipeLayout)
        // When refresh or load more is off, the gesture is disabled on the layout instead of just
        // being left without a listener.
        if (isRefresh()) {
            initRefreshLayout()
        } else {
            if (mSwipeLayout != null) {
                mSwipeLayout!!.setEnableRefresh(false)
            }
        }
        if (isLoadMore()) {
            initLoadMore()
        } else {
            if (mSwipeLayout != null) {
                mSwipeLayout!!.setEnableLoadMore(false)
            }
        }
    }

    open fun initRefreshLayout() {
        if (mSwipeLayout != null) mSwipeLayout!!.setOnRefreshListener(OnRefreshListener { onRefresh() })
    }

    open fun initLoadMore() {
        // Load more is bound to the recycler and starts on its own when the list reaches the
        // bottom. It stays off while the content does not fill the view.
        if (mSwipeLayout != null) mSwipeLayout!!.setOnLoadMoreListener(OnLoadMoreListener { onLoadMore() })
        if (mSwipeLayout != null) mSwipeLayout!!.setRecyclerView(getRecycler())
        if (mSwipeLayout != null) mSwipeLayout!!.setEnableLoadMoreWhenContentNotFull(false)
        if (mSwipeLayout != null) mSwipeLayout!!.setEnableAutoLoadMore(true)
    }

    protected open fun getRecycler(): RecyclerView? {
        return null
    }

    protected open fun getSwipeLayout(): SmartRefreshLayout? {
        return null;
    }

    protected open fun isListModel(): Boolean {
        // Return true to run initListView in onCreate. getRecycler must then return a view, or the
        // list setup stops early.
        return false;
    }

    protected open fun isRefresh(): Boolean {
        return false;
    }

    protected open fun isLoadMore(): Boolean {
        return false;
    }

    override fun onRefresh() {
        // An override that skips super keeps the old page number and the no-more-data state.
        resetPage()
        if (mSwipeLayout != null) mSwipeLayout!!.setNoMoreData(false)
        Log.i("--->", "----使用List模式--onRefresh----")
    }

    fun page(): Int {
        // Falls back to 1 when list mode never created a helper.
        return if (mAdapterHelper != null) mAdapterHelper!!.page() else 1
    }

    fun resetPage() {
        if (mAdapterHelper != null) mAdapterHelper!!.reset()
    }

    override fun onLoadMore() {
        // An override that skips super requests data with an unchanged page.
        nextPage()
        Log.i("--->", "----使用List模式--onLoadMore----")
    }

    fun nextPage() {
        if (mAdapterHelper != null) mAdapterHelper!!.nextPage()
    }


    /**
     * Set only by initListView. getAdapter and the header and footer methods throw
     * UninitializedPropertyAccessException if initListView never ran.
     */
    private lateinit var mAdapter: BaseQuickAdapter<Any, *>


    protected open fun registerViewBinder(adapter: BaseBinderAdapter) {}

    private var mAdapterHelper: ListAdapterHelper<Any>? = null

    protected open fun initListAdapter(): BaseQuickAdapter<Any, *>? {
        return null
    }

    protected open fun getLayoutManager(): RecyclerView.LayoutManager? {
        // The default is a vertical LinearLayoutManager.
        return LinearLayoutManager(this)
    }

    protected fun getAdapter(): BaseQuickAdapter<Any, *> {
        return mAdapter
    }

    fun setHeaderView(view: View) {
        mAdapter.setHeaderView(view)
    }

    fun addHeaderView(view: View) {
        mAdapter.addHeaderView(view)
    }

    fun setFooterView(view: View) {
        mAdapter.setFooterView(view)
    }

    fun addFooterView(view: View) {
        mAdapter.addFooterView(view)
    }

    fun isFirstPage(): Boolean {
        return if (mAdapterHelper != null) mAdapterHelper!!.isFirstPage() else true
    }

    fun finishRefresh() {
        if (mSwipeLayout != null) mSwipeLayout!!.finishRefresh()
    }

    fun finishLoadMore() {
        if (mSwipeLayout != null) mSwipeLayout!!.finishLoadMore()
    }

    fun addListData(data: Collection<Any>?) {
        if (mAdapterHelper != null) mAdapterHelper!!.addListData(data)
    }

    fun addListData(data: Collection<Any>?, clear: Boolean) {
        if (mAdapterHelper != null) mAdapterHelper!!.addListData(data, clear)
    }

    fun addListData(data: Collection<Any>?, emptyView: View) {
        // This overload always passes clear as true.
        if (mAdapterHelper != null) mAdapterHelper!!.addListData(data, emptyView, true)
    }

    fun addListData(data: Collection<Any>?, emptyView: View, clear: Boolean) {
        if (mAdapterHelper != null) mAdapterHelper!!.addListData(data, emptyView, clear)
    }

    fun isMine(userId: String): Boolean {
        // Compares against the string form of the logged-in user's id.
        return userId == UserInfo.getInstance().getUserId().toString()
    }

    open fun addReqDisposable(disposable: Disposable) {
        // The composite is created on first use.
        if (disposables == null) disposables = CompositeDisposable()
        if (disposables != null) disposables!!.add(disposable)
    }

    open fun clear() {
        if (disposables == null) return
        // clear disposes the held requests but keeps the composite usable, so requests added
        // afterwards are still tracked and cleared.
        if (!disposables!!.isDisposed) disposables!!.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 126, RESULT_OK shows a purchase success toast and posts a
        // RefreshWalletEvent. Any other result shows the msg extra from the returned intent, or
        // empty text when there is none.
        if (requestCode == 126) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showShort("商品购买成功")
                EventBusUtils.post(RefreshWalletEvent())
            } else {
                val msg = data?.getStringExtra("msg")
                val message = if (data != null) {
                    if (TextUtils.isEmpty(msg)) "" else msg
                } else ""
                ToastUtils.showShort(message)
            }
        }
    }

    open fun initJumpData() {}

    open fun everyThingIsOk() {}

    open fun getFragment(): Fragment? {
        return null
    }

    fun onWindowFirstFocused() {

    }

    /**
     * Called last in onCreate with the saved state, which is null on a fresh start. The default
     * does nothing.
     */
    open fun saveInstant(bundle: Bundle?) {

    }
}

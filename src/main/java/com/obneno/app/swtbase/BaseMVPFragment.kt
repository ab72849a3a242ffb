/*
 * Base fragment that inflates a subclass layout, binds ButterKnife views and sets up a presenter.
 * When list mode is on, it also sets up a RecyclerView with paged pull-to-refresh and load-more.
 * onViewCreated fixes the setup order, and presenter lifecycle observers are queued until the
 * widgets exist. Paging state lives in a ListAdapterHelper: the refresh and load-more callbacks
 * reset or advance it, page results go in through addListData, and finishRefresh or finishLoadMore
 * stop the spinners. The fragment also reports lifecycle events and clicks to SensorsData, runs
 * onFirstVisible once per created view, clears Rx subscriptions in onDestroy, and reuses one wait
 * dialog.
 */
package com.obneno.app.swtbase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.base.NetRequestWaitDialog
import com.demo.base.utils.LogUtils
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog
import com.obneno.app.lib_base.base.IRefreshLoadMoreListener
import com.obneno.app.lib_base.base.ListAdapterHelper
import com.obneno.app.lib_base.event.RefreshWalletEvent
import com.obneno.app.lib_base.utils.AppContextUtils
import com.obneno.app.swtbase.factory.ProxyFactory
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.jessyan.autosize.utils.ScreenUtils

abstract class BaseMVPFragment<P : Any> : Fragment(), IRefreshLoadMoreListener {
    private var disposables: CompositeDisposable? = null
    private var mLoadingDialog: LoadingDialog? = null
    protected lateinit var presenter: P

    protected var dialog: NetRequestWaitDialog? = null
    var isSetPresenter = false

    private var unBind: Unbinder? = null

    /**
     * lateinit and set only by initListView, so adapter and the header/footer methods throw
     * UninitializedPropertyAccessException unless isListModel returned true.
     */
    private lateinit var mAdapter: BaseQuickAdapter<Any, *>

    private var mRecycler: RecyclerView? = null
    private var mSwipeLayout: SmartRefreshLayout? = null
    private var mAdapterHelper: ListAdapterHelper<Any>? = null
    /**
     * True until onFirstVisible has fired for the current view; onDestroyView sets it back so a
     * recreated view fires it again.
     */
    private var mIsFirstVisible = true

    lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(setLayout(), container, false)
        // The root gets a click listener only so that taps on it are reported to SensorsData;
        // overriding needClickAll to return false skips this.
        if (needClickAll()){
            rootView.setOnClickListener {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // The Unbinder is kept so onDestroyView can release the bound views.
        unBind = ButterKnife.bind(this, rootView)
        return rootView
    }

    /**
     * baseView返回的页面布局
     *
     * @return 页面布局的ID
     */

    abstract fun setLayout(): Int

    /**
     * Arguments are parsed first so list and presenter setup can read them. The presenter is
     * injected before initAllWidget, but starts (its lifecycle observer is added) only after it, so
     * what initAllWidget reads from the arguments is there when the presenter starts. initData
     * runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        parseArgument()
        if (isListModel()) initListView()
        // While this list is non-null, setBasePresenter queues presenter observers here instead of
        // adding them to the lifecycle.
        pendingObservers = ArrayList()
        initPresenter()
        initAllWidget()
        // The list is taken and the field nulled before the observers are added, so any later
        // setBasePresenter call adds its observer at once.
        val observers = pendingObservers
        pendingObservers = null
        observers?.forEach { lifecycle.addObserver(it) }
        initData()
        // 上报方法
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    open fun needClickAll(): Boolean {
        return true
    }

    open fun everyThingIsOk() {

    }

    open fun parseArgument() {

    }


    abstract fun initAllWidget()


    protected open fun initData() {

    }

    open fun findViewById(viewId: Int): View? {
        return rootView.findViewById(viewId)
    }


    open fun onFirstVisible() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
// 上报onHiddenChanged方法
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, onFirstVisible fires even if setUserVisibleHint was never called.
        if (mIsFirstVisible) {
            onFirstVisible()
            mIsFirstVisible = false
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    /**
     * This may run before the view exists, so it waits for the view and for isSetPresenter to
     * avoid calling onFirstVisible before they are set. Whichever of this and onResume comes
     * first fires onFirstVisible once.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && mIsFirstVisible && isSetPresenter && view != null) {
            onFirstVisible()
            mIsFirstVisible = false
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }


    protected fun initPresenter() {
        if (this is IBaseView<*>) {
            ProxyFactory.injectPresenter<IBaseView<*>>(this)
        }

    }

    override fun getContext(): Context {
        // Never null, unlike Fragment.getContext: when the fragment has no activity, the
        // application context from AppContextUtils is returned.
        return mContext
    }

    fun isPresenterInitialized(): Boolean {
        return :: presenter.isInitialized
    }

    fun setBasePresenter(presenter: P) {
        try {
            // The flag is set before the proxy is built, so it stays true even if newProxy throws;
            // the exception is only logged, and isPresenterInitialized then tells whether
            // presenter was ever assigned.
            isSetPresenter = true
            this.presenter = ProxyFactory.newProxy(presenter)
        } catch (e: Exception) {
            LogUtils.d("swt", "presenter出错了")
        }
        // The object passed in, not the proxy, is what gets registered as the lifecycle observer.
        if (presenter is LifecycleObserver) {
            // add returns a non-null Boolean, so the elvis branch runs only when pendingObservers
            // is null, that is, outside onViewCreated's setup window.
            pendingObservers?.add(presenter) ?: lifecycle.addObserver(presenter as LifecycleObserver)
        }
    }

    /** While the view is set up: the presenters to start once initAllWidget has run. */
    private var pendingObservers: ArrayList<LifecycleObserver>? = null

    fun setBundle(bundle: Bundle?) {
        arguments = bundle
    }

    open fun getRootActivity(): FragmentActivity {
        return requireActivity()
    }

    open fun getFragment(): Fragment {
        return this
    }

    protected open fun initListView() {
        Log.i("--->", "----使用List模式------")
        // With no adapter from initListAdapter, a BaseBinderAdapter is used; such an adapter shows
        // nothing until registerViewBinder adds item binders.
        mAdapter = initListAdapter() ?: BaseBinderAdapter()
        mRecycler = getRecycler()
        // On an early return, mSwipeLayout and mAdapterHelper stay null: page() then gives 1,
        // isFirstPage gives true, and addListData does nothing, while mAdapter stays usable.
        if (mRecycler == null) {
            Log.e("--->", "列表View为空，getRecycler")
            return
        }
        mRecycler?.layoutManager = getLayoutManager()
        mRecycler?.adapter = mAdapter
        val itemBinderAdapter = mAdapter
        if (itemBinderAdapter is BaseBinderAdapter) {
            Log.i("--->", "使用默认 BaseBinderAdapter 适配器,必选绑定 QuickItemBinder 内容")
            registerViewBinder(itemBinderAdapter)
        }
        mSwipeLayout = getSwipeLayout()
        // The helper gets the swipe layout even when it is null, so paging still works without
        // pull-to-refresh.
        mAdapterHelper = ListAdapterHelper(
            mContext,
            mAdapter,
            mSwipeLayout as com.scwang.smart.refresh.layout.SmartRefreshLayout?
        )
        // Without a refresh or load-more flag, that gesture is switched off on the layout, so the
        // layout's defaults do not apply.
        if (isRefresh()) {
            initRefreshLayout()
        } else {
            mSwipeLayout?.setEnableRefresh(false)
        }
        if (isLoadMore()) {
            initLoadMore()
        } else {
            mSwipeLayout?.setEnableLoadMore(false)
        }
    }

    protected open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(mContext)
    }

    /**
     * ------------------SmartRefreshLayout 上下拉刷新 Start------------------------------
     */

    open fun initRefreshLayout() {
        mSwipeLayout?.setOnRefreshListener(OnRefreshListener {
            onRefresh()
        })
    }

    open fun initLoadMore() {
        mSwipeLayout?.setOnLoadMoreListener(OnLoadMoreListener {
            onLoadMore()
        })
        mSwipeLayout?.setRecyclerView(getRecycler())
        // Load-more will not fire while the items do not fill the screen; with auto load-more on,
        // reaching the bottom triggers onLoadMore without a pull.
        mSwipeLayout?.setEnableLoadMoreWhenContentNotFull(false)
        mSwipeLayout?.setEnableAutoLoadMore(true)
    }

    /**
     * Overrides should call super before requesting data, so the request reads the reset page;
     * setNoMoreData(false) lets load-more fire again after an earlier last page.
     */
    override fun onRefresh() {
        resetPage()
        mSwipeLayout?.setNoMoreData(false)
        Log.i("--->", "----使用List模式--onRefresh----")
    }

    fun page(): Int {
        // Falls back to 1 when no helper exists, which matches isFirstPage's fallback of true.
        return mAdapterHelper?.page() ?: 1
    }

    open fun resetPage() {
        mAdapterHelper?.reset()
    }

    override fun onLoadMore() {
        nextPage()
        Log.i("--->", "----使用List模式--onLoadMore----")
    }

    fun nextPage() {
        mAdapterHelper?.nextPage()
    }

    /**
     * ------------------SmartRefreshLayout 上下拉刷新 End------------------------------
     */


    protected open fun isListModel(): Boolean {
        return false
    }

    /**
     * 是否使用 OnRefreshListener
     */
    protected open fun isRefresh(): Boolean {
        return false
    }

    /**
     * 是否使用 OnLoadMoreListener
     */
    protected open fun isLoadMore(): Boolean {
        return false
    }


    protected val adapter: BaseQuickAdapter<Any, *>
        get() = mAdapter

    /**
     * 继承后，如果使用 BaseBinderAdapter 需要绑定binder，必选实现的方法
     */
    protected open fun registerViewBinder(adapter: BaseBinderAdapter) {}

    /**
     * 列表View，
     * isListModel = true，,必选实现
     *
     */
    protected open fun getRecycler(): RecyclerView? {
        return null
    }

    /**
     * 刷新Layout，
     * isRefresh = true，isLoadMore = true 需要实现
     *
     */
    protected open fun getSwipeLayout(): SmartRefreshLayout? {
        return null
    }

    /**
     * 列表适配器，
     * isListModel = true 必选实现
     *
     */
    protected open fun initListAdapter(): BaseQuickAdapter<Any, *>? {
        return null
    }

    /**
     * Prefers the hosting activity, so themed resources and dialogs work; the application context
     * is only a fallback after detach.
     */
    protected val mContext: Context
        get() = activity ?: AppContextUtils.getContext()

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

    fun isFirstPage():Boolean {
        return mAdapterHelper?.isFirstPage ?: true
    }

    fun finishRefresh() {
        //结束刷新
        mSwipeLayout?.finishRefresh()
    }

    fun finishLoadMore() {
        //结束加载
        mSwipeLayout?.finishLoadMore()
    }

    fun addListData(datas: Collection<Any>?) {
        mAdapterHelper?.addListData(datas)
    }

    fun addListData(datas: Collection<Any>?, isCheckEmpty: Boolean) {
        mAdapterHelper?.addListData(datas, isCheckEmpty)
    }

    fun addListData(datas: Collection<Any>?, viewEmpty: View) {
        // This overload always passes isCheckEmpty as true.
        mAdapterHelper?.addListData(datas, viewEmpty, true)
    }

    fun addListData(datas: Collection<Any>?, viewEmpty: View, isCheckEmpty: Boolean) {
        mAdapterHelper?.addListData(datas, viewEmpty, isCheckEmpty)
    }

    protected fun shouldUseLoading(): Boolean {
        return false
    }

    /**
     * presenter is copied to a local val so the is-check can smart-cast it; reading it throws if
     * setBasePresenter never assigned it.
     */
    private fun handlerMsg(msg: Message) {
        /**
         * 如果P是IBasePresenter并且自身处理完毕了，就不再回调handleMsg方法
         */
        val presenter = presenter
        if (presenter is IBasePresenter) {
            // A true result means the presenter consumed the message, so the fragment's own
            // handleMsg is skipped.
            val b = presenter.handMsg(msg)
            if (b) {
                return
            }
        }
        handleMsg()
    }

    fun updateToolbarTopMargin(view: View?) {
        if (view == null) {
            return
        }
        val marginParams = view.layoutParams
        // 判断布局是否有 ViewGroup.MarginLayoutParams 对象
        if (marginParams != null && marginParams is ViewGroup.MarginLayoutParams) {
            // 设置 view 的 topMargin 的值
            marginParams.topMargin = ScreenUtils.getStatusBarHeight()
        }
    }

    protected fun handleMsg() {}

    fun isMine(userId: String): Boolean {
        // Compares as strings, so the stored user id is converted with toString before the match.
        return userId == UserInfo.getInstance().userId.toString()
    }


    open fun addReqDisposable(disposable: Disposable) {
        // The composite is created on first use, so fragments that never subscribe never allocate
        // one.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        clear()
    }

    open fun clear() {
        if (disposables != null && !disposables!!.isDisposed) {
            // clear() rather than dispose(): it cancels the current subscriptions but keeps the
            // composite usable for later addReqDisposable calls.
            disposables!!.clear()
        }
    }

    fun showDialog(msg: String?) {
        if (dialog == null) {
            // A single dialog is created once and reused; requireActivity throws if the fragment
            // is not attached.
            dialog = NetRequestWaitDialog(requireActivity(), msg)
        }
        // The message is updated even when the dialog is already showing, so a second call with
        // new text changes what is shown.
        dialog!!.setMessage(msg)
        if (dialog!!.isShowing) {
            return
        }
        // Showing a dialog over a finishing activity is skipped, so nothing is displayed then.
        if (!requireActivity().isFinishing) {
            dialog!!.show()
        }
    }

    fun dissmissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        mIsFirstVisible = true
        unBind?.unbind()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 126: 商品购买的请求码
        if (requestCode == 126) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showShort("商品购买成功")
                EventBusUtils.post(RefreshWalletEvent())
            } else {
                //如果取消或者返回有误
                var message = ""
                // A cancelled or failed result with no non-empty "msg" extra still shows a toast,
                // with an empty string as its text.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("msg"))) {
                    message = data.getStringExtra("msg") ?: ""
                }
                ToastUtils.showShort(message)
            }
        }
    }

}

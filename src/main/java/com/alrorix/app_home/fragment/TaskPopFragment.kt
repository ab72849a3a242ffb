/*
 * Shows one tab of the task pop: a list of tasks of a given type, the wallet balance, and
 * shortcuts to recharge or follow a task's link, both of which close the enclosing HomeTaskPop.
 * When ready, everyThingIsOk fetches the wallet, reads the type, swaps the header image and asks
 * the presenter for the list, which arrives in showTaskList. A reward claim goes through the
 * presenter, and showClaimSuccess reloads the whole list. The balance is fetched at start and
 * again on each GoldRefreshEvent.
 */
package com.alrorix.app_home.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_home.R
import com.alrorix.app_home.event.GoldRefreshEvent
import com.alrorix.app_home.fragment.adapter.TaskListAdapter
import com.alrorix.app_home.fragment.taskpopmvp.TaskPopContract
import com.alrorix.app_home.fragment.taskpopmvp.TaskPopPresenter
import com.alrorix.app_home.pop.HomeTaskPop
import com.alrorix.model.mall.TaskItemBean
import com.alrorix.model.user.UserBalanceRes
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import com.xj.talkchatroom.activity.model.PropSource
import com.xj.talkchatroom.retrofit.network.BaseObserver
import com.xj.talkchatroom.retrofit.network.RxSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Presenter(TaskPopPresenter::class)
class TaskPopFragment : BaseMVPFragment<TaskPopContract.TaskPopActions>(), TaskPopContract.View {
    private var taskListAdapter: TaskListAdapter? = null
    /**
     * This is read from the arguments in everyThingIsOk and reused by showClaimSuccess, so a
     * reload asks for the same kind of tasks.
     */
    private var type: Int = 0


    companion object {
        fun newInstance(type: Int): TaskPopFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = TaskPopFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        taskListAdapter = TaskListAdapter()
        return taskListAdapter as BaseQuickAdapter<Any, *>
    }

    override fun getRecycler(): RecyclerView {
        return requireView().findViewById(R.id.task_pop_rv)
    }

    override fun setLayout(): Int {
        return R.layout.fragment_task_pop
    }

    /**
     * Pairs with the register call in initAllWidget so the bus stops holding this fragment once it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        getWallet()
        type = arguments?.getInt("type", 0) ?: 0
        //0成长任务  1是每日任务
        if (type == 0) {
            requireView().findViewById<ImageView>(R.id.task_top_iv)
                .setImageResource(R.drawable.day_task_grow_icon)
        } else {
            requireView().findViewById<ImageView>(R.id.task_top_iv)
                .setImageResource(R.drawable.day_task_icon)
        }
        presenter.loadTaskList(type)


    }

    override fun showClaimSuccess() {
        presenter.loadTaskList(type)
    }

    /**
     * The page opts out of pull-to-refresh and paging, so the list only changes through the
     * loadTaskList calls here.
     */
    override fun isRefresh(): Boolean {
        return false
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun initAllWidget() {
        initClick()
        EventBusUtils.register(this)
        // A task_go_tv tap follows the task's uri only when it is non-empty, and only then closes
        // the pop; with no uri the tap does nothing. This branch and the recharge button both cast
        // parentFragment to HomeTaskPop, so the page must be hosted inside that pop.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val task = (adapter?.getItem(position) as TaskItemBean)
            when (view.id) {
                R.id.task_go_tv -> {
                    // The interceptor is created on the first tap and reused after that.
                    if (wvUrlIntercept == null) {
                        wvUrlIntercept = WVUrlIntercept()
                    }
                    if (!task.uri.isNullOrEmpty()) {
                        wvUrlIntercept?.handleIntercaptUrl(task.uri, requireActivity())
                        (parentFragment as HomeTaskPop).dismiss()
                    }
                }
                R.id.task_get_tv -> {
                    presenter.claimTaskReward(task.id)
                }
            }
        }
    }

    fun initClick() {
        val imageView = requireView().findViewById<ImageView>(R.id.add_gold_iv)
        imageView.setDebouncedClickListener {
            AppRouter.openRecharge()
            (parentFragment as HomeTaskPop).dismiss()
        }
    }

    /**
     * Delivered on the main thread. It only fires between the register call in initAllWidget and
     * the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventPayInfo: GoldRefreshEvent) { //刷新金币数量
        getWallet()
    }

    override fun showTaskList(list: List<TaskItemBean>) {
        addListData(list)
    }

    /**
     * Holds the last balance shown. A value of 0 means nothing has been shown yet, which makes
     * showBalance set the text directly instead of animating.
     */
    var gold = 0
    fun getWallet() {
        val obs = ServiceCreator.create(PropSource::class.java)
        obs.wallet.compose(RxSchedulers.io_main())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Hands the subscription to addReqDisposable along with the page's other
                    // requests.
                    addReqDisposable(d)
                }

                override fun onSuccess(data: Any?) {
                    showBalance(data as UserBalanceRes?)

                }

                fun showBalance(data: UserBalanceRes?) {
                    // Example: with gold at 120 and a new cent of 150, the text runs 120, 121 …
                    // 150, then gold becomes 150. When gold is 0, as on the first load or after a
                    // zero balance, the text is set at once with no animation.
                    if (gold != 0) {//数字滚动动画
                        val valueAnimator = ValueAnimator.ofInt(gold, data?.cent ?: 0)
                        valueAnimator.addUpdateListener {
                            // the count may still run after the pop closed and the page's view is gone
                            val textView =
                                this@TaskPopFragment.view?.findViewById<TextView>(R.id.gold_tv)
                            textView?.text =
                                it?.animatedValue.toString()
                        }
                        valueAnimator.start()
                        gold = data?.cent ?: 0
                    } else {
                        gold = data?.cent ?: 0
                        this@TaskPopFragment.requireView().findViewById<TextView>(R.id.gold_tv)?.text =
                            data?.cent.toString()
                    }
                }
            })
    }

    var wvUrlIntercept: WVUrlIntercept? = null

}

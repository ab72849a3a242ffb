/*
 * Shows the sign-in tab of the task pop: a three-column grid of sign-in days, the wallet balance
 * and a recharge shortcut. When ready, everyThingIsOk fetches the wallet and asks the presenter
 * for the sign list. showSignList stores the current day in the adapter before adding the items.
 * Tapping that day's cell while it is unrewarded asks the presenter to claim it. showSignRewards
 * opens whatever reward list the presenter passes in a pop. The gold field keeps the last balance
 * shown, and a GoldRefreshEvent triggers a new fetch.
 */
package com.alrorix.app_home.fragment

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.pop.SignRewardPop
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_home.R
import com.alrorix.app_home.event.GoldRefreshEvent
import com.alrorix.app_home.fragment.adapter.TaskSignAdapter
import com.alrorix.app_home.fragment.tasksignmvp.TaskSignContract
import com.alrorix.app_home.fragment.tasksignmvp.TaskSignPresenter
import com.alrorix.app_home.pop.HomeTaskPop
import com.alrorix.model.mall.SignItemBean
import com.alrorix.model.mall.SignListBean
import com.alrorix.model.mall.SignRewardItemBean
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

@Presenter(TaskSignPresenter::class)
class TaskSignFragment : BaseMVPFragment<TaskSignContract.TaskSignActions>(), TaskSignContract.View {
    companion object {
        fun newInstance(): TaskSignFragment {
            return TaskSignFragment()
        }
    }

    /**
     * Kept so the click handler can read selectedPosition; only this class may replace it.
     */
    var signAdapter: TaskSignAdapter? = null
        private set

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        signAdapter = TaskSignAdapter()
        return signAdapter as BaseQuickAdapter<Any, *>
    }

    override fun getRecycler(): RecyclerView {
        return requireView().findViewById(R.id.task_pop_rv)
    }

    /**
     * Three columns per row; spanSizeFor decides how many of them each cell takes.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(), 3)
    }

    override fun setLayout(): Int {
        return R.layout.fragment_task_sign
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        getWallet()
        presenter.loadSignList()
    }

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
        getRecycler()
        initClick()
        EventBusUtils.register(this)
        // Every tap is tracked, but a claim is sent only when the tapped position equals
        // selectedPosition and is_reward is 0. Example: with selectedPosition 2, tapping an
        // unrewarded index 2 claims for its days, while tapping index 3 or an already rewarded
        // index 2 does nothing more. A null selectedPosition blocks every claim.
        signAdapter?.setOnItemClickListener { adapter, view, position ->
            SensorUtils.trackHomeClick("signin_click")
            val signBean = (adapter?.getItem(position) as SignItemBean)
            //选中的签到日且未领取奖励时领取
            signAdapter?.selectedPosition?.let {
                if (it == position) {
                    if (signBean.is_reward.toInt() == 0)
                        presenter.claimSignReward(
                            signBean.days
                        )
                }
            }
        }
        signAdapter?.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            spanSizeFor(gridLayoutManager, viewType, position)
        }
    }


    override fun showSignRewards(list: List<SignRewardItemBean>?) {
        // The pop closes on a touch outside it and is destroyed on dismiss, so each call builds a
        // fresh SignRewardPop for the given list.
        val pop = SignRewardPop(requireActivity(), list)
        XPopup.Builder(requireActivity()).dismissOnTouchOutside(true)
            .shadowBgColor(ContextCompat.getColor(requireActivity(), R.color.ccc000000))
            .isDestroyOnDismiss(true).asCustom(pop).show()
    }

    override fun showSignList(responseDto: SignListBean) {
        // Set before addListData so the items are bound already knowing which day is current. The
        // value of days is used directly as a list index.
        signAdapter?.selectedPosition = responseDto.days
        addListData(responseDto.list)

    }

    fun initClick() {
        val imageView = requireView().findViewById<ImageView>(R.id.add_gold_iv)
        imageView.setDebouncedClickListener {
            AppRouter.openRecharge()
            (parentFragment as HomeTaskPop).dismiss()
        }
    }

    /**
     * Delivered on the main thread, between the register call in initAllWidget and the unregister
     * call in onDestroy. It refetches the balance after any GoldRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventPayInfo: GoldRefreshEvent) { //刷新金币数量
        getWallet()
    }

    var gold = 0
    fun getWallet() {
        val obs = ServiceCreator.create(PropSource::class.java)
        obs.wallet.compose(RxSchedulers.io_main())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

                override fun onSuccess(data: Any?) {
                    showBalance(data as UserBalanceRes?)

                }

                fun showBalance(data: UserBalanceRes?) {
                    // Example: with gold at 80 and a cent of 50, the text counts down 80 … 50.
                    // When gold is 0, the text is set directly and the new cent is stored.
                    if (gold != 0) {//数字滚动动画
                        val valueAnimator = ValueAnimator.ofInt(gold, data?.cent ?: 0)
                        valueAnimator.addUpdateListener {
                            // the count may still run after the pop closed and the page's view is gone
                            val textView =
                                this@TaskSignFragment.view?.findViewById<TextView>(R.id.gold_tv)
                            textView?.text =
                                it?.animatedValue.toString()
                        }
                        valueAnimator.start()
                        gold = data?.cent ?: 0
                    } else {
                        gold = data?.cent ?: 0
                        this@TaskSignFragment.requireView().findViewById<TextView>(R.id.gold_tv).text =
                            data?.cent.toString()
                    }
                }
            })
    }

    /**
     * Position 6 spans all three columns and every other position takes one. Example: indexes 0–5
     * fill two full rows, index 6 sits alone on the third row, and index 7 starts the next.
     */
    private fun spanSizeFor(gridLayoutManager: GridLayoutManager, viewType: Int, positionStart: Int): Int {
        if (positionStart == 6) {
            return 3
        } else {
            return 1
        }
    }
}

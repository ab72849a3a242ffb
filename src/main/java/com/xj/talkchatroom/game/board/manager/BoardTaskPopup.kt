/*
 * Shows a drawer popup with a board game's task list, the player's total score and likes, and an
 * invite button and a prepare/start button. init binds the views, registers on EventBus, attaches
 * the task adapter and fetches the list from MallUrlService. Tapping the claim view on a finished,
 * unclaimed task sends a reward request, and success reloads the list. A GroupHolder event also
 * reloads it. The owner drives the prepare button through setPrepare and setStarted, and button
 * taps go to the Listener. The EventBus registration made in init is released in onDestroy, so
 * init must run first.
 */
package com.xj.talkchatroom.game.board.manager

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.utils.TextViewUtils
import com.obneno.mediakit.utils.AuthManager
import com.alrorix.model.BaseResponse
import com.alrorix.model.living.board.BoardTaskItemBean
import com.alrorix.model.living.board.BoardTaskListBean
import com.alrorix.model.living.board.GetGameTaskRewardReq
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.MallUrlService
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import com.xj.talkchatroom.R
import com.xj.talkchatroom.events.GroupHolder
import com.xj.talkchatroom.game.board.adapter.BoardTaskAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoardTaskPopup : BaseDrawPopDelegateWithOwner() {
    private var inviteView: ImageView? = null
    private var prepareView: ImageView? = null
    private var scoreView: TextView? = null
    private var likeView: TextView? = null
    private var infoView: TextView? = null
    private var stateNameView: TextView? = null
    private var taskRecycler: RecyclerView? = null
    private var topRuleLayout: ConstraintLayout? = null

    /**
     * These two flags choose both what a prepare-button tap reports and which icon it shows;
     * started takes precedence over prepared in both places.
     */
    private var started = false
    private var prepared = false
    private var taskAdapter: BoardTaskAdapter? = null
    /**
     * The listener is nullable, so taps made before setListener, or after it is set to null, do
     * nothing.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun getListener(): Listener? {
        return listener
    }

    fun getPrepareView(): ImageView? {
        return prepareView
    }

    fun getTopRuleLayout(): ConstraintLayout? {
        return topRuleLayout
    }

    fun getTaskAdapter(): BoardTaskAdapter? {
        return taskAdapter
    }

    fun getScoreView(): TextView? {
        return scoreView
    }

    fun getLikeView(): TextView? {
        return likeView
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in init, so onEvent stops firing once the popup is
        // destroyed.
        EventBusUtils.unregister(this)
    }

    fun isStarted(): Boolean = started

    fun isPrepared(): Boolean = prepared

    override fun getLayoutRes(): Int? = R.layout.voice_draw_paint_pop_game_rule

    override fun init(bundle: Bundle?) {
        // Registration lets onEvent receive GroupHolder posts for as long as the popup lives.
        EventBusUtils.register(this)

        inviteView = findViewById(R.id.iv_invite)
        prepareView = findViewById(R.id.iv_prepare)
        scoreView = findViewById(R.id.score_tv)
        likeView = findViewById(R.id.like_tv)
        infoView = findViewById(R.id.tv_info)
        stateNameView = findViewById(R.id.tv_game_state_name)
        taskRecycler = findViewById(R.id.board_task_rv)
        topRuleLayout = findViewById(R.id.top_rule_layout)

        inviteView?.setDebouncedClickListener {
            listener?.onInviteClick()
        }
        // The branches are checked in order, so once started is true a tap always reports
        // onStartClick whatever prepared holds. For example, started=false and prepared=true gives
        // onPrepareClick(view, 1), and both false gives onPrepareClick(view, 0).
        prepareView?.setDebouncedClickListener {
            if (isStarted()) {
                listener?.onStartClick(prepareView)
            } else if (isPrepared()) {
                listener?.onPrepareClick(prepareView, 1)
            } else {
                listener?.onPrepareClick(prepareView, 0)
            }
        }
        taskAdapter=BoardTaskAdapter()
        taskRecycler?.adapter=taskAdapter
        // The list arrives asynchronously, so the adapter starts empty until the response fills
        // it.
        loadTaskList()

        taskAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val taskItemBean = adapter.getItem(position) as BoardTaskItemBean
        // claim the reward of a finished task that has not been rewarded yet
        if (view.id == R.id.activity_shape_tv) {
            if (taskItemBean.is_done == 1) {
                if (taskItemBean.is_reward==0){
                    requestReward(taskItemBean)
                }
            }
        }
    }

    private fun requestReward(taskItemBean: BoardTaskItemBean) {
        val taskId = taskItemBean.id
        // The numeric user id is turned into a string and encoded with AuthManager, and the
        // request carries that value together with the task id.
        val userId = UserInfo.getInstance().userId.toString()
        val encodeInfo = AuthManager.encode(context, userId)
        val req = GetGameTaskRewardReq(taskId, encodeInfo)
        // The request runs on the IO scheduler and its result comes back on the main thread, so
        // onRewardSuccess can touch views and show a toast.
        ServiceCreator.create(MallUrlService::class.java).rewardGameTaskList(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onRewardSuccess(it)
            }, {
            })
    }

    private fun onRewardSuccess(it: BaseResponse) {
        // The response body is not read here. Any successful emission shows the toast and reloads
        // the list, so the item's reward state and the totals come fresh from the server.
        ToastUtils.showShort("领取成功")
        refreshData()

    }

    /**
     * The owner implements this interface. In onPrepareClick, preparedStatus is 1 when the player
     * is currently prepared and 0 when not.
     */
    interface Listener {
        fun onInviteClick()
        fun onStartClick(prepareView: View?)
        fun onPrepareClick(prepareView: View?, preparedStatus: Int)
    }


    /**
     * A later setPrepare call makes the button visible again.
     */
    fun hidePrepareButton() {
        prepareView?.visibility = View.GONE
    }

    /**
     * Each call replaces the whole adapter list with setList rather than appending, and it also
     * updates the rule layout, score and likes from the same response.
     */
    fun loadTaskList() {
        ServiceCreator.create(MallUrlService::class.java).getGameTaskList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseSubscriber<BoardTaskListBean>() {
                override fun onSuccess(responseDto: BoardTaskListBean) {
                    super.onSuccess(responseDto)
                    // the rule layout stays visible while a task is unfinished or its reward unclaimed
                    var showTopRules = responseDto.list?.find { result ->
                        (result.is_done == 0
                                || result.is_reward == 0)
                    } != null
                    // If every task has is_done 1 and is_reward 1, find returns null and the
                    // layout is hidden. A null list also gives null here, so it hides the layout
                    // too.
                    topRuleLayout?.setVisible(showTopRules)
                    taskAdapter?.setList(responseDto.list)
                    // Score and likes pass through TextViewUtils.formatCount before they are put
                    // after their fixed labels.
                    scoreView?.text = "总得分：${TextViewUtils.formatCount(responseDto.score)}"
                    likeView?.text = "获赞：${TextViewUtils.formatCount(responseDto.likes)}"

                }

            })
    }

    fun refreshData() {
        loadTaskList()
    }

    /**
     * Any GroupHolder post triggers a reload on the main thread, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(holder: GroupHolder) {
        refreshData()
    }

    /**
     * This stores the flag that later taps read, re-shows a button hidden by hidePrepareButton,
     * and redraws the icon.
     */
    fun setPrepare(prepare: Boolean) {
        prepared = prepare
        prepareView?.visibility = View.VISIBLE
        updatePrepareIcon(prepare)
    }

    /**
     * The parameter shadows the prepared field, so the icon follows the argument and not the
     * stored flag. If started is true, the begin icon wins either way.
     */
    fun updatePrepareIcon(prepared: Boolean) {
        if (started) {
            prepareView?.setImageResource(R.mipmap.board_begin_iv)
        } else {
            prepareView?.setImageResource(if (prepared) R.mipmap.zb_hb_qxzb_icon else R.mipmap.zb_hb_zb_icon)
        }
    }

    /**
     * The begin icon is set whatever the argument is. After setStarted(false), the prepare icons
     * come back only when setPrepare or updatePrepareIcon runs.
     */
    fun setStarted(started: Boolean) {
        this.started = started
        prepareView?.setImageResource(R.mipmap.board_begin_iv)
    }
}

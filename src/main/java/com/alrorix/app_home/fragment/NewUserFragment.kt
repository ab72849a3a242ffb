/*
 * Shows the new-user task panel: a countdown, a horizontal row of score rewards, seven day tabs
 * and the task list for the selected day. The arguments set by newInstance supply the closing time
 * and a hint bitmask. initAllWidget builds the day list, wires the three adapters and then calls
 * loadNoviceTasks. Each successful claim or exchange, and each day change, ends in another
 * loadNoviceTasks, which is the only place that fills the adapters' lists and refreshes
 * unlockDays. selectedDay starts at -1, meaning no day has been chosen yet, and the first
 * successful load replaces it with the latest unlocked day.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.pop.SignRewardPop
import com.obneno.app.lib_base.utils.TimeUtil
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.swtbase.BaseMVPFragment
import com.alrorix.app_home.R
import com.alrorix.app_home.event.NewUserTaskHintClearedEvent
import com.alrorix.app_home.adapter.NewUserTaskAdapter
import com.alrorix.app_home.adapter.NewUserTaskDayAdapter
import com.alrorix.app_home.adapter.NewUserTaskScoreAdapter
import com.alrorix.app_home.pop.HomeTaskPop
import com.alrorix.model.BaseResponse
import com.alrorix.model.home.newtask.GetNoviceTaskResponse
import com.alrorix.model.home.newtask.NewUserDayBean
import com.alrorix.model.home.newtask.Score
import com.alrorix.model.home.newtask.Task
import com.alrorix.model.mall.SignRewardItemBean
import com.evroro.basedata.http.UserService
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.common.ServiceCreator
import com.xj.talkchatroom.retrofit.network.BaseObserver
import com.xj.talkchatroom.retrofit.network.RxSchedulers
import io.reactivex.disposables.Disposable

class NewUserFragment : BaseMVPFragment<Any>() {
    var scoreAdapter: NewUserTaskScoreAdapter? = null
        private set
    var dayAdapter: NewUserTaskDayAdapter? = null
        private set
    var taskAdapter: NewUserTaskAdapter? = null
        private set
    /**
     * Count of unlocked days from the last load; it gates day clicks and is the fallback day for
     * claims.
     */
    var unlockDays = 0
    /**
     * Bitmask from the "hint" argument, read only by fillDayList.
     */
    private var hint = 0
    override fun setLayout(): Int {
        return R.layout.pop_new_user_task
    }

    var wvUrlIntercept: WVUrlIntercept? = null
    override fun initAllWidget() {
        val time = arguments?.getLong("time")
        hint = arguments?.getInt("hint") ?: 0
        // time is compared with the current epoch seconds, so l is the remaining seconds: a time
        // 90000 seconds ahead of now gives l = 90000. Without a "time" argument, getLong yields 0
        // and l becomes the negated current epoch seconds.
        val l = (time ?: 0L) - (System.currentTimeMillis() / 1000)
        view!!.findViewById<TextView>(R.id.new_user_time_tv).text =
            TimeUtil.formatDayHourMinuteTime(l) + "后关闭"
        // fillDayList must run before the first load, because loadNoviceTasks hands dayList to the
        // day adapter and indexes it by day number.
        fillDayList()
        initScoreRecycler()
        initDayRecycler()
        initTaskRecycler()
        loadNoviceTasks()
    }

    private fun initTaskRecycler() {
        taskAdapter = NewUserTaskAdapter()
        view!!.findViewById<RecyclerView>(R.id.task_right_rv).adapter = taskAdapter
        view!!.findViewById<RecyclerView>(R.id.task_right_rv).layoutManager =
            LinearLayoutManager(context)
        taskAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as Task

            if (view.id == R.id.task_go_tv) {
                // Created lazily on the first "go" click and reused for later clicks.
                if (wvUrlIntercept == null) {
                    wvUrlIntercept = WVUrlIntercept()
                }
                // Items with an empty uri do nothing; otherwise the cast that follows requires
                // this fragment to be hosted inside a HomeTaskPop.
                if (!data.uri.isNullOrEmpty()) {
                    wvUrlIntercept?.handleIntercaptUrl(data.uri, context)
                    (parentFragment as HomeTaskPop).dismiss()
                }
            } else if (view.id == R.id.task_get_tv) {
                claimTaskReward(data)
            }
        }
    }

    /**
     * Stays -1 until the first load completes, then holds a 1-based day number that is sent to
     * getNoviceList and noviceReward.
     */
    var selectedDay = -1
    private fun initDayRecycler() {
        dayAdapter = NewUserTaskDayAdapter()
        view!!.findViewById<RecyclerView>(R.id.task_left_rv).adapter = dayAdapter
        view!!.findViewById<RecyclerView>(R.id.task_left_rv).layoutManager =
            LinearLayoutManager(context)
        dayAdapter?.setOnItemClickListener { adapter, view, position ->
            // Only unlocked days can be selected
            if (position + 1 <= unlockDays) {
                val data = adapter.getItem(position) as NewUserDayBean
                // Stores the bean's day number rather than the position; because fillDayList
                // orders days 1 to 7, position 2 gives day 3.
                selectedDay = data.day
                dayAdapter?.setSelectPosition(position)
                dayAdapter?.notifyDataSetChanged()
                // Reloads scores and tasks for the newly chosen day.
                loadNoviceTasks()
            }

        }
    }

    private fun initScoreRecycler() {
        scoreAdapter = NewUserTaskScoreAdapter()
        view!!.findViewById<RecyclerView>(R.id.score_list_rv).adapter = scoreAdapter
        scoreAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val score = adapter.getItem(position) as Score
            // A click is ignored unless the score is done and not yet rewarded, whichever child
            // view was tapped.
            if (score.is_reward == 0 && score.is_done == 1) {
                if (view.id == R.id.new_task_score_iv) {
                    exchangeScore(score)
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.score_list_rv).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun exchangeScore(score: Score) {
        val userService = ServiceCreator.create(UserService::class.java)
        userService.exchangePint(
            score.id
        ).compose(RxSchedulers.io_main())
            .subscribe(object : BaseObserver<BaseResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

                override fun onSuccess(response: BaseResponse) {
                    ToastUtils.showShort("领取成功")
                    // The reward popup shows a one-item list built from the exchanged score's
                    // image and name.
                    val signRewardItemBean =
                        SignRewardItemBean(score.image, score.name)

                    val arrayListOf = arrayListOf(signRewardItemBean)
                    XPopup.Builder(requireActivity()).dismissOnTouchOutside(true)
                        .shadowBgColor(ContextCompat.getColor(requireActivity(), R.color.ccc000000))
                        .isDestroyOnDismiss(true).asCustom(
                            SignRewardPop(
                                requireActivity(), arrayListOf
                            )
                        ).show()
                    // Reloads so that the score list and points reflect the exchange.
                    loadNoviceTasks()

                }
            })
    }

    /**
     * Seven fixed day entries, filled once, whose hint values are cleared in place as rewards run
     * out.
     */
    var dayList = ArrayList<NewUserDayBean>()
        private set
    fun fillDayList() {
        // Day n's hint is bit (1 shl n) of the hint mask
        dayList.add(NewUserDayBean(1, "第一天", 2 and hint))
        // With hint 6 (binary 110), day 1 gets 2, day 2 gets 4 and the other days get 0; a nonzero
        // value, not 1, is what marks a hint.
        dayList.add(NewUserDayBean(2, "第二天", 4 and hint))
        dayList.add(NewUserDayBean(3, "第三天", 8 and hint))
        dayList.add(NewUserDayBean(4, "第四天", 16 and hint))
        dayList.add(NewUserDayBean(5, "第五天", 32 and hint))
        dayList.add(NewUserDayBean(6, "第六天", 64 and hint))
        dayList.add(NewUserDayBean(7, "第七天", 128 and hint))
    }

    fun claimTaskReward(data: Task) {
        // Before the first load, selectedDay is -1, so the claim is sent for the latest unlocked
        // day.
        val day = if (selectedDay == -1) unlockDays else selectedDay
        val userService = ServiceCreator.create(UserService::class.java)
        userService.noviceReward(
            day, data.id
        ).compose(RxSchedulers.io_main())
            .subscribe(object : BaseObserver<BaseResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

                override fun onSuccess(data: BaseResponse) {
                    ToastUtils.showShort("领取成功")
                    loadNoviceTasks()
                }


            })
    }

    fun loadNoviceTasks() {
        val userService = ServiceCreator.create(UserService::class.java)
        userService.getNoviceList(selectedDay).compose(RxSchedulers.io_main())
            .subscribe(object : BaseObserver<GetNoviceTaskResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

                override fun onSuccess(data: GetNoviceTaskResponse?) {
                    view!!.findViewById<TextView>(R.id.new_user_task_score_top_tv).text =
                        "积分：${data?.score}"
                    // A missing response gives 0 unlocked days, which blocks every day click.
                    unlockDays = data?.unlock_days ?: 0
                    dayAdapter?.setUnlockedCount(unlockDays)
                    scoreAdapter?.setList(data?.score_list)
                    if (selectedDay == -1) {
                        // First load: select the latest unlocked day and scroll to the last finished score
                        dayAdapter?.setSelectPosition(unlockDays - 1)
                        view!!.findViewById<RecyclerView>(R.id.task_left_rv)
                            .scrollToPosition(unlockDays - 1)
                        // With zero unlocked days, the position passed above is -1 and selectedDay
                        // becomes 0, so the hint clearing below is skipped.
                        selectedDay = unlockDays
                        var index = 0
                        // Keeps the index of the last done score; for is_done values 1,1,0,1,0 the
                        // index is 3, and it stays 0 if none are done.
                        data?.score_list?.forEachIndexed { i, score ->
                            if (score.is_done == 1) {
                                index = i
                            }
                        }
                        view!!.findViewById<RecyclerView>(R.id.score_list_rv)
                            .scrollToPosition(index)
                    }
                    // dayList is reapplied on every load so that changed hints and unlock state
                    // are redrawn.
                    dayAdapter?.setList(dayList)
                    taskAdapter?.setList(data?.task_list)
                    // Looks for a task that is finished but still unclaimed.
                    val find = data?.task_list?.find { it.is_done == 1 && it.is_reward == 0 }
                    // No unclaimed reward left for the selected day: clear its hint
                    if (find == null && selectedDay > 0) {
                        (dayAdapter?.getItem(selectedDay - 1) as NewUserDayBean).hint = 0
                        // The index selectedDay - 1 relies on dayList being ordered by day number.
                        dayAdapter?.notifyItemChanged(selectedDay - 1)
                        val find1 = dayAdapter?.data?.find { it.hint > 0 }
                        // The event is posted only when no day keeps a nonzero hint.
                        if (find1 == null) {
                            EventBusUtils.post(NewUserTaskHintClearedEvent())
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * time and hint are stored under the keys that initAllWidget reads back.
         */
        fun newInstance(time: Long, hint: Int): NewUserFragment {
            val bundle = Bundle()
            bundle.putLong("time", time)
            bundle.putInt("hint", hint)
            val fragment = NewUserFragment()
            fragment.arguments = bundle
            return fragment

        }
    }
}

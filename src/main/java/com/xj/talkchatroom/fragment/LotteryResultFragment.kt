/*
 * Plays up to three slot-machine style draws, one per winner, for a lottery result taken from
 * fetcher. onViewCreated fills the prize and participant counts and splits the winner ids on
 * commas. For each of the first three ids it shows a group whose list scrolls through the
 * participants and stops on that winner through showGroup. It also builds an announcement from the
 * winners' nicknames and passes it to fetcher.delayShowLotteryResult, with a delay 500 ms past the
 * last group's scroll duration. When a scroll stops on a found winner, a gift button appears that
 * sends that user to fetcher.onGiftUser. fetcher must be set before the view is created; otherwise
 * the fragment shows a toast and removes itself.
 */
package com.xj.talkchatroom.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.FragmentUtils
import com.demo.base.ui.base.BaseFragment
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.evroro.basedata.http.ForestExceptionHandle
import com.xj.talkchatroom.R
import com.xj.talkchatroom.callback.ResultFetcher
import com.xj.talkchatroom.fragment.adapter.LotteryAdapter
import com.xj.talkchatroom.fragment.presenter.BaseLotteryView
import com.xj.talkchatroom.retrofit.model.SignalLotteryBean

/**
 * 抽奖机
 */
class LotteryResultFragment : BaseFragment(), BaseLotteryView {
    companion object LotteryResultFactory {

        /**
         * 初始化实例
         */
        fun newInstance(): LotteryResultFragment {
            return LotteryResultFragment()
        }
    }

    /**
     * Supplies the result and receives the announcement and gift taps; read in onViewCreated and
     * again each time a gift button is clicked.
     */
    var fetcher: ResultFetcher? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_lottery_result
    }

    override fun initAllWidget() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A click on the root only records the analytics event.
        requireView().findViewById<LinearLayout>(R.id.flParent).setOnClickListener { v: View ->
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        if (fetcher != null) {
            if (fetcher?.fetchLotteryresult() != null) {
                val result: SignalLotteryBean = fetcher?.fetchLotteryresult()!!
                requireView().findViewById<TextView>(R.id.tvLuckyCnt).text =
                    result.cnt.toString()
                requireView().findViewById<TextView>(R.id.tvLotteryCnt).text =
                        result.scope_user_cnt.toString()
                // Splits the comma-separated winner ids in result.result; the first three go to
                // groups one, two and three, and any further ids are not shown.
                val winners: List<String> = result.result.split(",")
                var builder = StringBuilder("抽奖结束，中奖用户为")
                // Milliseconds to wait before the announcement. Each shown group sets it to its
                // scroll duration plus 500, so the last shown group decides it: two winners give
                // 3500 + 500 = 4000.
                var delay: Int = 0
                if (!winners.isEmpty()) {
                    requireView().findViewById<Group>(R.id.gOne).visibility = View.VISIBLE
                    // The foreground view consumes every touch and turns ACTION_UP into a click,
                    // so the list underneath can't be dragged while it spins; showGroup later sets
                    // what that click does.
                    requireView().findViewById<View>(R.id.vForegroundOne).setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            v.callOnClick()
                        }
                        true
                    }
                    delay = 3500
                    // Durations rise by 500 ms per group (3000, 3500, 4000), so the reels stop one
                    // after another.
                    val winner = showGroup(
                        requireView().findViewById<RecyclerView>(R.id.rvLotteryOne),
                        requireView().findViewById<View>(R.id.vForegroundOne),
                        requireView().findViewById<ImageView>(R.id.ivAddOne),
                        requireView().findViewById<TextView>(R.id.tvGiftOne),
                        result.scope_users, winners[0], 3000
                    )
                    // If the id is not among scope_users, the raw id is used instead of a
                    // nickname.
                    builder.append(winner?.nickname?: winners[0])
                } else {
                    requireView().findViewById<Group>(R.id.gOne).visibility = View.GONE
                }
                if (winners.size > 1) {
                    requireView().findViewById<Group>(R.id.gTwo).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.vForegroundTwo).setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            v.callOnClick()
                        }
                        true
                    }
                    val winner = showGroup(
                        requireView().findViewById<RecyclerView>(R.id.rvLotteryTwo),
                        requireView().findViewById<View>(R.id.vForegroundTwo),
                        requireView().findViewById<ImageView>(R.id.ivAddTwo),
                        requireView().findViewById<TextView>(R.id.tvGiftTwo),
                        result.scope_users, winners[1], 3500
                    )
                    delay = 4000
                    builder.append("").append(winner?.nickname?: winners[1])
                } else {
                    requireView().findViewById<Group>(R.id.gTwo).visibility = View.GONE
                }
                if (winners.size > 2) {
                    requireView().findViewById<Group>(R.id.gThree).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.vForegroundThree).setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            v.callOnClick()
                        }
                        true
                    }
                    val winner = showGroup(
                        requireView().findViewById<RecyclerView>(R.id.rvLotteryThree),
                        requireView().findViewById<View>(R.id.vForegroundThree),
                        requireView().findViewById<ImageView>(R.id.ivAddThree),
                        requireView().findViewById<TextView>(R.id.tvGiftThree),
                        result.scope_users, winners[2], 4000
                    )
                    delay = 4500
                    builder.append("").append(winner?.nickname?: winners[2])
                } else {
                    requireView().findViewById<Group>(R.id.gThree).visibility =
                        View.GONE
                }
                // No announcement is scheduled if no group set a delay.
                if (delay > 0 && fetcher != null)
                    fetcher?.delayShowLotteryResult(delay, builder.toString())
            } else {
                ToastUtils.showShort("没有获取到抽奖结果")
                FragmentUtils.remove(this)
            }
        } else {
            ToastUtils.showShort("没有获取到抽奖结果")
            FragmentUtils.remove(this)
        }
        requireView().findViewById<ImageView>(R.id.ivCancel)
            .setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    FragmentUtils.remove(this@LotteryResultFragment)
                }
            })
    }

    /**
     * Builds and spins the reel for one winner. It returns the matching user from users; when
     * winnerId is not among them it returns null, shows a toast and starts no scroll.
     */
    private fun showGroup(
        rv: RecyclerView,
        mask: View,
        add: ImageView,
        gift: TextView,
        users: List<LiveUserResponse>,
        winnerId: String,
        duration: Int
    ): LiveUserResponse? {
        var winner: LiveUserResponse? = null
        var flag: Boolean = false
        val targets: MutableList<LiveUserResponse> = ArrayList()
        // Works on a new list, so the padding below does not change the caller's users.
        targets.addAll(users)
        // 重复填充列表，保证滚动有足够的条目
        while (targets.isNotEmpty() && targets.size < 20) {
            // Doubling the list makes, for example, 3 users grow 3 → 6 → 12 → 24; an empty list
            // skips the loop.
            targets.addAll(targets)
        }
        for (user in users) {
            if (user.id == winnerId) {
                // The winner is appended after the padding, so the last row, which is the scroll
                // target, is always the winner.
                targets.add(user)
                flag = true
                winner = user
                break;
            }
        }
        val manager: LinearLayoutManager = rv.getLayoutManager() as LinearLayoutManager
        if (flag) {
            // Treats each row as 106dp high: 24 padded users plus the winner give 25 rows and a
            // distance of 24 × 106dp in pixels.
            val distance: Int = SizeUtils.dp2px(106f) * (targets.size - 1)
            val adapter = LotteryAdapter(targets)
            rv.setAdapter(adapter)
            val scroller: RecyclerView.SmoothScroller =
                object : LinearSmoothScroller(requireContext()) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // LinearSmoothScroller reads this value as milliseconds per pixel, so
                        // duration / distance makes the full run take about duration ms, for
                        // example 3000 ms over 24 × 106dp.
                        return duration.toFloat() / distance
                    }
                }
            scroller.targetPosition = adapter.itemCount - 1
            // Starts the scroll 200 ms after the adapter is set, giving the list time to lay out
            // the new rows.
            rv.postDelayed({ manager.startSmoothScroll(scroller) }, 200)
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 0 is SCROLL_STATE_IDLE. The listener stays attached, so this runs on every
                    // later stop and sets the same listeners again.
                    if (newState == 0) {
                        // 滚动结束
                        if (winner != null) {
                            // Replaces the mask's click with a no-op; after the draw, taps on the
                            // mask still stop at the mask and do nothing.
                            mask.setOnClickListener(object : OnNoDoubleClickListener() {
                                override fun onNoDoubleClick(v: View?) {
                                }
                            })
                            gift.visibility = View.VISIBLE
                            // The gift button hands the winner to fetcher, which is read at the
                            // moment of the click.
                            gift.setOnClickListener(object : OnNoDoubleClickListener() {
                                override fun onNoDoubleClick(v: View?) {
                                    fetcher?.onGiftUser(winner)
                                }
                            })
                        }
                    }
                }
            })
        } else {
            // The group stays visible with no adapter and no scroll; the caller then shows the raw
            // id in the announcement.
            ToastUtils.showShort("本组抽奖无幸运玩家")
        }
        return winner
    }

    override fun showError(throwable: ForestExceptionHandle.ResponeThrowable?) {
        ToastUtils.showShort(throwable?.msg)
    }

}

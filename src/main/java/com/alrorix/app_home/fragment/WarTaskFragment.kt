/*
 * Shows the season's weekly tasks under the same level and points header used on the rank screen.
 * newInstance stores the title bean, and stores the season under "competition_season".
 * initAllWidget fills the header, attaches the task adapter and routes go-button taps through
 * WVUrlIntercept. everyThingIsOk reads the season and asks the presenter for tasks, and
 * showTaskList then fills the adapter and the weekly score summary.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_home.R
import com.alrorix.app_home.fragment.adapter.WarTaskAdapter
import com.alrorix.app_home.fragment.wartaskmvp.WarTaskContract
import com.alrorix.app_home.fragment.wartaskmvp.WarTaskPresenter
import com.alrorix.app_home.pop.WarBuyLevelPop
import com.alrorix.model.mall.WarTaskItemBean
import com.alrorix.model.mall.WarTaskListBean
import com.alrorix.model.mall.WarTitleBean
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setDebouncedClickListener
import de.hdodenhof.circleimageview.CircleImageView

@Presenter(WarTaskPresenter::class)
class WarTaskFragment : BaseMVPFragment<WarTaskContract.TaskActions>(), WarTaskContract.View {
    /**
     * Stays 0 until everyThingIsOk sets it. The buy-level click reads it at tap time.
     */
    var competition_season: Int = 0
        private set
    override fun setLayout(): Int {
        return R.layout.fragment_war_task
    }

    override fun initAllWidget() {
        requireView().findViewById<SeekBar>(R.id.war_seek)
            .setOnTouchListener { _, _ -> true }
        GlideUtils.loadImg(
            requireView().findViewById<CircleImageView>(R.id.war_adv),
            UserInfo.getInstance().avatarUrl
        )

        arguments?.getParcelable<WarTitleBean>("titleBean")?.let {
            // The popup gets the level captured from this bean, but reads competition_season when
            // tapped.
            requireView().findViewById<View>(R.id.add_click_view).setDebouncedClickListener { _ ->
                XPopup.Builder(context).asCustom(WarBuyLevelPop(requireActivity(), it.level, competition_season)).show()
            }
            requireView().findViewById<TextView>(R.id.war_point).text = "积分：${it.current}/${it.target}"
            requireView().findViewById<TextView>(R.id.war_level).text = "Lv.${it.level}"
            // Uses the same percentage formula as the rank screen: current 45 of target 90 gives
            // 50.
            requireView().findViewById<SeekBar>(R.id.war_seek).progress = (it.current * 1.0f / it.target * 100).toInt()
        }

        // The task list gets its adapter with or without a titleBean argument.
        requireView().findViewById<RecyclerView>(R.id.war_task_rv).adapter = taskAdapter
        // Only taps on the war_task_go child do anything. They send the task's detail string to
        // WVUrlIntercept with the current context.
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as WarTaskItemBean
            if (view.id == R.id.war_task_go) {
                wvUrlIntercept.handleIntercaptUrl(bean.detail, context)
            }
        }
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // Missing arguments fall back to 0, the same as the field's starting value.
        competition_season = arguments?.getInt("competition_season") ?: 0
        presenter.loadTaskList(competition_season)
    }

    /**
     * Created with the fragment, so initAllWidget and showTaskList work on the same adapter.
     */
    private var taskAdapter = WarTaskAdapter()
    val wvUrlIntercept: WVUrlIntercept = WVUrlIntercept()
    override fun showTaskList(data: WarTaskListBean) {
        // setList replaces the current rows instead of adding to them, so a reload does not
        // duplicate tasks.
        taskAdapter.setList(data.list)
        requireView().findViewById<TextView>(R.id.war_task_des_tv).text = "${data.week_start}—${data.week_end} ｜ 积分：${data.week_score}/${data.max_score}"
    }

    companion object {
        fun newInstance(bean: WarTitleBean?, session: Int): WarTaskFragment {
            val bundle = Bundle()
            bundle.putParcelable("titleBean", bean)
            // This key differs from the rank fragment's "session". everyThingIsOk reads this same
            // key.
            bundle.putInt("competition_season", session)
            val fragment = WarTaskFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

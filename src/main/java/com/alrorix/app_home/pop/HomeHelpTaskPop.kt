/*
 * A popup that lists helper tasks in a RecyclerView whose container height grows with the task
 * count. The adapter is created in onCreate. Before that, setNewData finds no adapter and does
 * nothing. The go button opens the task's uri through WVUrlIntercept and dismisses the popup, and
 * the claim button logs a click and passes the task type to rewardSuccess.
 */
package com.alrorix.app_home.pop

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.demo.base.ui.view.shape.ShapeRelativeLayout
import com.obneno.app.lib_base.dialog.FoAttackPopView
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.alrorix.app_home.R
import com.alrorix.app_home.adapter.HomeHelperTaskAdapter
import com.alrorix.model.home.newtask.Task

class HomeHelpTaskPop(context: Context, val list: List<Task>?) :
    FoAttackPopView(context) {
    var wvUrlIntercept: WVUrlIntercept? = null
    var homeHelperTaskAdapter: HomeHelperTaskAdapter? = null
    var rewardSuccess:((Int)->Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_home_help_task
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeRelativeLayout>(R.id.rv_layout).apply {
            // Height is 26 dp per task, e.g. 4 tasks give 104 dp; a null list counts as one task
            // and an empty list gives 0 dp.
            layoutParams.height =  SizeUtils.dp2px(((list?.size ?:1)  * 26).toFloat())
        }
        findViewById<RecyclerView>(R.id.helper_task_rv).apply {
            layoutManager = LinearLayoutManager(this@HomeHelpTaskPop.context)
            homeHelperTaskAdapter = HomeHelperTaskAdapter()
            adapter = homeHelperTaskAdapter
            homeHelperTaskAdapter?.setList(list)
        }
        homeHelperTaskAdapter?.setOnItemChildClickListener { adapter, view, position ->
           val task = adapter.getItem(position) as Task
            when(view.id) {
                R.id.task_go_tv->{
                    // Created on the first go tap and reused for later taps.
                    if (wvUrlIntercept == null) {
                        wvUrlIntercept = WVUrlIntercept()
                    }
                    // A task with no uri leaves the popup open and does nothing.
                    if (task.uri.isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    wvUrlIntercept?.handleIntercaptUrl(task.uri,context)
                    dismiss()
                }
                R.id.task_get_tv->{
                    SensorUtils.trackHomeClick("tasklion_click")
                    claimReward(task, position)
                }
            }

        }
    }

    fun claimReward(item: Task, position: Int) {
        // Only the task type reaches the callback; with no callback set the tap has no effect
        // beyond the tracked click.
        rewardSuccess?.invoke(item.type)
    }

    fun setNewData(list: List<Task>?) {
        homeHelperTaskAdapter?.setList(list)
    }

}

package com.alrorix.app_home.pop

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obneno.app.lib_base.net.BasePresenter
import com.obneno.app.lib_base.view.BaseDialogFragment
import com.alrorix.app_home.R
import com.alrorix.app_home.event.NewUserTaskHintClearedEvent
import com.alrorix.app_home.fragment.NewUserFragment
import com.alrorix.app_home.fragment.TaskPopFragment
import com.alrorix.app_home.fragment.TaskSignFragment
import com.alrorix.model.mall.UserHintsResponse
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The task popup of the home tab: daily tasks, growth tasks, sign-in and, while the user is a
 * newcomer, the newcomer tasks. Tabs are 0 daily, 1 growth, 2 sign-in, 3 newcomer (the positions
 * that forest://open_home_task_pop?position=N and HomeTaskPopEvent use). The pages are child
 * fragments, so they reach this popup through parentFragment.
 */
class HomeTaskPop : BaseDialogFragment() {
    private var response: UserHintsResponse? = null
    private var onCloseListener: (() -> Unit)? = null
    private var currentTab = -1

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    override fun getLayoutId(): Int = R.layout.pop_home_task

    override fun getPresenter(): BasePresenter? = null

    override fun initView(view: View) {
        tabViews(view).forEachIndexed { index, tab ->
            tab.setDebouncedClickListener { selectTab(index) }
        }
        view.findViewById<View>(R.id.task_pop_close_iv).setDebouncedClickListener { dismiss() }
    }

    override fun initData() {
        EventBusUtils.register(this)
        response?.let { updateRedPoints(it) }
        var tab = arguments?.getInt("position", getDefaultPosition()) ?: getDefaultPosition()
        // The newcomer tab exists only for newcomers; an unknown tab opens the default one.
        if (tab !in 0..3 || (tab == 3 && response?.is_novice() != true)) {
            tab = getDefaultPosition()
        }
        selectTab(tab)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun tabViews(view: View): List<TextView> = listOf(
        view.findViewById(R.id.task_tab_daily_tv),
        view.findViewById(R.id.task_tab_growth_tv),
        view.findViewById(R.id.task_tab_sign_tv),
        view.findViewById(R.id.task_tab_new_tv)
    )

    /**
     * Shows the page of the tab; each page is created once and kept (hidden) while another tab is
     * shown.
     */
    fun selectTab(tab: Int) {
        val root = view ?: return
        if (tab == currentTab) return
        currentTab = tab
        tabViews(root).forEachIndexed { index, tabView -> tabView.isSelected = index == tab }
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        val tag = "task_tab_$tab"
        val page = childFragmentManager.findFragmentByTag(tag)
        if (page != null) {
            transaction.show(page)
        } else {
            transaction.add(R.id.task_pop_frame, createPage(tab), tag)
        }
        transaction.commitAllowingStateLoss()
    }

    private fun createPage(tab: Int): Fragment = when (tab) {
        // TaskPopFragment's type is 1 for daily tasks and 0 for growth tasks.
        0 -> TaskPopFragment.newInstance(1)
        1 -> TaskPopFragment.newInstance(0)
        2 -> TaskSignFragment.newInstance()
        else -> NewUserFragment.newInstance(response?.novice_close ?: 0L, 0)
    }

    /**
     * Red points: daily and growth tasks with rewards to claim, sign-in not done yet; the newcomer
     * tab shows only for newcomers.
     */
    fun updateRedPoints(hints: UserHintsResponse) {
        response = hints
        val root = view ?: return
        root.findViewById<View>(R.id.task_tab_daily_red).setVisible(hints.daily_count > 0)
        root.findViewById<View>(R.id.task_tab_growth_red).setVisible(hints.growth_count > 0)
        root.findViewById<View>(R.id.task_tab_sign_red).setVisible(!hints.has_sign)
        root.findViewById<View>(R.id.task_tab_new_rl).setVisible(hints.is_novice())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewUserTaskHintClearedEvent) {
        view?.findViewById<View>(R.id.task_tab_new_red)?.setVisible(false)
    }

    override fun onDestroyView() {
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCloseListener?.invoke()
    }

    companion object {
        /** The sign-in tab, opened when the popup comes up by itself. */
        fun getDefaultPosition(): Int = 2

        fun newInstance(position: Int, response: UserHintsResponse?): HomeTaskPop {
            val pop = HomeTaskPop()
            pop.arguments = Bundle().apply { putInt("position", position) }
            pop.response = response
            return pop
        }
    }
}

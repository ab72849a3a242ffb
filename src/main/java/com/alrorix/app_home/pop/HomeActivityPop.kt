/*
 * A fragment that shows a list of tabs and, in the pop_activity_frame container, one child page
 * for the selected tab. Once the base class calls everyThingIsOk, the presenter loads the chest
 * list, and showChestList fills the tabs with a fixed first entry followed by one entry per chest.
 * Tapping a different tab first hides the page tracked in pageFragment. It then either shows the
 * page cached in pageFragments for that position or adds a new page. An entry without a chest gets
 * a month card page, and one with a chest gets a chest page.
 */
package com.alrorix.app_home.pop

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_home.R
import com.alrorix.app_home.adapter.PopActivityLeftAdapter
import com.alrorix.app_home.fragment.PopActivityMonthCardFragment
import com.alrorix.app_home.fragment.PopGoldOrDiamondFragment
import com.alrorix.app_home.fragment.popgoldordiamondmvp.PopGoldOrDiamondContract
import com.alrorix.app_home.fragment.popgoldordiamondmvp.PopGoldOrDiamondPresenter
import com.xj.talkchatroom.retrofit.model.BaseChestResponse
import com.xj.talkchatroom.retrofit.model.NewChestResponse
import com.xj.talkchatroom.retrofit.model.PopActivityTitleBean

@Presenter(PopGoldOrDiamondPresenter::class)
class HomeActivityPop : BaseMVPFragment<PopGoldOrDiamondContract.PopGoldOrDiamondActions>() , PopGoldOrDiamondContract.View {
    var pageFragment: Fragment? = null

    /**
     * Pages keyed by tab position; the month card page is always stored under key 0.
     */
    private val pageFragments = SparseArray<Fragment>()
    val leftAdapter = PopActivityLeftAdapter()

    /**
     * Only a visible page is passed to FragmentUtils.hide. The pending transactions run at once so
     * this change is applied before the next page is added, and pageFragment is cleared
     * afterwards.
     */
    private fun removeVisiblePage() {
        pageFragment?.apply {
            if (!isVisible) return@apply
            FragmentUtils.hide(this)
            this@HomeActivityPop.childFragmentManager.executePendingTransactions()
            this@HomeActivityPop.pageFragment = null
        }
    }


    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.loadChestList()
    }

    override fun setLayout() = R.layout.pop_home_activity

    override fun initAllWidget() {
        SensorUtils.trackActivityClick("dailyactive1_click")
        view!!.findViewById<RecyclerView>(R.id.pop_activity_rv).adapter = leftAdapter
        // A tap on the tab that is already selected is ignored, so its page is neither recreated
        // nor tracked again.
        leftAdapter.setOnItemClickListener { adapter, _, position ->
            if (leftAdapter.selectPosition != position) {
                SensorUtils.trackActivityClick("dailyactive${position + 1}_click")
                // Runs before the selection changes so the old page is gone before the new one is
                // shown or added.
                removeVisiblePage()
                leftAdapter.selectPosition = position
                leftAdapter.notifyDataSetChanged()
                val pf = pageFragments.get(position)
                // A cached page that is no longer added to the fragment manager is not reused; a
                // new page replaces it in the cache.
                if (pf != null && pf.isAdded) {
                    pageFragment = pf
                    FragmentUtils.show(pf)
                } else {
                    val item = adapter.getItem(position) as PopActivityTitleBean
                    // Only the fixed first entry has no chest, so position 0 leads here and its
                    // page lands under key 0, where the next tap on that position finds it.
                    if (item.chest == null) {
                        showMonthCardPage()
                    } else {
                        showChestFragment(position, item.chest)
                    }
                }
            }
        }
        // The month card page is added up front, before the chest list arrives.
        showMonthCardPage()
    }

    fun showChestFragment(position: Int, response: NewChestResponse?) {
        val fragment = PopGoldOrDiamondFragment.companion.newInstance(response)
        pageFragment = fragment
        pageFragments.put(position, fragment)
        // The tag joins the position with a suffix, e.g. position 2 gives "2diamond".
        FragmentUtils.add(childFragmentManager, fragment, R.id.pop_activity_frame, "${position}diamond")
    }

    fun showMonthCardPage() {
        val fragment = PopActivityMonthCardFragment.companion.newInstance()
        pageFragment = fragment
        pageFragments.put(0, fragment)
        FragmentUtils.add(childFragmentManager, fragment, R.id.pop_activity_frame)
    }

    override fun showChestList(response: BaseChestResponse) {
        val newData = mutableListOf<PopActivityTitleBean>()
        newData.add(PopActivityTitleBean().apply {
            // Because this entry has no chest, chest entries start at position 1; a response with
            // two chests yields three tabs.
            title = "月卡"
        })
        response.list?.forEach {
            newData.add(PopActivityTitleBean().apply {
                title = it.name
                chest = it
                id = it.id
            })
        }
        leftAdapter.setList(newData)
    }

    companion object {
        fun createInstance(): HomeActivityPop {
            return HomeActivityPop().apply { arguments = Bundle() }
        }
    }
}

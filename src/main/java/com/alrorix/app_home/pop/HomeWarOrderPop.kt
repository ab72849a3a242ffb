/*
 * A fragment with four fixed tabs, reward, task, exchange and rank, each showing a child page in
 * pop_activity_frame. The season number comes from the arguments and is passed to every page. The
 * reward page reports a WarTitleBean through its callback, and that value is handed to task,
 * exchange and rank pages created afterwards. Only the reward and task pages are cached, under
 * keys 0 and 1, so they can be shown again. Exchange and rank pages are not in the cache, so a new
 * one is added on each visit.
 */
package com.alrorix.app_home.pop

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.alrorix.app_home.PopWarLeftAdapter
import com.alrorix.app_home.R
import com.alrorix.app_home.fragment.WarExChangeFragment
import com.alrorix.app_home.fragment.WarExchangeRankFragment
import com.alrorix.app_home.fragment.WarOrderRewardFragment
import com.alrorix.app_home.fragment.WarTaskFragment
import com.alrorix.model.mall.WarTitleBean

class HomeWarOrderPop : BaseMVPFragment<Any>()
  {
    /**
     * Stays null until the reward page's callback fires; pages built earlier get null.
     */
    private var warTitle: WarTitleBean?=null
      private var competition_season: Int = 0

      fun setWarTitle(warTitle: WarTitleBean?) {
          this.warTitle = warTitle
      }

      var pageFragment: Fragment? = null

      private val pageFragments = SparseArray<Fragment>()
      override fun setLayout() = R.layout.pop_home_war_order_activity

      override fun initAllWidget() {
          // A missing argument falls back to season 0.
          competition_season = arguments?.getInt("competition_season")?:0
        val leftAdapter = PopWarLeftAdapter()
        view!!.findViewById<RecyclerView>(R.id.pop_activity_rv).adapter = leftAdapter
        SensorUtils.trackActivityClick("pointcard1_click")
        // The when block below maps positions 0 to 3 onto these four titles in this order.
        leftAdapter.setList(mutableListOf("奖励", "任务", "兑换", "排行榜"))
        leftAdapter.setOnItemClickListener { adapter, _, position ->
            if (leftAdapter.selectPosition != position) {
                SensorUtils.trackActivityClick("pointcard${position+1}_click")
                removeVisiblePage()
                leftAdapter.selectPosition = position
                leftAdapter.notifyDataSetChanged()
                val pf = pageFragments.get(position)
                // Only positions 0 and 1 can hit the cache, because no other page is stored in
                // pageFragments.
                if (pf != null && pf.isAdded) {
                    pageFragment = pf
                    FragmentUtils.show(pf)
                } else {
                    when (position) {
                        0 -> showRewardPage()
                         1-> showTaskPage()
                         2 ->  showExchangePage()
                         3 -> showRankPage()
                    }
                }
            }
        }
        showRewardPage()
    }

      private fun showRankPage() {
          // warTitle is read at creation time, so a later callback value does not reach this page.
          val fragment = WarExchangeRankFragment.newInstance(warTitle,competition_season)
          pageFragment = fragment
          FragmentUtils.add(childFragmentManager, fragment, R.id.pop_activity_frame)
      }

      private fun showExchangePage() {
        // Not cached, so a fresh page with the current warTitle is built each time this tab is
        // chosen.
        val fragment = WarExChangeFragment.newInstance(warTitle,competition_season)
        pageFragment = fragment
          FragmentUtils.add(childFragmentManager, fragment, R.id.pop_activity_frame)
      }

      /**
       * Only a visible page is passed to FragmentUtils.hide, or to FragmentUtils.remove if it is not
       * cached in pageFragments. The pending transactions run at once
       * before the next page is added, and pageFragment is cleared afterwards.
       */
      private fun removeVisiblePage() {
          pageFragment?.apply {
              if (!isVisible) return@apply
              if (pageFragments.indexOfValue(this) >= 0) FragmentUtils.hide(this) else FragmentUtils.remove(this)
              this@HomeWarOrderPop.childFragmentManager.executePendingTransactions()
              this@HomeWarOrderPop.pageFragment = null
          }
      }

      private fun showTaskPage() {
          val fragment = WarTaskFragment.newInstance(warTitle,competition_season)
          pageFragment = fragment
          // Cached under key 1 to match the task tab's position.
          pageFragments.put(1,fragment)
          FragmentUtils.add(childFragmentManager, fragment, R.id.pop_activity_frame)
      }

      /**
       * Called by initAllWidget to fill the frame with the first tab's page.
       */
      fun showRewardPage() {
        pageFragment = WarOrderRewardFragment.newInstance(competition_season)
        (pageFragment as WarOrderRewardFragment).setTitleCallback {
            setWarTitle(it)
        }
        // Stored under key 0, the reward tab's position.
        pageFragments.put(0,pageFragment)
        FragmentUtils.add(childFragmentManager, pageFragment!!, R.id.pop_activity_frame)
    }

      companion object {
          fun createWithSeason(competitionSeason: Int): HomeWarOrderPop {
               // The season is put under the same key that initAllWidget reads.
               return HomeWarOrderPop().apply{
                    arguments= Bundle().apply {
                        putInt("competition_season", competitionSeason)
                    }
                }
          }
      }
}

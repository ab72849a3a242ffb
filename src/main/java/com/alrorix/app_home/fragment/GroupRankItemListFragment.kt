/*
 * Shows one period's guild ranking in a RecyclerView, with list handling left to BaseMVPFragment
 * and data fetched through GroupRankItemListPresenter. initAllWidget reads the period from the
 * arguments set by newInstance, and each load request sends it; results arrive in showGroupList.
 * Tapping a row opens that guild's home page, and tapping its join button asks the presenter to
 * apply, after which showJoinResult reloads the same period.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_home.R
import com.alrorix.app_home.adapter.GroupRankItemAdapter
import com.alrorix.app_home.fragment.grouprankitemlistmvp.GroupRankItemListContract
import com.alrorix.app_home.fragment.grouprankitemlistmvp.GroupRankItemListPresenter
import com.alrorix.model.group.GroupDetailBean
import com.alrorix.model.group.GroupListBean
import com.evroro.basedata.utils.router.AppRouter

@Presenter(GroupRankItemListPresenter::class)
class GroupRankItemListFragment : BaseMVPFragment<GroupRankItemListContract.Presenter2>(), GroupRankItemListContract.View {


    companion object {
        /**
         * Stores period under the "period" key, the same key initAllWidget reads back with a
         * default of 0.
         */
        fun newInstance(period: Int): GroupRankItemListFragment {
            var bundle = Bundle()
            bundle.putInt("period", period)
            val fragment = GroupRankItemListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var period = 0

    override fun setLayout(): Int {
        return R.layout.fragment_item_group_rank
    }

    override fun getRecycler(): RecyclerView? {
        return view!!.findViewById(R.id.group_rank_rv)
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        // The cast erases the adapter's item type, so the click handlers cast items back to
        // GroupDetailBean.
        return GroupRankItemAdapter() as BaseQuickAdapter<Any, *>
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Loading waits until the fragment is first shown rather than running at widget setup.
        presenter.loadGroupRankList(period)
    }

    override fun initAllWidget() {
        period = arguments?.getInt("period", 0) ?: 0
        LayoutInflater.from(requireActivity()).inflate(R.layout.group_rank_head_view, null)
        // 0 gets the weekly heading, and any other value gets the monthly one.
        if (period == 0) {
            view!!.findViewById<TextView>(R.id.group_rank_title_tv)
                .setText("本周排行")
        } else {
            view!!.findViewById<TextView>(R.id.group_rank_title_tv)
                .setText("本月排行")
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GroupDetailBean
            AppRouter.openGuildHome(requireActivity(), bean.guild_id.toInt(), true)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var bean: GroupDetailBean = adapter.getItem(position) as GroupDetailBean
            if (view.id == R.id.group_rank_join_tv) {
                // Only the join button reacts; other child views of the row are ignored here.
                presenter.applyJoinGroup2(bean.guild_id.toInt())
            }
        }
    }


    /**
     * The result value is not inspected; every outcome reloads the list for the current period.
     */
    override fun showJoinResult(result: Int) {
        //重新刷一下
        presenter.loadGroupRankList(period)
    }

    override fun showGroupList(responseDto: GroupListBean) {
        addListData(responseDto.list)
    }

    override fun isListModel(): Boolean {
        return true
    }
}

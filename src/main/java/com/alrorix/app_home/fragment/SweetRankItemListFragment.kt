/*
 * Shows one page of a guard ranking list. The factory stores a type and a period in the arguments,
 * and initAllWidget copies them into fields, sets the title and wires the avatar taps. The first
 * time the page becomes visible, the presenter is asked for that type and period. Results come
 * back through showGuardRankItems and are appended with addListData. loadRankList relies on
 * initAllWidget having copied the arguments first; otherwise both values go out as 0.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_home.R
import com.alrorix.app_home.adapter.SweetRankListAdapter
import com.alrorix.app_home.fragment.sweetrankitemlistmvp.SweetRankItemListContract
import com.alrorix.app_home.fragment.sweetrankitemlistmvp.SweetRankItemListPresenter
import com.alrorix.model.user.GetGuardRankItemResponse
import com.evroro.basedata.utils.router.AppRouter

@Presenter(SweetRankItemListPresenter::class)
class SweetRankItemListFragment : BaseMVPFragment<SweetRankItemListContract.SweetRankItemListActions>(),
    SweetRankItemListContract.View {

    /**
     * Both fields stay 0 until initAllWidget reads them out of the arguments.
     */
    private var period = 0
    private var type = 0

    companion object {
        /**
         * These argument keys must match the ones read back in initAllWidget, because a mismatched
         * key silently falls back to 0.
         */
        fun newInstance(type: Int, period: Int): SweetRankItemListFragment {
            val args = Bundle()
            args.putInt("period", period)
            args.putInt("type", type)
            val fragment = SweetRankItemListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun setLayout(): Int {
        return R.layout.fragment_item_sweet_rank
    }

    override fun getRecycler(): RecyclerView {
        return requireView().findViewById(R.id.group_rank_rv)
    }

    override fun showGuardRankItems(list: List<GetGuardRankItemResponse>?) {
        addListData(list)
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        return SweetRankListAdapter(type) as BaseQuickAdapter<Any, *>
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter.loadRankList(type, period)
    }


    override fun initAllWidget() {
        period = arguments?.getInt("period", 0) ?: 0
        type = arguments?.getInt("type", 0) ?: 0
        // Period 0 picks the weekly title and 1 the monthly one. Every other value, negatives
        // included, gets the overall board title.
        when (period) {
            0 -> {
                requireView().findViewById<TextView>(R.id.group_rank_title_tv).text = "本周实时"
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.group_rank_title_tv).text = "本月实时"
            }
            else -> {
                requireView().findViewById<TextView>(R.id.group_rank_title_tv).text = "总榜实时"
            }
        }
        // Each row shows two users: the left avatar opens the profile for user_id and the right
        // one for user_id_other. Taps on any other child view do nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val value: GetGuardRankItemResponse =
                (adapter?.getItem(position) as GetGuardRankItemResponse)
            when (view.id) {
                R.id.relation_rank_head -> {
                    AppRouter.openUserDetail(
                        requireActivity(),
                        value.user_id.toString()
                    )
                }
                R.id.relation_rank_head_right -> {
                    AppRouter.openUserDetail(
                        requireActivity(),
                        value.user_id_other.toString()
                    )
                }
            }
        }
    }

}

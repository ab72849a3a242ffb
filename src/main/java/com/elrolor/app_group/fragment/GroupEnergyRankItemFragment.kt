/*
 * One page of a group energy ranking, selected by guid, type and period. newInstance stores these
 * three values in the arguments, and initAllWidget reads them back into fields. Those fields must
 * be filled before onFirstVisible asks the presenter to load the rank, once per fragment. The
 * presenter replies through showEnergyRank, which hands the rows to the base list handling.
 * Tapping a row's avatar opens that user's detail page.
 */
package com.elrolor.app_group.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_group.R
import com.elrolor.app_group.adapter.GroupEnergyRankItemAdapter
import com.elrolor.app_group.fragment.groupenergyrankitemmvp.GroupEnergyRankItemContract
import com.elrolor.app_group.fragment.groupenergyrankitemmvp.GroupEnergyRankItemPresenter
import com.alrorix.model.group.GuildUserRankRankItem
import com.alrorix.model.group.GuildUserRankRankListBean
import com.evroro.basedata.utils.router.AppRouter

@Presenter(GroupEnergyRankItemPresenter::class)
class GroupEnergyRankItemFragment : BaseMVPFragment<GroupEnergyRankItemContract.EnergyRankPresenter>(),
    GroupEnergyRankItemContract.View {


    override fun setLayout() = R.layout.fragment_group_energy_item

    override fun initAllWidget() {
        // A missing argument falls back to 0 for type and period and to "" for guid.
        type = arguments?.getInt("type", 0) ?: 0
        guid = arguments?.getString("guid") ?: ""
        period = arguments?.getInt("period", 0) ?: 0
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GuildUserRankRankListBean
            when (view.id) {
                R.id.group_rank_head -> {
                    AppRouter.openUserDetail(requireActivity(), item.userId.toString())
                }
            }
        }
    }

    override fun getRecycler(): RecyclerView {
        return requireView().findViewById(R.id.group_energy_rank_rv)
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        // The adapter is cast to an Any-typed adapter so the base class's list methods accept it.
        return GroupEnergyRankItemAdapter() as BaseQuickAdapter<Any, *>
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter.loadEnergyRank(guid, type, period)
    }

    private var period = 0
    /**
     * The value -1 lasts only until initAllWidget overwrites it, with 0 if the argument is absent.
     */
    private var type = -1
    private var guid = ""

    companion object {
        fun newInstance(
            guid: String,
            type: Int,
            period: Int
        ): GroupEnergyRankItemFragment {
            val fragment = GroupEnergyRankItemFragment()
            // These keys must match the ones read in initAllWidget, or the page loads with the
            // defaults.
            val bundle = Bundle().apply {
                putInt("type", type)
                putInt("period", period)
                putString("guid", guid)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showEnergyRank(responseDto: GuildUserRankRankItem) {
        addListData(responseDto.list)
    }
}

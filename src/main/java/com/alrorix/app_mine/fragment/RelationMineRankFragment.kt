/*
 * Lists relation rankings from the presenter and routes taps on a row's avatar or detail text to
 * the matching screen. everyThingIsOk asks the presenter for loadRelationRank. The result arrives
 * in showRelationRank and is added through addListData of the base list mode that isListModel
 * enables, in the RecyclerView that getRecycler returns. Items are cast back to RelationUser on
 * each tap, so the list must hold only that type.
 */
package com.alrorix.app_mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.adapter.RelationMineRankAdapter
import com.alrorix.app_mine.fragment.relationminemvp.RelationMineContract
import com.alrorix.app_mine.fragment.relationminemvp.RelationMinePresenter
import com.alrorix.model.user.RelationUser
import com.evroro.basedata.utils.router.AppRouter

@Presenter(RelationMinePresenter::class)
class RelationMineRankFragment : BaseMVPFragment<RelationMineContract.Presenter>(),
    RelationMineContract.View {

    companion object {
        fun newInstance(): RelationMineRankFragment {
            val bundle = Bundle()
            val fragment = RelationMineRankFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getRecycler(): RecyclerView {
        return requireView().findViewById(R.id.relation_mine_rank_rv)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.loadRelationRank()
    }

    override fun showRelationRank(list: MutableList<RelationUser>?) {
        super.showRelationRank(list)
        addListData(list)
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        // The unchecked cast matches the base signature; the handlers below assume every item is a
        // RelationUser.
        return RelationMineRankAdapter() as BaseQuickAdapter<Any, *>
    }

    override fun setLayout(): Int {
        return R.layout.fragment_relation_mine_rank
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun initAllWidget() {
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val user = adapter.getItem(position) as RelationUser
                // Only two child ids do anything: the avatar opens the user's profile and the
                // detail text opens the relation detail. Other child views do nothing.
                when (view.id) {
                    R.id.relation_rank_head -> {
                        AppRouter.openUserDetail(requireActivity(), user.user_id.toString())
                    }
                    R.id.relation_rank_detail_tv -> {
                        AppRouter.openRelationDetail(user.user_id.toString())
                    }
                }
            }
        })
    }

}

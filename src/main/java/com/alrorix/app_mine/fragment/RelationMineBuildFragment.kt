/*
 * Shows, in a three-column grid, the users the presenter returns from loadCanRelations, and routes
 * taps on them to user or relation detail screens. Once everyThingIsOk runs, the presenter is
 * asked for the list. Its answer comes back through showCanRelations, which passes it to
 * addListData of the base list mode that isListModel turns on. The click handlers cast each item
 * back to RelationUser, so the list must hold only that type.
 */
package com.alrorix.app_mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.adapter.RelationMineBuildAdapter
import com.alrorix.app_mine.fragment.relationminemvp.RelationMineContract
import com.alrorix.app_mine.fragment.relationminemvp.RelationMinePresenter
import com.alrorix.model.user.RelationUser
import com.evroro.basedata.utils.router.AppRouter

@Presenter(RelationMinePresenter::class)
class RelationMineBuildFragment : BaseMVPFragment<RelationMineContract.Presenter>(),
    RelationMineContract.View {

    companion object {
        fun newInstance(): RelationMineBuildFragment {
            val bundle = Bundle()
            val fragment = RelationMineBuildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getRecycler(): RecyclerView {
        return requireView().findViewById(R.id.relation_mine_rv)
    }

    override fun showCanRelations(list: MutableList<RelationUser>?) {
        super.showCanRelations(list)
        addListData(list)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.loadCanRelations()
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        // The unchecked cast only fits the base signature; the items stay RelationUser, which both
        // click handlers rely on.
        return RelationMineBuildAdapter() as BaseQuickAdapter<Any, *>
    }

    override fun setLayout(): Int {
        return R.layout.fragment_relation_mine_build
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(), 3)
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun initAllWidget() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val user = adapter.getItem(position) as RelationUser
            AppRouter.openUserDetail(requireActivity(), user.user_id.toString())
        }
        // Child taps are filtered by view id: only the name view opens the relation detail, and
        // any other child view does nothing here.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val user = adapter.getItem(position) as RelationUser
            if (view.id == R.id.relation_mine_target_name) {
                AppRouter.openRelationDetail(user.user_id.toString())
            }
        }
    }

}

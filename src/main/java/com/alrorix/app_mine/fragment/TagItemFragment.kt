/*
 * Shows one user's labels of a given type in a two-column grid, with pull-to-refresh and
 * load-more. newInstance packs the user id and type into arguments, and parseArgument reads them
 * back. Every load goes through loadData, which asks the presenter for the current page().
 * showLabelList passes each result both to the host TagHomeActivity and to the list. On the
 * owner's type-1 list, tapping an item calls presenter.useTag, and the onTagWorn/onTagUnworn
 * callbacks update the host activity and then reload.
 */
package com.alrorix.app_mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.TagHomeActivity
import com.alrorix.app_mine.activity.taghomemvp.TagHomeContract
import com.alrorix.app_mine.activity.taghomemvp.TagHomePresenter
import com.alrorix.app_mine.adapter.TagItemAdapter
import com.alrorix.model.user.GetLabelItemResponse
import com.alrorix.model.user.GetLabelListResponse

@Presenter(TagHomePresenter::class)
class TagItemFragment : BaseMVPFragment<TagHomeContract.Presenter>(),
    TagHomeContract.View {

    companion object {
        /**
         * The bundle keys "userId" and "type" must match the ones parseArgument reads; if they are
         * missing, the fragment falls back to "" and 0.
         */
        fun newInstance(userId: String, type: Int): TagItemFragment {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putInt("type", type)
            val fragment = TagItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    private var userId: String = ""
    private var type: Int = 0


    override fun setLayout(): Int {
        return R.layout.fragment_tag_item
    }

    override fun getSwipeLayout(): SmartRefreshLayout? {
        return view!!.findViewById(R.id.tag_swipe)
    }

    /**
     * Refresh and load-more both go through loadData; which page is fetched depends only on what
     * the base class returns from page().
     */
    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadData()
    }

    fun loadData() {
        presenter.loadLabelList(userId, type, page())
    }

    /**
     * Runs the first load once the base fragment signals that setup is done.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        loadData()
    }

    override fun parseArgument() {
        type = arguments?.getInt("type", 0) ?: 0
        userId = arguments?.getString("userId") ?: ""
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        // The adapter gets the type and the ownership flag so it can render rows per case; the
        // cast matches the base class's BaseQuickAdapter<Any, *> signature.
        return TagItemAdapter(type, isMine(userId)) as BaseQuickAdapter<Any, *>
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(), 2)
    }

    override fun getRecycler(): RecyclerView? {
        return view!!.findViewById(R.id.tag_rv)
    }

    override fun initAllWidget() {
        // Only the owner's worn-tag list can toggle a tag by tapping it
        if (type == 1 && isMine(userId)) {
            adapter.setOnItemClickListener { adapter, _, position ->

                val item = (adapter.getItem(position) as GetLabelItemResponse)
                // An already-set tag sends "0" instead of its id; an unset tag sends its own id as
                // a string.
                if (item.has_set) {
                    presenter.useTag(position, "0")
                } else {
                    presenter.useTag(position, item.id.toString())
                }
            }
        }
    }

    override fun showLabelList(data: GetLabelListResponse) {
        (requireActivity() as TagHomeActivity).bindLabelList(type, data)
        // setCurrent is skipped when current is null or empty, so the adapter keeps whatever
        // current value it held before.
        if (data.current.isNullOrEmpty().not()) {
            (adapter as TagItemAdapter).setCurrent(data.current)
        }
        addListData(data.list)
    }

    override fun onTagUnworn(position: Int) {

        (requireActivity() as TagHomeActivity).showEmptyState()
        loadData()

    }

    override fun onTagWorn(position: Int) {
        // The item is read by position before loadData is issued, so the host shows the tag the
        // user tapped.
        val tagUnSet = adapter.data[position] as GetLabelItemResponse
        (requireActivity() as TagHomeActivity).showLabelItem(tagUnSet)
        loadData()
    }

    override fun isListModel(): Boolean = true


    override fun isLoadMore(): Boolean = true

    override fun isRefresh(): Boolean = true

}

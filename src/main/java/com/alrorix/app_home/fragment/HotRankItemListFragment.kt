/*
 * Shows one period's ranking of users in a RecyclerView, reusing the guild ranking layout and
 * loading through HotRankItemListPresenter once the fragment is first visible. initAllWidget reads
 * the period from the arguments set by newInstance, builds a header whose title depends on it, and
 * attaches that header above the rows. Row child clicks either follow the user and redraw that row
 * in place, or open the user's profile.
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
import com.alrorix.app_home.adapter.HotRankItemAdapter
import com.alrorix.app_home.fragment.hotrankitemlistmvp.HotRankItemListContract
import com.alrorix.app_home.fragment.hotrankitemlistmvp.HotRankItemListPresenter
import com.alrorix.model.user.HotRankItemBean
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.utils.router.AppRouter

@Presenter(HotRankItemListPresenter::class)
class HotRankItemListFragment : BaseMVPFragment<HotRankItemListContract.Presenter2>(),
    HotRankItemListContract.View {

    companion object {
        fun newInstance(period: Int): HotRankItemListFragment {
            var bundle = Bundle()
            bundle.putInt("period", period)
            val fragment = HotRankItemListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var period = 0


    override fun setLayout(): Int {
        return R.layout.fragment_item_group_rank
    }

    override fun getRecycler(): RecyclerView {
        return view!!.findViewById(R.id.group_rank_rv)
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        return HotRankItemAdapter() as BaseQuickAdapter<Any, *>
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter.loadHotRankList(period)
    }

    override fun initAllWidget() {
        // No arguments and a missing key both give 0.
        period = arguments?.getInt("period", 0) ?: 0
        val headView = LayoutInflater.from(requireActivity()).inflate(R.layout.group_rank_head_view, null)
        val headTitle = headView.findViewById<TextView>(R.id.group_rank_title_tv)
        // 0 gets the daily live heading, 1 the weekly one, and any other value the monthly one.
        when (period) {
            0 -> headTitle.text = "今日实时"
            1 -> headTitle.text = "本周排行"
            else -> headTitle.text = "本月排行"
        }
        // Adding the header shifts adapter positions by headerLayoutCount, which the follow
        // callback below has to add back.
        addHeaderView(headView)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HotRankItemBean
            if (view.id == R.id.relation_rank_detail_tv) {
                // Users already followed get no action from this button.
                if (!item.is_followed) {
                    //关注操作
                    FollowUtil.follow("" + item.user_id) {
                        // The flag is set inside the callback given to FollowUtil.follow, so the
                        // row redraws from the updated bean.
                        item.is_followed = true
                        // position counts only data items. For example, with one header, item 2
                        // sits at adapter position 3.
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                    }
                }
            }
            if (view.id == R.id.relation_rank_head) {
                AppRouter.openUserDetail(requireActivity(), item.user_id.toString())
            }
        }
    }

    override fun showHotRankList(list: MutableList<HotRankItemBean>) {
        addListData(list)
    }

    override fun isListModel(): Boolean {
        return true
    }
}

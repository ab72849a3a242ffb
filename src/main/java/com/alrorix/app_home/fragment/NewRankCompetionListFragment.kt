/*
 * Shows a competition ranking split into a top-three card area and a scrolling list, and hands a
 * pull-to-refresh layout to BaseMVPFragment. everyThingIsOk reads the period from the arguments,
 * sets the heading and top icon, and asks NewComRankListPresenter for the ranking right away.
 * showComRankList then fills the three cards from the response's last entries and adds its list
 * entries to the adapter. Follow buttons in the list and on the cards call FollowUtil.follow and
 * update the shown state in its callback, while avatar taps open the user's profile.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.view.CommonRefreshLayout
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alrorix.app_home.R
import com.alrorix.app_home.adapter.CompeRankListAdapter
import com.alrorix.app_home.fragment.newcomranklistmvp.NewComRankListContract
import com.alrorix.app_home.fragment.newcomranklistmvp.NewComRankListPresenter
import com.alrorix.model.mall.GetRankResponse
import com.alrorix.model.mall.RankItemBean
import com.alrorix.model.mall.RankLast
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.utils.router.AppRouter

@Presenter(NewComRankListPresenter::class)
class NewRankCompetionListFragment : BaseMVPFragment<NewComRankListContract.Presenter2>(),
    NewComRankListContract.View {

    companion object {
        fun newInstance(period: Int): NewRankCompetionListFragment {
            val bundle = Bundle()
            val fragment = NewRankCompetionListFragment()
            bundle.putInt("period", period)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_new_competion_rank
    }

    override fun getRecycler(): RecyclerView {
        return view!!.findViewById(R.id.recycler_view)
    }

    override fun parseArgument() {
        super.parseArgument()
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // Nullable: null when the fragment has no arguments, -1 when the key is absent.
        val period = arguments?.getInt("period", -1)
        updateTitleAndIcon(period)
        // The nullable period is passed as it is, so null or -1 reaches the presenter unchanged.
        presenter.loadComRankList(period)
    }

    private fun updateTitleAndIcon(period: Int?) {
        // Only 1 selects the season heading and icon; 0, -1 and null all fall into the weekly
        // branch.
        when (period) {
            1 -> {
                view!!.findViewById<TextView>(R.id.group_rank_title_tv).text = "赛季实时"
                view!!.findViewById<ImageView>(R.id.top_icon)
                    .setImageResource(R.drawable.season_top_three)
            }
            else -> {
                view!!.findViewById<TextView>(R.id.group_rank_title_tv).text = "本周实时"
                view!!.findViewById<ImageView>(R.id.top_icon)
                    .setImageResource(R.drawable.week_top_three)
            }
        }
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        return CompeRankListAdapter() as BaseQuickAdapter<Any, *>
    }

    override fun getSwipeLayout(): SmartRefreshLayout {
        // The view is a CommonRefreshLayout, returned as the SmartRefreshLayout type the base
        // class asks for.
        return view!!.findViewById<CommonRefreshLayout>(R.id.swipe_layout)!!
    }

    override fun initAllWidget() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RankItemBean
            if (view.id == R.id.relation_rank_detail_tv) {
                if (!item.is_followed) {
                    //关注操作
                    FollowUtil.follow("" + item.user_id) {
                        item.is_followed = true
                        // No header is added in this fragment, so the click position matches the
                        // adapter position.
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            if (view.id == R.id.relation_rank_head) {
                AppRouter.openUserDetail(requireActivity(), item.user_id.toString())
            }
        }
    }

    override fun showComRankList(responseDto: GetRankResponse) {
        // Cards are filled before rows are added, and the two come from separate fields of the
        // response.
        showTopThree(responseDto.last)
        addListData(responseDto.list)
    }

    private fun showTopThree(list: List<RankLast>?) {
        // Null or empty input leaves the cards exactly as a previous call left them.
        if (list.isNullOrEmpty()) {
            return
        }
        // Guards layouts without the top-three area, where the card lookups return null.
        if (view!!.findViewById<ConstraintLayout>(R.id.card_view1) == null) {
            return
        }
        // cardView, icon, name and chartsNum are parallel arrays: index i in each belongs to the
        // same card.
        val cardView = arrayOf(
            view!!.findViewById<ConstraintLayout>(R.id.card_view1),
            view!!.findViewById<ConstraintLayout>(R.id.card_view2),
            view!!.findViewById<ConstraintLayout>(R.id.card_view3)
        )
        val icon = arrayOf(
            view!!.findViewById<CommonHeaderView>(R.id.icon1),
            view!!.findViewById<CommonHeaderView>(R.id.icon2),
            view!!.findViewById<CommonHeaderView>(R.id.icon3)
        )
        val name = arrayOf(
            view!!.findViewById<TextView>(R.id.name1),
            view!!.findViewById<TextView>(R.id.name2),
            view!!.findViewById<TextView>(R.id.name3)
        )
        val chartsNum = arrayOf(
            view!!.findViewById<TextView>(R.id.charts_num1),
            view!!.findViewById<TextView>(R.id.charts_num2),
            view!!.findViewById<TextView>(R.id.charts_num3)
        )
        //先隐藏
        view!!.findViewById<ConstraintLayout>(R.id.card_view1).visibility = View.INVISIBLE
        view!!.findViewById<ConstraintLayout>(R.id.card_view2).visibility = View.INVISIBLE
        view!!.findViewById<ConstraintLayout>(R.id.card_view3).visibility = View.INVISIBLE
        //请单独的头像点击事件都先置空
        view!!.findViewById<CommonHeaderView>(R.id.icon1).setOnClickListener(null)
        view!!.findViewById<CommonHeaderView>(R.id.icon2).setOnClickListener(null)
        view!!.findViewById<CommonHeaderView>(R.id.icon3).setOnClickListener(null)
        // The cards were hidden and the avatar listeners cleared above, so fewer than three
        // entries leave no stale card. For example, two entries show cards 1 and 2 and keep card 3
        // invisible. take stops the loop at three.
        for ((index, item) in list.take(cardView.size).withIndex()) {
            cardView[index].visibility = View.VISIBLE
            name[index].text = item.nickname
            // Followed entries get the followed label on the translate colour and no new follow
            // listener.
            if (item.is_followed) {
                chartsNum[index].text = "已关注"
                chartsNum[index].setBackgroundResource(R.color.translate)
            } else {
                chartsNum[index].text = "关注"
                // The listener passes the tapped TextView so followLastUser can relabel it in
                // place.
                chartsNum[index].setOnClickListener {
                    followLastUser(it, item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                chartsNum[index].setBackgroundResource(R.drawable.bg_charm_follow)
            }
            icon[index].loadAvatar(item.avatar, item.avatar_frame)
            icon[index].setOnClickListener {
                openLastProfile(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }

    }

    /**
     * it is the chartsNum TextView from showTopThree, so the type check holds there. The bean flag
     * and the label change together in the callback.
     */
    private fun followLastUser(it: View, item: RankLast) {
        FollowUtil.follow("" + item.user_id) {
            item.is_followed = true
            if (it is TextView) {
                it.text = "已关注"
                it.setBackgroundResource(R.color.translate)
            }

        }
    }

    private fun openLastProfile(item: RankLast?) {
        AppRouter.openUserDetail(requireActivity(), item?.user_id.toString())
    }


    override fun isListModel(): Boolean {
        return true
    }
}

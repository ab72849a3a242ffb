/*
 * Shows one ranking list, picked by a type and a period passed in through the fragment arguments.
 * After the arguments are read, everyThingIsOk sets the header for the period and asks the
 * presenter to load the ranking, which comes back through showCharmRankList. The response's last
 * entries fill up to three top cards, and its list entries go into the adapter. Follow buttons and
 * avatars on both the cards and the rows either call FollowUtil or open the user's profile.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.demo.base.ui.view.CommonRefreshLayout
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alrorix.app_home.R
import com.alrorix.app_home.adapter.RankListAdapter
import com.alrorix.app_home.fragment.newranklistmvp.NewRankListContract
import com.alrorix.app_home.fragment.newranklistmvp.NewRankListPresenter
import com.alrorix.model.mall.GetRankResponse
import com.alrorix.model.mall.RankItemBean
import com.alrorix.model.mall.RankLast
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.utils.router.AppRouter

/**
 * The presenter class is bound through this annotation, and the fragment calls it only through the
 * NewRankListContract.Presenter2 type.
 */
@Presenter(NewRankListPresenter::class)
class NewRankListFragment : BaseMVPFragment<NewRankListContract.Presenter2>(),
        NewRankListContract.View {

    /**
     * Holds -1 until parseArgument replaces it, and the same value is then handed to both the
     * adapter and the presenter.
     */
    private var type = -1
    companion object Factory {
        /**
         * Stores both values under the keys "type" and "period", which parseArgument and
         * everyThingIsOk read back, so those keys must stay in step.
         */
        fun newInstance(type: Int, period: Int): NewRankListFragment {
            val args = Bundle()
            val f = NewRankListFragment()
            args.putInt("type", type)
            args.putInt("period", period)
            f.arguments = args
            return f
        }
    }


    override fun setLayout(): Int = R.layout.fragment_new_rank

    override fun getRecycler(): RecyclerView? = view!!.findViewById(R.id.recycler_view)

    override fun parseArgument() {
        super.parseArgument()
        // A missing "type" key gives -1, but a fragment with no arguments at all gets 0 from the
        // elvis fallback.
        type = arguments?.getInt("type", -1) ?: 0
    }
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // This is null when there are no arguments and -1 when the key is missing, and both cases
        // fall to the else branch of updateTitle.
        val periodType = arguments?.getInt("period", -1)
        updateTitle(periodType)
        presenter.loadCharmRankList(type, periodType)
    }

    private fun updateTitle(periodType: Int?) {
        // Period 1 and period 2 each get their own title text and top icon, and every other value,
        // null included, uses the third pair.
        when(periodType) {
            1 -> {
                view!!.findViewById<TextView>(R.id.group_rank_title_tv).text = "本周实时"
                view!!.findViewById<ImageView>(R.id.top_icon).setImageResource(R.drawable.week_top_three)
            }
            2 -> {
                view!!.findViewById<TextView>(R.id.group_rank_title_tv).text = "本月实时"
                view!!.findViewById<ImageView>(R.id.top_icon).setImageResource(R.drawable.month_top_three)
            }
            else -> {
                view!!.findViewById<TextView>(R.id.group_rank_title_tv).text = "今日实时"
                view!!.findViewById<ImageView>(R.id.top_icon).setImageResource(R.drawable.charm_top_icon)
            }
        }
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> = RankListAdapter(type) as BaseQuickAdapter<Any, *>

    override fun getSwipeLayout(): SmartRefreshLayout? {
        return view!!.findViewById<CommonRefreshLayout>(R.id.swipe_layout)
    }

    /**
     * Both view-id checks run on every child click, so a click on the follow text and a click on
     * the head are handled apart.
     */
    override fun initAllWidget() = adapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
        val item = adapter.getItem(position) as RankItemBean

        if (view.id == R.id.relation_rank_detail_tv) {
            // Rows that are already followed ignore the click, which keeps a second follow request
            // from going out.
            if (!item.is_followed) {
                FollowUtil.follow("" + item.user_id) {
                    // The flag is changed in place on the bean the adapter holds, and
                    // notifyItemChanged redraws only that row.
                    item.is_followed = true
                    adapter.notifyItemChanged(position)
                }
            }
        }
        if (view.id == R.id.relation_rank_head) {
            AppRouter.openUserDetail(requireActivity(), item.user_id.toString())
        }

    })


    override fun showCharmRankList(responseDto: GetRankResponse) {
        renderTopThree(responseDto.last)
        addListData(responseDto.list)
    }

    // Fills the top-ranked cards from the leading entries of the response.
    private fun renderTopThree(list: List<RankLast>?) {
        // The card block is filled only when card_view1 exists in the inflated layout.
        if (view!!.findViewById<ConstraintLayout>(R.id.card_view1) != null) {
            val cardViews = listOf<ConstraintLayout>(
                    view!!.findViewById(R.id.card_view1),
                    view!!.findViewById(R.id.card_view2),
                    view!!.findViewById(R.id.card_view3)
            )
            val icons = listOf<CommonHeaderView>(
                    view!!.findViewById(R.id.icon1),
                    view!!.findViewById(R.id.icon2),
                    view!!.findViewById(R.id.icon3)
            )
            val names = listOf<TextView>(
                    view!!.findViewById(R.id.name1),
                    view!!.findViewById(R.id.name2),
                    view!!.findViewById(R.id.name3)
            )
            val hots = listOf<TextView>(
                    view!!.findViewById(R.id.charts_num1),
                    view!!.findViewById(R.id.charts_num2),
                    view!!.findViewById(R.id.charts_num3)
            )

            // All cards are hidden and all avatar listeners cleared before filling, so a reload
            // with fewer entries leaves no old cards or clicks behind.
            view!!.findViewById<ConstraintLayout>(R.id.card_view1).visibility = View.INVISIBLE
            view!!.findViewById<ConstraintLayout>(R.id.card_view2).visibility = View.INVISIBLE
            view!!.findViewById<ConstraintLayout>(R.id.card_view3).visibility = View.INVISIBLE

            view!!.findViewById<CommonHeaderView>(R.id.icon1).setOnClickListener(null)
            view!!.findViewById<CommonHeaderView>(R.id.icon2).setOnClickListener(null)
            view!!.findViewById<CommonHeaderView>(R.id.icon3).setOnClickListener(null)

            if (!list.isNullOrEmpty()) {
                // The loop caps at three, so with two entries cards 1 and 2 show and card 3 stays
                // hidden, while with five entries only the first three are used.
                for (i in 0 until minOf(list.size, cardViews.size)) {
                    val data = list[i]
                    cardViews[i].visibility = View.VISIBLE
                    names[i].text = data.nickname
                    if (data.is_followed) {
                        hots[i].text = "已关注"
                        hots[i].setBackgroundResource(R.color.translate)
                    } else {
                        hots[i].text = "关注"
                        hots[i].setOnClickListener {
                            followLast(it, data)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        hots[i].setBackgroundResource(R.drawable.bg_charm_follow)
                    }
                    icons[i].loadAvatar(data.avatar, data.avatar_frame)
                    icons[i].setOnClickListener {
                        openProfile(data)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }
        }
    }

    /**
     * On a successful follow this changes the bean and the clicked view directly, because the top
     * cards are not adapter rows and notifyItemChanged cannot redraw them.
     */
    private fun followLast(view: View, bean: RankLast) {
        FollowUtil.follow("" + bean.user_id) {
            bean.is_followed = true
            if (view is TextView) {
                view.text = "已关注"
                view.setBackgroundResource(R.color.translate)
            }
        }
    }

    /**
     * The id goes through toString before routing, the same as for adapter rows in initAllWidget.
     */
    private fun openProfile(bean: RankLast?) {
        AppRouter.openUserDetail(requireActivity(), bean?.user_id.toString())
    }

    override fun isListModel(): Boolean = true
}

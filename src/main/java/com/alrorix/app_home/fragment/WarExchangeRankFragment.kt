/*
 * Shows the leaderboard for one session, along with the current user's own rank row, a level and
 * points header, and previews of the rank rewards. newInstance puts a WarTitleBean and a session
 * number into the arguments. initAllWidget uses the title bean to fill the header and to wire the
 * buy-level popup and the row clicks. everyThingIsOk reads the session and asks the presenter for
 * the rank list. The presenter answers through showRankList, which passes the rows to the base
 * list handling, finds where the user stands and fills the my-rank and reward sections.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.imageloader.mode.ScaleMode
import com.obneno.app.lib_base.richtext.RichText
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_home.R
import com.alrorix.app_home.fragment.adapter.WarRankAdapter
import com.alrorix.app_home.fragment.warexchangerankmvp.WarExchangeRankContract
import com.alrorix.app_home.fragment.warexchangerankmvp.WarExchangeRankPresenter
import com.alrorix.app_home.pop.WarBuyLevelPop
import com.alrorix.app_home.pop.WarRewardPreviewPop
import com.alrorix.model.mall.RankRewardBean
import com.alrorix.model.mall.WarItemBean
import com.alrorix.model.mall.WarRankListBean
import com.alrorix.model.mall.WarRankListItemBean
import com.alrorix.model.mall.WarTitleBean
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.gone
import com.evroro.view.invisible
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.show
import de.hdodenhof.circleimageview.CircleImageView

@Presenter(WarExchangeRankPresenter::class)
class WarExchangeRankFragment : BaseMVPFragment<WarExchangeRankContract.RankActions>(), WarExchangeRankContract.View {
    /**
     * Stays 1 until everyThingIsOk reads the "session" argument. It is sent to the presenter and
     * read by WarBuyLevelPop when the add view is tapped.
     */
    var session = 1
        private set
    /**
     * Set only when the arguments hold a "titleBean" parcelable. Its level fills in the user's row
     * when the user is not in the ranking, and it seeds WarBuyLevelPop, with 0 used when it is
     * null.
     */
    var titleBean: WarTitleBean? = null
        private set
    override fun setLayout(): Int {
        return R.layout.fragment_war_rank
    }

    /**
     * Looks the view up on every call, so it needs the fragment's view to exist, since requireView
     * throws otherwise.
     */
    override fun getRecycler(): RecyclerView = requireView().findViewById(R.id.war_rank_rv)

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context);
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        // This unchecked cast lets the typed WarRankAdapter fill the base class's
        // BaseQuickAdapter<Any, *> slot.
        return WarRankAdapter() as BaseQuickAdapter<Any, *>
    }

    override fun showRankList(responseDto: WarRankListBean) {
        addListData(responseDto.list)
        // Pairs each row with its index in this response and keeps the last row whose user_id
        // matches the logged-in user. That index is the zero-based rank, so a match at index 4
        // later shows as rank 5.
        val isInRank =
            responseDto.list.mapIndexed { index, warRankListItemBean -> Pair(index, warRankListItemBean) }
                .lastOrNull { UserInfo.getInstance().userId == it.second.user_id }
        if (isInRank != null) {
            bindMyRank(isInRank.second, isInRank.first)
        } else {
            // With no match, a row is built from the logged-in user's avatar, nickname and id,
            // using the title level or 0. Rank -1 is passed so bindMyRank shows the not-ranked
            // text.
            bindMyRank(
                WarRankListItemBean(
                    UserInfo.getInstance().avatarUrl,
                    titleBean?.level ?: 0,
                    UserInfo.getInstance().nickname,
                    -1,
                    UserInfo.getInstance().userId
                ), -1
            )
        }

        bindRankReward(responseDto.rank_reward)
    }

    private fun bindRankReward(bean: RankRewardBean) {
        requireView().findViewById<TextView>(R.id.level_tv_1).text = bean.content1
        requireView().findViewById<TextView>(R.id.level_tv_2).text = bean.content2
        GlideUtils.loadImg(
            requireView().findViewById(R.id.level_img_1), bean.image1,
            R.mipmap.default_head, ScaleMode.DEFAULT
        )
        GlideUtils.loadImg(
            requireView().findViewById(R.id.level_img_2), bean.image2,
            R.mipmap.default_head, ScaleMode.DEFAULT
        )

        RichText.fromHtml(bean.desc).into(requireView().findViewById(R.id.level_reward_des))

        // Tapping either reward image opens WarRewardPreviewPop for that image and its text. The
        // other WarItemBean fields are fixed zeros and empty strings.
        requireView().findViewById<ImageView>(R.id.level_img_1).setDebouncedClickListener {
            val item = WarItemBean(
                1, 0, bean.image1,
                bean.content1, 0, 0, 0,
                0, 0, "", "", "", ""
            )
            XPopup.Builder(context).asCustom(WarRewardPreviewPop(requireActivity(), item, 0))
                .show()
        }
        requireView().findViewById<ImageView>(R.id.level_img_2).setDebouncedClickListener {
            val item = WarItemBean(
                1, 0, bean.image2,
                bean.content2, 0, 0, 0,
                0, 0, "", "", "", ""
            )
            XPopup.Builder(context).asCustom(WarRewardPreviewPop(requireActivity(), item, 0))
                .show()
        }

    }

    /**
     * rank is zero-based. Ranks 0..2 show one of the three rankIcons instead of a number, so rank
     * 1 shows war_rank2. Rank 3 and above show rank + 1 as text, so rank 3 shows "4". A negative
     * rank shows the fixed not-ranked label.
     */
    private fun bindMyRank(bean: WarRankListItemBean, rank: Int) {
        if (rank >= 0) {
            if (rank in 0..2) {
                requireView().findViewById<TextView>(R.id.war_rank_tv).invisible()
                requireView().findViewById<ImageView>(R.id.top_rank_iv).show()
                requireView().findViewById<ImageView>(R.id.top_rank_iv).setImageResource(rankIcons[rank])
            } else {
                requireView().findViewById<ImageView>(R.id.top_rank_iv).gone(false)
                requireView().findViewById<TextView>(R.id.war_rank_tv).show()
                requireView().findViewById<TextView>(R.id.war_rank_tv).text = (rank + 1).toString()
            }
        } else {
            requireView().findViewById<ImageView>(R.id.top_rank_iv).gone(false)
            requireView().findViewById<TextView>(R.id.war_rank_tv).show()
            requireView().findViewById<TextView>(R.id.war_rank_tv).text = "未上榜"
        }

        GlideUtils.loadRoundImg(
            requireView().findViewById(R.id.war_rank_adv),
            bean.avatar
        )
        requireView().findViewById<TextView>(R.id.war_rank_name).text = bean.nickname
        requireView().findViewById<TextView>(R.id.war_rank_level).text = "Lv.${bean.level}"
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // The fallback of 1 applies only when arguments is null, because Bundle.getInt returns 0
        // for a missing key.
        session = arguments?.getInt("session") ?: 1
        presenter.loadRankList(session)
    }

    /**
     * The order must follow the zero-based rank index used by bindMyRank.
     */
    private val rankIcons = arrayListOf(R.drawable.war_rank1, R.drawable.war_rank2, R.drawable.war_rank3);

    override fun initAllWidget() {
        // Consuming every touch makes the SeekBar display-only, so the user cannot drag the
        // progress.
        requireView().findViewById<SeekBar>(R.id.war_seek).setOnTouchListener { _, _ -> true }
        GlideUtils.loadImg(
            requireView().findViewById<CircleImageView>(R.id.war_adv),
            UserInfo.getInstance().avatarUrl
        )

        arguments?.getParcelable<WarTitleBean>("titleBean")?.let {
            titleBean = it
            requireView().findViewById<TextView>(R.id.war_point).text = "积分：${it.current}/${it.target}"
            requireView().findViewById<TextView>(R.id.war_level).text = "Lv.${it.level}"
            // Gives progress as a percentage. For example, current 30 of target 120 gives 30 *
            // 1.0f / 120 * 100 = 25. The float multiply keeps integer division from cutting the
            // result to 0.
            requireView().findViewById<SeekBar>(R.id.war_seek).progress = (it.current * 1.0f / it.target * 100).toInt()
            requireView().findViewById<TextView>(R.id.war_time).text = "本期秘宝结束时间 ${it.time}"
            requireView().findViewById<View>(R.id.add_click_view).setDebouncedClickListener {
                // titleBean and session are read when the view is tapped, not when the listener is
                // set, so the session later set by everyThingIsOk is used.
                XPopup.Builder(context).asCustom(WarBuyLevelPop(requireActivity(), titleBean?.level ?: 0, session)).show()
            }

            // This row click listener is registered only when a titleBean argument exists. Tapping
            // a row opens that user's detail page by user_id.
            adapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as WarRankListItemBean
                AppRouter.openUserDetail(requireActivity(), bean.user_id.toString())
            }
        }
    }

    companion object {
        /**
         * A null bean is stored as is and makes initAllWidget skip the header setup. The session
         * goes under "session", the key everyThingIsOk reads.
         */
        fun newInstance(bean: WarTitleBean?, session: Int): WarExchangeRankFragment {
            val bundle = Bundle()
            bundle.putParcelable("titleBean", bean)
            bundle.putInt("session", session)
            val fragment = WarExchangeRankFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

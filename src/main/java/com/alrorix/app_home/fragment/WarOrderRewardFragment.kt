/*
 * Shows one season's reward track: it asks the presenter for the season's data, then fills in the
 * level, points, progress bar, end time and a list of levels with one free reward column and two
 * paid reward columns. showWarList is the presenter's callback, and it stores listBean and
 * currentLevel. The tap handlers and the scroll-driven milestone panel read both of these, so they
 * act on the last loaded data, and they fall back to preview popups before the first load. A
 * WarRefreshEvent, a successful unlock, or a new fragment start each reload the whole list through
 * loadWarList.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.demo.base.ui.view.shape.ShapeConstraintLayout
import com.demo.base.ui.view.shape.ShapeTextView
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.string.StringUtil
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_home.R
import com.alrorix.app_home.event.WarRefreshEvent
import com.alrorix.app_home.adapter.WarFreeAdapter
import com.alrorix.app_home.fragment.warorderrewardmvp.WarOrderRewardContract
import com.alrorix.app_home.fragment.warorderrewardmvp.WarOrderRewardPresenter
import com.alrorix.app_home.pop.UnLockWarPop
import com.alrorix.app_home.pop.WarAllRewardPop
import com.alrorix.app_home.pop.WarBuyLevelPop
import com.alrorix.app_home.pop.WarRewardPreviewPop
import com.alrorix.model.mall.UnlockPrice
import com.alrorix.model.mall.WarItemBean
import com.alrorix.model.mall.WarListBean
import com.alrorix.model.mall.WarTitleBean
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.gone
import com.evroro.view.invisible
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import com.evroro.view.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description : 战令奖励页
 */
@Presenter(WarOrderRewardPresenter::class)
class WarOrderRewardFragment : BaseMVPFragment<WarOrderRewardContract.RewardActions>(), WarOrderRewardContract.View {

    /**
     * Called on each showWarList with the level, current points, target and end time. It must be
     * set before data arrives, or that update is lost.
     */
    private var titleCallback: ((WarTitleBean) -> Unit)? = null

    fun setTitleCallback(callback: (WarTitleBean) -> Unit) {
        titleCallback = callback
    }

    private var listBean: WarListBean? = null
    /**
     * Stays -1 until everyThingIsOk reads the arguments. If there are no arguments, it becomes 0.
     */
    private var competition_season: Int = -1

    private var freeAdapter = WarFreeAdapter()
    /**
     * Stays -1 until the first showWarList. While it is -1, no item level tests as reached, so
     * every tap opens a preview.
     */
    private var currentLevel: Int = -1

    override fun setLayout(): Int {
        return R.layout.fragment_war_order_reward
    }

    /**
     * Registers on the event bus before the first load so a refresh event can't be missed. It is
     * unregistered in onDestroy.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        EventBusUtils.register(this)
        competition_season = arguments?.getInt("competition_season") ?: 0
        loadWarList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WarRefreshEvent) {
        loadWarList()
    }

    fun loadWarList() {
        presenter.loadWarList(competition_season)
    }

    override fun initAllWidget() {
        view!!.findViewById<RecyclerView>(R.id.war_free_rv).adapter = freeAdapter
        // Returning true consumes every touch, so the seek bar only displays progress and can't be
        // dragged.
        view!!.findViewById<SeekBar>(R.id.war_seek).setOnTouchListener { view, motionEvent ->
            return@setOnTouchListener true
        }

        GlideUtils.loadImg(view!!.findViewById<ImageView>(R.id.war_adv), UserInfo.getInstance().avatarUrl)

        view!!.findViewById<View>(R.id.add_click_view).setDebouncedClickListener {
            var buyLevelPop = WarBuyLevelPop(requireActivity(), currentLevel, competition_season)
            XPopup.Builder(context)
                .asCustom(buyLevelPop)
                .show()
        }


        // The free column works in two steps. If the item's level is reached and free_lv covers
        // this row, it shows a preview. If the level is reached but the row is not covered, it
        // sends a claim for the season, not for this item. For example, with free_lv 3, row 2
        // previews and row 3 claims.
        freeAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.getItem(position) as WarItemBean
            if (currentLevel >= bean.level) {
                if ((listBean?.free_lv ?: 0) >= position + 1) {
                    XPopup.Builder(context)
                        .asCustom(WarRewardPreviewPop(requireActivity(), bean, 0))
                        .show()
                } else {
                    presenter.claimReward(competition_season)
                }
            } else {
                XPopup.Builder(context)
                    .asCustom(WarRewardPreviewPop(requireActivity(), bean, 0))
                    .show()
            }
        }


        // First paid column. If the list is loaded and unlock is 0, it always previews. Otherwise
        // it uses the same level and row test as the free column, but against pay_lv.
        freeAdapter.setOnPay1Click { bean, position ->
            if (listBean != null && (listBean?.unlock ?: 0) == 0) {
                XPopup.Builder(context).asCustom(WarRewardPreviewPop(requireActivity(), bean, 1)).show()
            } else {
                if (currentLevel >= bean.level) {
                    if ((listBean?.pay_lv ?: 0) >= position + 1) {
                        XPopup.Builder(context)
                            .asCustom(WarRewardPreviewPop(requireActivity(), bean, 1))
                            .show()
                    } else {
                        presenter.claimReward(competition_season)
                    }
                } else {
                    XPopup.Builder(context)
                        .asCustom(WarRewardPreviewPop(requireActivity(), bean, 1))
                        .show()
                }
            }
        }

        // Same rules as the first paid column, but the popup gets type 2. Both paid columns share
        // pay_lv.
        freeAdapter.setOnPay2Click { bean, position ->
            if (listBean != null && (listBean?.unlock ?: 0) == 0) {
                XPopup.Builder(context).asCustom(WarRewardPreviewPop(requireActivity(), bean, 2)).show()
            } else {
                if (currentLevel >= bean.level) {
                    if ((listBean?.pay_lv ?: 0) >= position + 1) {
                        XPopup.Builder(context)
                            .asCustom(WarRewardPreviewPop(requireActivity(), bean, 2))
                            .show()
                    } else {
                        presenter.claimReward(competition_season)
                    }
                } else {
                    XPopup.Builder(context)
                        .asCustom(WarRewardPreviewPop(requireActivity(), bean, 2))
                        .show()
                }
            }
        }

        // Claims for the whole season. showWarList shows this button only while currentLevel is
        // above free_lv.
        view!!.findViewById<ShapeTextView>(R.id.war_one_reward_tv).setDebouncedClickListener {
            presenter.claimReward(competition_season)
        }

        view!!.findViewById<ShapeTextView>(R.id.war_buy_level_tv).setDebouncedClickListener {
            var buyLevelPop = WarBuyLevelPop(requireActivity(), currentLevel, competition_season)
            XPopup.Builder(context)
                .asCustom(buyLevelPop)
                .show()
        }

        addScrollCallback()

        // On a successful unlock, the list is reloaded so the unlock flag and the paid columns
        // update.
        view!!.findViewById<ShapeTextView>(R.id.unlock_tv).setDebouncedClickListener {
            val pop = UnLockWarPop(requireActivity(), competition_season)
            pop.setLockSuccessListener {
                loadWarList()
            }
            XPopup.Builder(context).asCustom(pop).show()
        }
    }

    private fun addScrollCallback() {
        // The cast throws if the RecyclerView's layout manager is not a LinearLayoutManager. The
        // manager is captured once here and used on every scroll.
        var layoutManager: LinearLayoutManager =
            (view!!.findViewById<RecyclerView>(R.id.war_free_rv).layoutManager as LinearLayoutManager)
        view!!.findViewById<RecyclerView>(R.id.war_free_rv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // findLastVisibleItemPosition returns a negative value when no item is visible,
                // for example when the list is empty. The panel is then left unchanged.
                if (lastVisibleItemPosition < 0) {
                    return
                }
                // last index of the block of ten that holds the last visible item
                var follow = lastVisibleItemPosition / 10 * 10 + 9
                // Example: if the last visible row is 23, follow is 23 / 10 * 10 + 9 = 29.
                updateRewardPreview(follow)
            }
        })
    }

    // Shows the next milestone reward (every tenth item) not below the current level.
    private fun updateRewardPreview(position: Int) {
        val totalCount = freeAdapter.itemCount
        // If the list has no more rows than the current level, no milestone lies ahead and the
        // panel is hidden. For example, 30 rows at level 30 hides it.
        if (totalCount <= currentLevel) {
            showRewardInfo(null)
            return
        }
        var finalIndex = position
        // Steps forward in blocks of ten, keeping the last digit, until the index is at least the
        // level. For example, position 9 at level 25 becomes 19, then 29.
        while (finalIndex < currentLevel) {
            finalIndex += 10
        }
        // If the stepped index runs past the list, nothing is called, so the panel keeps what it
        // showed before.
        if (finalIndex < totalCount) {
            showRewardInfo(freeAdapter.getItem(finalIndex))
        }
    }


    /**
     * A null item hides the panel. Otherwise the panel shows the item's level through a format
     * string, the free count and image, and each paid slot that has data.
     */
    private fun showRewardInfo(item: WarItemBean?) {
        if (item == null) {
            view!!.findViewById<ShapeConstraintLayout>(R.id.index_war_rsl).visibility = View.GONE
            return
        } else {
            view!!.findViewById<ShapeConstraintLayout>(R.id.index_war_rsl).visibility = View.VISIBLE
        }
        view!!.findViewById<TextView>(R.id.war_reward_place_tv).text =
            String.format(StringUtil.getString(R.string.kede), item.level)
        view!!.findViewById<TextView>(R.id.bottom_war_number).text = "x${item.free_count.toString()}"
        GlideUtils.loadImg(view!!.findViewById<ImageView>(R.id.bottom_war_iv), item.free_image)
        // A paid slot is shown only when its count is positive and its image and name are both
        // non-empty. Otherwise the slot is removed from the layout.
        if (item.pay_count1 > 0 && !item.pay_image1.isNullOrEmpty() && !item.pay_name1.isNullOrEmpty()) {
            view!!.findViewById<RelativeLayout>(R.id.war_bottom_right_rl1).show()
            view!!.findViewById<TextView>(R.id.bottom_war_number2).text = "x${item.pay_count1.toString()}"
            GlideUtils.loadImg(view!!.findViewById<ImageView>(R.id.bottom_war_iv2), item.pay_image1)
        } else {
            view!!.findViewById<RelativeLayout>(R.id.war_bottom_right_rl1).gone()
        }

        if (item.pay_count2 > 0 && !item.pay_image2.isNullOrEmpty() && !item.pay_name2.isNullOrEmpty()) {
            view!!.findViewById<RelativeLayout>(R.id.war_bottom_right_rl2).show()
            view!!.findViewById<TextView>(R.id.bottom_war_number3).text = "x${item.pay_count2.toString()}"
            GlideUtils.loadImg(view!!.findViewById<ImageView>(R.id.bottom_war_iv3), item.pay_image2)
        } else {
            view!!.findViewById<RelativeLayout>(R.id.war_bottom_right_rl2).gone()
        }
    }

    override fun showWarList(data: WarListBean) {
        // These are stored first because the click handlers and the milestone panel read them.
        listBean = data
        currentLevel = data.level
        // The unlock button and the buy-level button are toggled by the unlock flag in opposite
        // senses, so at most one of them is affected per value.
        view!!.findViewById<ShapeTextView>(R.id.unlock_tv).invisible(data.unlock == 0)
        view!!.findViewById<ShapeTextView>(R.id.war_buy_level_tv).invisible(data.unlock == 1)
        titleCallback?.invoke(WarTitleBean(data.level, data.current, data.target, data.end_time))
        view!!.findViewById<TextView>(R.id.war_point).text = "积分：${data.current}/${data.target}"
        view!!.findViewById<TextView>(R.id.war_level).text = "Lv.${data.level}"
        // Progress is a percentage. For example, 30 of 120 points gives 25. If target is 0, the
        // float division gives Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        view!!.findViewById<SeekBar>(R.id.war_seek).progress = (data.current * 1f / data.target * 100).toInt()
        view!!.findViewById<TextView>(R.id.war_time).text = "本期秘宝结束时间 ${data.end_time}"

        // The claimed levels, current level and unlock state are handed to the adapter before the
        // new list is set.
        freeAdapter.setPayLevel(data.pay_lv)
        freeAdapter.setCurrentLevel(data.level)
        freeAdapter.unLock = data.unlock
        freeAdapter.setFreeLevel(data.free_lv)
        freeAdapter.setList(data.list)


        // Example: at level 10 the list scrolls to row 7, so a few earlier rows stay in view. At
        // level 2 it scrolls to row 1, the row for that level.
        if (data.level > 3) {
            view!!.findViewById<RecyclerView>(R.id.war_free_rv).scrollToPosition(data.level - 3)
        } else {
            view!!.findViewById<RecyclerView>(R.id.war_free_rv).scrollToPosition(data.level - 1)
        }
        // The claim button appears only when there are reached levels beyond free_lv.
        view!!.findViewById<ShapeTextView>(R.id.war_one_reward_tv).setVisible(currentLevel > data.free_lv)
    }

    /**
     * Presenter callback. It opens a popup listing the given prices.
     */
    override fun showUnlockPrices(list: MutableList<UnlockPrice>) {
        XPopup.Builder(context).asCustom(WarAllRewardPop(requireActivity(), list)).show()
    }

    fun getCompetition_season(): Int {
        return competition_season
    }

    fun getCurrentLevel(): Int {
        return currentLevel
    }

    /**
     * Returns null until the first showWarList.
     */
    fun getListBean(): WarListBean? {
        return listBean
    }

    companion object {
        /**
         * The key written here must match the one read in everyThingIsOk. Creating the fragment
         * any other way leaves the season at 0.
         */
        fun newInstance(competitionSeason: Int): WarOrderRewardFragment {
            val args = Bundle()
            args.putInt("competition_season", competitionSeason)
            val fragment = WarOrderRewardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

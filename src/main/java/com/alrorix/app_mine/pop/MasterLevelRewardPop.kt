/*
 * Shows a centered popup that lists master-level rights and lets the user claim or preview
 * rewards. onCreate wires a RecyclerView to MasterLevelPopAdapter, hands it the level given to the
 * constructor, and fetches the list. Child clicks on an item claim that item's level or open a
 * gift preview. A successful claim shows the granted rewards and fetches the list again so the
 * adapter reflects the new state. Each request's Disposable is registered through
 * addReqDisposable.
 */
package com.alrorix.app_mine.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.RxUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.pop.GiftReviewPop
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.alrorix.app_mine.R
import com.alrorix.app_mine.adapter.MasterLevelPopAdapter
import com.alrorix.model.common.GiftReviewBean
import com.alrorix.model.mall.SignRewardItemBean
import com.alrorix.model.user.MasterRightsBean
import com.alrorix.model.user.MasterRightsItemBean
import com.alrorix.model.user.RewardLevelBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.UserService
import com.evroro.common.ServiceCreator
import io.reactivex.disposables.Disposable

class MasterLevelRewardPop(context: Context, val level: Int) : FoCenterPopView(context) {
    var masterLevelPopAdapter: MasterLevelPopAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_master_level_reward
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.master_level_rv).layoutManager = LinearLayoutManager(context)
        masterLevelPopAdapter = MasterLevelPopAdapter()
        findViewById<RecyclerView>(R.id.master_level_rv).adapter = masterLevelPopAdapter
        // The current level is set before any data arrives, so the adapter already has it when
        // setList later fills the rows.
        masterLevelPopAdapter?.setCurrentLevel(level)
        getMasterLevelReward()
        masterLevelPopAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MasterRightsItemBean
            if (view.id == R.id.item_master_status_get_tv) {
                //领取
                claimReward(bean.level)
            }
            if (view.id == R.id.item_master_reward_tv) {
                //查看
                if (!bean.reward.isNullOrEmpty()) {
                    // The preview only opens when the item has reward content; the item's demo and
                    // reward plus the constant 1 make up the GiftReviewBean.
                    val giftReviewBean = GiftReviewBean(bean.demo, bean.reward, 1)
                    XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(GiftReviewPop(context, giftReviewBean)).show()
                }
            }
        }
    }

    /**
     * 获取达人等级的奖励
     */
    fun getMasterLevelReward() {
        RxUtils.callHttpMain(
            ServiceCreator.create(UserService::class.java).getMasterRights()
        ).subscribe(object : BaseResponseSubscriber<MasterRightsBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Registering the subscription with the popup ties the request's lifetime to the
                // popup instead of leaving it free-running.
                addReqDisposable(d)
            }

            override fun onSuccess(responseDto: MasterRightsBean) {
                super.onSuccess(responseDto)
                // setList replaces the whole list, so a refetch after a claim overwrites the
                // earlier rows.
                masterLevelPopAdapter?.setList(responseDto.list)
            }

        })
    }

    /**
     * 领取达人等级奖励
     */
    fun claimReward(id: Int) {
        RxUtils.callHttpMain(
            ServiceCreator.create(UserService::class.java).rewardLevel(id)
        ).subscribe(object : BaseResponseSubscriber<RewardLevelBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                addReqDisposable(d)
            }

            override fun onSuccess(responseDto: RewardLevelBean) {
                super.onSuccess(responseDto)
                ToastUtils.showShort("领取成功")
                showRewards(responseDto)
                // Fetching again after a successful claim makes the adapter's rows show the
                // updated state.
                getMasterLevelReward()
            }

        })
    }

    private fun showRewards(bean: RewardLevelBean) {
        val rewardItems = ArrayList<SignRewardItemBean>()
        // Each returned item becomes a SignRewardItemBean, with a null image mapped to "", before
        // the shared reward popup shows them all.
        for (item in bean.list) {
            rewardItems.add(SignRewardItemBean(item.image ?: "", item.content))
        }
        CommonPopUtils.showRewardPop(context, rewardItems)
    }
}

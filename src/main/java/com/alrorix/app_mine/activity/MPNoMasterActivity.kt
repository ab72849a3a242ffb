/*
 * Shows the user's avatar, a vertical list of recommended masters and a horizontal list of reward
 * items, all filled from the presenter. everyThingIsOk asks for recommendations, and
 * onRecommendLoaded pushes the bean's list and reward_list into the two adapters. Tapping apply
 * sends applyMaster with the row's position, and onApplyFinished later marks that same position
 * with status 1 and redraws it. The list order therefore has to stay the same between those two
 * calls. Reward taps open a GiftReviewPop, and both the "more" button and the top-right area open
 * MPRecommendActivity.
 */
package com.alrorix.app_mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.ui.view.shape.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.pop.GiftReviewPop
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.mpnomastermvp.MPNoMasterContract
import com.alrorix.app_mine.activity.mpnomastermvp.MPNoMasterPresenter
import com.alrorix.app_mine.adapter.NoMasterAdapter
import com.alrorix.app_mine.adapter.NoMasterRewardAdapter
import com.alrorix.model.common.GiftReviewBean
import com.alrorix.model.user.MPRecommendBean
import com.alrorix.model.user.MPRecommendItemBean
import com.alrorix.model.user.RewardListBean
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 师徒系统
 */
@Presenter(MPNoMasterPresenter::class)
class MPNoMasterActivity : BaseMVPActivity<MPNoMasterContract.Presenter2>(), MPNoMasterContract.View {
    override fun setLayout(): Int {
        return R.layout.activity_mp_no_master
    }
    /**
     * 推荐列表
     */
    private var noMasterAdapter: NoMasterAdapter? = null
    /**
     * Both adapters stay null until initAllWidget creates them; data delivered earlier is dropped
     * by the safe calls in onRecommendLoaded.
     */
    private var noMasterRewardAdapter: NoMasterRewardAdapter? = null

    override fun onRecommendLoaded(data: MPRecommendBean) {
        noMasterAdapter?.setList(data.list)
        noMasterRewardAdapter?.setList(data.reward_list)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // Recommendations are requested from this hook, and the result comes back through
        // onRecommendLoaded.
        presenter.loadRecommendMasters(0, "", 0)
    }

    override fun onApplyFinished(position: Int) {
        // get(position) throws if the position is past the end of the current data, for example
        // after a reload that returned fewer rows.
        val recommendItemBean = noMasterAdapter?.data?.get(position)
        recommendItemBean?.status = 1
        noMasterAdapter?.notifyItemChanged(position)
    }

    override fun initAllWidget() {
        setCentreTitle("师徒系统")
        GlideUtils.loadRoundImg(findViewById<CircleImageView>(R.id.no_master_mine_head),UserInfo.getInstance().avatarUrl)
        findViewById<RecyclerView>(R.id.no_master_rv).layoutManager = LinearLayoutManager(this)
        noMasterAdapter = NoMasterAdapter(1)
        findViewById<RecyclerView>(R.id.no_master_rv).adapter = noMasterAdapter
        findViewById<ShapeTextView>(R.id.no_mater_more_recommend).setDebouncedClickListener { MPRecommendActivity.start(this, false) }

        findViewById<RecyclerView>(R.id.no_master_reward_rv).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        noMasterRewardAdapter = NoMasterRewardAdapter()
        findViewById<RecyclerView>(R.id.no_master_reward_rv).adapter = noMasterRewardAdapter
        // Builds a GiftReviewBean from the tapped reward's demo, name and content, and shows it in
        // a popup that closes when touched outside.
        noMasterRewardAdapter?.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item: RewardListBean  = adapter.getItem(position) as RewardListBean
            val giftReviewBean =GiftReviewBean(item.demo,item.name,item.content)
            XPopup.Builder(this@MPNoMasterActivity).dismissOnTouchOutside(true)
                .asCustom(GiftReviewPop(this@MPNoMasterActivity, giftReviewBean) as BasePopupView).show()
        })

        // One child-click listener serves two views. The apply button sends applyMaster with the
        // row position, and the avatar opens the user detail page with userId converted to a
        // string.
        noMasterAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item=adapter.getItem(position) as MPRecommendItemBean
            if(view.id== R.id.item_no_master_apply){
                presenter.applyMaster(item.userId, 0, position)
            }
            if(view.id == R.id.item_no_master_head){
                AppRouter.openUserDetail(this,item.userId.toString())
            }

        }

        findViewById<RelativeLayout>(R.id.right_add_rl).setDebouncedClickListener { MPRecommendActivity.start(this, false) }
    }

    /**
     * Starts this screen with a plain intent carrying no extras.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, MPNoMasterActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a user's master profile: the header, weekly activity progress, grids of current and
 * finished apprentices, and a status area. everyThingIsOk reads the target userId from the intent
 * and asks the presenter to load the details; the presenter answers through showMasterDetail,
 * which caches the response in masterDetailBean and fills every view. Most click actions check
 * isMine() first, so another user's profile is mostly read-only. A weekly reward claim goes out
 * through presenter.claimWeekReward, and its result comes back to showWeekReward, which shows a
 * reward popup.
 */
package com.alrorix.app_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.view.MySVGAImageView
import com.demo.base.ui.view.shape.ShapeConstraintLayout
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.view.drawable.ImageResUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.pop.GiftReviewPop
import com.obneno.app.lib_base.pop.SignRewardPop
import com.obneno.app.lib_base.view.CstProgressItemClick
import com.obneno.app.lib_base.view.TaskProgress
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.masterdetailmvp.MasterDetailContract
import com.alrorix.app_mine.activity.masterdetailmvp.MasterDetailPresenter
import com.alrorix.app_mine.adapter.ConditionAdapter
import com.alrorix.app_mine.adapter.MasterItemApprenticeAdapter
import com.alrorix.app_mine.adapter.NoMasterRewardAdapter
import com.alrorix.app_mine.pop.MasterLevelRewardPop
import com.alrorix.app_mine.pop.MasterTaskPop
import com.alrorix.model.common.GiftReviewBean
import com.alrorix.model.mall.SignRewardItemBean
import com.alrorix.model.user.ApprenticeHeadBean
import com.alrorix.model.user.MasterDetailBean
import com.alrorix.model.user.MinePrentice
import com.alrorix.model.user.RewardListBean
import com.alrorix.model.user.WeekActive
import com.evroro.basedata.ui.view.ProgressContent
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.hide
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import com.evroro.view.show
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The Route path lets ARouter open this screen by path, and the Presenter annotation names the
 * presenter class that serves this view.
 */
@Presenter(MasterDetailPresenter::class)
@Route(path = "/userinfo/MasterDetailActivity")
class MasterDetailActivity : BaseMVPActivity<MasterDetailContract.Presenter>(),
    MasterDetailContract.View {

    /**
     * Current apprentices; same adapter class as the finished list, kept separate so each grid
     * gets its own data and click handling.
     */
    private var apprenticeAdapter: MasterItemApprenticeAdapter? = null
    private var finishedApprenticeAdapter: MasterItemApprenticeAdapter? = null
    /**
     * Empty until everyThingIsOk copies it from the intent; isMine() and the presenter calls both
     * depend on it.
     */
    var userId: String = ""
    /**
     * Latest response, or null before the first showMasterDetail; readers fall back with ?. and ?:
     * defaults.
     */
    var masterDetailBean: MasterDetailBean? = null

    override fun setLayout(): Int {
        return R.layout.activity_master_detail
    }

    override fun initAllWidget() {
        // Posted so the progress view has been measured first; run straight away, its width would
        // still be 0 and widening would leave it at 0.
        findViewById<TaskProgress>(R.id.apprentice_progress).post {
            widenTaskProgress(this)
        }

        findViewById<MySVGAImageView>(R.id.master_bg_top).loadImageDefault("file:///assets/master_top_bg.svga")
        // A 4-column grid whose own vertical scrolling is disabled, so the grid does not scroll by
        // itself.
        findViewById<RecyclerView>(R.id.mine_apprentice_rv).layoutManager =
            object : GridLayoutManager(this, 4) {
                override fun canScrollVertically() = false
            }
        // Only your own profile opens the level reward popup; the level falls back to 0 if no data
        // has arrived yet.
        findViewById<TextView>(R.id.master_value_place).setDebouncedClickListener {
            if (isMine()) {
                XPopup.Builder(this)
                    .asCustom(MasterLevelRewardPop(this, masterDetailBean?.famous_level ?: 0)).show()
            }
        }
        apprenticeAdapter = MasterItemApprenticeAdapter()
        findViewById<RecyclerView>(R.id.mine_apprentice_rv).adapter = apprenticeAdapter

        findViewById<RecyclerView>(R.id.mine_finish_apprentice_rv).layoutManager =
            object : GridLayoutManager(this, 4) {
                override fun canScrollVertically() = false
            }
        finishedApprenticeAdapter = MasterItemApprenticeAdapter()
        findViewById<RecyclerView>(R.id.mine_finish_apprentice_rv).adapter =
            finishedApprenticeAdapter

        // On your own profile the click opens the apprentice detail with both apprentice_id and
        // user_id; for anyone else it opens only that user's public profile.
        apprenticeAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val prentice = adapter.getItem(position) as MinePrentice
            if (isMine()) {
                AppRouter.openApprenticeDetail(
                    this,
                    prentice.apprentice_id.toString(),
                    prentice.user_id.toString()
                )
            } else {
                AppRouter.openUserDetail(this, prentice.user_id.toString())
            }
        }

        finishedApprenticeAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val prentice = adapter.getItem(position) as MinePrentice
            if (isMine()) {
                // For a finished apprentice on your own profile, the dynamics screen gets the
                // logged-in user as apprenticeId and the clicked entry's user_id as masterId.
                AllApprenticeDynaActivity.start(
                    this,
                    ApprenticeHeadBean(0, 0, 1),
                    prentice.apprentice_id.toString(),
                    isMater = true,
                    apprenticeId = UserInfo.getInstance().userId.toString(),
                    masterId = prentice.user_id.toString()
                )
            } else {
                AppRouter.openUserDetail(this, prentice.user_id.toString())
            }
        }
        // Only a child click on the view with id item_master_foot_cl is handled; it opens the
        // recommendation screen.
        apprenticeAdapter?.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.item_master_foot_cl -> {
                    MPRecommendActivity.start(this, true)
                }
            }
        }
    }

    /**
     * Both ids are compared as strings, so while userId is still empty this is false unless the
     * current user id also prints as empty.
     */
    fun isMine(): Boolean {
        return userId == UserInfo.getInstance().userId.toString()
    }

    override fun onRightImgClick() {
        super.onRightImgClick()
        // Self-taught masters go to MasterSelfActivity with name and avatar; otherwise the
        // dynamics screen opens with this profile as masterId and the stored master_user_id as
        // apprenticeId.
        if (masterDetailBean?.self_taught == true) {
            MasterSelfActivity.launcher.start(
                this,
                masterDetailBean?.nickname,
                masterDetailBean?.avatar
            )
        } else {
            AllApprenticeDynaActivity.start(
                this,
                ApprenticeHeadBean(0, 0, 1),
                masterDetailBean?.apprentice_id.toString(),
                isMater = true,
                apprenticeId = masterDetailBean?.master_user_id.toString(),
                masterId = userId
            )
        }
    }

    override fun showMasterDetail(responseDto: MasterDetailBean) {
        this.masterDetailBean = responseDto
        // Built separately from still_prentice so an extra placeholder item can be appended
        // without touching the response list.
        val prentices = ArrayList<MinePrentice>()
        findViewById<TextView>(R.id.apprentice_week_ac).text =
            "本周活跃：${responseDto.week_active}"
        // The gifted-activity line appears only for a positive count; zero or a negative value
        // hides it.
        if (responseDto.prentice_active > 0) {
            findViewById<TextView>(R.id.apprentice_send_active).show()
            findViewById<TextView>(R.id.apprentice_send_active).text =
                "* 包含徒弟活跃赠予 ${responseDto.prentice_active}"
        } else {
            findViewById<TextView>(R.id.apprentice_send_active).hide()
        }
        responseDto.still_prentice?.let {
            prentices.addAll(it)
        }

        if (isMine()) {
            // Adds one placeholder entry (id -1, type 1) when the total count is larger than the
            // listed apprentices; e.g. prentice_count 5 with 3 listed gives 4 grid items. A null
            // list counts as 0, and other users' profiles never get the placeholder.
            if (responseDto.prentice_count > (responseDto.still_prentice?.size ?: 0)) {
                prentices.add(MinePrentice(-1, "", "", 0, 0).apply {
                    type = 1
                })
            }
        }
        // The section labels follow the raw response lists, not prentices, so the placeholder
        // alone does not make the current-apprentice label visible.
        findViewById<TextView>(R.id.mine_finish_apprentice_place).setVisible(!(responseDto.finished_prentice.isNullOrEmpty())
        )
        findViewById<TextView>(R.id.mine_apprentice_place).setVisible(!(responseDto.still_prentice.isNullOrEmpty())
        )
        apprenticeAdapter?.setList(prentices)
        finishedApprenticeAdapter?.setList(responseDto.finished_prentice)
        setRightImgVisible(true, R.drawable.master_title_right_icon)
        // Three states: your own profile without master status shows the error view with the
        // qualification conditions; otherwise both lists empty shows the empty view, and anything
        // else shows the content. Another user's profile never reaches the error view.
        if (!responseDto.is_master && isMine()) {
            findViewById<ShapeTextView>(R.id.master_status_tv).text = "无资格"
            findViewById<ProgressContent>(R.id.master_progress).showErrorView()
            val rv = findViewById<ProgressContent>(R.id.master_progress)
                .errorView.findViewById<RecyclerView>(R.id.master_condition_rv)
            val conditionAdapter = ConditionAdapter()
            rv.adapter = conditionAdapter
            conditionAdapter.setList(responseDto.condition_list)
        } else {
            // The empty view gets a button to find apprentices and a horizontal reward list;
            // tapping a reward previews it in a gift popup.
            if (responseDto.still_prentice.isNullOrEmpty() && responseDto.finished_prentice.isNullOrEmpty()) {
                findViewById<ProgressContent>(R.id.master_progress).showEmptyView()
                val tv = findViewById<ProgressContent>(R.id.master_progress)
                    .emptyView.findViewById<ShapeTextView>(R.id.master_empty_get_apprentice)
                tv.setDebouncedClickListener {
                    MPRecommendActivity.start(this, true)
                }
                val rv = findViewById<ProgressContent>(R.id.master_progress)
                    .emptyView.findViewById<RecyclerView>(R.id.no_master_reward_rv)
                rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                val noMasterRewardAdapter = NoMasterRewardAdapter()
                rv.adapter = noMasterRewardAdapter
                noMasterRewardAdapter.setList(responseDto.reward_list)
                noMasterRewardAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    val item = adapter.getItem(position) as RewardListBean
                    val kk = GiftReviewBean(item.demo, item.name, item.content)
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(GiftReviewPop(this, kk)).show()
                }
            } else {
                findViewById<ProgressContent>(R.id.master_progress).showContent()
            }
            // Set in both the empty and the content case, so the label shows the level number
            // whenever the error view is not used.
            findViewById<ShapeTextView>(R.id.master_status_tv).text =
                "${responseDto.famous_level}级名师"
        }
        findViewById<TextView>(R.id.master_name).text = responseDto.nickname
        GlideUtils.loadRoundImg(findViewById<CircleImageView>(R.id.master_head), responseDto.avatar)
        findViewById<TextView>(R.id.master_value).text = responseDto.famous.toString()
        // Feeds the progress bar the milestone list, the weekly total and the current activity;
        // its click callbacks are wired in everyThingIsOk.
        findViewById<TaskProgress>(R.id.apprentice_progress).setTaskTexts(
            responseDto.week_active_list,
            responseDto.week_total,
            responseDto.week_active
        )
        // Joins the rights with newlines and puts "· " before each one; e.g. ["a", "b"] becomes "·
        // a\n· b", and an empty list leaves the text empty.
        val stringBuilder = SpannableStringBuilder()
        responseDto.rights.forEachIndexed { index, s ->
            if (index != 0) {
                stringBuilder.append("\n")
            }
            stringBuilder.append("· $s")
        }
        findViewById<TextView>(R.id.master_right_tv).text = stringBuilder
    }

    /**
     * Sets the view's width to 2.8 times its measured width; e.g. 300 px becomes 840. Each call
     * multiplies the current width again, so it is only called once, from the posted block.
     */
    private fun widenTaskProgress(activity: MasterDetailActivity) {
        val taskProgressWidth = activity.findViewById<TaskProgress>(R.id.apprentice_progress).width
        val newWidth =
            taskProgressWidth * 2.8f

        // 更新TaskProgress的width
        val layoutParams =
            activity.findViewById<TaskProgress>(R.id.apprentice_progress).layoutParams
        // Changing layoutParams alone does not resize the view; requestLayout below makes the new
        // width take effect.
        layoutParams.width = newWidth.toInt()
        activity.findViewById<TaskProgress>(R.id.apprentice_progress).requestLayout()
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        setCentreTitle("师徒系统")
        // userId must be set before the presenter call and before the visibility check below,
        // which calls isMine() right away; the click listeners only check it when tapped.
        userId = intent.getStringExtra("userId") ?: ""
        presenter.loadMasterDetail(userId)
        findViewById<TaskProgress>(R.id.apprentice_progress).setListener(object :
            CstProgressItemClick {
            // On your own profile, tapping a milestone previews its reward with an empty image if
            // none is given and the literal 1 as the third GiftReviewBean argument.
            override fun showPopClick(list: WeekActive, rect: Rect) {
                if (isMine()) {
                    XPopup.Builder(this@MasterDetailActivity)
                        .dismissOnTouchOutside(true)
                        .asCustom(
                            GiftReviewPop(
                                this@MasterDetailActivity,
                                GiftReviewBean(list.image ?: "", list.title, 1)
                            )
                        ).show()
                }
            }

            // Claims go to the presenter only for your own profile; its result arrives in
            // showWeekReward.
            override fun openGiftClick(list: WeekActive, position: Int) {
                if (isMine()) {
                    presenter.claimWeekReward(list, userId)
                }
            }
        })
        findViewById<TextView>(R.id.week_active_tv).setDebouncedClickListener {
            if (isMine()) {
                XPopup.Builder(this@MasterDetailActivity)
                    .dismissOnTouchOutside(true)
                    .asCustom(MasterTaskPop(this@MasterDetailActivity))
                    .show()
            }
        }
        // The weekly activity block is visible only on your own profile.
        findViewById<ShapeConstraintLayout>(R.id.apprentice_week_sl).setVisible(isMine())
        findViewById<TextView>(R.id.week_active_tv).text = "去完成任务"
        ImageResUtils.setDrawableRight(findViewById<TextView>(R.id.week_active_tv), R.drawable.master_task_right_icon)
    }

    /**
     * Wraps the single claimed reward in a one-item list, which is the form SignRewardPop takes,
     * and shows it over a tinted background.
     */
    override fun showWeekReward(data: WeekActive) {
        val all = java.util.ArrayList<SignRewardItemBean>()
        all.add(SignRewardItemBean(data.image ?: "", data.title))
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .shadowBgColor(
                ContextCompat.getColor(
                    this,
                    R.color.ccc000000
                )
            )
            .asCustom(SignRewardPop(this, all)).show()
    }

}

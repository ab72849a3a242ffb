/*
 * Drives a group home screen that loads its data as a chain of presenter calls and view callbacks.
 * everyThingIsOk reads the intent extras and requests the group list, and showGroupList picks a
 * group id and requests its detail. showGroupDetail stores the detail, binds the header, and then
 * either requests tasks, which arrive in showTaskList, or fills the brief section in preview mode.
 * The groupDetail field is the shared state that the click handlers, popups and EventBus refresh
 * handlers read through getGroupDetail. EventBus registration happens in initAllWidget and is
 * undone in onDestroy.
 */
package com.elrolor.app_group.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.router.RouteNavigator
import com.demo.base.utils.TextViewUtils
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.api.NimUIKit
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.GroupPositionUtils
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_group.R
import com.elrolor.app_group.activity.forestgrouphomemvp.ForestGroupHomeContract
import com.elrolor.app_group.activity.forestgrouphomemvp.ForestGroupHomePresenter
import com.elrolor.app_group.adapter.GroupManagerAdapter
import com.elrolor.app_group.adapter.GroupRankAdapter
import com.elrolor.app_group.adapter.GroupTaskItemAdapter
import com.elrolor.app_group.event.GroupCreatedEvent
import com.elrolor.app_group.event.GroupRefreshEvent
import com.elrolor.app_group.pop.GroupDynaPop
import com.elrolor.app_group.pop.GroupManagerPop
import com.elrolor.app_group.pop.GroupMemberPop
import com.elrolor.app_group.pop.GroupMorePop
import com.elrolor.app_group.pop.GroupStorePop
import com.elrolor.app_group.pop.GroupWaterPop
import com.alrorix.model.group.GroupDetailBean
import com.alrorix.model.group.GroupListBean
import com.alrorix.model.group.GroupManagerItemBean
import com.alrorix.model.group.GroupTask
import com.alrorix.model.group.GroupTaskListBean
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.sharepay.share.GroupSharePop
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible
import com.evroro.view.setVisible
import com.evroro.view.show
import kotlinx.android.synthetic.main.activity_forest_group.*
import kotlinx.android.synthetic.main.group_home_tag_tv_view.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的树屋
 */
@Route(path = "/group/ForestGroupHomeActivity")
@Presenter(ForestGroupHomePresenter::class)
class ForestGroupHomeActivity : BaseMVPActivity<ForestGroupHomeContract.Presenter2>(),
    ForestGroupHomeContract.View {

    /**
     * Set from the "showPreview" extra. When true, joined_group_ll is hidden, tasks are not
     * requested, and the brief section is shown and bound instead.
     */
    private var previewMode = false
    /**
     * Set from the "guild" extra, which defaults to 0. A positive value takes precedence over the
     * first listed group's id when showGroupList requests detail.
     */
    private var guildId = 0
    /**
     * First set to the first entry of the group list, then replaced by each detail response. Every
     * click handler reads the current id and position from here.
     */
    private var groupDetail: GroupDetailBean? = null
    /**
     * Becomes true only in showGroupList, when the list is empty, no guild was passed and the
     * response carries a positive guild_id. It is never reset here, and only while it is true does
     * a tap on the background open GroupMemberPop.
     */
    private var autoJoinPending = false
    private var managerAdapter: GroupManagerAdapter? = null

    private var taskAdapter: GroupTaskItemAdapter? = null


    private var rankAdapter: GroupRankAdapter? = null

    private val treeLevelIcons = arrayListOf(
        R.drawable.tree_level_1,
        R.drawable.tree_level_2,
        R.drawable.tree_level_3,
        R.drawable.tree_level_4,
        R.drawable.tree_level_5
    )

    /**
     * Indexed by energy_rank - 1 in bindBriefSection, so rank 1 maps to index 0 and rank 3 maps to
     * index 2.
     */
    private val rankIcons = arrayListOf(
        R.drawable.group_rank_1,
        R.drawable.group_rank_2,
        R.drawable.group_rank_3
    )

    /**
     * This field is only read and never reassigned in this class, so every list request asks for
     * page 0.
     */
    private var page = 0

    override fun setLayout(): Int {
        return R.layout.activity_forest_group
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun initAllWidget() {
        // Registering here pairs with the unregister call in onDestroy. Both onEvent handlers then
        // run on the main thread, because they touch views.
        EventBusUtils.register(this)
        updateToolbarTopMargin(common_title_bar)
        common_title_bar.setLeftClick {
            finish()
        }

        // Hides the notice and its close icon together. Both become visible again on the next
        // bindGroupDetail if the notice text is non-empty.
        notice_close_icon.setDebouncedClickListener {
            group_notice_sl.setInvisible()
            notice_close_icon.setInvisible()
        }
        group_notice_sl.setDebouncedClickListener {
            // 拦截点击，不做处理
        }
        // Tapping the background does nothing unless autoJoinPending is set. After the popup
        // reports a change, the detail is reloaded for the current id, or for id 0 when no detail
        // is held yet.
        group_bg_iv.setDebouncedClickListener {
            if (autoJoinPending) {
                GroupMemberPop(
                    this,
                    getGroupDetail()?.id.toString(),
                    getGroupDetail()?.position ?: 0
                ).apply {
                    changeSuccessListener = {
                        presenter.loadGroupDetail(
                            getGroupDetail()?.id ?: 0
                        )
                    }
                    XPopup.Builder(this@ForestGroupHomeActivity).isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true).asCustom(this).show()
                }
            }
        }
        // Opens the share popup with the literal 3 and a platform list that contains only 1.
        joined_group_friend.setDebouncedClickListener {
            val platFormList: ArrayList<Int> = ArrayList()
            platFormList.add(1)
            XPopup.Builder(this@ForestGroupHomeActivity).isDestroyOnDismiss(true)
                .asCustom(
                    GroupSharePop(
                        this,
                        3,
                        groupDetail?.id.toString(),
                        platFormList
                    )
                ).show()
        }
        // The popup receives the member position, defaulting to 0. Its callbacks open the edit
        // screen with the id under "gudid", open a web page, or ask for confirmation before
        // calling exitGroup2. A successful exit comes back through onExitSuccess, which closes the
        // screen.
        joined_group_more.setDebouncedClickListener {
            GroupMorePop(
                this@ForestGroupHomeActivity, getGroupDetail()?.position ?: 0
            ).apply {
                setListener(object : GroupMorePop.OnGroupMoreListener {
                    override fun onEditGroup() {
                        val bundle = Bundle()
                        bundle.putString("gudid", getGroupDetail()?.id.toString())
                        RouteNavigator.navigate("/group/UpdateGroupActivity", bundle)
                    }

                    override fun onEditDescription() {
                        AppRouter.openWebPage(
                            this@ForestGroupHomeActivity.context,
                            "https://m.app.example/mobile/announcement/1000"
                        )
                    }

                    override fun onExitGroup() {
                        CommonPopUtils.showNoTitlePop(
                            this@ForestGroupHomeActivity,
                            "确认退出森友会吗",
                            "确认",
                            "取消",
                            {
                                presenter.exitGroup2(getGroupDetail()?.id.toString())
                            })
                    }

                })
                XPopup.Builder(this@ForestGroupHomeActivity).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true).asCustom(this).show()
            }

        }
        // The contribution, nutrient and water views all open the same watering popup.
        contribution_ll.setDebouncedClickListener {
            showWaterPop()
        }
        nutrient_ll.setDebouncedClickListener {
            showWaterPop()
        }
        water_sl.setDebouncedClickListener {
            showWaterPop()
        }
        select_group_des.setDebouncedClickListener {
            GroupDesActivity.start(
                this@ForestGroupHomeActivity,
                getGroupDetail()?.id.toString()
            )
        }
        store_iv.setDebouncedClickListener {
            GroupStorePop(
                this@ForestGroupHomeActivity,
                getGroupDetail()?.id.toString(),
                getGroupDetail()?.position ?: 0
            ).apply {
                XPopup.Builder(this@ForestGroupHomeActivity).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true).asCustom(this).show()
            }
        }
        // Opening the manager popup clears its red dot. showGroupDetail sets the dot again on the
        // next detail response if applications are still pending.
        manager_iv.setDebouncedClickListener {
            manager_red.setInvisible()
            GroupManagerPop(
                this@ForestGroupHomeActivity,
                getGroupDetail()?.id.toString(),
                getGroupDetail()?.position ?: 0
            ).apply {
                XPopup.Builder(this@ForestGroupHomeActivity).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true).asCustom(this).show()
            }
        }
        dyan_iv.setDebouncedClickListener {
            GroupDynaPop(
                this@ForestGroupHomeActivity, getGroupDetail()?.id.toString()
            ).apply {
                XPopup.Builder(this@ForestGroupHomeActivity).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true).moveUpToKeyboard(true).asCustom(this).show()
            }
        }
        // Opens the IM team session for the group's im_tid.
        chat_group_ll.setDebouncedClickListener {
            NimUIKit.startTeamSession(this, getGroupDetail()?.im_tid.toString())
        }

        // The adapters must be created here, before any response arrives. Otherwise the later
        // setList calls through ?. would silently drop the data.
        initRankList()

        initPlaceholder()

        initTaskList()

        select_group_notice.movementMethod = ScrollingMovementMethod.getInstance()

        // On press and move, this asks the parent not to intercept, so the notice text can scroll
        // inside a scrolling parent. On release it hands control back. Returning false lets the
        // ScrollingMovementMethod still receive each event.
        select_group_notice.setOnTouchListener { v, event ->
            if (event.action === MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action === MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action === MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    /**
     * Clears the water red dot and passes the group's fertilize list to the popup. A successful
     * watering reloads the task list so the energy and contribution figures refresh. An outside
     * touch does not dismiss this popup.
     */
    private fun showWaterPop() {
        water_red.setInvisible()
        GroupWaterPop(this, groupDetail?.id.toString(), groupDetail?.fertilize).apply {
            waterSuccess = {
                loadGroupTasks()
            }
            XPopup.Builder(this@ForestGroupHomeActivity).shadowBgColor(
                ContextCompat.getColor(
                    this@ForestGroupHomeActivity,
                    R.color.ccc000000
                )
            ).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(this).show()
        }
    }

    /**
     * Title rows are also GroupTask instances, so the cast holds for any position. Only the go and
     * claim buttons react to clicks.
     */
    private fun initTaskList() {
        taskAdapter = GroupTaskItemAdapter()
        group_task_rv.adapter = taskAdapter

        taskAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position) as GroupTask
                when (view.id) {
                    R.id.task_go_tv -> {
                        // The interceptor is created on first use and reused afterwards. An empty
                        // uri leaves the screen open, and a non-empty one is handed off before the
                        // activity finishes.
                        if (wvUrlIntercept == null) {
                            wvUrlIntercept = WVUrlIntercept()
                        }
                        if (!item.uri.isNullOrEmpty()) {
                            wvUrlIntercept?.handleIntercaptUrl(item.uri, this@ForestGroupHomeActivity)
                            finish()
                        }

                    }
                    R.id.task_get_tv -> {
                        // Claims the reward using the group id and the task's id. The result is
                        // handled by the presenter.
                        presenter.rewardTask(getGroupDetail()?.id.toString(), item.id)
                    }
                }
            }

        })
    }

    /**
     * The rank row cannot scroll, so a tap on any item opens the energy ranking, and so does a tap
     * on the placeholder view.
     */
    private fun initRankList() {
        val rankLayoutManager = RankLayoutManager(this)
        select_group_rank_rv.layoutManager = rankLayoutManager

        rankAdapter = GroupRankAdapter()
        rankAdapter?.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                GroupEnergyRankActivity.start(
                    this@ForestGroupHomeActivity,
                    getGroupDetail()?.id.toString()
                )
            }
        })

        select_group_rank_place.setDebouncedClickListener {
            GroupEnergyRankActivity.start(
                this,
                getGroupDetail()?.id.toString()
            )
        }

        select_group_rank_rv.adapter = rankAdapter
    }


    private fun initPlaceholder() {
    }

    /**
     * A null detail returns early and leaves every view as it was. Each call overwrites the
     * notice, the name, the ranks, the tags, the level and the join button from the new data.
     */
    fun bindGroupDetail(info: GroupDetailBean?) {
        if (info == null) return
        GlideUtils.loadCornerImg(select_group_cover, info.logo, 16)
        //通知
        select_group_notice.text = info.notice
        group_notice_sl.setVisible(!info.notice.isNullOrEmpty())
        notice_close_icon.setVisible(!info.notice.isNullOrEmpty())

        select_group_name.text = info.name

        //背景
        GlideUtils.loadImg(group_bg_iv, info.tree)

        //排行
        select_group_rank_place.setVisible(!info.energy_list.isNullOrEmpty())
        rankAdapter?.setList(info.energy_list)


        select_group_level.text = "Lv.${info.level}"


        select_group_hot_tv.text = "${info.energy}"

        select_group_rice_tv.text = "${info.nutrient}"

        setTags(info.tags)

        // 群等级
        group_level_tv.text = "Lv.${info.level}"

        // The listener is replaced on each bind, so it always joins using the most recently bound
        // id.
        apply_join_group_tv.setDebouncedClickListener {
            presenter.joinGroup(info.id)
        }

        // Computes the level progress as a percentage. For example, level_current 30 and
        // level_target 120 give 0.25 * 100, which is 25.
        group_progress_bar.progress = (info.level_current * 1f / info.level_target * 100).toInt()

        // 更新申请按钮状态
        updateApplyButton(info.applying)
    }

    /**
     * Only the value 1 shows the grey applied label. Every other value shows the orange apply
     * label.
     */
    fun updateApplyButton(applying: Int) {
        if (applying == 1) {
            apply_join_group_tv.text = "已申请"
            apply_join_group_tv.setTextColor(ContextCompat.getColor(this, R.color.c9a9a9a))
        } else {
            apply_join_group_tv.text = "申请加入"
            apply_join_group_tv.setTextColor(ContextCompat.getColor(this, R.color.cFFFF9444))
        }
    }

    /**
     * The container is cleared first so that repeated binds do not stack tags. A null or empty
     * list leaves it empty, and each string inflates one tag view.
     */
    fun setTags(list: List<String?>?) {
        select_group_flex.removeAllViews()
        if (list.isNullOrEmpty()) return
        list.forEach {
            val item = LayoutInflater.from(this)
                .inflate(R.layout.group_home_tag_tv_view, null, false)
            item.group_tag_tv.text = it
            select_group_flex.addView(item)
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Reads both extras before starting the load chain, because showGroupList and showGroupDetail
     * depend on them.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        guildId = intent.getIntExtra("guild", 0)
        previewMode = intent.getBooleanExtra("showPreview", false)
        loadGroupData()
    }

    fun loadGroupData() {
        presenter.loadGroupList(page)
    }

    /**
     * A newly created group restarts the whole chain from the group list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupCreatedEvent) {
        loadGroupData()
    }

    /**
     * Reloads only the detail for the current group, using -1 when no group is held yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupRefreshEvent) {
        presenter.loadGroupDetail(groupDetail?.id ?: -1)
    }

    fun getGroupDetail(): GroupDetailBean? {
        return groupDetail
    }

    /**
     * Only a positive id returned from joining triggers a reload of the group list.
     */
    override fun onJoinResult(guildId: Int) {
        if (guildId > 0) {
            loadGroupData()
        }
    }

    fun isAutoJoinPending(): Boolean {
        return autoJoinPending
    }

    /**
     * Traces: with an empty list, guildId 0 and guild_id 42, this sets autoJoinPending, requests
     * detail 42 and shows the top view. With an empty list and guild_id 0, nothing is requested.
     * With an empty list and guildId 7, the else branch leaves groupDetail null and requests
     * detail 7.
     */
    override fun showGroupList(responseDto: GroupListBean) {
        joined_group_ll.setVisible(!previewMode)
        // The apply button is visible only when the user already has groups in the list.
        apply_join_group_tv.setVisible(!responseDto.list.isNullOrEmpty())
        // 未加入且未指定森友会时，加载返回的 guild_id
        if (responseDto.list.isNullOrEmpty() && guildId <= 0) {
            if (responseDto.guild_id > 0) {
                autoJoinPending = true
                presenter.loadGroupDetail(responseDto.guild_id)
                joined_group_top.show()
            }
        } else {
            // The first listed group stands in as the current detail until the detail response
            // replaces it. The detail request uses the guild id from the intent when one was
            // passed, otherwise this entry's id.
            groupDetail = responseDto.list?.firstOrNull()
            joined_group_top.setInvisible()
            presenter.loadGroupDetail(if (guildId > 0) guildId else groupDetail?.id ?: guildId)
        }
    }

    /**
     * Used only in preview mode. Each call creates a fresh manager adapter and layout manager,
     * then fills the summary from the detail.
     */
    @SuppressLint("SetTextI18n")
    private fun bindBriefSection(info: GroupDetailBean) {
        managerAdapter = GroupManagerAdapter()
        mystery_brief_num_rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            context,
            androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
            false
        )
        mystery_brief_num_rv.adapter = managerAdapter

        managerAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as GroupManagerItemBean
                AppRouter.openUserDetail(context, item.user_id.toString())
            }
        })

        mystery_brief_apply_list.setInvisible()
        mystery_brief_up.setInvisible()
        group_des_tv.text = info.desc
        mystery_brief_activity_num.text = "${info.energy}/${info.level_target}能量值"
        mystery_brief_level.text = "树屋等级" + info.level
        // For example, energy 50 and level_target 200 give 25 percent progress.
        mystery_brief_seek.progress = (info.energy * 1f / info.level_target * 100).toInt()
        // 禁止拖动
        mystery_brief_seek.setOnTouchListener { v, event ->
            true
        }


        // An energy_rank of 0 means the group is unranked and gets the unranked label. Any other
        // value is shown as the place number.
        if (info.energy_rank == 0) {
            mystery_brief_activity_rank_place.text = "森友会排行未上榜>"
        } else {
            mystery_brief_activity_rank_place.text = "森友会排行" + "第${info.energy_rank}" + ">"
        }

        mystery_gold_place.setDebouncedClickListener {
            GroupEnergyRankActivity.start(this, getGroupDetail()?.id.toString())
        }
        mystery_brief_activity_rank_place.setDebouncedClickListener {
            AppRouter.openRankList(this, 2)
        }

        mystery_brief_activity_num_week.text = "${info.energy}"
        mystery_gold.text = "${info.nutrient}"

        // Only ranks 1 to 3 set a medal icon. Any other rank keeps whatever image the view already
        // has.
        if (info.energy_rank in 1..3) {
            mystery_brief_rank_iv.setImageResource(rankIcons[info.energy_rank - 1])
        }
        mystery_brief_num_place.text = "森友会成员（" + info.members + "/" + info.max_members + "）"

        // 申请列表数量
        apply_count.setInvisible()
        apply_count.text = info.applying_count.toString()

        if (!info.managers.isNullOrEmpty()) {

            // The manager list is capped at its first five entries.
            if (info.managers.size > 5) {
                managerAdapter?.setList(info.managers.subList(0, 5))
            } else {
                managerAdapter?.setList(info.managers)
            }

        }
    }

    /**
     * Stores the detail before binding so that click handlers and loadGroupTasks use the new id.
     * The water dot turns on when any fertilize entry has left_count > 0. return@forEach only
     * skips to the next element, which does not change the result.
     */
    override fun showGroupDetail(info: GroupDetailBean) {
        groupDetail = info
        bindGroupDetail(info)
        var hasWaterOption = false
        info.fertilize?.forEach {
            if (it.left_count > 0) {
                hasWaterOption = true
                return@forEach
            }
        }
        water_red.setVisible(hasWaterOption)
        // The manager dot requires both pending applications and a manager position.
        val canManage = info.applying_count > 0 && GroupPositionUtils.INSTANCE.isManager(info.position)
        manager_red.setVisible(canManage)
        // The two branches are exclusive. A normal view loads tasks, and a preview view shows the
        // brief section.
        if (!previewMode) {
            loadGroupTasks()
        }

        if (previewMode) {
            manager_include.show()
            bindBriefSection(info)
        }
    }

    fun loadGroupTasks() {
        presenter.loadTaskList(groupDetail?.id.toString())
    }

    override fun onExitSuccess() {
        finish()
    }

    /**
     * Builds one flat list: a title row followed by the collective task, then a title row followed
     * by the personal tasks. Either section is left out when its data is absent, and if both are
     * missing, setList with an empty list clears the adapter.
     */
    override fun showTaskList(responseDto: GroupTaskListBean) {
        energy_tv.text = TextViewUtils.formatCount(responseDto.energy)
        mine_contribution_tv.text = "我的贡献：${TextViewUtils.formatCount(responseDto.contribution)}"
        mine_nutrient_tv.text = "树屋养分：${TextViewUtils.formatCount(responseDto.nutrient)}"

        val list: ArrayList<GroupTask> = ArrayList()
        //整体任务
        if (responseDto.collective != null) {
            val titleItem = GroupTask()
            titleItem.type = GroupTask.TITLE
            titleItem.desc = "整体任务"
            list.add(titleItem)
            list.add(responseDto.collective!!)
        }
        if(!responseDto.task_list.isNullOrEmpty()){
            val titleItem = GroupTask()
            titleItem.type = GroupTask.TITLE
            titleItem.desc = "个人任务"
            list.add(titleItem)

            list.addAll(responseDto.task_list!!)
        }

        taskAdapter?.setList(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initAllWidget, so destroyed screens stop receiving
        // refresh events.
        EventBusUtils.unregister(this)
    }

    /**
     * Keeps the rank row horizontal while refusing horizontal scrolling. Only the items that fit
     * are visible, and item taps still work.
     */
    private class RankLayoutManager(context: Context?) :
        LinearLayoutManager(context, HORIZONTAL, false) {
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }
}

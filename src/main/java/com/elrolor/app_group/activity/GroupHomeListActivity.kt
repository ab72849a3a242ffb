/*
 * Shows a paged list of groups with a top-three card strip above it, a collapsible reward row and
 * a numeric ID search, sending user actions to the presenter and drawing its results. Loading
 * starts in everyThingIsOk, which requests page 0 and the reward list. showGroupList then fills
 * the list, sets the load-more state and redraws the top cards from the same response. Scrolling
 * to the end calls loadNextPage, which bumps the shared page counter before the next request, so
 * showGroupList can tell a first page (replace) from a later one (append). showJoinResult and
 * showJoinResultAt write join results back into a list row or a top card.
 */
package com.elrolor.app_group.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.demo.base.router.RouteNavigator
import com.demo.base.ui.view.shape.ShapeRelativeLayout
import com.demo.base.ui.view.shape.ShapeTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_group.R
import com.elrolor.app_group.adapter.GroupHomeListAdapter
import com.elrolor.app_group.adapter.GroupRewardAdapter
import com.elrolor.app_group.grouphomelistmvp.GroupHomeListContract
import com.elrolor.app_group.grouphomelistmvp.GroupHomeListPresenter
import com.alrorix.model.group.GroupDetailBean
import com.alrorix.model.group.GroupListBean
import com.alrorix.model.group.NameImageListBean
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as LoadMoreView
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible
import com.evroro.view.show

@Route(path = "/group/GroupHomeListActivity")
@Presenter(GroupHomeListPresenter::class)
class GroupHomeListActivity : BaseMVPActivity<GroupHomeListContract.HomeListPresenter>(), GroupHomeListContract.View {

    private var mAdapter: GroupHomeListAdapter ?= null
    private var rewardAdapter: GroupRewardAdapter ?= null
    private var rewardExpanded = false
    /**
     * Zero-based page index that is only ever incremented, so it also acts as the value
     * showGroupList checks to choose between replacing and appending.
     */
    private var page = 0

    override fun setLayout(): Int {
        return R.layout.group_home_list
    }
    override fun initAllWidget() {
        findViewById<ImageView>(R.id.group_home_list_back).setDebouncedClickListener {
            finish()
        }
        findViewById<RelativeLayout>(R.id.create_group_rl).setDebouncedClickListener {
            //创建公会
            RouteNavigator.navigate("/group/CreateForestGroupActivity")
        }

        // The dialog limits input to 10 digits. onSubmit ignores empty text and anything
        // toIntOrNull rejects, so 9999999999 passes the length limit but exceeds Int range and
        // opens nothing.
        findViewById<ImageView>(R.id.group_home_search).setDebouncedClickListener {
            //点击搜索
            val config = ConfigOptions.Builder()
                .setEditHint("请输入森友会ID")
                .setAffirmContent("搜索")
                .setMaxLength(10)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .build()
            FloatEditorDialog.openEditor(this, config, object : EditorCallback() {
                override fun onSubmit(content: String) {
                    if (content.isNotEmpty()){
                        content.toIntOrNull()?.let {
                            AppRouter.openGuildHome(this@GroupHomeListActivity,it,true)
                        }
                    }
                }
            })
        }
        // The flag, the row's visibility and the arrow icon are switched together, so they stay in
        // step as long as nothing else changes them.
        findViewById<View>(R.id.reward_click_view).setDebouncedClickListener {
            //展开收起奖励列表
            if (isRewardExpanded()) {
                setRewardExpanded(false)
                findViewById<ShapeRelativeLayout>(R.id.group_reward_rl).setInvisible()
                findViewById<ImageView>(R.id.group_reward_iv).setImageResource(R.drawable.syh_reward_icon)
            } else {
                setRewardExpanded(true)
                findViewById<ShapeRelativeLayout>(R.id.group_reward_rl).show()
                findViewById<ImageView>(R.id.group_reward_iv).setImageResource(R.drawable.syh_reward_icon_up)
            }
        }
        findViewById<RecyclerView>(R.id.group_home_rv).layoutManager = LinearLayoutManager(this)
        mAdapter = GroupHomeListAdapter()
        findViewById<RecyclerView>(R.id.group_home_rv).adapter = mAdapter
        // The join button sends the row's id and its adapter position, so the result can mark the
        // same row in showJoinResult.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GroupDetailBean
            when (view.id) {
                R.id.group_rank_join_tv -> {
                    //申请加入
                    presenter.joinGroup(item.id,position)
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GroupDetailBean
            AppRouter.openGuildHome(this@GroupHomeListActivity,item.id,true)
        }
        // With auto load-more on, reaching the end of the list triggers loadNextPage.
        // updateLoadMoreState decides whether further pages are offered.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            loadNextPage()
        }
        mAdapter?.loadMoreModule?.isAutoLoadMore = true
        mAdapter?.loadMoreModule?.loadMoreView = LoadMoreView()
        rewardAdapter = GroupRewardAdapter()
        findViewById<RecyclerView>(R.id.reward_rv).adapter = rewardAdapter
        findViewById<RecyclerView>(R.id.reward_rv).layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)

        findViewById<ShapeRelativeLayout>(R.id.more_group_rl).setDebouncedClickListener {
            //更多排行榜
            AppRouter.openRankList(this,2)
        }
    }

    /**
     * Increments before requesting, so the first scroll-triggered load asks for page 1 after the
     * initial page 0.
     */
    private fun loadNextPage() {
        page ++
        presenter.loadGroupList(page)
    }

    fun setRewardExpanded(b: Boolean) {
        this.rewardExpanded = b
    }

    fun isRewardExpanded(): Boolean {
        return rewardExpanded
    }

    /**
     * The first load runs here while page is still 0, so its response replaces the list contents
     * rather than appending.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.loadGroupList(page)
        presenter.loadRewardList()
    }

    /**
     * Marks a list row as applied by editing its bean's status in place and redrawing only that
     * row. position must still refer to the same item.
     */
    override fun showJoinResult(groupId: Int, position: Int) {
        val item = mAdapter?.getItem(position) as GroupDetailBean
        item.status = "已申请"
        mAdapter?.notifyItemChanged(position)
    }

    /**
     * On a later page a null list adds nothing and leaves the load-more state unchanged, but the
     * top cards are still redrawn from top_list.
     */
    override fun showGroupList(responseDto: GroupListBean) {
        if (page == 0){
            mAdapter?.setList(responseDto.list)
        }else{
            responseDto.list?.let {
                mAdapter?.addData(it)
            }
        }
        responseDto.list?.let {
            updateLoadMoreState(it)
        }
        renderTopGroups(responseDto)
    }

    /**
     * Parallel view lists indexed by top-card slot 0..2. renderTopGroups fills them and
     * showJoinResultAt reads statusViews by slot.
     */
    private val topViews = ArrayList<ConstraintLayout>()
    private val headViews = ArrayList<RoundedImageView>()
    private val nameViews = ArrayList<TextView>()
    private val statusViews = ArrayList<ShapeTextView>()
    private val emptyLayouts = ArrayList<RelativeLayout>()
    private val numberViews = ArrayList<ShapeTextView>()
    /**
     * Shows the placeholder for every slot at or past size, so with size 1 the second and third
     * placeholders appear. Sizes of 3 or more change nothing, and placeholders are never hidden
     * here.
     */
    fun updateEmptyPlaceholders(size: Int) {
        if (size >= 3) {
            return
        }
        for ((index, emptyLayout) in emptyLayouts.withIndex()) {
            if (index >= size) {
                emptyLayout.show()
            }
        }
    }

    /**
     * Uses at most the first three entries of top_list. Five entries yield three cards, and two
     * entries fill slots 0 and 1 and show the third placeholder. An empty or null list shows all
     * three placeholders without touching the cards.
     */
    private fun renderTopGroups(responseDto: GroupListBean) {
        // 初始化视图列表
        emptyLayouts.clear()
        emptyLayouts.add(findViewById(R.id.empty_rl1))
        emptyLayouts.add(findViewById(R.id.empty_rl2))
        emptyLayouts.add(findViewById(R.id.empty_rl3))
        val topList = responseDto.top_list
        if (topList.isNullOrEmpty()) {
            updateEmptyPlaceholders(0)
            return
        }
        numberViews.add(findViewById(R.id.number1))
        numberViews.add(findViewById(R.id.number2))
        numberViews.add(findViewById(R.id.number3))
        topViews.add(findViewById(R.id.group_top_view_1))
        topViews.add(findViewById(R.id.group_top_view_2))
        topViews.add(findViewById(R.id.group_top_view_3))
        headViews.add(findViewById(R.id.head))
        headViews.add(findViewById(R.id.head2))
        headViews.add(findViewById(R.id.head3))
        nameViews.add(findViewById(R.id.name))
        nameViews.add(findViewById(R.id.name2))
        nameViews.add(findViewById(R.id.name3))
        statusViews.add(findViewById(R.id.group_status_tv))
        statusViews.add(findViewById(R.id.group_status_tv2))
        statusViews.add(findViewById(R.id.group_status_tv3))

        // 获取前3条数据
        val topData = ArrayList<GroupDetailBean>()
        if (responseDto.top_list?.size?:0 >3){
            topData.addAll(responseDto.top_list?.subList(0,3)?: listOf())
        }else{
            topData.addAll(responseDto.top_list!!)
        }
        updateEmptyPlaceholders(topData.size)

        // 遍历填充数据
        topData.forEachIndexed { index, data ->
            topViews[index].show()
            //加载圆角图片
            GlideUtils.loadCornerImg(headViews[index],data.logo,com.blankj.utilcode.util.SizeUtils.dp2px(16.0f))
            nameViews[index].text = data.name
            numberViews[index].text = "NO.${index + 1}"
            // An empty status means no application yet, so the label becomes an orange join action
            // that passes the slot index. Otherwise the status text is shown in grey, and no click
            // action is set here.
            if (data.status.isNullOrEmpty()){
                statusViews[index].text = "申请加入"
                statusViews[index].setDebouncedClickListener {
                    // guild_id is converted with toInt here, whereas list rows pass item.id.
                    presenter.applyToGroup(data.guild_id.toInt(),index)
                }
                statusViews[index].apply {
                    setTextColor(ContextCompat.getColor(this@GroupHomeListActivity,R.color.cFFFF9444))
                }
            }else{
                statusViews[index].text = data.status
                statusViews[index].apply {
                    setTextColor(ContextCompat.getColor(this@GroupHomeListActivity,R.color.cbebebe))
                }
            }
            topViews[index].setDebouncedClickListener {
                AppRouter.openGuildHome(this@GroupHomeListActivity,data.guild_id.toInt(),true)
            }
        }
    }

    /**
     * position is a top-card slot index, the same index applyToGroup receives. Only the label and
     * its colour change; the card's click handlers stay as they were.
     */
    override fun showJoinResultAt(groupId: Int, position: Int) {
        statusViews[position].text = "已申请"
        statusViews[position].apply {
            setTextColor(ContextCompat.getColor(this@GroupHomeListActivity,R.color.cbebebe))
        }
    }

    override fun showRewardList(responseDto: NameImageListBean) {
        rewardAdapter?.setList(responseDto.list)
    }

    /**
     * A page shorter than 20 items is treated as the last one, while a full page keeps load-more
     * enabled. For example, 20 items leads to loadMoreComplete and 7 items to loadMoreEnd.
     */
    private fun updateLoadMoreState(list: List<GroupDetailBean>) {
        if (list.size < 20) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        }else{
            mAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }
 }

/*
 * Shows a paged list of game records through the base activity's list mode. Refresh, load-more and
 * the initial ready callback all call loadRecords, which asks the presenter for the current page.
 * The presenter answers through showRecordList, which appends rows with addListData. Tapping a row
 * opens the record detail for that item's room_id and mode.
 */
package com.game.forest_game.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.forest_game.R
import com.game.forest_game.activity.adapter.RecordListAdapter
import com.game.forest_game.activity.gamerecordmvp.GameRecordContract
import com.game.forest_game.activity.gamerecordmvp.GameRecordPresenter
import com.demo.base.statusbar.StatusBarStyle
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alrorix.model.gaming.RecordListResponse

/**
 *  description :战绩记录
 */
@Route(path = "/game/GameRecordActivity")
@Presenter(GameRecordPresenter::class)
open class GameRecordActivity : BaseMVPActivity<GameRecordContract.Presenter2>(),
    GameRecordContract.View {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GameRecordActivity::class.java))
        }
    }

    private var adapter: RecordListAdapter? = null

    override fun onRefresh() {
        super.onRefresh()
        loadRecords()
    }

    /**
     * Turns on the base list mode, which relies on initListAdapter, getRecycler and
     * getSwipeLayout.
     */
    override fun isListModel(): Boolean {
        return true
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *>? {
        adapter = RecordListAdapter()
        // An unchecked cast lets the typed adapter fit the base class's Any item type, and items
        // are cast back on click.
        return adapter as BaseQuickAdapter<Any, *>
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadRecords()
    }

    override fun getRecycler(): RecyclerView {
        return findViewById(R.id.record_rv)
    }

    override fun setLayout(): Int {
        fullScreen(StatusBarStyle.WHITE_SYSTEM_BAR)
        return R.layout.activity_game_record
    }

    override fun isRefresh(): Boolean {
        return true
    }

    override fun getSwipeLayout(): SmartRefreshLayout {
        return findViewById(R.id.record_swipe)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // Makes the first load once the base activity reports that it is ready.
        loadRecords()
    }

    override fun initAllWidget() {
        setCentreTitle("森林派对战绩")
        getAdapter().setOnItemClickListener { adapter, _, position ->
            val dataResponse = adapter.getItem(position) as RecordListResponse.RecordListItemResponse
            GameRecordDetailActivity.Companion.launch(
                this,
                dataResponse.room_id,
                dataResponse.mode
            )
        }
    }

    /**
     * Open so that subclasses can change how records are fetched; the first argument is always
     * null here, and page() supplies the page number.
     */
    open fun loadRecords() {
        presenter.loadRecordList(null, page())
    }

    override fun showRecordList(list: List<RecordListResponse.RecordListItemResponse>?) {
        addListData(list)
    }
}

/*
 * Lists board drawing works in a three-column grid under a title bar that sits below the status
 * bar. Tapping a work opens DrawDetailDialog with its picture and word. A span lookup lets items
 * of type 0 fill one column while all other rows take the full width.
 */
package com.xj.talkchatroom.game.board.record

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.lib_base.utils.StatusBarUtils
import com.obneno.app.lib_base.view.CommonTitleBar
import com.obneno.app.swtbase.BaseMVPActivity
import com.evroro.basedata.http.model.res.board.BoardWorkItemBean
import com.xj.talkchatroom.R
import com.xj.talkchatroom.game.board.record.adapter.BoardDrawListAdapter
import java.util.Objects

class BoardDrawListActivity : BaseMVPActivity<Objects>() {
    private var drawAdapter: BoardDrawListAdapter? = null
    /**
     * The page counter starts at 1 and only setLoadMore(true) moves it forward.
     */
    private var page=1
    override fun setLayout(): Int {
        return R.layout.activity_board_draw_list
    }

    override fun initAllWidget() {
        drawAdapter= BoardDrawListAdapter(arrayListOf())
        findViewById<CommonTitleBar>(R.id.board_draw_title).setLeftClick {
            finish()
        }
        (findViewById<CommonTitleBar>(R.id.board_draw_title).layoutParams as ViewGroup.MarginLayoutParams).topMargin=StatusBarUtils.getStatusbarHeight(this)
        findViewById<RecyclerView>(R.id.board_draw_rv).adapter=drawAdapter
        var manager = GridLayoutManager(this,3)
        findViewById<RecyclerView>(R.id.board_draw_rv).layoutManager=manager

        drawAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // work items take one column, every other row spans the whole grid
        manager.spanSizeLookup =object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The cast is nullable, so a null item falls to the full-width branch. For
                // example, three type-0 items fill one row at span 1 each, and an item of any
                // other type takes all 3 spans on its own row.
                val item = getDrawAdapter()?.getItem(position) as BoardWorkItemBean?
                return if (item != null && item.itemType == 0) {
                    1
                } else {
                    3
                }
            }
        }


        // Passing false adds 0, so page stays at 1 here.
        setLoadMore(false)

    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val workItem = adapter.getItem(position) as BoardWorkItemBean
        // A missing picture or word becomes an empty string before the dialog is built.
        val imgUrl = workItem?.picture?:""
        val word = workItem?.word?:""
        DrawDetailDialog(this, imgUrl, word).show()
    }

    fun setLoadMore(loadMore: Boolean) {
        page += if (loadMore) 1 else 0
    }

    /**
     * The span lookup reads items through this getter.
     */
    fun getDrawAdapter() = drawAdapter

}

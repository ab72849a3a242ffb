/*
 * Lists board vote records under a title bar that is offset below the status bar. Each row has two
 * tappable child views. One goes to onRecordClick with the record and its position. The other
 * opens the vote dialog service through RouteFinder, passing the record's word, hint and id.
 */
package com.xj.talkchatroom.game.board.record

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.lib_base.utils.StatusBarUtils
import com.obneno.app.lib_base.view.CommonTitleBar
import com.obneno.app.swtbase.BaseMVPActivity
import com.evroro.basedata.http.model.res.board.BoardRecordItemBean
import com.evroro.basedata.utils.router.RouteFinder
import com.xj.talkchatroom.R
import com.xj.talkchatroom.game.board.record.adapter.BoardVoteRecordListAdapter

class BoardVoteRecordListActivity : BaseMVPActivity<Any>() {
    private var voteAdapter: BoardVoteRecordListAdapter? = null
    /**
     * The page counter starts at 1 and only setLoadMore(true) moves it forward.
     */
    private var page=1
    override fun setLayout(): Int {
        return R.layout.activity_board_vote_record
    }

    override fun initAllWidget() {
        voteAdapter= BoardVoteRecordListAdapter()
        findViewById<CommonTitleBar>(R.id.board_record_title).setLeftClick {
            finish()
        }
        (findViewById<CommonTitleBar>(R.id.board_record_title).layoutParams as ViewGroup.MarginLayoutParams).topMargin=StatusBarUtils.getStatusbarHeight(this)
        findViewById<RecyclerView>(R.id.board_record_rv).adapter=voteAdapter

        voteAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        setLoadMore(false)

    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val recode = adapter.getItem(position) as BoardRecordItemBean
        // The two ifs are independent, but a view has only one id, so a tap matches at most one of
        // them.
        if (view.id==R.id.activity_shape_tv){
            onRecordClick(recode,position)
        }
        if (view.id==R.id.vote_board_change_word){
            // Word and hint pass through toString, so a null value arrives as the text "null",
            // while id is passed as an Int.
            RouteFinder.findRoute("/drawpaint/SERVICE_VOTE_DIALOG_PROVIDER")
                .withString("word",recode.word.toString())
                .withString("hint",recode.hint.toString())
                .withInt("id",recode.id)
                .apply()
        }

    }

    /**
     * This is reached only for taps on a row's activity_shape_tv and receives the tapped record
     * and its adapter position.
     */
    fun onRecordClick(item:BoardRecordItemBean,position: Int) {

    }

    /**
     * Passing false adds 0, so page stays at 1 after the call in initAllWidget.
     */
    fun setLoadMore(loadMore: Boolean) {
        page+=if(loadMore)1 else 0
    }

}

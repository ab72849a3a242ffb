/*
 * Shows the end-of-game statistics: the final result's achievement list goes into the recycler,
 * and its addition lines are joined into one bulleted text. The caller must hand over the result
 * through setFinalResult before onFirstVisible runs, since that method reads it there. Load-more
 * and refresh are turned off, and the factory adds no arguments.
 */
package com.game.forest_game.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.forest_game.R
import com.game.forest_game.fragment.adapter.GameOverStaticAdapter
import com.obneno.app.swtbase.BaseMVPFragment
import com.alrorix.forest.Room

class GameOverFinalStatisticsFragment: BaseMVPFragment<Any>() {

    companion object {
        fun newInstance(): GameOverFinalStatisticsFragment {
            val args = Bundle()
            val fragment = GameOverFinalStatisticsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun isRefresh(): Boolean {
        return false
    }


    override fun setLayout(): Int {
        return R.layout.fragment_game_over_statistics
    }

    override fun getRecycler(): RecyclerView {
        return view!!.findViewById(R.id.item_static_rv)
    }


    /**
     * Typed reference to the same adapter that initListAdapter returns to the base class as
     * Any-typed.
     */
    private var statisticsAdapter:GameOverStaticAdapter?=null
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        statisticsAdapter=GameOverStaticAdapter()
        return statisticsAdapter as BaseQuickAdapter<Any, *>
    }

    override fun initAllWidget() {

    }

    private var finalResult: Room.CAFinalResult?=null

    /**
     * Only stores the result, and the views are filled from it in onFirstVisible.
     */
    fun setFinalResult(finalResult: Room.CAFinalResult?){
        this.finalResult=finalResult

    }
    override fun onFirstVisible() {
        super.onFirstVisible()
        // If no result was set, finalResult is null and null is what gets passed on.
        addListData(finalResult?.achieveListList)

        val sb=SpannableStringBuilder()
        // Each entry becomes "*" plus the entry plus a newline, for example "a" and "b" give
        // "*a\n*b\n", and an empty or null list leaves the text empty.
        finalResult?.additionListList?.forEach {
            sb.append("*${it}\n")
        }
        view!!.findViewById<TextView>(R.id.exp_list_tv).text = sb
    }

    override fun isListModel(): Boolean {
        return true
    }
}

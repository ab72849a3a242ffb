package com.game.forest_game.fragment

import android.os.Bundle
import android.view.View
import com.game.forest_game.fragment.recordlistmvp.RecordListPresenter
import com.obneno.app.swtbase.factory.Presenter

/**
 * The record list of the tutorial game. The tutorial runs without a server room, so nothing is
 * requested; the list shows what the tutorial hands it.
 */
@Presenter(RecordListPresenter::class)
class SingleRecordListFragment : RecordListFragment() {

    companion object {
        fun newInstance(idx: Int, mineId: Int?): SingleRecordListFragment {
            val args = Bundle()
            args.putString("roomId", "")
            args.putBoolean("review", false)
            args.putInt("idx", idx)
            args.putInt("mineId", mineId ?: -1)
            val fragment = SingleRecordListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun requestRecords() {
    }

    /**
     * The second row, which the tutorial's record guide points at; the whole list until that row
     * is laid out.
     */
    fun getSecondItemView(): View {
        return getRecycler()?.layoutManager?.findViewByPosition(1) ?: requireView()
    }
}

/*
 * Shows a finished game's result in a dialog. The caller creates it with newInstance and hands
 * over a WDGameData through setGameResult; initKTData then fills a background image, two word
 * labels and two player grids from it. The background depends on getRole, and setupPlayerList
 * builds each grid with its own PlayerAdapter. The presenter is only stored and returned through
 * getPresenter.
 */
package com.xj.talkchatroom.game.spy.view

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.net.BasePresenter
import com.obneno.app.lib_base.socketconnect.bean.IdxUserBean
import com.evroro.basedata.http.ForestExceptionHandle
import com.xj.talkchatroom.R
import com.xj.talkchatroom.base.BaseKTDialogFragment
import com.xj.talkchatroom.game.spy.presenter.WDGameContract

class WDGameResultFragment : BaseKTDialogFragment(), WDGameContract.WDGameView {

    companion object {
        fun newInstance() = WDGameResultFragment()
    }

    private var wdPlayerAdapter: PlayerAdapter? = null
    private var normalPlayerAdapter: PlayerAdapter? = null
    /**
     * Must be set before initKTData runs; if it is still null there, the method returns and the
     * views stay unfilled.
     */
    private var gameResult: WDGameData? = null
    private var presenter: WDGameContract.WDGamePresenter? = null

    /**
     * The cast to WDGamePresenter? lets null through but throws ClassCastException for any other
     * type.
     */
    override fun setPresenter(o: Any?) {
        bindPresenter(o as WDGameContract.WDGamePresenter?)
    }

    override fun getLayoutId(): Int = R.layout.fragment_wd_game_result

    override fun getPresenter(): BasePresenter? = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.common_dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Relies on the dialog existing by onStart; the window spans the full width and wraps its
        // content's height.
        setWindowStyle(dialog!!.window, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setGameResult(result: WDGameData?) {
        gameResult = result
    }

    override fun initKTData() {
        val result = gameResult ?: return

        // Role 0 selects the pmwin background; every other value selects the wdwin one.
        requireView().findViewById<ImageView>(R.id.wd_result_bg_iv).setImageResource(
            if (result.getRole() == 0) R.mipmap.wdhouse_end_pmwin_bg else R.mipmap.wdhouse_end_wdwin_bg
        )
        requireView().findViewById<TextView>(R.id.tvWd).text = result.getCivilianWord()
        requireView().findViewById<TextView>(R.id.tvNormal).text = result.getSpyWord()
        wdPlayerAdapter = setupPlayerList(requireView().findViewById(R.id.rvWD), result.getPlayers(), true)
        normalPlayerAdapter = setupPlayerList(requireView().findViewById(R.id.rvNormal), result.getVotedPlayers(), false)
    }

    fun bindPresenter(presenter: WDGameContract.WDGamePresenter?) {
        this.presenter = presenter
    }

    override fun showError(t: ForestExceptionHandle.ResponeThrowable?) {
        ToastUtils.showShort(t?.msg)
    }

    /**
     * The flag sets both the layout and the adapter mode: true gives two columns and mode 1, false
     * gives three columns and mode 0.
     */
    private fun setupPlayerList(recyclerView: RecyclerView, players: ArrayList<IdxUserBean>, isWdWin: Boolean): PlayerAdapter {
        recyclerView.layoutManager = if (isWdWin) {
            GridLayoutManager(myContext, 2)
        } else {
            GridLayoutManager(myContext, 3)
        }
        val adapter = PlayerAdapter(players, if (isWdWin) 1 else 0)
        recyclerView.adapter = adapter
        return adapter
    }
}

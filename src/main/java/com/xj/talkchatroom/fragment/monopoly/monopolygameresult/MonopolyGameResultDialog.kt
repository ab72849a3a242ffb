/*
 * Shows the result of a Monopoly game in a dialog: a title image chosen from the current account's
 * role, and a list of players whose avatar opens a profile and whose follow button follows them. A
 * caller builds it with create(), hands it the result through setGameResult before the view is set
 * up, then shows it. initKTData reads that stored result, asks the presenter for follow status and
 * builds the adapter that showPlayers later fills. Presenter errors appear as a short toast.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolygameresult

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener
import com.obneno.app.lib_base.net.BasePresenter
import com.obneno.app.lib_base.utils.AccountManager
import com.alrorix.model.living.MonopolyPlayerRes
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.http.ForestExceptionHandle
import com.evroro.basedata.utils.router.AppRouter
import com.xj.talkchatroom.R
import com.xj.talkchatroom.base.BaseKTDialogFragment
import com.xj.talkchatroom.fragment.monopoly.monopolygameresult.MonopolyGameResultContract.Presenter2

class MonopolyGameResultDialog : BaseKTDialogFragment(), MonopolyGameResultContract.View2 {

    companion object Factory {
        fun create():MonopolyGameResultDialog{
            return MonopolyGameResultDialog()
        }

    }

    override fun setPresenter(presenter: Presenter2) {
        attachPresenter(presenter)
    }

    /**
     * Null until setGameResult is called; if still null at initKTData, the player list is empty,
     * the title keeps the layout's default and the adapter is built with isMine false.
     */
    private var gameResult : MonopolyGameResultData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.common_dialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so sizing it to its content happens here.
        setWindowStyle(dialog?.window, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initKTView() {
        requireView().findViewById<ImageView>(R.id.ivClosed).setOnClickListener(object : OnNoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                dismiss()
            }
        })
    }

    private var adapter : MonopolyGameResultAdapter?=null

    override fun showPlayers(list: List<MonopolyPlayerRes>) {
        // Until initKTData has built the adapter, the safe call drops the list.
        adapter?.setList(list)
    }

    fun setGameResult(res:MonopolyGameResultData?){
        this.gameResult =res
    }

    /**
     * Stays null unless setPresenter or attachPresenter stores one; while null, loadFollowStatus
     * is skipped and getPresenter returns null.
     */
    private var presenter:Presenter2?= null

    override fun initKTData() {
        MonopolyGameResultPresenter(this)

        // A null result falls back to an empty list, so the click handlers and loadFollowStatus
        // still get a list.
        var players = gameResult?.players ?: mutableListOf()
        presenter?.loadFollowStatus(players)

        val myId = AccountManager.instance().id
        // The winner sees the congratulation title, any other player in the list the losing one
        if(gameResult?.roomId.equals(myId)){
            requireView().findViewById<ImageView>(R.id.ivTitle).setImageResource(R.drawable.ic_monopoly_congratulate_win)
        }else{
            gameResult?.players?.forEach {
                if(myId.equals(it.id)){
                    requireView().findViewById<ImageView>(R.id.ivTitle).setImageResource(R.drawable.ic_monopoly_lose_title)
                }
            }
        }

        adapter = MonopolyGameResultAdapter(gameResult?.isMine ?:false)
        val rvPlayers = requireView().findViewById<RecyclerView>(R.id.rvPlayers)
        rvPlayers.adapter = adapter
        adapter?.setOnItemChildClickListener(object : OnNoDoubleItemChildClickListener(){
            override fun OnNoDoubleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val item = adapter?.getItem(position) as MonopolyPlayerRes
                when(view?.id){
                    R.id.ivAvatar->{
                        // The id is read from the players list at the clicked position, so it
                        // matches the row only while the adapter holds the same players in the
                        // same order.
                        AppRouter.openUserDetail(myContext,players[position].id.toString())
                    }
                    R.id.tvFollow ->{
                        FollowUtil.follow(""+players[position].id){
                            item.hasFollow =true
                            // INVISIBLE rather than GONE keeps the button's space, so the row
                            // layout does not shift after following.
                            adapter?.getViewByPosition(position,R.id.tvFollow)?.visibility= View.INVISIBLE
                        }
                    }
                }
            }

        })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_monopoly_game_result
    }

    override fun getPresenter(): BasePresenter? {
        return presenter as BasePresenter?
    }

    fun attachPresenter(presenter: Presenter2?) {
        this.presenter = presenter
    }

    override fun showError(error: ForestExceptionHandle.ResponeThrowable?) {
        ToastUtils.showShort(error?.msg)
    }
}

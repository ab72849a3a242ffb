/*
 * Shows each player's final result in a two-column grid with like, unlike and follow controls, and
 * loads which players are already followed. newInstance stores roomId and hideLike: hideLike is
 * read when the adapter is built, and roomId is read in initAllWidget. The result must be set
 * before onFirstVisible, which collects the user ids, requests the follow list and shows the
 * entries. showAllFollowList then passes the follow list to the adapter and shows the entries
 * again. Child clicks send like or unlike requests through the presenter, and onLikeResult or
 * onUnlikeResult restyle the row at the returned position.
 */
package com.game.forest_game.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.utils.ui.ColorUtils
import com.demo.base.utils.ui.drawable.ImageResUtils
import com.game.forest_game.R
import com.game.forest_game.fragment.adapter.GameOverItemFinalAdapter
import com.game.forest_game.fragment.gameoveritemfinalmvp.GameOverItemFinalContract
import com.game.forest_game.fragment.gameoveritemfinalmvp.GameOverItemFinalPresenter
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.forest.Room
import com.alrorix.model.gaming.AllFollowListBean
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setGone
import com.evroro.view.show

@Presenter(GameOverItemFinalPresenter::class)
open class GameOverItemFinalFragment : BaseMVPFragment<GameOverItemFinalContract.GameOverItemFinalActions>(),GameOverItemFinalContract.View {

    companion object{
        fun newInstance(roomId:String,hideLike:Boolean=false): GameOverItemFinalFragment {
            val args = Bundle()
            val fragment = GameOverItemFinalFragment()
            args.putString("roomId",roomId)
            args.putBoolean("hideLike",hideLike)
            fragment.arguments = args
            return fragment
        }
    }

    private var finalResult:Room.CAFinalResult?=null

    fun setFinalResult(finalResult:Room.CAFinalResult?){
        this.finalResult=finalResult
    }
    /**
     * Like setFinalResult, this only stores the result, and nothing is redrawn until
     * onFirstVisible or showAllFollowList reads it.
     */
    fun updateFinalResult(finalResult:Room.CAFinalResult?){
        this.finalResult=finalResult

    }
    /**
     * Returns "" until initAllWidget has read the arguments.
     */
    fun getRoomId()=roomId

    override fun setLayout(): Int {
        return R.layout.fragment_game_over_item_final
    }

    override fun getRecycler(): RecyclerView {
        return view!!.findViewById(R.id.item_final_rv)
    }

    private var finalAdapter: GameOverItemFinalAdapter? = null
    private var hideLike = false
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        // Read here instead of in a lifecycle method because the adapter takes it in its
        // constructor, and it defaults to false when absent.
        hideLike = arguments?.getBoolean("hideLike") ?: false
        finalAdapter=GameOverItemFinalAdapter(hideLike)
        return finalAdapter as BaseQuickAdapter<Any, *>
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(), 2)
    }


    /**
     * Ids of every result user, sent to the presenter to fetch their follow state.
     */
    private var allUser = ArrayList<Int>()
    override fun onFirstVisible() {
        super.onFirstVisible()

        finalResult?.resultListList?.forEach {
            allUser.add(it.userId.toInt())
        }

        presenter.fetchAllFollowList(allUser)
        // Entries are shown before follow state arrives and are re-added by showAllFollowList.
        addListData(finalResult?.resultListList)
    }

    private var roomId:String=""
    override fun initAllWidget() {
        roomId = arguments?.getString("roomId")?:""
        // Like and unlike pass the player's idx, the room id and the list position, so the result
        // callbacks can find the same row.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data=adapter.getItem(position) as Room.FinalResultUser
            when (view.id) {
                R.id.rank_zan_rl -> presenter.likePlayer(data.idx, getRoomId(),position)
                 R.id.rank_adv ->{
                     AppRouter.openUserDetail(requireActivity(),data.userId.toString())
                }
                R.id.game_over_add_rl -> {
                    // getViewByPosition can return null for rows that are not laid out, which is
                    // why the follow callback uses safe calls.
                    val zan=adapter.getViewByPosition(position, R.id.game_over_zan_rl)
                    val add=adapter.getViewByPosition(position, R.id.game_over_add_rl)
                    val rankZan=adapter.getViewByPosition(position, R.id.rank_zan_rl)
                    // Once followed, hide the follow buttons and show the like button
                    FollowUtil.follow(data.userId) {
                        zan?.let {
                            it.setGone()
                        }
                        add?.let {
                            it.setGone()
                        }
                        rankZan?.let {
                            it.show()
                        }
                    }
                }
                // Taps on game_over_zan_rl go to unlikePlayer, whose result arrives in
                // onUnlikeResult.
                R.id.game_over_zan_rl -> presenter.unlikePlayer(data.idx, getRoomId(),position)
            }
        }
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun showAllFollowList(responseDto: AllFollowListBean) {
        // The base handling runs first, then the adapter gets the followed ids before the entries
        // are re-added.
        super.showAllFollowList(responseDto)
        finalAdapter?.setFollowList(responseDto.followed_list)
        addListData(finalResult?.resultListList)
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun isRefresh(): Boolean {
        return false
    }



    override fun onUnlikeResult(position: Int) {
        ToastUtils.showShort("点赞成功")
        // The row must be laid out, because these casts are non-null and fail if getViewByPosition
        // returns null.
        val layout1 =  adapter.getViewByPosition(position, R.id.game_over_zan_rl) as RelativeLayout
        val view =  adapter.getViewByPosition(position, R.id.game_over_zan_iv) as ImageView
        // Unlike onLikeResult, this also changes the layout background and the icon image, not
        // only the label.
        layout1.setBackgroundResource(R.drawable.bg_final_liked)
        view.setImageResource(R.drawable.gameover_zaned_icon)
        val view1 =  adapter.getViewByPosition(position, R.id.final_like_tv) as TextView
        ImageResUtils.setDrawableRes(view1,R.drawable.gameover_zaned_icon)

        view1.setTextColor(ColorUtils.getColor(requireActivity(), R.color.cFFf53172))
    }

    /**
     * Only the label's drawable and colour change, and the row at position must be laid out for
     * the non-null cast to hold.
     */
    override fun onLikeResult(position: Int) {
        ToastUtils.showShort("点赞成功")
        val view =  adapter.getViewByPosition(position, R.id.final_like_tv) as TextView
        ImageResUtils.setDrawableRes(view,R.drawable.gameover_zaned_icon)

        view.setTextColor(ColorUtils.getColor(requireActivity(), R.color.cFFf53172))
    }


}

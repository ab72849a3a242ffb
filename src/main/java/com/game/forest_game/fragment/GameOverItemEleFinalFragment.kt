/*
 * Shows the final result grouped by faction, with each row holding one faction and its players,
 * and loads which of those players are already followed. newInstance stores roomId and review, and
 * onViewCreated reads them. onFirstVisible collects the player ids, builds one bean per faction,
 * asks the presenter for the follow list and shows the beans. When showAllFollowList receives the
 * follow list, it passes it to the adapter and hands the same beans to addListData again. The
 * caller must set the result with setFinalResult before onFirstVisible, and like callbacks do
 * nothing here.
 */
package com.game.forest_game.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.forest_game.R
import com.game.forest_game.bean.GamingFinalOverEleItemBean
import com.game.forest_game.fragment.adapter.GameOverEleItemFinalAdapter
import com.game.forest_game.fragment.gameoveritemfinalmvp.GameOverItemFinalContract
import com.game.forest_game.fragment.gameoveritemfinalmvp.GameOverItemFinalPresenter
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.forest.Room
import com.alrorix.model.gaming.AllFollowListBean

@Presenter(GameOverItemFinalPresenter::class)
open class GameOverItemEleFinalFragment
    :BaseMVPFragment<GameOverItemFinalContract.GameOverItemFinalActions>(), GameOverItemFinalContract.View {



    override fun setLayout(): Int {
        return R.layout.fragment_game_over_item_ele_final
    }

    private var finalResult: Room.CAFinalResult?=null

    fun setFinalResult(finalResult: Room.CAFinalResult?){
        this.finalResult=finalResult
    }

    override fun getRecycler(): RecyclerView {
        return view!!.findViewById(R.id.item_final_rv)
    }

    private var eleAdapter: GameOverEleItemFinalAdapter? = null
    // The adapter only sees the value this field holds when initListAdapter runs.
    private var review = false
    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        eleAdapter=GameOverEleItemFinalAdapter(review)
        return eleAdapter as BaseQuickAdapter<Any, *>
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    private var roomId: String=""
    // Filled from every result entry in onFirstVisible and sent to the presenter as the ids whose
    // follow state is needed.
    private var allUser=ArrayList<Int>()
    override fun onFirstVisible() {
        super.onFirstVisible()
        finalResult?.resultListList?.forEach {
            allUser.add(it.userId.toInt())
        }

        // Group the players of the final result by the race of each faction
        finalResult?.factionInfoListList?.forEach {
            // Players are matched to a faction by race number. For factions with races 1 and 2 and
            // players with races 1, 2, 1, the first bean gets players one and three and the second
            // gets player two. A player whose race matches no faction lands in no bean.
            val roleInfoList=finalResult?.resultListList?.filter { item->
                item.roleInfo.race.number==it.roleRace.number
            }
            val mData= GamingFinalOverEleItemBean()
            mData.faction=it
            mData.playerList=roleInfoList
            factionBeans.add(mData)
        }

        // The beans are shown right away without follow state and shown again once the follow list
        // arrives.
        presenter.fetchAllFollowList(allUser)
        addListData(factionBeans)
    }


    override fun initAllWidget() {

    }

    override fun isListModel(): Boolean {
        return true
    }


    private var factionBeans= ArrayList<GamingFinalOverEleItemBean>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are read before super so that review already holds its value if the base class
        // builds the adapter during super.onViewCreated, and a missing roomId becomes "".
        roomId = arguments?.getString("roomId")?:""
        review = arguments?.getBoolean("review", false) ?: false
        super.onViewCreated(view, savedInstanceState)

    }

    companion object{
        fun newInstance(roomId:String,review:Boolean): GameOverItemEleFinalFragment{
            val args = Bundle()
            val fragment = GameOverItemEleFinalFragment()
            args.putString("roomId",roomId)
            args.putBoolean("review",review)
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

    // The adapter gets the followed ids first, so the beans re-added next are drawn with follow
    // state.
    override fun showAllFollowList(responseDto: AllFollowListBean) {
        eleAdapter?.setFollowList(responseDto.followed_list)
        addListData(factionBeans)
    }

    override fun onLikeResult(position: Int) {

    }
}

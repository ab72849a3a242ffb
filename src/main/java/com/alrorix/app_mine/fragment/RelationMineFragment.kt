/*
 * Shows one user's relationship page: an optional couple card above a three-column grid of other
 * relations. onFirstVisible reads the target user_id from the arguments, wires the couple-card
 * click only when that id is the logged-in user's, and asks the presenter to load.
 * showMineRelations then fills the grid and the card and keeps the response. The click handlers
 * set in initAllWidget read that stored response and call isMine at tap time, so they use whatever
 * data and id are current.
 */
package com.alrorix.app_mine.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.adapter.RelationMineAdapter
import com.alrorix.app_mine.fragment.relationminemvp.RelationMineContract
import com.alrorix.app_mine.fragment.relationminemvp.RelationMinePresenter
import com.alrorix.model.user.GetRelationshipListResponse
import com.alrorix.model.user.RelationUser
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible

@Presenter(RelationMinePresenter::class)
class RelationMineFragment : BaseMVPFragment<RelationMineContract.Presenter>(),
    RelationMineContract.View {

    companion object {
        /**
         * The id travels in the arguments under the key user_id, the same key onFirstVisible reads
         * back.
         */
        fun newInstance(user_id: String): RelationMineFragment {
            val bundle = Bundle()
            bundle.putString("user_id", user_id)
            val fragment = RelationMineFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the last loaded data and is null until the first showMineRelations; in that case the
     * avatar taps pass the text null as the user id.
     */
    var response: GetRelationshipListResponse? = null
        private set

    private var mineAdapter: RelationMineAdapter? = null

    private var user_id: String = ""


    override fun showMineRelations(responseDto: GetRelationshipListResponse) {
        response = responseDto
        mineAdapter?.setList(responseDto.list)
        // setList runs before this check, so a null list still reaches the adapter; a null or
        // empty list also gets the shared empty placeholder.
        if (responseDto.list.isNullOrEmpty()) {
            mineAdapter?.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(requireActivity()))
        }
        // The background load runs even without a couple, with a null image source.
        GlideUtils.loadImg(requireView().findViewById<ImageView>(R.id.relation_cp_top_bg), responseDto.couple?.image)
        requireView().findViewById<ConstraintLayout>(R.id.relation_mine_cp_cl)
            ?.setVisible(responseDto.couple != null)
        // Without a couple the card is hidden, and the texts below keep whatever an earlier
        // response set.
        if (responseDto.couple == null) return
        requireView().findViewById<CommonHeaderView>(R.id.relation_mine_mine_head)
            .loadAvatar(responseDto.couple?.avatar, "")
        requireView().findViewById<CommonHeaderView>(R.id.relation_mine_target_head)
            .loadAvatar(responseDto.couple?.other_avatar, "")
        requireView().findViewById<TextView>(R.id.relation_mine_target_name).text =
            responseDto.couple?.other_nickname
        requireView().findViewById<TextView>(R.id.relation_mine_mine_name).text =
            responseDto.couple?.nickname
        // Days and level go into fixed labels: days 12 gives 在一起12天 and level 3 gives CP Lv.3. A
        // null value shows as null.
        requireView().findViewById<TextView>(R.id.relation_mine_day_tv).text =
            "在一起${responseDto.couple?.days}天"
        requireView().findViewById<TextView>(R.id.relation_cp_value).text =
            responseDto.couple?.value.toString()
        requireView().findViewById<TextView>(R.id.relation_cp_tv).text =
            "CP Lv.${responseDto.couple?.level}"
    }

    /**
     * Unlike the other two fragments, loading starts in onFirstVisible, since loadMineRelations
     * needs user_id from the arguments.
     */
    override fun everyThingIsOk() {
        super.everyThingIsOk()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // This must run before isMine and the load, because both use this id; a missing argument
        // leaves it empty.
        user_id = arguments?.getString("user_id") ?: ""
        // isMine is checked once here, once the argument names whose page this is.
        if (isMine()) {
            requireView().findViewById<ConstraintLayout>(R.id.relation_mine_cp_cl)
                .setDebouncedClickListener {
                    AppRouter.openRelationDetail(response?.couple?.other_user_id?.toString())
            }
        }
        presenter.loadMineRelations(user_id)
    }


    // True when the shown relations belong to the logged-in user
    fun isMine(): Boolean {
        // The ids are compared as strings after userId is turned into text, so a user_id of 1024
        // matches a logged-in userId of 1024.
        return user_id == UserInfo.getInstance().userId.toString()
    }

    override fun setLayout(): Int {
        return R.layout.fragment_relation_mine
    }

    override fun initAllWidget() {
        requireView().findViewById<CommonHeaderView>(R.id.relation_mine_mine_head).setDebouncedClickListener {
            AppRouter.openUserDetail(requireActivity(), response?.couple?.user_id.toString())
        }
        requireView().findViewById<CommonHeaderView>(R.id.relation_mine_target_head)
            .setDebouncedClickListener {
                AppRouter.openUserDetail(requireActivity(), response?.couple?.other_user_id.toString())
        }
        mineAdapter = RelationMineAdapter()
        requireView().findViewById<RecyclerView>(R.id.relation_mine_rv)
            .layoutManager = GridLayoutManager(requireActivity(), 3)
        requireView().findViewById<RecyclerView>(R.id.relation_mine_rv)
            .adapter = mineAdapter
        mineAdapter?.setOnItemClickListener { adapter, view, position ->
            val user = adapter.getItem(position) as RelationUser
            // isMine is read on each tap: own relations open the relation detail, and someone
            // else's open that user's profile.
            if (isMine()) {
                AppRouter.openRelationDetail(user.user_id.toString())
            } else {
                AppRouter.openUserDetail(requireActivity(), user.user_id.toString())
            }
        }
    }

}

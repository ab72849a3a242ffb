/*
 * Shows a paged, pull-to-refresh list of users for a list type taken from the fragment arguments,
 * and lets each row open a chat, open a profile, or follow and unfollow. The base class drives the
 * flow: initListAdapter reads the type and builds the adapter, initAllWidget attaches the click
 * handlers, and onRefresh and onLoadMore ask the presenter for a page, which returns through
 * getListSuccess. A follow change edits the row's flags in place, redraws that row and asks the
 * hosting FriendActivity to refresh.
 */
package com.netease.nim.uikit.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nim.uikit.R
import com.netease.nim.uikit.activity.FriendActivity
import com.netease.nim.uikit.adapter.AttentionAdapter
import com.netease.nim.uikit.fragment.attentionlistmvp.AttentionListContract
import com.netease.nim.uikit.fragment.attentionlistmvp.AttentionListPresenter
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener
import com.obneno.app.lib_base.utils.AccountManager
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alrorix.model.user.UserImBean
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.utils.router.AppRouter

@Presenter(AttentionListPresenter::class)
class AttentionListFragment : BaseMVPFragment<AttentionListContract.Presenter>(),
    AttentionListContract.View {
    /**
     * Stays 0 until initListAdapter reads it. It is sent with every list request and decides which
     * follow flags the button reads and writes.
     */
    private var type = 0
    private var friendAdapter:AttentionAdapter? = null
    companion object {
        @JvmStatic
        fun newInstance(type: Int) = AttentionListFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type);
            }
        }
    }

    override fun isListModel(): Boolean {
        return true
    }


    override fun initListAdapter(): BaseQuickAdapter<Any,*> {
        // The type must be read before the adapter is built, because AttentionAdapter receives it
        // in its constructor.
        arguments?.let {
            type = it.getInt("type")
        }
        friendAdapter = AttentionAdapter(type)
        return friendAdapter as BaseQuickAdapter<Any, *>
    }


    override fun setLayout(): Int {
        return R.layout.fragment_attention_list
    }

    override fun initAllWidget() {
        friendAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as UserInfoBean
            AppRouter.openChat(context, "${bean.user_id}")
        }
        friendAdapter?.setOnItemChildClickListener(object : OnNoDoubleItemChildClickListener() {
            override fun OnNoDoubleItemChildClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                val bean = friendAdapter?.data?.get(position)
                if (view.id == R.id.headerView) {
                    AppRouter.openUserDetail(requireActivity(), "${bean?.user_id}")
                } else if (view.id == R.id.tv_attention) {
                    // Type 2 decides only by is_friend. Every other type decides only by
                    // is_followed, since both inner branches below act the same whatever is_friend
                    // holds. For example, in type 1 a row with is_followed true opens the unfollow
                    // confirmation.
                    if (type == 2) {
                        if (bean?.is_friend == false) {
                            //加关注
                            followClick(bean,position)
                        } else {
                            //取消关注
                            clickUnFollow(bean,position)
                        }
                    } else {
                        if (bean?.is_friend == false) {
                            if (bean?.is_followed == false) {
                                followClick(bean, position)
                            } else {
                                clickUnFollow(bean, position)
                            }
                        } else {
                            if (bean?.is_followed == false) {
                                followClick(bean, position)
                            } else {
                                clickUnFollow(bean, position)
                            }
                        }
                    }

                }
            }

        })
    }

    // The first load starts once the presenter is ready, after the click listeners are attached.
    override fun everyThingIsOk() {
        onRefresh()
    }
    private fun followClick(bean: UserInfoBean, position: Int) {
        FollowUtil.follow("${bean.user_id}") {
            followSuccess()
            // Type 1 lists track is_followed, type 2 lists track is_friend and other lists use
            // both, so the matching flags are set before the row is redrawn.
            if (type != 2) {
                bean.is_followed = true
            }
            if (type != 1) {
                bean.is_friend = true
            }
            friendAdapter?.notifyItemChanged(position)

        }
    }
    private fun clickUnFollow(bean: UserInfoBean?, position: Int) {
        // Unfollowing happens only after the user confirms in this popup. Cancelling sends no
        // request.
        CommonPopUtils.showNoTitlePop(
            requireActivity(),
            "是否取消关注${bean?.nickname}",
            "确认", "取消",
            {
                FollowUtil.unfollow("${bean?.user_id}") {
                    followCancelSuccess()
                    // is_followed is cleared in every type, while is_friend is left alone in type
                    // 1. This mirrors the flags that followClick sets.
                    bean?.is_followed = false
                    if (type != 1) {
                        bean?.is_friend = false
                    }
                    friendAdapter?.notifyItemChanged(position)
                }
            }
        )
    }
    override fun isRefresh(): Boolean {
        return true
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun getSwipeLayout(): SmartRefreshLayout? {
        // Throws if the base class asks before the view exists or after it is destroyed.
        return view!!.findViewById(R.id.refresh_layout)
    }

    override fun getRecycler(): RecyclerView {
        return view!!.findViewById(R.id.recycler_view)
    }

    override fun onRefresh() {
        super.onRefresh()
        (activity as FriendActivity?)?.onRefresh()
        // page() is read after the super call, so this request uses the page that the base class
        // set for the refresh.
        presenter.getList(type,AccountManager.instance().id,page())
    }

    override fun onLoadMore() {
        super.onLoadMore()
        presenter.getList(type,AccountManager.instance().id, page())
    }

    override fun getListSuccess(list: List<UserInfoBean>?) {
        // The page is passed to the base class unchanged, even when it is null.
        addListData(list)
    }

    /**
     * The safe cast yields null when detached, but it throws if the host is an activity other than
     * FriendActivity.
     */
    fun followSuccess(){
        (activity as FriendActivity?)?.onRefresh()
    }
    fun followCancelSuccess(){
        (activity as FriendActivity?)?.onRefresh()
    }
    /**
     * Required by the view contract. It does nothing in this list.
     */
    override fun showUserImInfo(responseDto: UserImBean) {
    }
}

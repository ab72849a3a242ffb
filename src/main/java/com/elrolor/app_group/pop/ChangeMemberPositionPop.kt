/*
 * Shows a bottom popup for managing one group member: it shows the member's name and the group's
 * counts, builds a grid of actions from the member's current position code, and turns each tapped
 * cell into a GroupService request. Position changes and kicks report back through
 * changeSuccessListener, and the ownership transfer reports through changeOwnerListener. Each
 * request is registered with addReqDisposable and dismisses the popup on success. A kick asks for
 * confirmation first, and the owner transfer goes through a nested ChangeOwnerPop.
 */
package com.elrolor.app_group.pop

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.base.rx.callHttpMain
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.elrolor.app_group.R
import com.alrorix.model.BaseResponse
import com.alrorix.model.group.ChangeMemberItem
import com.alrorix.model.group.GroupMemberItemBean
import com.alrorix.model.group.GroupMemberListBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.GroupService
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import io.reactivex.disposables.Disposable

/**
 * guid identifies the group in every request, position is only compared against 3 to decide
 * whether the transfer button shows, and memberItemBean.position is the target member's code that
 * shapes the action list.
 */
class ChangeMemberPositionPop(
    context: Context,
    val guid: String,
    val position: Int,
    val listBean: GroupMemberListBean?,
    val memberItemBean: GroupMemberItemBean
) : FoBottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_change_member_position

    /**
     * Both callbacks fire only after the matching request succeeds, just before dismiss(), and are
     * skipped when left null.
     */
    var changeSuccessListener: (() -> Unit?)? = null
    var changeOwnerListener: (() -> Unit?)? = null

    var changeMemberAdapter: ChangeMemberAdapter? = null
    override fun onCreate() {
        super.onCreate()

        // Without a member list nothing is bound: the name, counts, grid and click handlers all
        // stay unset, leaving an empty popup.
        if (listBean == null) return
        val memberName: TextView = findViewById(R.id.change_member_name)
        memberName.text = memberItemBean.nickname

        val desTv: TextView = findViewById(R.id.position_des_tv)
        desTv.text = "副团数${listBean.vices}/${listBean.max_vices}，精英数${listBean.elites}/${listBean.max_vices}"

        val changeOwnerTv: TextView = findViewById(R.id.change_owner_tv)
        // The button is visible only when position is exactly 3; otherwise it is hidden but its
        // click listener is still attached.
        changeOwnerTv.setVisible(position == 3)
        changeOwnerTv.setDebouncedClickListener {
            val pop = ChangeOwnerPop(context, memberItemBean)
            // Confirming in the nested popup sends the transfer from this popup, so a successful
            // transfer dismisses this one.
            pop.setConfirmListener {
                changeOwner2(memberItemBean.user_id)
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(pop)
                .show()
        }

        // Each toggle offers the reverse of the member's current code: a member at 2 gets code 0
        // in the first cell and anyone else gets 2, and code 1 toggles to 0 the same way. For
        // example, position 2 yields codes [0, 1, -1] and position 0 yields [2, 1, -1].
        val list = mutableListOf<ChangeMemberItem>()
        if (memberItemBean.position == 2) {
            list.add(ChangeMemberItem("取消副会", 0))
        } else {
            list.add(ChangeMemberItem("任命副会", 2))
        }
        if (memberItemBean.position == 1) {
            list.add(ChangeMemberItem("取消精英", 0))
        } else {
            list.add(ChangeMemberItem("任命精英", 1))
        }

        // The kick cell is always last and carries -1, which the adapter styles differently and
        // the click handler routes to kickMember.
        list.add(ChangeMemberItem("踢出森友会", -1))

        changeMemberAdapter = ChangeMemberAdapter()
        val rv: RecyclerView = findViewById(R.id.change_position_rv)
        // Three columns put all three cells on one row.
        rv.layoutManager = GridLayoutManager(context, 3)
        rv.adapter = changeMemberAdapter
        changeMemberAdapter?.setList(list)
        changeMemberAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean: ChangeMemberItem = adapter.getItem(position) as ChangeMemberItem
            // Any position other than 0, 1 or 2 kicks the member out
            when (bean.position) {
                // Codes 0, 1 and 2 are sent unchanged as the new position.
                0 -> {
                    changePosition2(memberItemBean.user_id, 0)
                }
                1 -> {
                    changePosition2(memberItemBean.user_id, 1)
                }
                2 -> {
                    changePosition2(memberItemBean.user_id, 2)
                }
                else -> {
                    kickMember(memberItemBean)
                }
            }

        }
    }

    /**
     * Sends the new position code for user_id in this group; on success it notifies
     * changeSuccessListener, shows a toast and dismisses. No failure path here calls dismiss(), so
     * a failed request leaves the popup as it was.
     */
    fun changePosition2(user_id: Int, newPosition: Int) {
        ServiceCreator.create(GroupService::class.java).changePosition(
            guid,
            user_id,
            newPosition
        )
            .callHttpMain()
            .subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                override fun onSuccess(responseDto: BaseResponse) {
                    super.onSuccess(responseDto)
                    changeSuccessListener?.invoke()
                    ToastUtils.showShort("操作成功")
                    dismiss()
                }

                // The subscription is handed to addReqDisposable as soon as the request starts,
                // before any result arrives.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }
            })
    }

    /**
     * Transfers ownership of the group to user_id; it follows the same flow as changePosition2 but
     * reports through changeOwnerListener.
     */
    fun changeOwner2(user_id: Int) {
        ServiceCreator.create(GroupService::class.java).changeOwner(guid, user_id)
            .callHttpMain()
            .subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                override fun onSuccess(responseDto: BaseResponse) {
                    super.onSuccess(responseDto)
                    changeOwnerListener?.invoke()
                    ToastUtils.showShort("转让成功")
                    dismiss()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }
            })
    }

    /**
     * The kick request is built inside the callback handed to showNoTitlePop, so nothing is sent
     * until that dialog invokes it.
     */
    fun kickMember(item: GroupMemberItemBean) {
        CommonPopUtils.showNoTitlePop(
            context,
            "确认踢出${item.nickname}吗",
            "确认",
            "取消",
            {
                ServiceCreator.create(GroupService::class.java).kickUser(guid, item.user_id)
                    .callHttpMain()
                    .subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                        override fun onSuccess(responseDto: BaseResponse) {
                            super.onSuccess(responseDto)
                            // A kick reuses changeSuccessListener, so callers cannot tell it apart
                            // from a position change.
                            changeSuccessListener?.invoke()
                            ToastUtils.showShort("踢出成功")
                            dismiss()
                        }

                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            addReqDisposable(d)
                        }
                    })
            })
    }

    /**
     * Binds each action cell: code -1 gets the exit background and accent text color, and every
     * other code gets the plain background and black text. Both branches set both properties, so a
     * recycled holder never keeps the other style.
     */
    class ChangeMemberAdapter :
        BaseQuickAdapter<ChangeMemberItem, BaseViewHolder>(R.layout.item_change_member) {
        override fun convert(helper: BaseViewHolder, item: ChangeMemberItem) {
            helper.setText(R.id.item_change_member_name, item.name)
            if (item.position == -1) {
                helper.setBackgroundResource(
                    R.id.item_change_member_ll,
                    R.drawable.bg_change_member_exit
                )
                helper.setTextColor(R.id.item_change_member_name, ContextCompat.getColor(context, R.color.cFFf53172))
            } else {
                helper.setBackgroundResource(
                    R.id.item_change_member_ll,
                    R.drawable.bg_change_member_item
                )
                helper.setTextColor(R.id.item_change_member_name, ContextCompat.getColor(context, R.color.black))
            }
        }

    }

}

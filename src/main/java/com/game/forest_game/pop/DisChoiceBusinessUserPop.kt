/*
 * Center popup for choosing a trade partner in a room, or for waiting on one already chosen. With
 * a non-empty list and no waitUser it shows a four-column grid where tapping a user sets
 * currentRole. With a waitUser and an empty list it shows the waiting layout for that user.
 * choiceId holds the exchange id: it is seeded from currentWaitChoiceId and reset to -1 whenever
 * the selection layout is shown. The confirm and cancel buttons report through listener, so the
 * caller must set listener before the user clicks.
 */
package com.game.forest_game.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.pop.adapter.DisBusinessAdapter
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.view.CommonHeaderView
import com.alrorix.forest.Room.ChannelUserItem
import com.alrorix.forest.Room.ExchangeStatusRequest
import com.alrorix.forest.Room.ExchangeType
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.show

/**
 * @desc 当用户选择的时候
 */
open class DisChoiceBusinessUserPop(
    context: Context,
    val list: List<ChannelUserItem>? = null,
    val roomId: String,
    val waitUser: ChannelUserItem? = null,
    val currentWaitChoiceId: Int? = null
) : FoCenterPopView(context) {
    var listener: ChoiceListener? = null
    var guideDismissListener: (() -> Unit)? = null
    var disBusinessAdapter: DisBusinessAdapter? = null
    /**
     * -1 means no exchange id is known, and the cancel button treats it that way.
     */
    var choiceId: Int = -1
    var currentRole: ChannelUserItem? = null

    interface ChoiceListener {
        fun onConfirm(role: ChannelUserItem?, id: Int)

        fun onCancelExchange(cancel: ExchangeStatusRequest)

        fun dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_dis_choice_business
    }

    override fun onCreate() {
        super.onCreate()
        // Starts from waitUser, so a popup created with a waiting user counts as already having a
        // chosen role.
        currentRole = waitUser
        currentWaitChoiceId?.let {
            choiceId = it
        }

        // When both list and waitUser are given, or both are missing, neither branch runs and the
        // layout keeps its default visibility.
        if (!list.isNullOrEmpty() && currentRole == null) {
            findViewById<RecyclerView>(R.id.role_rv).layoutManager = GridLayoutManager(context, 4)
            disBusinessAdapter = DisBusinessAdapter()
            findViewById<RecyclerView>(R.id.role_rv).adapter = disBusinessAdapter
            disBusinessAdapter?.setList(list)
            disBusinessAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    selectUser(adapter, position)
                }
            })
            // This also resets choiceId to -1, discarding any currentWaitChoiceId passed in.
            showSendBusinessLayout()
        }

        if (currentRole != null && list.isNullOrEmpty()) {
            showWaitUserLayout()
        }

        //处理点击事件
        findViewById<ShapeTextView>(R.id.cancel_business).setDebouncedClickListener {
            // With no exchange id there is nothing to cancel, so the popup closes and shows the
            // failure toast instead.
            if (choiceId == -1) {
                listener?.dismiss()
                dismiss()
                ToastUtils.showShort("交易发起失败，请重试")
                return@setDebouncedClickListener
            }
            // Sends a Cancel request built from roomId and the current id. The popup stays open,
            // and closing it is left to the listener.
            listener?.let {
                it.onCancelExchange(
                    ExchangeStatusRequest.newBuilder().setRoomId(roomId.toString())
                        .setId(choiceId).setStatus(ExchangeType.Cancel)
                        .build()
                )
            }
        }
        findViewById<ShapeTextView>(R.id.confirm_tv).setDebouncedClickListener {
            // A role is required, either from waitUser or from a grid tap. In selection mode the
            // id reported alongside it is -1.
            if (currentRole == null) {
                ToastUtils.showShort("请选择交易对象")
                return@setDebouncedClickListener
            }
            listener?.onConfirm(currentRole, choiceId)
        }

        findViewById<ShapeTextView>(R.id.cancel_tv).setDebouncedClickListener {
            //点击取消关闭弹窗
            listener?.dismiss()
            dismiss()
        }

        findViewById<ImageView>(R.id.close_pop).setDebouncedClickListener {
            dismiss()
        }
    }

    /**
     * Casts the tapped item to ChannelUserItem, stores it as the role to confirm, and redraws the
     * grid so the highlight follows the tap.
     */
    open fun selectUser(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val item = adapter.getItem(position) as ChannelUserItem
        currentRole = item
        disBusinessAdapter?.setSelectPosition(position)
        disBusinessAdapter?.notifyDataSetChanged()
    }

    /**
     * 改变布局状态
     */
    open fun showWaitUserLayout() {
        //等待输入状态
        findViewById<ConstraintLayout>(R.id.send_business_layout)?.let { it.setGone() }
        // Safe calls on the view lookups let subclasses use layouts where some of these views are
        // absent.
        findViewById<RelativeLayout>(R.id.wait_rl)?.let { it.show() }
        findViewById<TextView>(R.id.choice_nick_name)?.text = currentRole?.nickname
        findViewById<CommonHeaderView>(R.id.wait_adv)?.loadAvatar(
            currentRole?.avatar,
            ""
        )
        findViewById<TextView>(R.id.choice_user_index)?.text = currentRole?.idx.toString()
    }

    /**
     * Switches to the selection layout and clears the id, so a later cancel takes the -1 path.
     */
    fun showSendBusinessLayout() {
        choiceId = -1
        findViewById<ConstraintLayout>(R.id.send_business_layout)?.let { it.show() }
        findViewById<RelativeLayout>(R.id.wait_rl)?.let { it.setGone() }
    }

}

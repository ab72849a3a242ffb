/*
 * Shows a battle-room trade dialog with two panels, picked by the exchange status. While the
 * status is Initiation, a waiting panel lists incoming trade requests to accept or refuse.
 * Otherwise a trade panel shows both sides' offered HP and card indexes with their lock and
 * confirm states. User actions only reach the server through the host's ExchangeListener, which
 * must be set before onCreate because onCreate reads the hand and the saved selection from it. The
 * host pushes updates back through addSendUser, updateExchangeInfo, updateLockState and
 * onSendUserRemoved.
 */
package com.game.forest_game.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.shape.ShapeRelativeLayout
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.LogUtils
import com.game.forest_game.R
import com.game.forest_game.pop.adapter.ExchangeSendUserAdapter
import com.game.forest_game.pop.adapter.MineCardAdapter
import com.game.forest_game.pop.adapter.TargetCardAdapter
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.view.CommonHeaderView
import com.alrorix.forest.Room
import com.alrorix.model.gaming.AllFollowListBean
import com.alrorix.model.gaming.CardViewModel
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.http.UserService
import com.evroro.basedata.user.UserInfo
import com.evroro.common.ServiceCreator
import com.evroro.view.hide
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import com.evroro.view.show
import io.reactivex.disposables.Disposable

/**
 * 对战交易弹窗
 */
open class DisReciverBusinessPop(
    context: Context,
    info: Room.ExchangeInfo?,
    val roomid: String?,
    val currentHealth: Int,
    val singleGame: Boolean
) : FoCenterPopView(context) {
    /**
     * Id of the exchange that buttons act on; -1 means no trade partner is chosen, and the accept
     * and refuse buttons then refuse to act.
     */
    var realId = info?.id
    /**
     * Latest exchange snapshot; its status picks the panel and the close behaviour, and its
     * initiator/acceptor pair decides which side is the local user.
     */
    var realInfo = info

    /**
     * Kept index-for-index with sendUserAdapter's data, so a removal must hit both lists at the
     * same position.
     */
    var sendUserList = mutableListOf<Room.ExchangeInfo>()
    var sendUserAdapter: ExchangeSendUserAdapter? = null
    var mineChangeAdapter: TargetCardAdapter? = null
    var targetCardAdapter: TargetCardAdapter? = null
    var mineCardAdapter: MineCardAdapter? = null
    /**
     * True when the local user has locked their offer; the +/- HP buttons and card taps are then
     * ignored.
     */
    var mineLock = false
    /**
     * True when trading can be finalised: both sides locked per updateExchangeInfo, or the other
     * side locked per updateLockState.
     */
    var allLock = false
    var listener: ExchangeListener? = null
    /**
     * Hand position tapped most recently, or -1 before any tap; removeCurrentCard uses it.
     */
    private var currentPosition = -1


    /**
     * Adds an incoming request. The first request is highlighted at position 0 and realId keeps
     * its value, while a second or later one clears realId so the user must pick. The grid has
     * min(count, 3) columns, so 2 requests give 2 columns and 5 give 3.
     */
    fun addSendUser(info: Room.ExchangeInfo?) {
        if (info != null) {
            sendUserList.add(info)
            if (sendUserList.size == 1) {
                sendUserAdapter?.setSelectPosition(0)
            } else {
                realId = -1
            }

            findViewById<RecyclerView>(R.id.wait_user_rv)?.layoutManager =
                GridLayoutManager(context, if (sendUserList.size > 3) 3 else sendUserList.size)
            sendUserAdapter?.setList(sendUserList)
        }
    }

    /**
     * Uses a different close icon for the waiting panel than for the trade panel.
     */
    fun updateCloseIcon() {
        val closeView = findViewById<ImageView>(R.id.close_pop)
        if (realInfo?.status == Room.ExchangeType.Initiation) {
            closeView?.setImageResource(R.mipmap.white_close_icon)
        } else closeView?.setImageResource(R.drawable.dis_business_dialog_close)
    }

    override fun getImplLayoutId() = R.layout.pop_center_dis_reci
    fun isSingleGame() = singleGame

    override fun onCreate() {
        super.onCreate()
        val close = findViewById<ImageView>(R.id.close_pop)
        // Closing the waiting panel first cancels every pending request and tells the host, then
        // dismisses; in the trade panel it only dismisses the pop.
        close.setDebouncedClickListener {
            if (realInfo?.status == Room.ExchangeType.Initiation) {
                if (sendUserList.isNotEmpty()) {
                    // 取消的时候主动发送取消 pass
                    listener?.cancelAll(sendUserList)
                }
                listener?.dismiss()
            }
            dismiss()
        }

        // Raises the offered HP by one. The new value must stay below currentHealth: with
        // currentHealth 5, going from 3 to 4 is allowed but from 4 to 5 is refused. It also must
        // not pass the shown maximum.
        findViewById<ImageView>(R.id.add_blood_tv).setOnClickListener {
            if (isSingleGame()) return@setOnClickListener
            if (mineLock) return@setOnClickListener
            // bloodValue keeps the value read before the change; refreshPrice later redisplays
            // that value.
            bloodValue = findViewById<ShapeTextView>(R.id.price_tv).text.toString().toInt()
            if (bloodValue + 1 >= (currentHealth)) {
                ToastUtils.showShort("血量不能大于生命值")
                return@setOnClickListener
            }
            if (bloodValue + 1 > findViewById<TextView>(R.id.max_dis_blood_tv).text.toString().toInt()) {
                ToastUtils.showShort("不可超过最大交易血量")
                return@setOnClickListener
            }
            // The text is updated before the request is built, because buildSetExchangeInfoRequest
            // reads HP back from this view.
            findViewById<ShapeTextView>(R.id.price_tv).text = "${bloodValue + 1}"
            listener?.onSetExchangeInfo(buildSetExchangeInfoRequest())
        }

        // Lowers the offered HP by one, stopping at 0; it sends the same request as the raise
        // button.
        findViewById<ImageView>(R.id.sub_blood_tv).setOnClickListener {
            if (isSingleGame()) return@setOnClickListener
            if (mineLock) return@setOnClickListener
            bloodValue = findViewById<ShapeTextView>(R.id.price_tv).text.toString().toInt()
            if (bloodValue == 0) {
                ToastUtils.showShort("血量不能低于0")
                return@setOnClickListener
            }
            findViewById<ShapeTextView>(R.id.price_tv).text = "${bloodValue - 1}"
            listener?.onSetExchangeInfo(buildSetExchangeInfoRequest())
        }

        val cancelTv = findViewById<ShapeTextView>(R.id.exchange_cancel_tv)
        // Has two roles: while any lock is on it drops only the local lock, otherwise it cancels
        // the whole trade and closes the pop.
        cancelTv.setDebouncedClickListener {
            if (isSingleGame()) return@setDebouncedClickListener
            if (mineLock || allLock) {
                mineLock = false
                listener?.onLockChanged(realId, false)
            } else {
                listener?.onCancelStatus(
                    Room.ExchangeStatusRequest.newBuilder()
                        .setRoomId(roomid.toString())
                        .setId(realId ?: -1)
                        .setStatus(Room.ExchangeType.Cancel)
                        .build()
                )
                listener?.dismiss()
                dismiss()
            }
        }

        val confirmTv = findViewById<ShapeTextView>(R.id.exchange_confirm_tv)
        // Before all sides are locked this locks the local offer; once allLock is set it confirms
        // the final trade through onSelectTarget.
        confirmTv.setDebouncedClickListener {
            if (allLock) {
                listener?.onSelectTarget(realId)
            } else {
                mineLock = true
                listener?.onLockChanged(realId, true)
            }
        }

        sendUserAdapter = ExchangeSendUserAdapter()
        findViewById<RecyclerView>(R.id.wait_user_rv)?.layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.wait_user_rv)?.adapter = sendUserAdapter
        // Picking a request makes its id the target of the accept and refuse buttons.
        sendUserAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val model = adapter.getItem(position) as Room.ExchangeInfo?
            realId = model?.id ?: -1
            sendUserAdapter?.setSelectPosition(position)
            sendUserAdapter?.notifyDataSetChanged()
        }

        // Accepting moves the chosen request to Exchanging; the pop stays open until the host
        // switches it to the trade panel through updateExchangeInfo.
        findViewById<ShapeTextView>(R.id.confirm_tv).setDebouncedClickListener {
            if (realId == -1) {
                ToastUtils.showShort("请选择交易对象")
                return@setDebouncedClickListener
            }
            // 同意
            listener?.onStatusChanged(
                Room.ExchangeStatusRequest.newBuilder().setRoomId(roomid.toString()).setId(realId ?: -1)
                    .setStatus(Room.ExchangeType.Exchanging).build()
            )

        }
        // Refusing sends a Refuse status; the pop closes when this was the only request.
        findViewById<ShapeTextView>(R.id.cancel_tv).setDebouncedClickListener {
            if (realId == -1) {
                ToastUtils.showShort("请选择交易对象")
                return@setDebouncedClickListener
            }
            // 拒绝
            listener?.onCancelStatus(
                Room.ExchangeStatusRequest.newBuilder().setRoomId(roomid.toString()).setId(realId ?: -1)
                    .setStatus(Room.ExchangeType.Refuse).build()
            )
            if (sendUserAdapter?.data?.size == 1) {
                listener?.dismiss()
                dismiss()
            } else {
                // Removes the selected row from the adapter and from sendUserList at the same
                // index, then clears the highlight. realId falls back to the sole remaining
                // request, or -1 when several remain.
                sendUserAdapter?.apply {
                    removeAt(selectPosition)
                    sendUserList.removeAt(selectPosition)
                    setSelectPosition(-1)
                    realId = if (sendUserList.size == 1) {
                        sendUserList.single().id
                    } else {
                        -1
                    }
                }
            }
        }



        findViewById<RecyclerView>(R.id.target_card_rv)?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.mine_business_rv)?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.mine_card_rv)?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mineChangeAdapter = TargetCardAdapter()
        targetCardAdapter = TargetCardAdapter()
        // 我的手牌
        mineCardAdapter = MineCardAdapter()
        // Toggles a hand card in or out of the selection, reports the positions to the host, then
        // maps positions to card index values for the offer list. Example: selected positions [0,
        // 2] over cards with indexes [7, 3, 9] give the offer [7, 9]. An out-of-range position
        // aborts before the offer is rebuilt, but after the host was told.
        mineCardAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val model = adapter.getItem(position) as CardViewModel
            if (mineLock) return@setOnItemClickListener
            currentPosition = position
            if (mineCardAdapter?.selectedPositions?.contains(position) == false) {
                mineCardAdapter?.selectedPositions?.add(position)
            } else {
                mineCardAdapter?.selectedPositions?.remove(position)
            }

            mineCardAdapter?.selectedPositions?.let {
                listener?.onMineCardsChanged(it)
            }
            val newList = ArrayList<Int>()
            mineCardAdapter?.selectedPositions?.forEach {
                if (it >= (mineCardAdapter?.data?.size ?: 0)) {
                    ToastUtils.showShort("手牌下标错误,请重新交易")
                    return@setOnItemClickListener
                } else {
                    val index = mineCardAdapter?.data?.get(it)?.index ?: -1
                    newList.add(index)
                }
            }
            mineChangeAdapter?.setList(newList)
            listener?.onSetExchangeInfo(buildSetExchangeInfoRequest())
            mineCardAdapter?.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.mine_card_rv)?.adapter = mineCardAdapter
        findViewById<RecyclerView>(R.id.target_card_rv)?.adapter = targetCardAdapter
        findViewById<RecyclerView>(R.id.mine_business_rv)?.adapter = mineChangeAdapter
        // Restores the host's saved selection before loading the hand, so the cards draw as
        // selected on first display.
        listener?.getSelectedCardIndexes()?.let {
            mineCardAdapter?.selectedPositions = it
        }
        mineCardAdapter?.setList(listener?.getMineCardList())

        // In the waiting panel the two sides are assigned here by comparing user ids as strings;
        // in the trade panel updateExchangeInfo does this.
        if (realInfo?.status == Room.ExchangeType.Initiation) {
            findViewById<ConstraintLayout>(R.id.wait_rl).show()
            findViewById<ConstraintLayout>(R.id.exchange_rl).hide()
            if (realInfo?.initiator?.userId.toString() == UserInfo.getInstance().userId.toString()) {
                mineInfo = realInfo?.initiator
                targetExchangeInfo = realInfo?.acceptor
            } else {
                mineInfo = realInfo?.acceptor
                targetExchangeInfo = realInfo?.initiator
            }
            addSendUser(realInfo)
        } else {
            LogUtils.d("交易问题", "oncreat更新")
            updateExchangeInfo(realInfo)
        }

        // Follows whichever side of the exchange is not the current user and hides the button once
        // the follow succeeds.
        findViewById<ShapeTextView>(R.id.target_follow).setDebouncedClickListener {
            val userId =
                if (realInfo?.initiator?.userId.toString() == UserInfo.getInstance().userId.toString()) {
                    realInfo?.acceptor?.userId
                } else {
                    realInfo?.initiator?.userId
                }
            FollowUtil.follow(userId ?: "") {
                findViewById<ShapeTextView>(R.id.target_follow).hide()
            }
        }
        // Runs after mineInfo and targetExchangeInfo are assigned, since the follow query reads
        // targetExchangeInfo.
        getAllFollowUser()
    }

    /**
     * Asks the user service which of the given users are followed, sending the list in ArrayList
     * string form such as "[42]". The follow button is hidden when the target's numeric id appears
     * in followed_list and shown otherwise. The subscription's disposable is passed to
     * addReqDisposable.
     */
    fun getAllFollowUser() {
        val userId = targetExchangeInfo?.userId?.toInt()
        val userList = ArrayList<Int>()
        targetExchangeInfo?.userId?.let {
            userList.add(it.toInt())
        }
        val userStr = ServiceCreator.create(UserService::class.java)
            .getAllFollowUser(userList.toString())
        RxUtils.callHttpMain(userStr).subscribe(object : BaseResponseSubscriber<AllFollowListBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                addReqDisposable(d)
            }

            override fun onSuccess(responseDto: AllFollowListBean) {
                super.onSuccess(responseDto)
                var isFollow = responseDto.followed_list?.contains(userId ?: 0) ?: false
                if (isFollow) {
                    findViewById<ShapeTextView>(R.id.target_follow).hide()
                } else {
                    findViewById<ShapeTextView>(R.id.target_follow).show()
                }
            }
        })
    }

    /**
     * Shows bloodValue, which only the +/- handlers change.
     */
    fun refreshPrice() {
        findViewById<ShapeTextView>(R.id.price_tv)?.text = "$bloodValue"
    }

    /**
     * 移除最近点选的手牌并刷新交易列表
     */
    fun removeCurrentCard() {

        // Drops the last tapped position from the selection and rebuilds the offered card list the
        // same way a tap does. Unlike a tap, it sends no SetExchangeInfo request.
        if (currentPosition >= 0) {
            mineCardAdapter?.selectedPositions?.remove(currentPosition)
            mineCardAdapter?.selectedPositions?.let {
                listener?.onMineCardsChanged(it)
            }
            val newList = ArrayList<Int>()
            mineCardAdapter?.selectedPositions?.forEach {
                val index = mineCardAdapter?.data?.get(it)?.index ?: -1
                newList.add(index)
            }
            mineChangeAdapter?.setList(newList)

            mineCardAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * 构建交换信息请求
     */
    fun buildSetExchangeInfoRequest() =
        Room.SetExchangeInfoRequest.newBuilder().setRoomId(roomid).setId(realId ?: -1).addAllTargetIdx(mineChangeAdapter?.data)
            .setHp(
                findViewById<ShapeTextView>(R.id.price_tv).text.toString().toInt()
            ).build()

    /**
     * The flag shows or hides the local lock overlay. allLock becomes the other side's lock state
     * when the flag is true, and false otherwise. The other side is the acceptor when the current
     * user is the initiator, and the reverse.
     */
    fun updateLockState(allLock: Boolean) {
        findViewById<ShapeRelativeLayout>(R.id.mine_lock_rl)?.setVisible(allLock)
        this.allLock =
            if (allLock) if (realInfo?.initiator?.userId.toString() == UserInfo.getInstance().userId.toString())
                realInfo?.acceptor?.lock == true else realInfo?.initiator?.lock == true else false
        updateButtonText()
    }

    /**
     * 更新交易对象信息
     */
    fun updateExchangeInfo(info: Room.ExchangeInfo?) {
        // Skips updates before the layout is inflated, which the missing exchange_adv view
        // signals.
        if (info == null) return
        if (findViewById<CommonHeaderView>(R.id.exchange_adv) == null) return
        realInfo = info
        updateCloseIcon()
        // Here allLock needs both sides locked, unlike updateLockState, which looks only at the
        // other side.
        allLock = info.acceptor?.lock == true && info.initiator?.lock == true
        // Called here and again at the end: this first call uses the old mineLock, and the final
        // call sees the value set below.
        updateButtonText()
        findViewById<ConstraintLayout>(R.id.wait_rl)?.hide()
        findViewById<ConstraintLayout>(R.id.exchange_rl)?.show()
        // 显示交易中
        if (info.initiator.userId.toString() == UserInfo.getInstance().userId.toString()) {
            setTargetInfo(info.acceptor)
            this.mineInfo = info.initiator
            this.targetExchangeInfo = info.acceptor
            setChangeMineInfo(info.initiator)
            // 对方是否锁定
            if (info.acceptor?.lock == true) {
                findViewById<ShapeRelativeLayout>(R.id.target_lock_rl)
                    ?.setVisible(true)
            } else {
                findViewById<ShapeRelativeLayout>(R.id.target_lock_rl)
                    ?.setVisible(false)
            }
            // 我是否锁定
            if (info.initiator?.lock == true) {
                findViewById<ShapeRelativeLayout>(R.id.mine_lock_rl)
                    ?.setVisible(true)
            } else {
                findViewById<ShapeRelativeLayout>(R.id.mine_lock_rl)
                    ?.setVisible(false)
            }
            mineLock = info.initiator?.lock == true
            // "Confirmed" wins over "Locked"; when neither flag is set the label keeps its
            // previous text.
            if (info.initiator.confirm) {
                findViewById<TextView>(R.id.mine_lock_tv)?.apply {
                    text = "已确认"
                }
            } else if (info.initiator.lock) findViewById<TextView>(R.id.mine_lock_tv)?.apply {
                text = "已锁定"
            }
            if (info.acceptor.confirm) {
                findViewById<TextView>(R.id.target_lock_tv)?.apply {
                    text = "已确认"
                }
            } else if (info.acceptor.lock) findViewById<TextView>(R.id.target_lock_tv)?.apply {
                text = "已锁定"
            }

        } else {
            setTargetInfo(info.initiator)
            this.mineInfo = info.acceptor
            this.targetExchangeInfo = info.initiator
            setChangeMineInfo(info.acceptor)
            if (info.initiator?.lock == true) {
                findViewById<ShapeRelativeLayout>(R.id.target_lock_rl)
                    ?.setVisible(true)
            } else {
                findViewById<ShapeRelativeLayout>(R.id.target_lock_rl)
                    ?.setVisible(false)
            }
            mineLock = info.acceptor?.lock == true
            if (info.acceptor?.lock == true) {
                findViewById<ShapeRelativeLayout>(R.id.mine_lock_rl)
                    ?.setVisible(true)
            } else {
                findViewById<ShapeRelativeLayout>(R.id.mine_lock_rl)
                    ?.setVisible(false)
            }
            if (info.acceptor.confirm) {
                findViewById<TextView>(R.id.mine_lock_tv)?.apply {
                    text = "已确认"
                }
            } else if (info.acceptor.lock) findViewById<TextView>(R.id.mine_lock_tv)?.apply {
                text = "已锁定"
            }
            if (info.initiator.confirm) {
                findViewById<TextView>(R.id.target_lock_tv)?.apply {
                    text = "已确认"
                }
            } else if (info.initiator.lock) findViewById<TextView>(R.id.target_lock_tv)?.apply {
                text = "已锁定"
            }
        }
        updateButtonText()
    }

    /**
     * The confirm button text tracks allLock and the cancel button text tracks mineLock, matching
     * what those buttons do when clicked.
     */
    private fun updateButtonText() {
        if (allLock) {
            findViewById<ShapeTextView>(R.id.exchange_confirm_tv)?.text = "确定交易"
        } else findViewById<ShapeTextView>(R.id.exchange_confirm_tv)?.text = "锁定交易物品"
        if (mineLock) {
            findViewById<ShapeTextView>(R.id.exchange_cancel_tv)?.text = "取消锁定"
        } else findViewById<ShapeTextView>(R.id.exchange_cancel_tv)?.text = "取消交易"

    }

    /**
     * Fills the local offer. A maxHp of -1 shows currentHealth - 1 as the cap, so currentHealth 10
     * shows 9. That text is the bound the raise button checks.
     */
    private fun setChangeMineInfo(info: Room.ExchangeUserInfo) {
        findViewById<ShapeTextView>(R.id.price_tv)?.apply {
            text = info.hp.toString()
        }
        mineChangeAdapter?.setList(info.targetIdxList)
        if (info.maxHp == -1) {
            findViewById<TextView>(R.id.max_dis_blood_tv)?.apply {
                text = "${currentHealth - 1}"
            }
        } else findViewById<TextView>(R.id.max_dis_blood_tv)?.apply {
            text = "${info.maxHp}"
        }
    }

    /**
     * Fills the other side's avatar, nickname, seat number, offered HP and offered card indexes.
     */
    private fun setTargetInfo(info: Room.ExchangeUserInfo) {
        LogUtils.d("交易问题", "exchange_adv${findViewById<CommonHeaderView>(R.id.exchange_adv)}info${info}")
        findViewById<CommonHeaderView>(R.id.exchange_adv)?.apply {
            loadAvatar(info.avatar, "")
        }
        findViewById<TextView>(R.id.target_name)?.apply {
            text = info.nickname
        }
        findViewById<TextView>(R.id.target_index)?.apply {
            text = "${info.idx}号玩家"
        }
        findViewById<TextView>(R.id.target_blood_tv)?.apply {
            text = "交易血量：${info.hp}"
        }
        targetCardAdapter?.setList(info.targetIdxList)
    }

    fun dismissPop() {
        dismiss()
    }

    /**
     * A sender is matched by the initiator's idx. It is trimmed from both the adapter list and
     * sendUserList, and the pop closes once that list is empty.
     */
    fun onSendUserRemoved(info: Room.ExchangeInfo?) {
        // When several requests share the initiator idx, the last one matches.
        var index = -1
        sendUserList.forEachIndexed { i, it ->
            if (info?.initiator?.idx == it.initiator.idx) {
                index = i
            }
        }
        if (index >= 0) {
            sendUserAdapter?.removeAt(index)
            sendUserList.removeAt(index)
            // The highlight is found again by realId because removal shifts positions; if the
            // chosen request was the one removed, realId is cleared.
            val selected = sendUserList.indexOfFirst { it.id == realId }
            sendUserAdapter?.setSelectPosition(selected)
            sendUserAdapter?.notifyDataSetChanged()
            if (selected < 0) realId = -1
        }
        // This check runs even when nothing matched, so an empty list always closes the pop and
        // tells the host.
        if (sendUserAdapter?.data.isNullOrEmpty()) {
            listener?.dismiss()
            dismiss()
        }
    }

    /**
     * Callback set the host implements: every status, lock and offer change leaves the pop through
     * it, and the pop reads the hand and saved selection from it.
     */
    interface ExchangeListener {
        fun onStatusChanged(statusRequest: Room.ExchangeStatusRequest)
        fun onSetExchangeInfo(buildSetExchangeInfoRequest: Room.SetExchangeInfoRequest)
        fun onLockChanged(realId: Int?, isLock: Boolean)
        fun onCancelStatus(statusRequest: Room.ExchangeStatusRequest)
        fun cancelAll(sendUserList: MutableList<Room.ExchangeInfo>)
        fun dismiss()
        fun onSelectTarget(realId: Int?)
        fun onMineCardsChanged(selectedPositions: ArrayList<Int>)
        fun getMineCardList(): MutableList<CardViewModel>?
        fun getSelectedCardIndexes(): ArrayList<Int>?
    }

    /**
     * Scratch value for the +/- handlers and refreshPrice; the offer itself is read from price_tv.
     */
    private var bloodValue = 0

    /**
     * Local and remote sides of the exchange, set in onCreate for the waiting panel and in
     * updateExchangeInfo for the trade panel.
     */
    var mineInfo: Room.ExchangeUserInfo? = null
    var targetExchangeInfo: Room.ExchangeUserInfo? = null
    open fun onReleased() {

    }


}

/*
 * A full-screen popup for a diamond bargain offer, loaded from the network each time it is about
 * to show. Its lifecycle hooks split the work: onCreate wires the buttons, the invite list and the
 * locked seek bar and measures the track width, and beforeShow calls getInfo, which fills every
 * label and stores the response. The buy button reads that stored response for its confirm text,
 * then buyClick and showReward run in turn, and closing the reward popup also closes this one.
 * getInfo's callback relies on progressWidth and luckUserAdapter already being set by onCreate.
 */
package com.evroro.sharepay.share.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.pop.SignRewardPop
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.TimeUtil
import com.demo.base.utils.AppDeviceInfo
import com.alrorix.model.BaseResponse
import com.alrorix.model.mall.SignRewardItemBean
import com.alrorix.model.user.GetBargainInfoResponse
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.CommonService
import com.evroro.common.ServiceCreator
import com.evroro.sharepay.R
import com.evroro.sharepay.share.InviteSharePop
import com.evroro.sharepay.share.adapter.LuckUserAdapter
import com.evroro.view.setDebouncedClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * tranX and tranY are only passed to the popup animator in getPopupAnimator.
 */
class ShareLuckPop(context: Context, val tranX: Float, val tranY: Float) : FoCenterPopView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_luck
    }

    /**
     * Returns the screen height, so the popup is as tall as the screen.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    /**
     * Null until getInfo succeeds; the confirm text and showReward both read it, and showReward
     * falls back to empty strings while it is null.
     */
    var getBargainInfoResponse: GetBargainInfoResponse?=null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.luck_close_iv).setDebouncedClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.luck_buy_iv).setDebouncedClickListener {
           // The dialog shows the remaining price and item name from the last response; buyClick
           // runs only from the callback given to the dialog.
           CommonPopUtils.showNoTitlePop(context,"确认花费${getBargainInfoResponse?.left}钻石购买${getBargainInfoResponse?.name}",
                "确认","取消", {
               buyClick()
           })
        }
        findViewById<RecyclerView>(R.id.invite_user_rv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        luckUserAdapter = LuckUserAdapter()
        findViewById<RecyclerView>(R.id.invite_user_rv).adapter = luckUserAdapter
        // Only slots whose avatar is null or empty react to a tap, which includes the blank
        // UserInfoBean placeholders that getInfo adds; tapping one opens an InviteSharePop.
        luckUserAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as UserInfoBean
             if (item.avatar.isNullOrEmpty()){
                 val arrayList = arrayListOf<Int>()
                 arrayList.add(4)
                 arrayList.add(3)
                 arrayList.add(6)
                 arrayList.add(5)
                 XPopup.Builder( context).isDestroyOnDismiss(true).
                 asCustom( InviteSharePop(
                     context, 5, "", arrayList
                 )).show()
             }
        }
        // Returning true consumes every touch event, so the seek bar shows progress but cannot be
        // dragged.
        findViewById<SeekBar>(R.id.mystery_brief_seek).setOnTouchListener(object : OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })

        // Width is read inside post because it is still zero before layout; 8dp is taken off the
        // track width used in getInfo.
        findViewById<ImageView>(R.id.luck_bg).post {
            progressWidth =   findViewById<ImageView>(R.id.luck_bg).width -SizeUtils.dp2px(8f)
        }

    }

    var luckUserAdapter: LuckUserAdapter? = null
    /**
     * 购买
     */
    fun buyClick() {
        // Calls rewardInvite on an IO thread and handles the result on the main thread; the
        // subscription is passed to addReqDisposable.
        ServiceCreator.create(CommonService::class.java)
            .rewardInvite()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

                override fun onSuccess(response: BaseResponse) {
                    super.onSuccess(response)
                    ToastUtils.showShort("购买成功")

                    // A reward popup opens only after a successful response.
                    showReward()
                }
            })
    }

    fun showReward() {
        // Builds a one-item reward list from the current offer's image and name.
        val bean = SignRewardItemBean( getBargainInfoResponse?.image?:"", getBargainInfoResponse?.name?:"" )
        var arrayList = arrayListOf<SignRewardItemBean>()
        arrayList.add(bean)
        val pop = SignRewardPop(
            context,
            arrayList
        )
        XPopup.Builder( context).dismissOnTouchOutside(true)
            .shadowBgColor(
                ContextCompat.getColor(
                    context,
                    R.color.ccc000000
                )
            ).isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)

                    // Dismisses this share popup as well when the reward popup closes.
                    dismiss()
                }
            }).asCustom( pop).show()
    }


    /**
     * Starts at 8dp and is replaced by the measured width once luck_bg has been laid out.
     */
    var progressWidth = SizeUtils.dp2px(8f)
    override fun beforeShow() {
        super.beforeShow()

        // The offer data is requested every time the popup is about to appear.
        getInfo()
    }

    fun getInfo() {
        ServiceCreator.create(CommonService::class.java)
            .getInviteBargainInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseSubscriber<GetBargainInfoResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

                override fun onSuccess(response: GetBargainInfoResponse) {
                    super.onSuccess(response)
                    getBargainInfoResponse = response
                    GlideUtils.loadImg(findViewById<ImageView>(R.id.luck_iv), response.image)
                    findViewById<TextView>(R.id.luck_name).text = response.name
                    // Progress is the share already cut off: left 50 with target 100 gives a ratio
                    // of 0.5 and progress (1 - 0.5) * 100 = 50.
                    findViewById<SeekBar>(R.id.mystery_brief_seek).progress =
                        ((1 - (response.left * 1.0f / response.target)) * 100).toInt()
                    // When nothing has been cut yet (left equals target), the tip keeps its layout
                    // margin.
                    if (response.left * 1.0f / response.target != 1f) {
                        val lp =
                            findViewById<ImageView>(R.id.intive_lukcy_tips_bg).layoutParams as ViewGroup.MarginLayoutParams
                        // Moves the tip bubble along the track: with progressWidth 400 and ratio
                        // 0.5, the margin is 200px minus 8dp and 28dp converted to pixels.
                        lp.leftMargin = (progressWidth *( 1- (response.left * 1.0f / response.target))).toInt() - SizeUtils.dp2px(8f) - SizeUtils.dp2px(28f)
                    }
                    // The copy listener captures this response, so it copies the invite code from
                    // the latest load.
                    findViewById<TextView>(R.id.invite_code_tv).setDebouncedClickListener {
                        AppDeviceInfo.copyToClipBoard(context, response.invite_code)
                    }
                    findViewById<TextView>(R.id.invite_tips_tv).text = "*邀请${response.need_chick}名新玩家必砍至0钻"
                    findViewById<TextView>(R.id.start_price_tv).text =
                        "${response.target}钻石"
                    findViewById<TextView>(R.id.buy_top_tips).text =
                        "${response.target}钻石"
                    findViewById<TextView>(R.id.buy_current_tv).text =
                        "${response.left}钻石购买"
                    findViewById<TextView>(R.id.current_tip_price_tv).text =
                        "${response.left}钻石"

                    findViewById<TextView>(R.id.invite_code_tv).text =
                        "点击复制我的邀请码：${response.invite_code}"
                    findViewById<TextView>(R.id.luck_time_tv).text =
                        "倒计时 ${TimeUtil.secToTime(response.left_seconds.toInt())}"
                    val lits = arrayListOf<UserInfoBean>()
                    // A null user_list counts as size 0.
                    if ((response.user_list?.size ?: 0) < response.need_chick){
                     // invited users first, then empty slots for the ones still missing
                     response.user_list?.let { lits.addAll(it) }
                     // This is an inclusive range. With need_chick 5 and two users it runs for
                     // 0..2 and adds three blanks, for five slots. With no list it adds five
                     // blanks.
                     for (i in 0..(response.need_chick - 1 - (response.user_list?.size ?: 0)))
                         lits.add(UserInfoBean())
                    }else{
                        response.user_list?.let { lits.addAll(it) }
                    }

                    // Replaces the whole list; if the adapter is still null, nothing is shown.
                    luckUserAdapter?.setList(lits)
                }
            })
    }

    /**
     * Scales and fades from the center, passing in the constructor's tranX and tranY and the base
     * popupContentView and animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return TranPopAnimator(
            popupContentView, animationDuration,
            PopupAnimation.ScaleAlphaFromCenter, tranX, tranY
        )
    }
}

/*
 * Shows a bottom sheet with the user's experience level, a progress bar toward the next level and
 * a list of experience items, all built from the Room.GetExperienceResponse passed in. Tapping an
 * item's action button does one of three things: it buys the linked product after a confirmation
 * dialog, equips the product when copies are left, or opens a credit web page when no product is
 * linked. A successful buy or equip calls refreshExpInfo, which fetches a fresh response over gRPC
 * for roomId, replaces the list and posts the response on the event bus. Only the list is
 * refreshed; the header views keep the values passed to the constructor.
 */
package com.game.forest_game.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.event.ExperienceHolder
import com.obneno.app.lib_base.base.extens.RxJavaExtens
import com.game.forest_game.pop.adapter.ExpDetailAdapter
import com.game.forest_game.grpc.RpcObserver
import com.game.forest_game.grpc.RpcStubs
import com.game.forest_game.grpc.StreamObserverAdapter
import com.obneno.app.lib_base.base.WebUrlConstant
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.PriceTypeUtils
import com.alrorix.forest.Room
import com.alrorix.model.BaseResponse
import com.alrorix.model.mall.DressListBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.MallUrlService
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

/**
 * expInfo may be null; in that case onCreate sets up nothing.
 */
open class ExpDetailPop(
    context: Context, var expInfo: Room.GetExperienceResponse?, var roomId: String
) : FoBottomPopupView(context) {

    /**
     * Created in onCreate and written both by the initial setList and by refreshExpInfo, so it
     * stays null if onCreate returned early.
     */
    var expDetailAdapter: ExpDetailAdapter? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_exp_detail
    }

    override fun onCreate() {
        // Returning before super.onCreate leaves every view, listener and the adapter unset when
        // there is no data.
        if (expInfo == null) {
            return
        }
        super.onCreate()
        expDetailAdapter = ExpDetailAdapter()
        findViewById<ImageView>(R.id.exp_close_icon).setDebouncedClickListener {
            dismiss()
        }
        // Consume touches so the progress bar is display-only
        findViewById<SeekBar>(R.id.pop_exp_seek).setOnTouchListener { _, _ -> true }
        expInfo?.let {
            // Progress is the share of the span from base to target already reached, scaled to
            // 0–100. Multiplying by 1f makes the division floating-point, so base 100, current 150
            // and target 200 give 50/100 = 0.5 and a progress of 50, rather than a truncated 0.
            findViewById<SeekBar>(R.id.pop_exp_seek).progress =
                ((1f * (it.current - it.base) / (it.target - it.base)) * 100).toInt()
        }
        findViewById<ShapeTextView>(R.id.pop_exp_level).text = "LV." + expInfo?.level
        GlideUtils.loadImg(
            findViewById<CircleImageView>(R.id.pop_exp_head),
            UserInfo.getInstance().avatarUrl
        )
        findViewById<TextView>(R.id.pop_exp_name).text = UserInfo.getInstance().nickname
        findViewById<TextView>(R.id.pop_exp_tv).text = "经验值: " + expInfo?.current
        // Remaining experience to the next level, with a missing response counted as 0; target 200
        // and current 150 show 50.
        findViewById<TextView>(R.id.pop_exp_max_level_tv).text =
            "距离升级: " + ((expInfo?.target ?: 0) - (expInfo?.current ?: 0))

        findViewById<RecyclerView>(R.id.exp_rv).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.exp_rv).adapter = expDetailAdapter
        expDetailAdapter?.setList(expInfo?.listList)
        expDetailAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val exp = adapter.getItem(position) as Room.ExperienceItem
                when (view.id) {
                    R.id.item_exp_shape_tv -> {
                        // A productId of 0 means the item has no product, so the button opens the
                        // credit web page instead.
                        if (exp.productId != 0) {
                            // With no copies left, the item must be bought first, and the purchase
                            // runs only after the user confirms the dialog showing the price and
                            // its currency type. With copies left, the item is equipped directly.
                            if (exp.leftCount == 0) {
                                CommonPopUtils.showNoTitlePop(
                                    context,
                                    "是否花费" + exp.productPrice + PriceTypeUtils.getPriceType(exp.priceType) + "购买",
                                    "确认",
                                    "取消",
                                    { buyStore(exp.productId) },
                                )
                            } else {
                                useDress(exp.productId)
                            }
                        } else {
                            AppRouter.openWebPageWithHeader(
                                context,
                                WebUrlConstant.getAiPiaXiWebUrl("mobile/credit"),
                                1
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Equips the product through the mall service. The request's disposable goes to
     * addReqDisposable, and on success a toast is shown and the experience data is reloaded.
     */
    fun useDress(productId: Int) {
        RxUtils.callHttpMain(
            ServiceCreator.create(MallUrlService::class.java).dressUp(
                productId, 0, 1, 1
            )
        ).subscribe(object : BaseResponseSubscriber<DressListBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                addReqDisposable(d)
            }

            override fun onSuccess(responseDto: DressListBean) {
                super.onSuccess(responseDto)
                ToastUtils.showShort("使用成功")
                refreshExpInfo()
            }
        })

    }

    /**
     * Sends a purchase request for the product. On success it shows a toast and reloads the
     * experience data, but it does not equip the product.
     */
    fun buyStore(productId: Int) {
        RxUtils.callHttpMain(ServiceCreator.create(MallUrlService::class.java).buyStoreForId(productId,1))
            .subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

                override fun onSuccess(responseDto: BaseResponse) {
                    super.onSuccess(responseDto)
                    ToastUtils.showShort("购买成功")
                    refreshExpInfo()
                }
            })
    }

    /**
     * Wraps the callback-style gRPC call in an Observable: requestExpInfo hands the emitter to
     * StreamObserverAdapter, and the responses arrive in onNext. The method is open so subclasses
     * can override the refresh.
     */
    open fun refreshExpInfo() {
        Observable.create { emitter: ObservableEmitter<Any> ->
            requestExpInfo(
                this,
                emitter
            )
        }.compose(RxJavaExtens.io_main())
            .subscribe(object : RpcObserver<Any>(null) {
                override fun onSubscribe(d: Disposable) {
                    addReqDisposable(d)
                }

                override fun onNext(o: Any) {
                    // The emitter is typed Any, so the response is cast back to the message type
                    // returned by getExperienceList.
                    handleExpResponse(o as Room.GetExperienceResponse)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                private fun handleExpResponse(response: Room.GetExperienceResponse) {
                    expDetailAdapter?.setList(response.listList)
                    // Posting ExperienceHolder lets other event-bus subscribers pick up the new
                    // experience values, since this popup updates only its list.
                    EventBusUtils.post(ExperienceHolder(response))
                }
            })
    }

    companion object {
        /**
         * Reads only roomId from the popup, and creates a new default stub for each call.
         */
        private fun requestExpInfo(
            pop: ExpDetailPop, emitter: ObservableEmitter<Any>
        ) {
            RpcStubs.createDefaultStub().getExperienceList(
                Room.GetExperienceRequest.newBuilder().setRoomId(pop.roomId).build(),
                StreamObserverAdapter(emitter)
            )
        }
    }
}

/*
 * Shows a centered popup that lists fertilizer options in a three-column grid and lets the user
 * apply one to the group identified by guid. The list passed in is bound once in onCreate. Tapping
 * an item's button checks its remaining count, asks for confirmation when it has a price, and then
 * calls doWater. On success, doWater lowers that bean's left_count in place, redraws its row and
 * fires waterSuccess. The adapter derives each row's label, colour and enabled state from type,
 * price and left_count, so that local decrement is what turns a row to its used-up look.
 */
package com.elrolor.app_group.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.elrolor.app_group.R
import com.alrorix.model.BaseResponse
import com.alrorix.model.group.FertilizeBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.GroupService
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import io.reactivex.disposables.Disposable

class GroupWaterPop(context: Context, val guid: String, val list: List<FertilizeBean>?) : FoCenterPopView(context) {
    var waterAdapter: WaterAdapter? = null
    /**
     * Set by the caller; it is invoked only after a successful request, once the row has been
     * redrawn.
     */
    var waterSuccess: (() -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_group_water
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close_water_iv).setDebouncedClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.water_rv).layoutManager = GridLayoutManager(context, 3)
        waterAdapter = WaterAdapter()
        findViewById<RecyclerView>(R.id.water_rv).adapter = waterAdapter
        waterAdapter?.setList(list)
        waterAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The adapter only ever holds FertilizeBean items, so the cast matches what
                // setList received.
                val item = adapter.getItem(position) as FertilizeBean
                if (view.id == R.id.item_water_tv) {
                    // With no uses left, no request is sent and only a toast is shown.
                    if (item.left_count > 0) {
                        if (item.price > 0) {
                            // paid watering needs a confirmation first
                            var des = ""
                            // The prompt uses coins for type 1 and diamonds for every other type;
                            // for example, price 50 with type 1 asks to confirm spending 50 coins.
                            if (item.type == 1) {
                                des = item.price.toString() + "金币"
                            } else {
                                des = item.price.toString() + "钻石"
                            }
                            CommonPopUtils.showNoTitlePop(
                                context, "确认花费${des}吗", "确认", "取消",
                                {
                                    // This runs only from the confirm button, so cancelling sends
                                    // nothing.
                                    doWater(item, position)
                                }
                            )
                        } else {
                            doWater(item, position)
                        }
                    } else {
                        ToastUtils.showShort("次数不够")
                    }
                }
            }
        })
    }

    /**
     * Sends the request for this group with the option's type and updates local state only in
     * onSuccess, so a failed call leaves the count unchanged.
     */
    fun doWater(data: FertilizeBean, position: Int) {
        RxUtils.callHttpMain(ServiceCreator.create(GroupService::class.java).waterGroup(guid, data.type))
            .subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                override fun onSuccess(responseDto: BaseResponse) {
                    super.onSuccess(responseDto)
                    // This mutates the same bean held by the adapter, so later taps and rebinds
                    // see the new count; for example, 1 becomes 0 and the row rebinds as used.
                    data.left_count = data.left_count - 1
                    // Uses the position captured at tap time to redraw just that row.
                    waterAdapter?.notifyItemChanged(position)
                    ToastUtils.showShort("施肥成功")
                    waterSuccess?.invoke()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Hands the subscription to the popup base class through addReqDisposable.
                    addReqDisposable(d)
                }

            })
    }

    class WaterAdapter : BaseQuickAdapter<FertilizeBean, BaseViewHolder>(R.layout.item_group_water) {

        init {
            // Without this registration, onItemChildClick would not fire for the button.
            addChildClickViewIds(R.id.item_water_tv)
        }

        override fun convert(holder: BaseViewHolder, data: FertilizeBean) {
            bindItem(holder, data)
        }

        protected fun bindItem(holder: BaseViewHolder, data: FertilizeBean) {
            val itemWaterIv = holder.getView<RoundedImageView>(R.id.item_water_iv)
            val itemWaterTv = holder.getView<ShapeTextView>(R.id.item_water_tv)
            holder.setText(R.id.item_water_des_tv, data.desc)
            GlideUtils.loadImg(itemWaterIv, data.image)
            // type 100 is free, type 1 costs coins, anything else costs diamonds
            if (data.type == 100) {
                itemWaterTv.text = "免费"
            } else if (data.type == 1) {
                itemWaterTv.text = "${data.price}金币"
            } else {
                itemWaterTv.text = "${data.price}钻石"
            }
            // A disabled button here is only visual; the click handler still checks left_count
            // itself.
            if (data.left_count > 0) {
                itemWaterTv.setEnabledPlus(true)
                if (data.type == 100) {
                    itemWaterTv.setBackground(intArrayOf(Color.parseColor("#FF80FB94")))
                } else if (data.type == 1) {
                    itemWaterTv.setBackground(intArrayOf(Color.parseColor("#FFFBD24D")))
                } else {
                    itemWaterTv.setBackground(intArrayOf(Color.parseColor("#FF6AF2FF")))
                }
            } else {
                itemWaterTv.setEnabledPlus(false)
                // This overwrites the price text set above for exhausted options.
                itemWaterTv.text = "已施肥"
            }
        }
    }
}

/*
 * Shows a group store in a bottom popup as a two-column grid, with unlocked items under one header
 * and locked items under a header for each unlock level. getStoreList fetches the items, builds
 * that mixed header-and-item list, sets the contribution text and makes header rows span both
 * columns. Tapping an unlocked regular item asks for confirmation, after which buyItem sends the
 * purchase and reloads the store on success.
 */
package com.elrolor.app_group.pop

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.RxUtils
import com.lxj.xpopup.util.XPopupUtils
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.elrolor.app_group.R
import com.elrolor.app_group.adapter.GroupStoreAdapter
import com.alrorix.model.BaseResponse
import com.alrorix.model.group.GroupStoreItemBean
import com.alrorix.model.group.GroupStoreListBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.GroupService
import com.evroro.common.ServiceCreator
import com.evroro.view.click
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.pop_group_store.view.*

class GroupStorePop(context: Context,
                    val guid:String,
                    val position:Int):FoBottomPopupView(context) {

    var storeAdapter:GroupStoreAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_group_store
    }

    override fun getMaxHeight(): Int {
        // Max height is 76.354% of XPopupUtils.getAppHeight(context), truncated; e.g. 2000 gives 1527.
        return (XPopupUtils.getAppHeight(context)*0.76354f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        store_close_iv.click {
            dismiss()
        }
        // Two columns; the span lookup in getStoreList returns 2 for a full row based on this
        // count.
        store_rv.layoutManager = GridLayoutManager(context,2)
        storeAdapter = GroupStoreAdapter()
        store_rv.adapter = storeAdapter
        storeAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.getItem(position) as GroupStoreItemBean
            // Only type 0 items react; header rows built with type 1 and locked items ignore taps.
            if (itemBean.type ==0){
                if (!itemBean.locked){
                    // 未锁定的进行购买操作
                    CommonPopUtils.showNoTitlePop(context,"确认购买${itemBean.name}吗","确认","取消", {
                       buyItem(itemBean)
                    })
                }
            }
        }
        getStoreList()
    }

    fun buyItem(itemBean: GroupStoreItemBean){
        // The purchase is sent with the group guid and the item's id.
        RxUtils.callHttpMain(ServiceCreator.create(GroupService::class.java).buyStoreItem(guid,itemBean.id))
            .subscribe(object :BaseResponseSubscriber<BaseResponse>(){
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    addReqDisposable(disposable)
                }

                override fun onSuccess(responseDto: BaseResponse) {
                    super.onSuccess(responseDto)
                    ToastUtils.showShort("购买成功")
                    // Reloads so that the contribution and lock states shown match the server
                    // after the purchase.
                    getStoreList()
                }

            })
    }

    var testStr = "{\"contribution\":0,\"list\":[{\"id\":1,\"name\":\"遨游星空（7天）\",\"image\":\"https://images.example/image/item/img/1658367863981.png\",\"price\":100,\"locked\":false,\"unlock_level\":1}," +
            "{\"id\":2,\"name\":\"圣诞帽（7个）\",\"image\":\"https://images.example/image/item/showImg/1545647267963\",\"price\":200,\"locked\":true,\"unlock_level\":2}," +
            "{\"id\":3,\"name\":\"森友会创建卡\",\"image\":\"https://images.example/image/item/showImg/1593601210809\",\"price\":1000,\"locked\":true,\"unlock_level\":2}," +
            "{\"id\":1,\"name\":\"遨游星空（7天）\",\"image\":\"https://images.example/image/item/img/1658367863981.png\",\"price\":100,\"locked\":true,\"unlock_level\":3}," +
            "{\"id\":1,\"name\":\"遨游星空（7天）\",\"image\":\"https://images.example/image/item/img/1658367863981.png\",\"price\":100,\"locked\":true,\"unlock_level\":4}]}"
    fun getStoreList(){
        RxUtils.callHttpMain(ServiceCreator.create(GroupService::class.java).getStoreList(guid))
            .subscribe(object :BaseResponseSubscriber<GroupStoreListBean>(){
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    addReqDisposable(disposable)
                }

                override fun onSuccess(responseDto: GroupStoreListBean) {
                    super.onSuccess(responseDto)
                    // 进行数据处理
                    val itemList = arrayListOf<GroupStoreItemBean>()
                    // The unlocked header is always added first, even when no item is unlocked.
                    val locationBean = GroupStoreItemBean()
                    locationBean.locked = false
                    locationBean.type = 1
                    locationBean.title = "已解锁道具"
                    itemList.add(locationBean)
                    // Both filters keep the server's order, which decides how locked items are
                    // grouped below.
                    itemList.addAll(responseDto.list.filter { !it.locked })
                    val locList = responseDto.list.filter { it.locked }
                    // Starts at -1 so the first locked item always opens a new level header.
                    var curLv = -1
                    if (locList.isNotEmpty()){
                        locList.forEach {

                            // A header is added whenever the level differs from the previous
                            // locked item's; e.g. levels 2, 2, 3 give header 2, two items, header
                            // 3, one item, while levels 2, 3, 2 give three headers.
                            if (curLv != it.unlock_level){
                                curLv = it.unlock_level
                                val unLocBean = GroupStoreItemBean()
                                unLocBean.locked = true
                                unLocBean.type = 1
                                unLocBean.title = "森友会${it.unlock_level}级"
                                itemList.add(unLocBean)
                                // The item itself follows its header in both branches.
                                itemList.add(it)
                            }else{
                                itemList.add(it)
                            }

                        }
                    }

                    // The list is set before the span lookup is assigned; both happen in this
                    // callback on each load.
                    storeAdapter?.setList(itemList)
                    // Contribution is shown as a plain number.
                    store_contribute_tv.text = responseDto.contribution.toString()

                    // 标题项（type 为 1）占满整行
                    storeAdapter?.setGridSpanSizeLookup { gridLayoutManager, viewType, itemPosition ->

                        if (viewType == 1){
                            2
                        }else{
                            1
                        }
                    }
                }
            })
    }

}

/*
 * Lets the user pick how many levels to buy (1, 10 or 50), fetches the price and rewards for that
 * amount, and hands payment to CommonPricePayPop. onCreate builds the lists and requests the
 * level-1 config. Each tap updates buyLevel and the description, then calls loadBuyConfig, whose
 * accepted result handleConfig writes into paymentId, price and the reward lists. The price button
 * reads those shared fields, and a successful payment posts LevelBuySuccessEvent and closes the
 * popup.
 */
package com.alrorix.app_home.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.ui.view.shape.ShapeTextView
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.elrolor.app_store.activity.pop.CommonPricePayPop
import com.alrorix.app_home.R
import com.alrorix.app_home.event.LevelBuySuccessEvent
import com.alrorix.app_home.pop.adapter.SingleLevelRewardAdapter
import com.alrorix.app_home.pop.adapter.WarLevelAdapter
import com.alrorix.model.mall.ExchangeGoldListItemBean
import com.alrorix.model.mall.UnlockConfigBean
import com.alrorix.model.mall.WarLevelBean
import com.evroro.basedata.http.MallUrlService
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible
import com.evroro.view.show
import com.xj.talkchatroom.retrofit.network.BaseObserver
import com.xj.talkchatroom.retrofit.network.RxSchedulers
import io.reactivex.disposables.Disposable

/**
 * level is the user's current level and is used only in the description; session is sent with
 * every config request.
 */
class WarBuyLevelPop(context: Context,val level:Int,val session:Int) : FoCenterPopView(context) {

    override fun getImplLayoutId(): Int {
       return R.layout.pop_war_buy_level
    }
    var singleAdapter:SingleLevelRewardAdapter?=null
    var moreAdapter:SingleLevelRewardAdapter?=null
    var price:Double=0.0
    var levelList:ArrayList<WarLevelBean> = ArrayList()
    /**
     * Starts at 1 to match the first item and the config requested in onCreate; loadBuyConfig
     * checks each response against it.
     */
    var buyLevel=1
    /**
     * The parameter shadows the level property. With current level 5 and buyLevel 10, the text
     * says level 15 can be reached.
     */
    fun setLevelDes(level:Int){
        findViewById<TextView>(R.id.level_reward_des).text = "购买${buyLevel}级，可升级至${buyLevel+level}级"
    }
    /**
     * Like price, this is filled by handleConfig and holds -1 and 0.0 until a config is accepted.
     */
    var paymentId:Int=-1

    override fun onCreate() {
        super.onCreate()
        setLevelDes(level)
        findViewById<RecyclerView>(R.id.level_rv).layoutManager = GridLayoutManager(context,3)

        levelList.add(WarLevelBean(1,"1级"))
        levelList.add(WarLevelBean(10,"10级"))
        levelList.add(WarLevelBean(50,"50级"))
        val levelAdapter = WarLevelAdapter(levelList)
        findViewById<RecyclerView>(R.id.level_rv).adapter =levelAdapter

        levelAdapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position) as WarLevelBean
                // Re-binds every item so the new selected position is applied across the grid.
                levelAdapter.setSelectPosition(position)
                levelAdapter.notifyDataSetChanged()
                // Set before setLevelDes, which reads it, and before the request below, whose
                // answer is accepted only while this still equals the item's level.
                buyLevel = item.level
                setLevelDes(level)
                loadBuyConfig(item.level)
            }

        })


         singleAdapter = SingleLevelRewardAdapter(R.layout.item_level_reward)
          moreAdapter = SingleLevelRewardAdapter(R.layout.item_level_more_reward)

        findViewById<RecyclerView>(R.id.single_reward_level_rv).adapter = singleAdapter
        findViewById<RecyclerView>(R.id.more_reward_level_rv).adapter = moreAdapter

        findViewById<RecyclerView>(R.id.single_reward_level_rv).layoutManager = GridLayoutManager(context,2)
        findViewById<RecyclerView>(R.id.more_reward_level_rv).layoutManager = GridLayoutManager(context,4)
        // Matches the initial buyLevel of 1, so the answer is kept unless another amount was
        // tapped first.
        loadBuyConfig(1)
        findViewById<ShapeTextView>(R.id.level_price_tv).setDebouncedClickListener {
            startPurchase(buyLevel)
        }
    }

    /**
     * Builds the payment from paymentId and price as they stand when the button is tapped, which
     * is the last config handleConfig accepted.
     */
    fun startPurchase(targetLevel:Int){
        //调用对应的商品购买方法
        val pop = CommonPricePayPop(
            context,
            "购买等级",
            ExchangeGoldListItemBean(
                null,
                paymentId,
                null,
                "等级卡",
                null,
                null,
                null,
                null,
                null,
                price
            )
        )
        pop.setPaySuccessListener {
            ToastUtils.showShort("购买成功")
            EventBusUtils.post(LevelBuySuccessEvent())
            dismiss()
        }
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(pop)
            .show()

    }

    fun loadBuyConfig(buyLevel: Int) {
        ServiceCreator.create(MallUrlService::class.java)
                .getBuyConfig(session,buyLevel)
                .compose(RxSchedulers.io_main())
                .subscribe(object : BaseObserver<UnlockConfigBean>(){
                    override fun onSuccess(response: UnlockConfigBean) {
                        // Drops stale answers. If the user taps 10 and then 50, the answer for 10
                        // arrives with buyLevel already 50 and is ignored, so it cannot overwrite
                        // the newer selection.
                        if (buyLevel == this@WarBuyLevelPop.buyLevel) handleConfig(response)

                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addReqDisposable(d)
                    }

                })

    }

    private fun handleConfig(response: UnlockConfigBean) {
        paymentId = response.payment_id
        price = response.price
        // fewer than three rewards use the two-column list, otherwise the four-column one
        if (!response.list.isNullOrEmpty() && response.list.size < 3) {
            this.findViewById<View>(R.id.single_reward_level_rv).show()
            this.findViewById<View>(R.id.more_reward_level_rv).setInvisible()
            singleAdapter?.setList(response.list)
        } else {
            this.findViewById<View>(R.id.single_reward_level_rv).setInvisible()
            this.findViewById<View>(R.id.more_reward_level_rv).show()
            moreAdapter?.setList(response.list)
        }
        // The raw Double is printed, so a price of 6.0 gives "6.0元购买".
        this.findViewById<ShapeTextView>(R.id.level_price_tv).text = "${response.price}元购买"
    }
}

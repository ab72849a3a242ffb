/*
 * Shows a two-column grid of exchangeable items for one session, with the user's ticket balance,
 * avatar and level progress. Loading and exchanging go through the presenter bound by the
 * annotation. The factory stores the title bean and session in the arguments, and everyThingIsOk
 * reads the session and requests the list, which comes back in showExchangeList. Tapping an item's
 * exchange control asks for confirmation before calling exchangeItem, and the success callback
 * opens a reward popup.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_home.R
import com.alrorix.app_home.fragment.adapter.WarExchangeAdapter
import com.alrorix.app_home.fragment.warexchangemvp.WarExChangeContract
import com.alrorix.app_home.fragment.warexchangemvp.WarExChangePresenter
import com.alrorix.app_home.pop.WarBuyLevelPop
import com.alrorix.app_home.pop.WarExchangeRewardPop
import com.alrorix.model.mall.WarExchangeBean
import com.alrorix.model.mall.WarExchangeItemBean
import com.alrorix.model.mall.WarTitleBean
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setDebouncedClickListener

import de.hdodenhof.circleimageview.CircleImageView

@Presenter(WarExChangePresenter::class)
class WarExChangeFragment:BaseMVPFragment<WarExChangeContract.WarExChangeActions>(), WarExChangeContract.View{
    companion object{
        /**
         * A null title bean can be stored here, and initAllWidget then skips the level header, the
         * buy-level click and the item click handling.
         */
        fun newInstance(warTitleBean: WarTitleBean?, session:Int): WarExChangeFragment {
            val args = Bundle()
            val fragment = WarExChangeFragment()
            args.putParcelable("titleBean",warTitleBean)
            args.putInt("session",session)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_war_exchange
    }

    override fun isListModel(): Boolean = true

    override fun getRecycler(): RecyclerView {
        return view!!.findViewById(R.id.exchange_rv)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun initListAdapter(): BaseQuickAdapter<Any, *> = WarExchangeAdapter() as BaseQuickAdapter<Any, *>

    override fun showExchangeList(responseDto: WarExchangeBean) {
        addListData(responseDto.list)
        // The ticket value from the response is shown as the user's exchange balance.
        view!!.findViewById<TextView>(R.id.my_exchange).text = responseDto.ticket.toString()
    }

    /**
     * The level-buy popup and the exchange confirmation read this when clicked, so they use the
     * same session the list was loaded with.
     */
    var session = 1
        private set

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // A missing Bundle falls back to 1, but a Bundle without the key yields 0 from getInt.
        session = arguments?.getInt("session")?:1
        presenter.loadExchangeList(session)
    }

    override fun initAllWidget() {
        // The seek bar only displays progress; swallow touches so it can't be dragged
        view!!.findViewById<SeekBar>(R.id.war_seek).setOnTouchListener { _, _ ->  true}
        GlideUtils.loadImg(view!!.findViewById<CircleImageView>(R.id.war_adv), UserInfo.getInstance().avatarUrl)
        arguments?.let {
            val afw = it.getParcelable<WarTitleBean>("titleBean")
            afw?.let {
                view!!.findViewById<TextView>(R.id.war_point).text = "积分："+it.current+"/"+it.target
                view!!.findViewById<TextView>(R.id.war_level).text = "Lv."+it.level
                // Shows progress as a percentage, for example current 30 and target 120 give 30 /
                // 120 * 100 = 25.
                view!!.findViewById<SeekBar>(R.id.war_seek).progress=(it.current*1.0f/it.target*100).toInt()
                view!!.findViewById<View>(R.id.add_click_view).setDebouncedClickListener{
                    XPopup.Builder(context).asCustom(WarBuyLevelPop(requireActivity(),(afw?.level?:0),session)).show()
                }
                // This listener is only registered when a title bean was passed in, so without one
                // the exchange controls do nothing.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as WarExchangeItemBean
                    when (view.id) {
                        R.id.exchange_sl -> {
                            // Only the confirm button triggers the exchange, passing the item and
                            // the current session.
                            CommonPopUtils.showNoTitlePop(requireActivity(), "确认花费" + item.ticket + "兑换" + item.name + "吗", "确认", "取消", {
                                presenter.exchangeItem(item,session)
                            })
                        }
                    }

                }
            }
        }
    }

    /**
     * Called after a successful exchange to show the exchanged item in a reward popup.
     */
    override fun showExchangeSuccess(item: WarExchangeItemBean) {
        XPopup.Builder(context).asCustom(WarExchangeRewardPop(requireActivity(),item)).show()
    }

}

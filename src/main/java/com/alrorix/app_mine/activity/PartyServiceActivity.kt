/*
 * Shows a fixed list of customer-service contacts and lets the user copy one by tapping it.
 * initAllWidget fills services with four hard-coded entries and binds them through an inline
 * BaseQuickAdapter to the service_rv list. It then attaches CopyItemClickListener, which copies
 * the tapped entry's value to the clipboard. The screen is opened through
 * PartyServiceLauncher.start.
 */
package com.alrorix.app_mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obneno.app.swtbase.BaseMVPActivity
import com.alrorix.app_mine.R
import com.alrorix.model.user.PartyServiceBean

// 联系客服页面
class PartyServiceActivity : BaseMVPActivity<Any>() {

    /**
     * Created in initAllWidget and declared nullable, so the calls on it below go through safe
     * calls.
     */
    private var adapter: BaseQuickAdapter<PartyServiceBean, BaseViewHolder>? = null
    /**
     * Backing list for the adapter; initAllWidget appends to it, so each call to that method adds
     * another four rows.
     */
    private var services = ArrayList<PartyServiceBean>()

    override fun setLayout(): Int {
        return R.layout.activity_party_service
    }

    override fun initAllWidget() {
        setCentreTitle("联系客服")
        // Each entry holds an icon resource, the label shown before the value, and the value
        // itself, which is what a tap copies.
        services.add(PartyServiceBean(R.drawable.dl_wx_icon, "客服微信号: ", "service_example"))
        services.add(PartyServiceBean(R.drawable.dl_qq_icon, "客服QQ号: ", "100000001"))
        services.add(PartyServiceBean(R.drawable.dl_qq_icon, "官方一群: ", "100000002"))
        services.add(PartyServiceBean(R.drawable.dl_qq_icon, "官方二群: ", "100000003"))
        val serviceRv: RecyclerView = findViewById(R.id.service_rv)
        adapter = object : BaseQuickAdapter<PartyServiceBean, BaseViewHolder>(R.layout.item_party_service) {
                override fun convert(holder: BaseViewHolder, item: PartyServiceBean) {
                    with(holder) {
                        val iv = getView<ImageView>(R.id.service_icon)
                        val tv = getView<TextView>(R.id.service_value)
                        iv.setImageResource(item.getResource())
                        setText(R.id.service_place, item.getPlace())
                        setText(R.id.service_value, item.getName())
                        // Replaces the value view's paint flags with the underline flag, so the
                        // value is drawn underlined.
                        tv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    }
                }
            }
        serviceRv.adapter = adapter
        adapter.apply {
            this?.setList(services)
            this?.setOnItemClickListener(CopyItemClickListener())
        }
    }
    
    class CopyItemClickListener: OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The cast assumes the adapter holds PartyServiceBean items, as the one built in
            // initAllWidget does.
            val data = adapter.getItem(position) as PartyServiceBean
            ClipboardUtils.copyText(data.getName().toString())
            ToastUtils.showShort("号码复制成功")
        }
    }

    companion object PartyServiceLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, PartyServiceActivity::class.java))
        }
    }
}

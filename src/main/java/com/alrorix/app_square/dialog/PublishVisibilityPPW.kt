/*
 * Popup that lets the user pick who can see a post from four fixed options. When onViewCreated
 * runs, it builds the option list, shows it in a RecyclerView, and wires the item clicks. A tap
 * passes the chosen PublishVisibilityBean to the registered VisibilitySelectListener and then
 * dismisses the popup.
 */
package com.alrorix.app_square.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrorix.app_square.R
import com.evroro.basedata.http.model.res.square.PublishVisibilityBean
import razerdp.basepopup.BasePopupWindow

class PublishVisibilityPPW(context: Context) : BasePopupWindow(context) {

    private var adapter: BaseQuickAdapter<PublishVisibilityBean, BaseViewHolder>? = null
    private var visibilityListener: VisibilitySelectListener? = null

    init {
        setContentView(createPopupById(R.layout.ppw_publish_visibility))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        hideKeyboardOnShow(false)

        // The options are listed in display order with codes 0 to 3, and the tapped bean is passed
        // on exactly as created here.
        val list = mutableListOf<PublishVisibilityBean>()
        val bean = PublishVisibilityBean("公开",0)
        val bean1 = PublishVisibilityBean("好友",1)
        val bean2 = PublishVisibilityBean("粉丝",2)
        val bean3 = PublishVisibilityBean("自己",3)
        list.add(bean)
        list.add(bean1)
        list.add(bean2)
        list.add(bean3)

        val rv = contentView.findViewById<RecyclerView>(R.id.publish_visibility_rv)
        rv.layoutManager = LinearLayoutManager(context)
        adapter = object : BaseQuickAdapter<PublishVisibilityBean, BaseViewHolder>(
            R.layout.item_publish_visibility, list
        ) {
            override fun convert(baseViewHolder: BaseViewHolder, data: PublishVisibilityBean) {
                baseViewHolder.setText(R.id.publish_visibility_tv, data.str)
            }
        }
        rv.adapter = adapter
        // The popup dismisses after any tap, even when no listener is set.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as PublishVisibilityBean
            visibilityListener?.onVisibilitySelected(data)
            dismiss()
        }
    }

    /**
     * The listener can be swapped, or cleared with null, at any time; only the one set when the
     * tap happens is notified.
     */
    fun setVisibilityListener(listener: VisibilitySelectListener?) {
        this.visibilityListener = listener
    }

    interface VisibilitySelectListener {
        fun onVisibilitySelected(bean: PublishVisibilityBean)
    }
}

/*
 * Binds each SignItemImgBean into an item_item_sign row: it loads the item's image, sets a label
 * whose text and colour come from the two constructor flags, and spaces out every row after the
 * first. Both flags are fixed for the adapter's lifetime, so every row uses the same label mode,
 * and changing them needs a new adapter.
 */
package com.alrorix.app_home.fragment.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.app_home.R
import com.alrorix.model.mall.SignItemImgBean
import com.evroro.view.setInvisible
import com.evroro.view.show

class SignItemAdapter(private val signStatus: Int, private val isPayForSignIn: Boolean) :
    BaseQuickAdapter<SignItemImgBean, BaseViewHolder>(R.layout.item_item_sign, null) {
    override fun convert(holder: BaseViewHolder, item: SignItemImgBean) {
        val signView = holder.getView<ImageView>(R.id.sign_iv)
        val addView = holder.getView<ImageView>(R.id.add_icon)
        val rootLayout = holder.getView<RelativeLayout>(R.id.item_item_sign_root)
        // Rows after the first show the add icon and get a 9dp left margin, while the first row
        // hides it and gets none. Both branches set the margin because a recycled holder keeps the
        // layout params from its previous binding.
        if (holder.bindingAdapterPosition != 0) {
            addView.show()
            (rootLayout.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                SizeUtils.dp2px(9f)
        } else {
            addView.setInvisible()
            (rootLayout.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
        }
        //文案
        val goldTv = holder.getView<TextView>(R.id.sign_gold_tv)
        // signStatus applies to every row alike: when it is 1, all rows show the same fixed text
        // instead of item.content.
        if (signStatus == 1) {
            //已签到
            goldTv.text = "已签到"
            goldTv.setTextColor(ContextCompat.getColor(context, R.color.c80fb94))
        } else {
            goldTv.text = item.content
            // The colour here depends only on isPayForSignIn, never on the item.
            if (isPayForSignIn) goldTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.cFFAE29
                )
            ) else goldTv.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        GlideUtils.loadImg(signView, item.image)
    }
}

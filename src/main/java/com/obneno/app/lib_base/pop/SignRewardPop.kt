/*
 * Shows a centered popup that lists sign-in rewards in a horizontal RecyclerView, and a tap on the
 * root layout dismisses it. onCreate must run before the adapter exists. It sets the layout
 * manager, attaches a new adapter and then passes in the list. The nested adapter binds each
 * item's title and image and sets the left margins.
 */
package com.obneno.app.lib_base.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obneno.app.lib_base.R
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.model.mall.SignRewardItemBean
import com.evroro.view.setDebouncedClickListener

class SignRewardPop(context: Context, val list: List<SignRewardItemBean>?) :
    FoCenterPopView(context) {
    override fun getImplLayoutId() = R.layout.pop_sign_reward
    /**
     * The adapter is null until onCreate creates it, so code that runs earlier sees null.
     */
    var signRewardAdapter: SignRewardAdapter? = null

    override fun onCreate() {
        super.onCreate()
        val root = findViewById<RelativeLayout>(R.id.sign_reward_root)
        root.setDebouncedClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.reward_rv).layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        signRewardAdapter = SignRewardAdapter()
        findViewById<RecyclerView>(R.id.reward_rv).adapter = signRewardAdapter
        signRewardAdapter?.setList(list)
    }

    class SignRewardAdapter :
        BaseQuickAdapter<SignRewardItemBean, BaseViewHolder>(R.layout.item_sign_reward) {
        override fun convert(holder: BaseViewHolder, item: SignRewardItemBean) {
            val root = holder.getView<LinearLayout>(R.id.sign_reward_root)
            // Only the first item sits flush. Every later item gets a 40dp left margin. The else
            // branch resets the margin to 0 because a recycled holder may still carry 40dp from an
            // earlier position.
            if (holder.bindingAdapterPosition != 0) {
                val lP = root.layoutParams as ViewGroup.MarginLayoutParams
                // dp2px converts 40dp into pixels for the screen density, because layout margins
                // are set in pixels.
                lP.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(40f)
            } else {
                val lP = root.layoutParams as ViewGroup.MarginLayoutParams
                lP.leftMargin = 0
            }
            holder.setText(R.id.sign_reward_tv, item.title)
            GlideUtils.loadImg(holder.getView<ImageView>(R.id.sign_reward_iv), item.image)
        }
    }
}

package com.alrorix.app_home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.alrorix.app_home.R
import com.alrorix.model.mall.WarItemBean
import com.evroro.view.setVisible

/**
 * Battle pass (war order) reward rows: one row per level with the free reward and the two paid
 * rewards. A row's rewards are claimed once free_lv (free) or pay_lv (paid) reaches its position
 * + 1, reached once the current level reaches its level; the paid ones stay locked until the pass
 * is unlocked (unLock 1). A tap on the row is the free reward (item click), the paid ones go to
 * onPay1Click / onPay2Click with the row's bean and position.
 */
class WarFreeAdapter : BaseQuickAdapter<WarItemBean, BaseViewHolder>(R.layout.item_war_free) {
    var unLock: Int = 0
    private var payLevel = 0
    private var currentLevel = 0
    private var freeLevel = 0
    private var onPay1Click: ((WarItemBean, Int) -> Unit)? = null
    private var onPay2Click: ((WarItemBean, Int) -> Unit)? = null

    fun setPayLevel(level: Int) {
        payLevel = level
    }

    fun setCurrentLevel(level: Int) {
        currentLevel = level
    }

    fun setFreeLevel(level: Int) {
        freeLevel = level
    }

    fun setOnPay1Click(listener: (WarItemBean, Int) -> Unit) {
        onPay1Click = listener
    }

    fun setOnPay2Click(listener: (WarItemBean, Int) -> Unit) {
        onPay2Click = listener
    }

    override fun convert(holder: BaseViewHolder, item: WarItemBean) {
        val position = getItemPosition(item)
        val reached = currentLevel >= item.level
        holder.setText(R.id.war_free_level_tv, "Lv.${item.level}")
        holder.getView<View>(R.id.war_free_level_tv).isSelected = reached

        bindReward(holder, R.id.war_free_iv, R.id.war_free_count_tv, item.free_image, item.free_count, item.free_unit_type)
        holder.getView<View>(R.id.war_free_got_iv).setVisible(freeLevel >= position + 1)

        val hasPay1 = item.pay_count1 > 0 && item.pay_image1.isNotEmpty()
        holder.getView<View>(R.id.war_pay1_rl).setVisible(hasPay1)
        bindReward(holder, R.id.war_pay1_iv, R.id.war_pay1_count_tv, item.pay_image1, item.pay_count1, item.pay_unit_type1)
        holder.getView<View>(R.id.war_pay1_got_iv).setVisible(unLock == 1 && payLevel >= position + 1)
        holder.getView<View>(R.id.war_pay1_lock_iv).setVisible(unLock == 0)
        holder.getView<View>(R.id.war_pay1_rl).setOnClickListener { onPay1Click?.invoke(item, holder.bindingAdapterPosition - headerLayoutCount) }

        val hasPay2 = item.pay_count2 > 0 && item.pay_image2.isNotEmpty()
        holder.getView<View>(R.id.war_pay2_rl).setVisible(hasPay2)
        bindReward(holder, R.id.war_pay2_iv, R.id.war_pay2_count_tv, item.pay_image2, item.pay_count2, item.pay_unit_type2)
        holder.getView<View>(R.id.war_pay2_got_iv).setVisible(unLock == 1 && payLevel >= position + 1)
        holder.getView<View>(R.id.war_pay2_lock_iv).setVisible(unLock == 0)
        holder.getView<View>(R.id.war_pay2_rl).setOnClickListener { onPay2Click?.invoke(item, holder.bindingAdapterPosition - headerLayoutCount) }
    }

    /** Unit type 1 counts days ("7天"), any other a number of items ("x3"). */
    private fun bindReward(holder: BaseViewHolder, imageId: Int, countId: Int, image: String?, count: Int, unitType: Int) {
        GlideUtils.loadImg(holder.getView<ImageView>(imageId), image)
        holder.setText(countId, if (unitType == 1) "${count}天" else "x$count")
    }
}

/*
 * Shows each string as a tag chip and keeps a set of selected tags, at most four of which can be
 * added by tapping. convert picks a chip's look by checking whether its text is in selectedTags.
 * toggleTag changes that list and then redraws every row. setSelectedTags stores the caller's list
 * object itself, so later toggles change the caller's list, and getSelectedTags returns that same
 * instance.
 */
package com.elrolor.app_group.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.elrolor.app_group.R

class BottomTagAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_tag, data) {

    private var selectedTags: ArrayList<String> = ArrayList()

    override fun convert(helper: BaseViewHolder, item: String) {
        // The grow factor is reset only when the row sits in a FlexboxLayoutManager; under a
        // GridLayoutManager the check fails and the params stay as they are.
        if (helper.itemView.layoutParams is FlexboxLayoutManager.LayoutParams) {
            val layoutParams = helper.itemView.layoutParams as FlexboxLayoutManager.LayoutParams
            layoutParams.flexGrow = 0f
        }
        helper.setText(R.id.rb_room_type, item)

        val rbRoomType = helper.getView<TextView>(R.id.rb_room_type)
        if (selectedTags.contains(item)) {
            rbRoomType.setBackgroundResource(R.drawable.bg_radius_12_solid_blue)
            rbRoomType.setTextColor(ContextCompat.getColor(context, R.color.color_38daf0))
        } else {
            rbRoomType.setBackgroundResource(R.drawable.radius_18_f6f7fa)
            rbRoomType.setTextColor(ContextCompat.getColor(context, R.color.color_57565a))
        }
    }

    /**
     * 切换标签的选中状态。
     *
     * @param position 要切换选中状态的标签。
     */
    fun toggleTag(position: String) {
        if (selectedTags.contains(position)) {
            selectedTags.remove(position)
        } else {
            // The limit applies only when adding. With four selected, tapping a fifth tag shows
            // the toast and changes nothing, but tapping a selected one still removes it. A list
            // passed to setSelectedTags is not trimmed to four.
            if (selectedTags.size >= 4) {
                ToastUtils.showShort("最多选择4个标签")
                return
            }
            selectedTags.add(position)
        }
        // Every row is redrawn because only the tag text, not its position, is known here.
        notifyDataSetChanged()
    }

    /**
     * 设置已选中的标签。
     *
     * @param selectedTags 已选中的标签。
     */
    fun setSelectedTags(selectedTags: ArrayList<String>) {
        this.selectedTags = selectedTags
    }

    /**
     * 获取已选中的标签。
     *
     * @return 已选中的标签。
     */
    fun getSelectedTags(): ArrayList<String> {
        return selectedTags
    }
}

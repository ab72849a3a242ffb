/*
 * Binds each room mode to a radio button inside a flexbox list item, and shows the button checked
 * when the item's mode equals the adapter's checkedId. Checking or unchecking a button recolours
 * its text and reports the click to Sensors analytics. setCheckedId replaces the selected mode and
 * rebinds every row so the checked state follows it.
 */
package com.xj.talkchatroom.activity.adapter

import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.xj.talkchatroom.R
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse

class RoomTypeAdapter(list: MutableList<LiveRoomMetaResponse.ModeResponse>,
                      private var checkedId: Int
) :
    BaseQuickAdapter<LiveRoomMetaResponse.ModeResponse, BaseViewHolder>(
        R.layout.item_living_room_type, list
    ) {

    override fun convert(helper: BaseViewHolder, item: LiveRoomMetaResponse.ModeResponse) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: LiveRoomMetaResponse.ModeResponse) {
        val params = helper.itemView.layoutParams
        if (params is FlexboxLayoutManager.LayoutParams) {
            val flexboxLp = helper.itemView.layoutParams as FlexboxLayoutManager.LayoutParams
            // Zero grow keeps each mode chip at its natural width instead of stretching it to fill
            // the rest of the flex line.
            flexboxLp.flexGrow = 0f
        }
        helper.setText(R.id.rb_room_type, item.name)
        val typeTv = helper.getView<RadioButton>(R.id.rb_room_type)
        // The listener is attached before isChecked is assigned below, so that assignment
        // recolours the button. The callback only runs when the state actually changes.
        typeTv.setOnCheckedChangeListener { buttonView, isChecked ->
            onTypeCheckedChanged(typeTv, helper, buttonView, isChecked)
        }
        helper.getView<RadioButton>(R.id.rb_room_type).isChecked =
            checkedId == item.mode
    }



    private fun onTypeCheckedChanged(
        typeTv: RadioButton,
        helper: BaseViewHolder,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            typeTv.setTextColor(
                ContextCompat.getColor(
                    helper.itemView.context,
                    R.color.color_38daf0
                )
            )
        } else {
            typeTv.setTextColor(
                ContextCompat.getColor(
                    helper.itemView.context,
                    R.color.black
                )
            )
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    /**
     * Stores the id, then rebinds every row. Each row's checked state is recomputed from it.
     */
    fun setCheckedId(id: Int) {
        checkedId = id
        notifyDataSetChanged()
    }
}

/*
 * A single-player variant of the role-marking popup that stores marks locally instead of sending a
 * mark request. onCreate hides the two index labels. Unless needGuide is false, it then highlights
 * the first page's second role item after 300 ms, followed by the confirm button. Closing the
 * first highlight posts PositionInfo(1) and opens the second. Closing the second saves the mark
 * and dismisses the popup.
 */
package com.game.forest_game.pop

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.widget.TextView
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.data.RoleHelper
import com.game.forest_game.event.PositionInfo
import com.game.forest_game.guide2.GuideStep10
import com.game.forest_game.guide2.GuideStep11
import com.alrorix.forest.Room
import com.alrorix.model.gaming.GameMarkPlayBean
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setGone

class SingleSignRolePop(
    context      : Context ,
    position     : Int    ,
    index        : Int    ,
    orientation  : Boolean,
    val needGuide: Boolean?
) : SignRolePop(context,"",position,index,orientation) {

    /**
     * The request is ignored; submitMark builds the mark from the popup's current selection
     * instead.
     */
    override fun markRole(request: Room.MarkRequest) {
        submitMark()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.role_index_2_tv).setGone()
        findViewById<TextView>(R.id.role_index_1_tv).setGone()
        // A null needGuide counts as true, so the tutorial runs unless false is passed.
        if (needGuide ?: true) RxUtils.runDelayed({ showRoleGuide() },300)

    }


    private fun showRoleGuide() {
        // Assumes the first page is a SignRoleItemFragment; any other type makes this cast throw
        // ClassCastException.
        val view = fragments[0] as SignRoleItemFragment
        val item = view.getSecondRoleItemView()
        val builder: GuideBuilder = GuideBuilder()
        builder.setTargetView(item)
            .setAlpha(153)
            .setHighTargetCorner(2)
            .setHighTargetPadding(0)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener{
            override fun onShown() {
            }

            override fun onDismiss() {
                EventBusUtils.post(PositionInfo(1))
                showConfirmGuide()
            }

        })
        builder.addComponent(GuideStep10())
        val guideView: Guide = builder.createGuide()
        guideView.show(context  as AppCompatActivity)
    }

    private fun showConfirmGuide(){
        val confirmTv = findViewById<ShapeTextView>(R.id.confirm_tv)
        val builder: GuideBuilder = GuideBuilder()
        builder.setTargetView(confirmTv)
            .setAlpha(153)
            .setHighTargetCorner(8)
            .setHighTargetPadding(2)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener{
            override fun onShown() {
            }

            override fun onDismiss() {
                submitMark()
            }

        })
        builder.addComponent(GuideStep11())
        val guideView: Guide = builder.createGuide()
        guideView.show(context  as AppCompatActivity)
    }



    /**
     * Reports the chosen icon to listener, then stores the role and attribute in the map picked by
     * currentIndex, keyed by seat. For example, position 3 gives key 3 when getMode() returns 1
     * and 103 for any other mode.
     */
    private fun submitMark(){
        listener?.invoke(RoleHelper.getRoleIcon(currentRoleIndex,currentAttrIndex))
        val key = if (RoleHelper.getMode() == 1) {
            position
        } else {
            position + 100
        }
        val roleMap = RoleHelper.getMapByType(currentIndex)
        roleMap.put(
            key,
            GameMarkPlayBean(currentRoleIndex, currentAttrIndex)
        )
        ToastUtils.showShort("标记成功")
        dismiss()
    }
}

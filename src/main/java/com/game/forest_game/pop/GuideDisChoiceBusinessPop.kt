/*
 * A tutorial version of the business-user choice popup that ignores the player's own taps and
 * walks them through two highlight guides instead. On create, after a delay, the first row of
 * role_rv is highlighted with GuideStep32. When that guide is dismissed, RoleGuideDismiss makes
 * row 0 the current role. When the base class switches to the wait layout, bg_place is highlighted
 * with GuideStep33, and dismissing it calls the inherited guideDismissListener so the caller can
 * move on.
 */
package com.game.forest_game.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.guide2.GuideStep32
import com.game.forest_game.guide2.GuideStep33
import com.alrorix.forest.Room
import com.evroro.view.setDebouncedClickListener

class GuideDisChoiceBusinessPop(
    val singleContext: Context,
    val singlelist: List<Room.ChannelUserItem>
) : DisChoiceBusinessUserPop(
    context = singleContext,
    list = singlelist,
    roomId = "",
) {

    /**
     * Left empty so tapping a user does nothing. In this tutorial the only selection is the one
     * RoleGuideDismiss makes.
     */
    override fun selectUser(myAdapter: BaseQuickAdapter<*, *>, position: Int) {
        // 教程模式 - 禁用所有交互
    }

    override fun onCreate() {
        super.onCreate()
        RxUtils.runDelayed({
            val roleRv = findViewById<RecyclerView>(R.id.role_rv)
            // The delay lets the list lay out first. findViewByPosition returns null for a row
            // that is not laid out yet, and a null layoutManager also gives null.
            val firstItem: View? = roleRv.layoutManager?.findViewByPosition(0)
            showGuideAt(firstItem)
        }, 500)
        val cancel_business = findViewById<ShapeTextView>(R.id.cancel_business)
        cancel_business.setDebouncedClickListener {
            // 教程模式 - 禁用取消按钮
        }
        val close_pop = findViewById<ImageView>(R.id.close_pop)
        close_pop.setDebouncedClickListener {
            // 教程模式 - 禁用关闭按钮
        }
        val cancel_tv = findViewById<ShapeTextView>(R.id.cancel_tv)
        cancel_tv.setDebouncedClickListener {
            // 教程模式 - 禁用取消按钮
        }
    }

    override fun showWaitUserLayout() {
        super.showWaitUserLayout()
        RxUtils.runDelayed({
            val builder = GuideBuilder()
            val targetView = findViewById<ImageView>(R.id.bg_place)
            // A mask alpha of 153 out of 255 dims the screen to about 60%. The highlight hole has
            // 12dp corners and 2dp padding, converted to pixels.
            builder.setTargetView(targetView).setAlpha(153).setHighTargetCorner(SizeUtils.dp2px(12f)).setHighTargetPadding(SizeUtils.dp2px(2f))
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {

                }

                override fun onDismiss() {
                    // The qualified this is needed because plain this refers to the anonymous
                    // listener here. The listener may be null, in which case nothing runs.
                    this@GuideDisChoiceBusinessPop.guideDismissListener?.invoke()
                }
            })
            builder.addComponent(GuideStep33())
            // The popup's context must be an AppCompatActivity, or this cast throws.
            builder.createGuide().show(context as AppCompatActivity)
        }, 500)
    }


    fun showGuideAt(view: View?) {
        val builder = GuideBuilder()
        builder.setTargetView(view).setAlpha(153).setHighTargetCorner(SizeUtils.dp2px(12f)).setHighTargetPadding(SizeUtils.dp2px(2f))
        builder.setOnVisibilityChangedListener(RoleGuideDismiss(view, this))
        builder.addComponent(GuideStep32())
        builder.createGuide().show(context as AppCompatActivity)
    }

    /**
     * A nested class rather than an inner one, so the popup is passed in explicitly.
     */
    class RoleGuideDismiss(private val view: View?, val pop: GuideDisChoiceBusinessPop) : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {

        }

        override fun onDismiss() {
            // If the highlighted row was null, nothing gets selected.
            view?.let {
                pop.currentRole = pop.disBusinessAdapter?.getItem(0)
                pop.disBusinessAdapter?.setSelectPosition(0)
                // A full refresh redraws every row, so the new selection highlight appears.
                pop.disBusinessAdapter?.notifyDataSetChanged()
            }
        }
    }
}

/*
 * A tutorial version of the business-receive popup that chains three highlight guides and reports
 * progress by posting EventBus events. On create, the close and cancel buttons get empty handlers,
 * and after a delay the first card's target_item_rl is highlighted with GuideStep34. Dismissing
 * that guide acts as a tap on card 0 and then highlights exchange_confirm_tv with GuideStep35;
 * dismissing that one posts Timer2. When the base class calls onReleased, the same button is
 * highlighted again with GuideStep36, and dismissing it posts Chat.
 */
package com.game.forest_game.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.SizeUtils
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.event.Chat
import com.game.forest_game.event.Timer2
import com.game.forest_game.guide2.GuideStep34
import com.game.forest_game.guide2.GuideStep35
import com.game.forest_game.guide2.GuideStep36
import com.alrorix.forest.Room
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setDebouncedClickListener

class GuideDisReciverBusinessPop(
    val singleContext: Context,
    exchangeInfo: Room.ExchangeInfo,
) : DisReciverBusinessPop(
    singleContext,
    exchangeInfo,
    "",
    0,
    true
) {

    override fun onCreate() {
        super.onCreate()
        val close_pop = findViewById<ImageView>(R.id.close_pop)
        close_pop.setDebouncedClickListener {
            // 教程模式 - 禁用关闭按钮
        }
        val exchange_cancel_tv = findViewById<ShapeTextView>(R.id.exchange_cancel_tv)
        exchange_cancel_tv.setDebouncedClickListener {
            // 教程模式 - 禁用取消按钮
        }
        val cancel_tv = findViewById<ShapeTextView>(R.id.cancel_tv)
        cancel_tv.setDebouncedClickListener {
            // 教程模式 - 禁用取消按钮
        }
        RxUtils.runDelayed({
            // getViewByPosition gives null if card 0 has no bound view. The guide then has no
            // target, and ItemGuideDismiss skips the simulated tap.
            val firstItem = mineCardAdapter?.getViewByPosition(0, R.id.target_item_rl)
            showGuideAt(firstItem)
        }, 300)
    }

    fun showGuideAt(view: View?) {
        val builder = GuideBuilder()
        // Same mask and highlight settings as the other steps: alpha 153 of 255, 12dp corners, 2dp
        // padding.
        builder.setTargetView(view).setAlpha(153).setHighTargetCorner(SizeUtils.dp2px(12f)).setHighTargetPadding(SizeUtils.dp2px(2f))
        builder.setOnVisibilityChangedListener(ItemGuideDismiss(view, this))
        builder.addComponent(GuideStep34())
        builder.createGuide().show(context as AppCompatActivity)
    }

    fun showExchangeConfirmGuide() {
        val builder = GuideBuilder()
        builder.setTargetView(findViewById<ShapeTextView>(R.id.exchange_confirm_tv)).setAlpha(153)
            .setHighTargetCorner(SizeUtils.dp2px(12f)).setHighTargetPadding(SizeUtils.dp2px(2f))
        builder.setOnVisibilityChangedListener(ExchangeGuideDismiss())
        builder.addComponent(GuideStep35())
        builder.createGuide().show(context as AppCompatActivity)
    }

    /**
     * Called by the base class. It highlights the same confirm button as step 35, but with
     * GuideStep36, and hands over to ConfirmGuideDismiss.
     */
    override fun onReleased() {
        val builder = GuideBuilder()
        builder.setTargetView(findViewById<ShapeTextView>(R.id.exchange_confirm_tv)).setAlpha(153)
            .setHighTargetCorner(SizeUtils.dp2px(12f)).setHighTargetPadding(SizeUtils.dp2px(2f))
        builder.setOnVisibilityChangedListener(ConfirmGuideDismiss())
        builder.addComponent(GuideStep36())
        builder.createGuide().show(context as AppCompatActivity)
    }

    class ItemGuideDismiss(private val view: View?, val pop: GuideDisReciverBusinessPop) : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {

        }

        override fun onDismiss() {
            view?.let {
                // Calls the adapter's own registered item click listener with card 0 and its view,
                // so the selection follows the same path as a real tap.
                pop.mineCardAdapter?.getOnItemClickListener()?.onItemClick(pop.mineCardAdapter!!, it, 0)
            }
            // Runs even when the view was null, so the chain always moves on to the step 35 guide.
            pop.showExchangeConfirmGuide()
        }
    }

    /**
     * Holds no state. Its only job is to post Timer2 once the step 35 guide closes.
     */
    class ExchangeGuideDismiss : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {

        }

        override fun onDismiss() {
            EventBusUtils.post(Timer2())
        }
    }

    /**
     * Holds no state. Posting Chat is the last step this popup's guide chain takes.
     */
    class ConfirmGuideDismiss : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {

        }

        override fun onDismiss() {
            EventBusUtils.post(Chat())
        }
    }
}

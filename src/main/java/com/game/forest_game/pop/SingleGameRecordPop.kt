/*
 * Shows a single-player game record popup that runs a scripted tutorial. onCreate fills a
 * six-column seat grid and loads SingleRecordListFragment. After 500 ms it highlights that
 * fragment's second item with GuideStep19. Closing the highlight starts a three-step in-popup quiz
 * driven by currentGuide, and the final step dismisses the popup. The popup registers with the
 * event bus in onCreate and unregisters in dismiss.
 */
package com.game.forest_game.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.RxUtils
import com.game.forest_game.R
import com.game.forest_game.event.Reward
import com.game.forest_game.fragment.SingleRecordListFragment
import com.game.forest_game.guide.Guide20Adapter
import com.game.forest_game.guide2.GuideStep19
import com.game.forest_game.pop.adapter.RecordBottomAdapter
import com.alrorix.forest.Room
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SingleGameRecordPop(
    val contextsingle : Context,
    val singleList    : MutableList<Room.RoomPlayer>?,
    val singleRoomId  : String,
    val singleMineId  : Int?
) : GameRecordPop(contextsingle,singleList,singleRoomId,singleMineId,false) {

    /**
     * Kept so a Reward event can close the highlight overlay; it is null until showHighlightGuide
     * runs.
     */
    var builder20Guide : Guide? = null
    /**
     * Quiz step from 1 to 3; showGuide reads it to pick the image and options, and the click
     * handler increments it only on a correct answer.
     */
    var currentGuide = 1

    override fun dismiss() {
        super.dismiss()
        EventBusUtils.unregister(this)
    }


    override fun onCreate() {
        super.onCreate()
        val close = findViewById<ImageView>(R.id.close_record_pop)
        close.setDebouncedClickListener {
            dismiss()
        }
        EventBusUtils.register(this)

        // bottom user seat
        val bottomList = mutableListOf<Room.RoomPlayer>()
        // A placeholder player with id "-1" goes first, ahead of the real players; with a null
        // list it is the only item.
        bottomList.add(Room.RoomPlayer.newBuilder().setId("-1").build())
        list?.let {
            bottomList.addAll(it)
        }
        recordBottomAdapter = RecordBottomAdapter()
        findViewById<RecyclerView>(R.id.bottom_user_rv).layoutManager = GridLayoutManager(context,6)
        findViewById<RecyclerView>(R.id.bottom_user_rv).adapter = recordBottomAdapter
        recordBottomAdapter?.setOnItemClickListener { _, _, _ -> }
        recordBottomAdapter?.setList(bottomList)

        // The cast of contextsingle requires this popup to be created from an AppCompatActivity,
        // whose fragment manager hosts the record list.
        val fragment = SingleRecordListFragment.newInstance(0,mineId)
        FragmentUtils.replace(
            (contextsingle as AppCompatActivity).supportFragmentManager,
            fragment,
            R.id.record_frame
        )
        RxUtils.runDelayed({
            showHighlightGuide(fragment.getSecondItemView())
        },500)
    }



    /**
     * Runs on the main thread and closes the highlight overlay if one was created; it does nothing
     * while builder20Guide is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(ev: Reward) {
        builder20Guide?.dismiss()
    }


    /**
     * Each call builds a fresh option list and Guide20Adapter, so calling it again after a correct
     * answer replaces the previous step's options. Step 1 accepts only position 2 and step 2 only
     * position 0. A wrong pick shows a toast and keeps the step. In step 3, tapping the single
     * option or the overlay hides the overlay and dismisses the popup.
     */
    private fun showGuide(){
        val recordList = findViewById<RelativeLayout>(R.id.record_guide_rl)
        recordList.show()
        val list = mutableListOf<String>()
        if (currentGuide == 1){
            findViewById<ImageView>(R.id.guide_head).setImageResource(R.drawable.six_20)
            list.add("A.  2号玩家为大象")
            list.add("B.  2号玩家为狮子")
            list.add("C.  2号玩家为老鼠")
        }
        if (currentGuide == 2){
            findViewById<ImageView>(R.id.guide_head).setImageResource(R.drawable.six_21)
            list.add("A.  1号、5号和6号身份全不相同")
            list.add("B.  1号、5号和6号身份部分不相同")
            list.add("C.  1号、5号和6号身份全相同")
        }
        if (currentGuide == 3){
            findViewById<ImageView>(R.id.guide_head).setImageResource(R.drawable.six_22)
            list.add("A.  1号老鼠、2号老鼠、3号大象、\n4号狮子、5号狮子")
            findViewById<RelativeLayout>(R.id.record_guide_rl).setDebouncedClickListener {
                findViewById<RelativeLayout>(R.id.record_guide_rl).setGone()
                dismiss()
            }
        }
        val adapter = Guide20Adapter()
        findViewById<RecyclerView>(R.id.guide_20_rv).adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (currentGuide == 1){
                if (position != 2){
                    ToastUtils.showShort("你选错了哦")
                }else{
                    currentGuide += 1
                    showGuide()
                }
                // Returning here stops the just-incremented currentGuide from matching the next if
                // block during the same click.
                return@setOnItemClickListener
            }
            if (currentGuide == 2){
                if (position != 0){
                    ToastUtils.showShort("你选错了哦")
                }else{
                    currentGuide += 1
                    showGuide()
                }
                return@setOnItemClickListener
            }
            if (currentGuide == 3){
                findViewById<RelativeLayout>(R.id.record_guide_rl).setGone()
                dismiss()
                return@setOnItemClickListener
            }
        }

    }

    /**
     * Dims the screen at alpha 153 of 255 around the target view and adds the GuideStep19
     * component. Its onDismiss chains into showGuide, so the quiz appears only after the highlight
     * closes.
     */
    private fun showHighlightGuide(view : View){
        val builder: GuideBuilder = GuideBuilder()
        builder.setTargetView(view)
            .setAlpha(153)
            .setHighTargetCorner(8)
            .setHighTargetPadding(2)

        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener{
            override fun onShown() {
            }

            override fun onDismiss() {
                showGuide()
            }

        })
        builder.addComponent(GuideStep19())
        val guideView: Guide = builder.createGuide()
        builder20Guide = guideView
        guideView.show(this.context as AppCompatActivity)
    }


}

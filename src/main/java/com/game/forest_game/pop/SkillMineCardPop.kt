/*
 * Shows a centered popup with the player's hand cards in a four-column grid and turns the pick
 * into a skill request builder for useSkillConfirmListener. onCreate first picks single-card or
 * two-card mode and then wires the clicks. In single mode a tap confirms at once. In two-card mode
 * taps toggle up to two positions kept in the adapter, and the confirm button sends them. With no
 * prior request a new builder gets the skill id, room id and param1/param2. With a prior request,
 * the chosen indices go into its param21/param22.
 */
package com.game.forest_game.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.pop.adapter.SkillMineCardAdapter
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.alrorix.forest.Room
import com.alrorix.model.gaming.CardViewModel
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible

class SkillMineCardPop(
    context: Context,
    val skillRoomId: String,
    val model: CardViewModel,
    val list: MutableList<CardViewModel>?,
    val paramasIndex: Int,
    val request: Room.UserSkillRequest.Builder?
) : FoCenterPopView(context) {
    /**
     * Receives the filled builder on confirmation; when null, confirming only closes the popup.
     */
    var useSkillConfirmListener: ((Room.UserSkillRequest.Builder?) -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_skill_play_index
    }

    var skillMineCardAdapter: SkillMineCardAdapter? = null

    /**
     * True when two cards must be picked; set in onCreate before any click listener reads it.
     */
    var isMuilType = false
    override fun onCreate() {
        super.onCreate()
        // A first step uses the model's params2, and a follow-up step (request given) uses
        // params22 of the first nextParams entry. If nextParams is null the test becomes null !=
        // 0, which is true, so two-card mode is chosen.
        isMuilType = if (request == null) {
            model.params2 != 0
        } else {
            if (model.nextParams?.first()?.params22 != 0) {
                true
            } else {//单选
                false
            }
        }
        val confirmTv = findViewById<ShapeTextView>(R.id.confirm_tv)
        confirmTv.setDebouncedClickListener {
            // Positions index into list, which is also the adapter's data, so list[position] is
            // the tapped card.
            val selectPositions = skillMineCardAdapter?.getSelectedPositions()
            if (selectPositions.isNullOrEmpty()) {
                ToastUtils.showShort("请选择玩家")
                return@setDebouncedClickListener
            }
            // The button is hidden in single mode, so this path needs exactly two selected
            // positions.
            if (selectPositions.size < 2) {
                ToastUtils.showShort("请在选择一张卡牌")
                return@setDebouncedClickListener
            }
            // If list is null both cards are null and the params become the text "null".
            val index1 = list?.get(selectPositions.first())
            val index2 = list?.get(selectPositions[1])
            if (request == null) {
                confirmRequest(
                    Room.UserSkillRequest.newBuilder()
                        .setSkillId(model.id)
                        .setParam1(index1?.index.toString())
                        .setParam2(index2?.index.toString())
                        .setRoomId(skillRoomId)
                )
            } else {
                // The caller's builder is reused, so its earlier skill id, room id and params stay
                // and only param21/param22 are added.
                confirmRequest(
                    request.setParam21(index1?.index.toString())
                        .setParam22(index2?.index.toString())
                )
            }
        }
        // Hidden in single mode because a tap there confirms directly.
        findViewById<ShapeTextView>(R.id.confirm_tv).setVisible(isMuilType)
        // 取消
        findViewById<ImageView>(R.id.close_pop).setDebouncedClickListener {
            dismiss()
        }
        // Shows the next-step label while steps remain after paramasIndex, e.g. index 0 with one
        // nextParams entry.
        if (!model.nextParams.isNullOrEmpty() && paramasIndex < (model.nextParams?.size
                ?: 0)
        ) {
            confirmTv.text = "下一步"
        }
        findViewById<TextView>(R.id.play_index_tv).text = model.skillName
        findViewById<TextView>(R.id.sign_place).text = "选择你的手牌"
        findViewById<RecyclerView>(R.id.play_number_rv).layoutManager = GridLayoutManager(context, 4)
        skillMineCardAdapter = SkillMineCardAdapter()
        findViewById<RecyclerView>(R.id.play_number_rv).adapter = skillMineCardAdapter
        skillMineCardAdapter?.setList(list)
        skillMineCardAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val card = adapter.getItem(i) as CardViewModel
                // Resets the selection, sends the tapped card's index and dismisses the popup
                // immediately.
                if (!isMuilType) { // 单选
                    skillMineCardAdapter?.getSelectedPositions()?.clear()
                    if (request == null) {
                        confirmRequest(
                            Room.UserSkillRequest.newBuilder()
                                .setSkillId(model.id)
                                .setParam1(card.index.toString())
                                .setRoomId(skillRoomId)
                        )
                    } else {
                        confirmRequest(
                            request.setParam21(card.index.toString())
                        )
                    }
                    // Marks the tapped card as selected after the request has gone out.
                    skillMineCardAdapter?.getSelectedPositions()?.add(i)
                } else { // 多选
                    // Tapping a selected card unselects it, and a third new card is refused with a
                    // toast and no refresh.
                    if (skillMineCardAdapter?.getSelectedPositions()?.contains(i) == true) {
                        // 反选
                        skillMineCardAdapter?.getSelectedPositions()?.remove(i)
                    } else if ((skillMineCardAdapter?.getSelectedPositions()?.size ?: 0) >= 2) {
                        ToastUtils.showShort("最多选择2项")
                        return
                    } else {
                        skillMineCardAdapter?.getSelectedPositions()?.add(i)
                    }
                }
                // Redraws all items so the adapter shows the current selection state.
                skillMineCardAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * The listener runs before dismiss, so it can still read the popup's state.
     */
    fun confirmRequest(request: Room.UserSkillRequest.Builder?) {
        useSkillConfirmListener?.invoke(request)
        dismiss()
    }
}

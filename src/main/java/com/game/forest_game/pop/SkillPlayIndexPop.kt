/*
 * Shows a grid of room players for a skill and turns the chosen players' idx values into a
 * Room.UserSkillRequest builder. onCreate picks single or two-pick mode and sets up the adapter.
 * An item tap (single mode) or the confirm button (two-pick mode) then leads to submitRequest,
 * which passes the builder to useSkillConfirmListener and closes the pop. If a builder was passed
 * in, the picks fill its param21/param22; otherwise a new builder gets the skill id, room id and
 * param1/param2. The adapter's selectedPositions list holds the selection that both paths read.
 */
package com.game.forest_game.pop

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.game.forest_game.R
import com.game.forest_game.pop.adapter.SkillPlayIndexAdapter
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.alrorix.forest.Room
import com.alrorix.forest.Room.RoomPlayer
import com.alrorix.model.gaming.CardViewModel
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible
import kotlinx.android.synthetic.main.pop_skill_play_index.view.*

class SkillPlayIndexPop(
    context: Context,
    val skillRoomId: String,
    val model: CardViewModel,
    val list: List<RoomPlayer?>?,
    val paramasIndex: Int,
    val request: Room.UserSkillRequest.Builder?
) :
    FoCenterPopView(context) {

    override fun getImplLayoutId() = R.layout.pop_skill_play_index
    var skillPlayIndexAdapter: SkillPlayIndexAdapter? = null
    // The caller sets this before the user picks; if it is null, the selection is dropped and the
    // pop still closes.
    var useSkillConfirmListener: ((Room.UserSkillRequest.Builder?) -> Unit)? = null

    // true: two players are picked and confirmed; false: a single tap submits at once
    var muilType = false
    override fun onCreate() {
        super.onCreate()
        if (request != null) {
            // With a passed-in builder, the mode follows the first nextParams entry: a params22 of
            // 0 gives single mode, and any other value, or a null nextParams, gives two-pick mode.
            this.muilType = !(model.nextParams?.first()?.params22 == 0)
        } else
            this.muilType = model.params2 != 0
        confirm_tv.setDebouncedClickListener() {
            // The checks run in order: nothing picked, then only one picked. Only exactly two
            // picks reach the request, since item taps cap the list at two.
            if (skillPlayIndexAdapter?.selectedPositions.isNullOrEmpty()) {
                ToastUtils.showShort("请选择玩家")
            } else if ((skillPlayIndexAdapter?.selectedPositions?.size ?: 0) < 2) {
                ToastUtils.showShort("请在选择一名玩家")
            } else {
                // Selection order matters: the first player tapped goes into param21 (or param1)
                // and the second into param22 (or param2).
                if (request != null) {
                    request
                        ?.setParam21(
                            list?.get(skillPlayIndexAdapter?.selectedPositions?.first() ?: -1)
                                ?.getIdx().toString()
                        )?.setParam22(
                            list?.get(skillPlayIndexAdapter?.selectedPositions?.get(1) ?: -1)
                                ?.getIdx().toString()
                        )
                    submitRequest(request)
                } else
                    submitRequest(
                        Room.UserSkillRequest.newBuilder()
                            .setSkillId(model.id)
                            .setParam1(
                                list?.get(skillPlayIndexAdapter?.selectedPositions?.first() ?: -1)
                                    ?.getIdx().toString()
                            )
                            .setParam2(
                                list?.get(skillPlayIndexAdapter?.selectedPositions?.get(1) ?: -1)
                                    ?.getIdx().toString()
                            )
                            .setRoomId(skillRoomId)
                    )
            }

        }
        // The confirm button is shown only in two-pick mode; single mode submits straight from the
        // tap.
        confirm_tv.setVisible(muilType)
        // Example: with three nextParams and a paramasIndex of 1, the button gets the next-step
        // label.
        if (!model.nextParams.isNullOrEmpty() && paramasIndex < (model.nextParams?.size ?: 0))
            confirm_tv.setText("下一步")
        close_pop.setDebouncedClickListener() {
            dismiss()
        }
        play_index_tv.setText(model.skillName)
        sign_place.setText("选择号码")
        play_number_rv.let {
            it.layoutManager = GridLayoutManager(context, 4)
            skillPlayIndexAdapter = SkillPlayIndexAdapter()
            it.adapter = skillPlayIndexAdapter
        }
        skillPlayIndexAdapter?.let {
            it.setList(list)
            it.setOnItemClickListener { adapter, view, position ->
                val roomPlayer: RoomPlayer = adapter.getItem(position) as RoomPlayer
                // Single mode clears any old pick, submits the tapped player's idx at once, then
                // records the position.
                if (!muilType) {
                    skillPlayIndexAdapter?.selectedPositions?.clear()
                    if (request != null) {
                        request?.setParam21(roomPlayer.idx.toString())
                        submitRequest(request)
                    } else
                        submitRequest(
                            Room.UserSkillRequest.newBuilder()
                                .setSkillId(model.id)
                                .setParam1(roomPlayer.idx.toString())
                                .setRoomId(skillRoomId)
                        )
                    skillPlayIndexAdapter?.selectedPositions?.add(position)
                } else {
                    // Tapping a picked player again unpicks it; a third new pick is refused with a
                    // toast, so the list never holds more than two.
                    if (skillPlayIndexAdapter?.selectedPositions?.contains(position) == true) {
                        skillPlayIndexAdapter?.selectedPositions?.remove(position)
                    } else {
                        if ((skillPlayIndexAdapter?.selectedPositions?.size ?: 0) >= 2) {
                            ToastUtils.showShort("最多选择2项")
                            return@setOnItemClickListener
                        }
                        skillPlayIndexAdapter?.selectedPositions?.add(position)
                    }
                }

                // A full refresh, so the adapter redraws which cells show as selected.
                skillPlayIndexAdapter?.notifyDataSetChanged()
            }
        }

    }

    // The listener gets the builder before it is built, so the caller can still add fields before
    // building.
    fun submitRequest(request: Room.UserSkillRequest.Builder?) {
        useSkillConfirmListener?.invoke(request)
        this.dismiss()

    }
}

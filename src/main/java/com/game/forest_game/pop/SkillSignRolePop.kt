/*
 * Shows a popup for marking the player in seat `position` with a role race and, in some modes, an
 * attribute, then sends the mark to the server through the gRPC `markUser` call. The two list
 * click handlers and the restore step in `onCreate` all write `currentRoleIndex` and
 * `currentAttrIndex`, and `submitSelection` reads them to build the `MarkRequest`. When the server
 * answers, `submitMark` stores the choice in `RoleHelper.getMap()` under the seat number. The next
 * time a popup opens for that seat, `onCreate` reads this entry back and highlights the earlier
 * picks.
 */
package com.game.forest_game.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.forest_game.R
import com.game.forest_game.grpc.RpcObserver
import com.game.forest_game.grpc.RpcStubs
import com.game.forest_game.grpc.StreamObserverAdapter
import com.game.forest_game.data.RoleHelper
import com.obneno.app.lib_base.base.extens.RxJavaExtens
import com.game.forest_game.pop.adapter.RoleMarkAdapter
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.alrorix.forest.Common.GeneralResponse
import com.alrorix.forest.Room.MarkRequest
import com.alrorix.forest.Room.RoleAttr
import com.alrorix.forest.Room.RoleAttr.Fire
import com.alrorix.forest.Room.RoleAttr.Grass
import com.alrorix.forest.Room.RoleAttr.Water
import com.alrorix.forest.Room.RoleInfo
import com.alrorix.forest.Room.RoleRace
import com.alrorix.forest.Room.RoleRace.Elephant
import com.alrorix.forest.Room.RoleRace.Human
import com.alrorix.forest.Room.RoleRace.Lion
import com.alrorix.forest.Room.RoleRace.Mice
import com.alrorix.model.gaming.GameMarkPlayBean
import com.alrorix.model.gaming.RoleMarkBean
import com.evroro.view.singleClick
import com.evroro.view.setVisible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.pop_skill_sign_base.view.*

open class SkillSignRolePop(
    context: Context,
    val roomId: String,
    val position: Int,
    val mode: Int,
    val multiAttr:Boolean
) :
    FoCenterPopView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_skill_sign_base
    }

    var roleAdapter: RoleMarkAdapter? = null
    var attrAdapter: RoleMarkAdapter? = null
    // Both indices hold the `value` of the chosen `RoleMarkBean`, meaning one of the companion
    // constants, and -1 means nothing has been chosen yet.
    var currentRoleIndex: Int = -1;
    var currentAttrIndex: Int = -1;

    // Called once per successful mark with the Int that `RoleHelper.getRoleIcon` returns for the
    // final role and attribute values.
    var listener: ((Int) -> Unit)? = null

    // These numbers are the `value` fields of the list items and are what gets saved in
    // `GameMarkPlayBean`, so role and attribute values overlap (1 to 3) and must only be compared
    // within their own group.
    companion object {
        private val ROLE_HUMAN = 1;
        private val ROLE_ELEPHANT = 2;
        private val ROLE_LION = 3;
        private val ROLE_MICE = 4;

        private var ATTR_WATER = 1;
        private var ATTR_FIRE = 2;
        private var ATTR_GRASS = 3;
    }

    // Wraps the streaming RPC in an `Observable` by handing the emitter to
    // `StreamObserverAdapter`, so the server reply reaches the callbacks below through RxJava.
    fun submitMark(mark: MarkRequest) {
        Observable.create<GeneralResponse> { emitter ->
            val stub = RpcStubs.createDefaultStub()
            val observer = StreamObserverAdapter<GeneralResponse>(emitter)
            stub.markUser(mark, observer)
        }.compose(RxJavaExtens.io_main<GeneralResponse>()).subscribe(object :
            RpcObserver<GeneralResponse>(null) {
            override fun onSubscribe(d: Disposable) {
                // The subscription is registered through `addReqDisposable` rather than kept
                // locally.
                addReqDisposable(d)
            }

            override fun onError(e: Throwable) {
                ToastUtils.showShort("标记失败")
            }

            // The listener and the map entry both use the current indices, so `getSixRoleAttr`
            // must already have updated `currentAttrIndex` before the request was sent.
            override fun onNext(t: GeneralResponse) {
                ToastUtils.showShort("标记成功")
                listener?.invoke(RoleHelper.getRoleIcon(currentRoleIndex, currentAttrIndex))
                RoleHelper.getMap()[position] =
                    GameMarkPlayBean(currentRoleIndex, currentAttrIndex)
                dismiss()
            }

        })

    }

    // Also writes the derived value into `currentAttrIndex`, so the saved mark and icon match what
    // was sent. For example, elephant (2) gives `ATTR_WATER` (1) and `Water`, while mice, human or
    // -1 fall through to grass.
    fun getSixRoleAttr(): RoleAttr {
        currentAttrIndex = when (currentRoleIndex) {
            ROLE_ELEPHANT -> ATTR_WATER
            ROLE_LION -> ATTR_FIRE
            else -> ATTR_GRASS
        }
        return when (currentRoleIndex) {
            ROLE_ELEPHANT -> Water
            ROLE_LION -> Fire
            else -> Grass
        }
    }

    // Any value not listed, including -1 when only an attribute was chosen, is sent as `Human`.
    fun getRoleRace(): RoleRace {
        return when (currentRoleIndex) {
            ROLE_ELEPHANT -> Elephant
            ROLE_LION -> Lion
            ROLE_MICE -> Mice
            else -> Human
        }
    }

    fun getRoleAttr(): RoleAttr {
        return when (currentAttrIndex) {
            ATTR_WATER -> Water
            ATTR_FIRE -> Fire
            else -> Grass
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.play_index_tv).text = "$position" + "号玩家"
        confirm_tv.singleClick {
            submitSelection()
        }
        close_pop.singleClick {
            dismiss()
        }
        roleAdapter = RoleMarkAdapter(R.layout.item_pop_mark)
        attrAdapter = RoleMarkAdapter(R.layout.item_pop_mark)

        role_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        role_rv.adapter = roleAdapter
        attr_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        attr_rv.adapter = attrAdapter
        // Calls `notifyDataSetChanged` after `setSelectPosition` so the whole horizontal list
        // redraws and the highlight moves to the new item.
        roleAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as RoleMarkBean
                roleAdapter?.setSelectPosition(position)
                roleAdapter?.notifyDataSetChanged()
                currentRoleIndex = item.value
            }
        })

        attrAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as RoleMarkBean
                attrAdapter?.setSelectPosition(position)
                currentAttrIndex = item.value
                attrAdapter?.notifyDataSetChanged()
            }
        })

        // The attribute picker is shown only in mode 3 with `multiAttr`, which is the same case
        // where `submitSelection` sends the picked attribute.
        attr_place.setVisible(mode == 3&&multiAttr)
        attr_rv.setVisible(mode == 3&&multiAttr)
        // Mode 1 uses the three-role list, and every other mode lists four roles with human last.
        if (mode == 1) {
            setupRoleList()
        } else {
            val roleList = arrayOf(
                RoleMarkBean(
                    R.drawable.role_mark_ele, ROLE_ELEPHANT
                ),
                RoleMarkBean(
                    R.drawable.role_mark_lion, ROLE_LION
                ),
                RoleMarkBean(
                    R.drawable.role_mark_mice, ROLE_MICE
                ),
                RoleMarkBean(
                    R.drawable.role_mark_human, ROLE_HUMAN
                )

            )
            roleAdapter?.setList(roleList.toMutableList())
        }

        val attrList = arrayOf(
            RoleMarkBean(R.drawable.role_mark_water, ATTR_WATER),
            RoleMarkBean(R.drawable.role_marl_fire, ATTR_FIRE),
            RoleMarkBean(R.drawable.role_mark_grass, ATTR_GRASS)
        )
        attrAdapter?.setList(attrList.toMutableList())



        // Restores a mark saved earlier for this seat, falling back to -1 if the entry is not a
        // `GameMarkPlayBean`. Each list is then scanned for the item whose `value` matches, so a
        // saved value that is missing from the current list simply leaves nothing highlighted.
        if (RoleHelper.getMap().get(position) != null) {
            currentRoleIndex = (RoleHelper.getMap().get(position)
                    as GameMarkPlayBean?)?.roleValue ?: -1;
            currentAttrIndex = (RoleHelper.getMap().get(position)
                    as GameMarkPlayBean?)?.attrValue ?: -1;
            roleAdapter?.data?.forEachIndexed { index, it ->
                if (it.value == currentRoleIndex) {
                    roleAdapter?.setSelectPosition(index)
                    roleAdapter?.notifyDataSetChanged()
                }
            }
            attrAdapter?.data?.forEachIndexed { index, it ->
                if (it.value == currentAttrIndex) {
                    attrAdapter?.setSelectPosition(index)
                    attrAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    // Role choices without the human role
    private fun setupRoleList() {
        val roleList = arrayOf(
            RoleMarkBean(
                R.drawable.role_mark_ele, ROLE_ELEPHANT
            ),
            RoleMarkBean(
                R.drawable.role_mark_lion, ROLE_LION
            ),
            RoleMarkBean(
                R.drawable.role_mark_mice, ROLE_MICE
            )
        )
        roleAdapter?.setList(roleList.toMutableList())
    }

    open fun submitSelection() {
        // A request is sent if either a role or an attribute has been chosen. If only an attribute
        // was picked, the race defaults to `Human`. With nothing chosen, the popup just closes.
        if (currentAttrIndex > -1 || currentRoleIndex > -1) {
            val markBuilder = MarkRequest.newBuilder()
                .setRoomId(roomId)
                .setTargetIdx(position)
            // The race always comes from the role choice, whatever the mode.
            val builder = RoleInfo.newBuilder()
            builder.race = getRoleRace()
            // Without the attribute list (any mode but 3, or multiAttr off), the attribute is derived from
            // the role. Only mode 3 with multiAttr sends the attribute the user picked.
            if (mode != 3 || !multiAttr) {
                builder.attr = getSixRoleAttr()
            } else {
                builder.attr = getRoleAttr()
            }
            markBuilder.roleInfo = builder.build()
            submitMark(markBuilder.build())
        } else {
            dismiss()
        }

    }


}

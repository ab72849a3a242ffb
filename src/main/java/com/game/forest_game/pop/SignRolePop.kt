/*
 * Shows a centred popup where the user marks one seated player with a guessed role race and
 * attribute, in one of two role sets shown as pages of a ViewPager2. The two SignRoleItemFragment
 * pages report picks through onSelected into the shared fields currentIndex, currentRoleIndex and
 * currentAttrIndex. onCreate and the set-switch buttons also fill these fields from the marks
 * stored in RoleHelper. Confirming builds a Room.MarkRequest and sends it through a gRPC stub
 * wrapped in an Rx Observable; on success the mark is written back into RoleHelper and the
 * listener gets an icon. RoleHelper's global mode picks the page shown and decides whether the
 * target index is offset by 100.
 */
package com.game.forest_game.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.grpc.RpcObserver
import com.game.forest_game.grpc.RpcStubs
import com.game.forest_game.grpc.StreamObserverAdapter
import com.game.forest_game.data.RoleHelper
import com.game.forest_game.event.Level
import com.obneno.app.lib_base.base.extens.RxJavaExtens
import com.obneno.app.lib_base.adapter.ViewPager2Adapter
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.alrorix.forest.Common
import com.alrorix.forest.Room
import com.alrorix.model.gaming.GameMarkPlayBean
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setDebouncedClickListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

open class SignRolePop(context: Context, val roomId: String, val position: Int, val mode: Int, val multiAttr: Boolean) : FoCenterPopView(context) {
    companion object {
        open val ELEPHANT_ROLE = 2
        open val LION_ROLE = 3
        open val MICE_ROLE = 4
        open val HUMAN_ROLE = 1

        var WATER_ATTR = 1
        var FIRE_ATTR = 2
        var GRASS_ATTR = 3


    }

    /**
     * Gets the icon from RoleHelper.getRoleIcon for the confirmed role and attribute, and is
     * called only after the server accepts the mark.
     */
    var listener: ((roleIcon: Int) -> Unit)? = null
    /**
     * In these three fields, -1 means nothing is chosen yet. currentIndex holds the role set that
     * the selection belongs to, and it selects which RoleHelper map is written after success.
     */
    var currentRoleIndex = -1
    var currentIndex = -1
    var currentAttrIndex = -1;
    override fun getImplLayoutId(): Int {
        return R.layout.pop_sign_role
    }

    /**
     * getItemFragment fills this list in onCreate before it goes to the adapter, so page 0 is set
     * 1 and page 1 is set 2.
     */
    val fragments = ArrayList<Fragment>()

    open fun markRole(markRequest: Room.MarkRequest) {
        // The markUser result is pushed into the emitter by StreamObserverAdapter, so it reaches
        // the RpcObserver below after the RxJavaExtens.io_main transform.
        Observable.create<Common.GeneralResponse> { emitter ->
            RpcStubs.createDefaultStub().markUser(markRequest, StreamObserverAdapter(emitter))
        }.compose(RxJavaExtens.io_main())
            .subscribe(object : RpcObserver<Common.GeneralResponse>(null) {
                override fun onSubscribe(d: Disposable) {
                    addReqDisposable(d)
                }

                override fun onNext(value: Common.GeneralResponse) {
                    ToastUtils.showShort("标记成功")
                    listener?.invoke(RoleHelper.getRoleIcon(currentRoleIndex, currentAttrIndex))
                    // Uses the same offset as confirmMark: in mode 2, player 5 is stored under
                    // 105, and in mode 1 under 5, so one seat can hold a mark in each set.
                    val index: Int =
                        if (RoleHelper.getMode() == 1) position else position + 100
                    RoleHelper.getMapByType(currentIndex)
                        .put(index, GameMarkPlayBean(currentRoleIndex, currentAttrIndex))
                    // The popup closes only after a successful mark.
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    // failures are reported, the pop stays open
                    ToastUtils.showShort("标记失败")
                }


            })
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.play_index_tv).text = "$position" + "号玩家"
        findViewById<ShapeTextView>(R.id.confirm_tv).setDebouncedClickListener {
            confirmMark()
        }
        findViewById<ImageView>(R.id.close_pop).setDebouncedClickListener {
            dismiss()
        }
        getItemFragment()
        // The popup's context must be an AppCompatActivity, or this cast throws.
        val mAdapter = ViewPager2Adapter(context as AppCompatActivity)
        findViewById<ViewPager2>(R.id.sign_role_viewpager).orientation = ViewPager2.ORIENTATION_HORIZONTAL
        findViewById<ViewPager2>(R.id.sign_role_viewpager).adapter = mAdapter
        findViewById<ViewPager2>(R.id.sign_role_viewpager).offscreenPageLimit = 2
        // Swiping is off, so pages change only through the set buttons, which call
        // setCurrentPageIndex.
        findViewById<ViewPager2>(R.id.sign_role_viewpager).isUserInputEnabled = false
        mAdapter.setListFragment(fragments)
        // The first page follows RoleHelper's stored mode, not a fixed default.
        currentIndex = RoleHelper.getMode()
        // The first page jump is posted 100 ms later and runs without smooth scrolling, after the
        // adapter and fragments have been set up above.
        findViewById<ViewPager2>(R.id.sign_role_viewpager).postDelayed({ setCurrentPageIndex(false) }, 100)
        findViewById<TextView>(R.id.role_index_1_tv).setDebouncedClickListener {
            ToastUtils.showShort("已切换到第一套身份")
            // Switching sets changes RoleHelper's global mode, then updates the page and tab
            // backgrounds and posts a Level event that carries the new mode.
            RoleHelper.setMode(1)
            currentIndex = RoleHelper.getMode()
            setCurrentPageIndex()
            EventBusUtils.post(Level(RoleHelper.getMode()))
            // Loads this seat's stored mark for the chosen set; if there is none, the current
            // selection values stay as they were.
            if (RoleHelper.getBean(currentIndex, position) != null) {
                currentRoleIndex = RoleHelper.getBean(currentIndex, position)?.roleValue ?: -1
                currentAttrIndex = RoleHelper.getBean(currentIndex, position)?.attrValue ?: -1
            }
        }

        findViewById<TextView>(R.id.role_index_2_tv).setDebouncedClickListener {
            ToastUtils.showShort("已切换到第二套身份")
            RoleHelper.setMode(2)
            currentIndex = RoleHelper.getMode()
            setCurrentPageIndex()
            EventBusUtils.post(Level(RoleHelper.getMode()))
            if (RoleHelper.getBean(currentIndex, position) != null) {
                currentRoleIndex = RoleHelper.getBean(currentIndex, position)?.roleValue ?: -1
                currentAttrIndex = RoleHelper.getBean(currentIndex, position)?.attrValue ?: -1
            }
        }

        // Restores the seat's existing mark for the first set, so confirming without a new pick
        // sends that mark again.
        if (RoleHelper.getBean(currentIndex, position) != null) {
            currentRoleIndex = RoleHelper.getBean(currentIndex, position)?.roleValue ?: -1
            currentAttrIndex = RoleHelper.getBean(currentIndex, position)?.attrValue ?: -1
        }
    }

    /**
     * Both pages get the same seat, mode and multiAttr and differ only in their set number; each
     * onSelected callback overwrites all three selection fields.
     */
    open fun getItemFragment() {
        val sixRole1 = SignRoleItemFragment.newInstance(1, position, mode, multiAttr)
        sixRole1.onSelected = { index, roleValue, attrValue ->
            currentIndex = index
            currentAttrIndex = attrValue
            currentRoleIndex = roleValue
        }
        val sixRole2 = SignRoleItemFragment.newInstance(2, position, mode, multiAttr)
        sixRole2.onSelected = { index, roleValue, attrValue ->
            currentIndex = index
            currentAttrIndex = attrValue
            currentRoleIndex = roleValue
        }
        fragments.add(sixRole1)
        fragments.add(sixRole2)
    }


    /**
     * Mode 1 highlights tab 1 and shows page 0; any other mode value shows page 1 and highlights
     * tab 2.
     */
    private fun setCurrentPageIndex(smooth: Boolean = true) {
        if (RoleHelper.getMode() == 1) {
            findViewById<ViewPager2>(R.id.sign_role_viewpager).setCurrentItem(0, smooth)
            findViewById<TextView>(R.id.role_index_2_tv).setBackgroundResource(getIndexNormalBg())
            findViewById<TextView>(R.id.role_index_1_tv)
                .setBackgroundResource(getIndexSelectBg())
        } else {
            findViewById<ViewPager2>(R.id.sign_role_viewpager).setCurrentItem(1, smooth)
            findViewById<TextView>(R.id.role_index_1_tv).setBackgroundResource(getIndexNormalBg())
            findViewById<TextView>(R.id.role_index_2_tv)
                .setBackgroundResource(getIndexSelectBg())
        }
    }

    /**
     * Subclasses can override these two methods to change the tab backgrounds.
     */
    open fun getIndexSelectBg(): Int {
        return R.drawable.bg_sign_index_select
    }

    open fun getIndexNormalBg(): Int {
        return R.drawable.bg_sign_index_normal
    }


    open fun confirmMark() {
        // Sends a request if either a role or an attribute was picked; if both are still -1, the
        // popup just closes and sends nothing.
        if (currentAttrIndex > -1 || currentRoleIndex > -1) {
            val index: Int = if (RoleHelper.getMode() == 1) position else position + 100
            val markRequest: Room.MarkRequest.Builder = Room.MarkRequest.newBuilder()
                .setRoomId(roomId)
                .setTargetIdx(index)
            val roleInfo = Room.RoleInfo.newBuilder()
            // getRoleRace turns the chosen role number into the race sent to the server.
            roleInfo.setRace(getRoleRace())
            // Without the attribute list (any mode but 3, or a role with a single attribute), the
            // attribute follows from the role; otherwise the separately picked attribute is sent.
            if (mode != 3 || !multiAttr) {
                roleInfo.setAttr(getSixRoleAttr())
            } else {
                roleInfo.setAttr(getRoleAttr())
            }
            markRequest.setRoleInfo(roleInfo.build())
            markRole(markRequest.build())
        } else {
            dismiss()
        }
    }

    /**
     * Role 2 maps to Elephant, 3 to Lion and 4 to Mice; any other value, including -1 and
     * HUMAN_ROLE, gives Human.
     */
    fun getRoleRace(): Room.RoleRace {
        return if (currentRoleIndex == ELEPHANT_ROLE) {//大象
            Room.RoleRace.Elephant
        } else if (currentRoleIndex == LION_ROLE) {//狮子
            Room.RoleRace.Lion
        } else if (currentRoleIndex == MICE_ROLE) {//老鼠
            Room.RoleRace.Mice
        } else {
            Room.RoleRace.Human
        }
    }

    /**
     * Also sets currentAttrIndex, so a successful mark stores the derived attribute. For example,
     * Lion (3) sets it to FIRE_ATTR (2) and returns Fire; any role other than Elephant or Lion,
     * Human included, gives Grass.
     */
    fun getSixRoleAttr(): Room.RoleAttr {
        return if (currentRoleIndex == ELEPHANT_ROLE) {//大象
            currentAttrIndex = WATER_ATTR
            Room.RoleAttr.Water
        } else if (currentRoleIndex == LION_ROLE) {//狮子
            currentAttrIndex = FIRE_ATTR
            Room.RoleAttr.Fire
        } else {
            currentAttrIndex = GRASS_ATTR
            Room.RoleAttr.Grass
        }
    }

    /**
     * Uses the attribute picked on its own: 1 gives Water and 2 gives Fire; any other value,
     * including -1, gives Grass.
     */
    fun getRoleAttr(): Room.RoleAttr {
        return if (currentAttrIndex == WATER_ATTR) {
            Room.RoleAttr.Water
        } else if (currentAttrIndex == FIRE_ATTR) {
            Room.RoleAttr.Fire
        } else {
            Room.RoleAttr.Grass
        }
    }
}

/*
 * A fragment that shows two horizontal picker lists, one of roles and one of attributes, and
 * reports each pick through the onSelected callback. newInstance stores index, position, mode and
 * multiAttr as arguments, and initAllWidget reads them back. initAllWidget then builds both
 * adapters, fills them and restores any earlier choice saved in RoleHelper. Item clicks and
 * PositionInfo events update the highlighted row and pass the current role and attribute values
 * on. EventBus registration starts in initAllWidget and is undone in onDestroy.
 */
package com.game.forest_game.pop

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.forest_game.R
import com.game.forest_game.event.PositionInfo
import com.game.forest_game.data.RoleHelper
import com.game.forest_game.pop.adapter.RoleMarkAdapter
import com.obneno.app.swtbase.BaseMVPFragment
import com.alrorix.model.gaming.RoleMarkBean
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class SignRoleItemFragment : BaseMVPFragment<Any>() {

    override fun setLayout() = R.layout.fragment_item_sign_role

    /**
     * Both adapters are built by createMarkAdapter in initAllWidget and stay null until then,
     * hence the safe calls throughout.
     */
    var roleAdapter: RoleMarkAdapter? = null
    var attrAdapter: RoleMarkAdapter? = null

    var index = 0
    private var mode = 0
    private var position = 0

    /**
     * Holds the chosen RoleMarkBean value, such as ROLE_LION = 3, not its row in the list; -1
     * means nothing has been chosen yet.
     */
    var currentRoleIndex = -1
    var currentAttrIndex = -1

    private var multiAttr = false


    /**
     * Receives this fragment's index and the current role and attribute values, which may still be
     * -1.
     */
    var onSelected: ((index: Int, roleIndex: Int, attrIndex: Int) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PositionInfo) {
        // Only the fragment with index 1 reacts. It sets the role value to 3, which equals
        // ROLE_LION, and highlights the row at event.position.
        if (index == 1) {
            currentRoleIndex = 3
            roleAdapter?.selectPosition = event.position
            roleAdapter?.notifyDataSetChanged()
            onSelected?.invoke(index, currentRoleIndex, currentAttrIndex)
        }
    }

    override fun initAllWidget() {
        EventBusUtils.register(this)
        // If the arguments are absent, every setting falls back to 0 or false.
        mode = arguments?.getInt("mode") ?: 0
        index = arguments?.getInt("index") ?: 0
        position = arguments?.getInt("position") ?: 0
        multiAttr = arguments?.getBoolean("multiAttr", false) ?: false
        roleAdapter = createMarkAdapter()
        attrAdapter = createMarkAdapter()
        requireView().findViewById<RecyclerView>(R.id.role_rv).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.role_rv).adapter = roleAdapter
        requireView().findViewById<RecyclerView>(R.id.attr_rv).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.attr_rv).adapter = attrAdapter

        // selectPosition takes the row, while currentRoleIndex takes the bean value. For example,
        // clicking the third row in a non-1 mode gives row 2 and value ROLE_MICE = 4.
        roleAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as RoleMarkBean
            roleAdapter?.selectPosition = position
            roleAdapter?.notifyDataSetChanged()
            currentRoleIndex = bean.value
            onSelected?.invoke(index, currentRoleIndex, currentAttrIndex)
        }

        attrAdapter?.setOnItemClickListener { adapter, view, id ->
            val bean = adapter.getItem(id) as RoleMarkBean
            attrAdapter?.selectPosition = id
            currentAttrIndex = bean.value
            attrAdapter?.notifyDataSetChanged()
            onSelected?.invoke(index, currentRoleIndex, currentAttrIndex)
        }

        // The attribute list is filled in every case but is shown only when mode is 3 and
        // multiAttr is set.
        requireView().findViewById<TextView>(R.id.attr_place).setVisible(mode == 3 && multiAttr)

        requireView().findViewById<RecyclerView>(R.id.attr_rv).setVisible(mode == 3 && multiAttr)


        // Mode 1 gets three roles with the six-variant drawables and no human; every other mode
        // gets four roles.
        if (mode == 1) {
            setSixModeRoles()
        } else {

            roleAdapter?.setList(listOf(RoleMarkBean(R.drawable.role_mark_ele, ROLE_ELEPHANT), RoleMarkBean(R.drawable.role_mark_lion, ROLE_LION), RoleMarkBean(R.drawable.role_mark_mice, ROLE_MICE), RoleMarkBean(R.drawable.role_mark_human, ROLE_HUMAN)))
        }




        attrAdapter?.setList(listOf(RoleMarkBean(R.drawable.role_mark_water, ATTR_WATER), RoleMarkBean(R.drawable.role_marl_fire, ATTR_FIRE), RoleMarkBean(R.drawable.role_mark_grass, ATTR_GRASS)))

        // Saved values are mapped back to rows by matching bean values. If a saved value is not in
        // the list, that list keeps no selection.
        if (RoleHelper.getBean(index, position) != null) {
            currentRoleIndex = RoleHelper.getBean(index, position)?.roleValue ?: -1
            currentAttrIndex = RoleHelper.getBean(index, position)?.attrValue ?: -1
            // The lambda's index shadows the field, so inside it the name means the row position.
            roleAdapter?.data?.forEachIndexed { index, any ->
                if ((any as RoleMarkBean).value == currentRoleIndex) {
                    roleAdapter?.selectPosition = index
                    roleAdapter?.notifyDataSetChanged()
                }
            }
            attrAdapter?.data?.forEachIndexed { index, any ->
                if ((any as RoleMarkBean).value == currentAttrIndex) {
                    attrAdapter?.selectPosition = index
                    attrAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Open, so a subclass can supply its own adapter; both lists are built through this one
     * method.
     */
    open fun createMarkAdapter(): RoleMarkAdapter {
        return RoleMarkAdapter(R.layout.item_pop_mark)
    }

    // view of the second item in the role list, if laid out
    fun getSecondRoleItemView(): View? = requireView().findViewById<RecyclerView>(R.id.role_rv).layoutManager?.findViewByPosition(1)


    private fun setSixModeRoles() {
        roleAdapter?.setList(listOf(RoleMarkBean(R.drawable.role_mark_ele_six, ROLE_ELEPHANT), RoleMarkBean(R.drawable.role_mark_lion_six, ROLE_LION), RoleMarkBean(R.drawable.role_mark_mice_six, ROLE_MICE)))
    }



    companion object {
        /**
         * These are the values carried in RoleMarkBean.value and reported by onSelected. Role and
         * attribute values overlap in the range 1 to 3, so the meaning depends on which list the
         * value came from.
         */
        val ROLE_ELEPHANT = 2
        val ROLE_LION = 3
        val ROLE_MICE = 4
        val ROLE_HUMAN = 1

        val ATTR_WATER = 1
        val ATTR_FIRE = 2
        val ATTR_GRASS = 3

        /**
         * The bundle keys must match the ones initAllWidget reads.
         */
        fun newInstance(index: Int, position: Int, mode: Int, multiAttr: Boolean): SignRoleItemFragment {
            val args = Bundle()
            args.putInt("index", index)
            args.putInt("position", position)
            args.putInt("mode", mode)
            args.putBoolean("multiAttr", multiAttr)
            val fragment = SignRoleItemFragment()
            fragment.arguments = args
            return fragment
        }

    }
}

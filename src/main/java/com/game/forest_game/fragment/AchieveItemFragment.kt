/*
 * Shows a three-column grid of achievement items and opens a detail popup when one is tapped.
 * newInstance stores the list in the arguments under "list", and initAllWidget reads it back and
 * hands it to the base fragment's addListData, which feeds the adapter built in initListAdapter.
 * Create the fragment through newInstance, because without those arguments no list is passed.
 */
package com.game.forest_game.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.forest_game.R
import com.game.forest_game.fragment.achieveitemmvp.AchieveItemContract
import com.game.forest_game.fragment.adapter.ItemAchieveAdapter
import com.game.forest_game.pop.AchieveDetailPop
import com.lxj.xpopup.XPopup
import com.obneno.app.swtbase.BaseMVPFragment
import com.alrorix.model.gaming.GameAchieveItem
import java.util.ArrayList

class AchieveItemFragment:BaseMVPFragment<Any>(),AchieveItemContract.View{


    override fun setLayout(): Int {
        return R.layout.fragment_item_achieve
    }

    override fun getRecycler(): RecyclerView {
        // The view!! assertion throws if this is called before the view exists or after it is
        // destroyed.
        return view!!.findViewById(R.id.item_achieve_rv)
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *> {
        // The unchecked cast lets the base class hold the adapter as Any-typed, so items have to
        // be cast back to GameAchieveItem when they are read.
        return ItemAchieveAdapter() as BaseQuickAdapter<Any, *>
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(),3)
    }

    override fun initAllWidget() {
        // The key must match the one used in newInstance, and missing arguments pass null here.
        addListData(arguments?.getParcelableArrayList("list"))

        // The item is cast to GameAchieveItem, so anything else in the list would throw a
        // ClassCastException on tap.
        adapter?.setOnItemClickListener { adapter, view, position
            ->

            val item=adapter.getItem(position) as GameAchieveItem

            val context=requireActivity()
            // Because of isDestroyOnDismiss, each tap builds a fresh AchieveDetailPop for the
            // tapped item.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(AchieveDetailPop(requireActivity(),item)).show()
        }
    }

    override fun isListModel(): Boolean {
        return true
    }

    companion object{
        fun newInstance(list:ArrayList<GameAchieveItem>): AchieveItemFragment {
            val args = Bundle()
            val fragment = AchieveItemFragment()
            args.putParcelableArrayList("list",list)
            fragment.arguments = args
            return fragment
        }
    }
}

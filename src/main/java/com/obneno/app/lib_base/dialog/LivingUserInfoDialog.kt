/*
 * Extends the base user-info dialog for a live room: it reveals a function panel and fills a grid
 * with moderation actions, each a FunctionBean holding a title and an icon. onCreate picks which
 * actions to build from the host and onMic flags and lays them out in a GridLayoutManager whose
 * column count matches the action count. A tap sends the item to the matching functionCallback
 * method by comparing the item's title text, then dismisses the dialog. Because dispatch compares
 * strings, the entries in title and the when branches must stay identical.
 */
package com.obneno.app.lib_base.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.ui.view.shape.ShapeConstraintLayout
import com.demo.base.utils.DisplayUtils
import com.obneno.app.lib_base.R
import com.obneno.app.lib_base.adapter.FunctionAdapter
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.alrorix.model.living.FunctionBean
import com.evroro.view.show

class LivingUserInfoDialog(
    val host: Boolean,
    livingUserId: String,
    val livingContext: Context,
    val mute: Int,
    val onMic: Boolean
) : UserInfoDialog(livingUserId, livingContext) {
    /**
     * title and img are parallel arrays: index i of each describes the same action, and the loop
     * reads the first count entries of both.
     */
    var title = arrayOf("下麦", "禁麦", "禁言", "移交主持")
    var img = intArrayOf(
        R.drawable.room_dialog_function_1,
        R.drawable.room_dialog_function_2,
        R.drawable.room_dialog_function_3,
        R.drawable.room_dialog_function_4
    )
    var arrayList = arrayListOf<FunctionBean>()
    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeConstraintLayout>(R.id.function_sl).show()
        // count is both the number of actions built when onMic is true and the grid's column
        // count; 3 leaves out the fourth action, the one that calls changeHost, which only a host
        // gets.
        var count = 3
        if (host) {
            count = 4
        }

        // When onMic is false only the entry that calls forbidSpeak is built, reusing the text and
        // icon at index 2, so the when branch below still matches it; the grid keeps count columns
        // anyway.
        if (!onMic) {
            val functionBean = FunctionBean()
            functionBean.content = "禁言"
            functionBean.img = R.drawable.room_dialog_function_3
            arrayList.add(functionBean)
        } else {
            for (num in 0 until count) {
                val functionBean = FunctionBean()
                functionBean.content = title[num]
                functionBean.img = img[num]

                arrayList.add(functionBean)
            }
        }


        val itemWidth: Int = DisplayUtils.getScreenWidth() / 4

        val adapter = FunctionAdapter(itemWidth)
        findViewById<RecyclerView>(R.id.rv_function).layoutManager =
            GridLayoutManager(context, count)
        findViewById<RecyclerView>(R.id.rv_function).adapter = adapter

        adapter.setList(arrayList)

        adapter.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                // The cast relies on setList having been given only FunctionBean items from
                // arrayList.
                val functionBean = adapter?.getItem(position) as FunctionBean
                when (functionBean.content) {
                    "下麦" -> {
                        functionCallback?.downMic()
                    }

                    "禁麦" -> {
                        functionCallback?.forbidMic()
                    }

                    "禁言" -> {
                        // mute is passed through unchanged from the constructor, so the callback
                        // receives the state the dialog was opened with.
                        functionCallback?.forbidSpeak(mute)
                    }

                    "移交主持" -> {
                        functionCallback?.changeHost()
                    }
                }

                // Any tap closes the dialog, including one whose title matches no branch.
                dismiss()
            }
        })


    }
}

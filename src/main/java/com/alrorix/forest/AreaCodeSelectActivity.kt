/*
 * Shows a list of country and area dialing codes parsed from a JSON string resource, with a side
 * letter bar that jumps to the first row for each initial letter. initData fills the adapter and
 * builds a map from each letter to the row where that letter's run starts. The side bar receives
 * the sorted, distinct letters. Tapping a row returns the row's areaCode under the extra "code"
 * with RESULT_OK and closes the screen.
 */
package com.alrorix.forest

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.base.statusbar.StatusBarStyle
import com.demo.base.utils.JsonUtils
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.swtbase.BaseMVPActivity
import com.alrorix.forest.adapter.AreaCodeSelectAdapter
import com.evroro.basedata.model.AreaCountryCode
import kotlinx.android.synthetic.main.activity_user_areacode.*
import java.util.TreeSet

/**
 * 区号选择页
 */
@Route(path = "/app/AreaCodeSelectActivity")
class AreaCodeSelectActivity : BaseMVPActivity<Any>() {
    /**
     * Holds one first letter per list entry, duplicates included, in list order; they are only
     * deduplicated and sorted when handed to the side bar.
     */
    private val mLetters: MutableList<String> = ArrayList()
    /**
     * Maps a letter to the index of a row whose letter differs from the previous row; if a letter
     * reappears after another letter, the later index overwrites the earlier one.
     */
    private val mLetterPositions = HashMap<String, Int>()

    private var mAdapter: AreaCodeSelectAdapter = AreaCodeSelectAdapter()

    override fun setLayout(): Int {
        fullScreen(StatusBarStyle.BLACK_SYSTEM_BAR)
        return R.layout.activity_user_areacode
    }

    override fun initAllWidget() {
        setCentreTitle("选择国家或地区代码")
        side_letter_bar.setOnLetterChangedListener { s -> scrollToLetter(s) }
        recycler_view.adapter = mAdapter
        recycler_view.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener(object : OnNoDoubleItemClickListener() {
            override fun OnNoDoubleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val areaCountryCode = adapter.getItem(position) as AreaCountryCode
                // The caller reads the chosen dialing code from the result extra "code".
                setResult(Activity.RESULT_OK, Intent().putExtra("code", areaCountryCode.areaCode))
                finish()
            }
        })
        // Runs after the adapter and listeners are set, so the parsed list goes straight into an
        // attached adapter.
        initData()
    }

    private fun scrollToLetter(letter: String) {
        recycler_view.scrollToPosition(mLetterPositions[letter] ?: -1)
    }

    private fun initData() {
        mLetters.clear()
        JsonUtils.fromJsonList(AreaCountryCode::class.java, bActivity.resources.getString(R.string.areaCodeList))
                .run {
                    (0 until this.size).forEach { i ->
                        mLetters.add(this[i].firstLetter)
                        this[i].firstLetter.let {
                            if (i > 0) {
                                var lastIndex = i - 1
                                if (lastIndex < 0)
                                    lastIndex = i
                                // A position is recorded only where the letter changes; for first
                                // letters A, A, B the map becomes A→0 and B→2, because row 1
                                // matches row 0.
                                if (!TextUtils.equals(it, this[lastIndex].firstLetter))
                                    mLetterPositions[it] = i
                            } else {
                                mLetterPositions[it] = i
                            }

                        }
                    }
                    // TreeSet drops duplicates and sorts by natural String order, so letters A, A,
                    // B give the bar [A, B].
                    side_letter_bar.setData(ArrayList<String>().also { strings ->
                        strings.addAll(TreeSet<String>(mLetters))
                    })
                    // The adapter keeps the parsed order, so row positions match the indices
                    // stored in mLetterPositions.
                    mAdapter.setNewInstance(this)
                }
    }

    companion object

}

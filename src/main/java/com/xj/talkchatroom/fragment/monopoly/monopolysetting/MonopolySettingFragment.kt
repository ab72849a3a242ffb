/*
 * A dialog that lets the user pick a game mode, a round limit, a win amount and, for some modes,
 * an entrance fee. Its choices come from the callback's settingItems, and earlier choices are
 * restored from a JSON string passed in the "param" argument. Each of the four
 * MonopolySettingAdapter lists tracks its own selectedIndex. Picking a mode reloads the round, win
 * and fee lists from that mode's entry and resets their selections to 0. Confirm packs the
 * selected values into a JSON object, passes its string to callback.setSelectedName, then
 * dismisses.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolysetting

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.net.BasePresenter
import com.obneno.app.lib_base.utils.string.StringUtil
import com.obneno.app.lib_base.view.StrokeTextView
import com.alrorix.model.living.MonopolySettingItem
import com.alrorix.model.living.MonopolySettingItemRes
import com.evroro.basedata.http.ForestExceptionHandle
import com.evroro.view.parseInt
import com.xj.talkchatroom.R
import com.xj.talkchatroom.base.BaseKTDialogFragment

class MonopolySettingFragment : BaseKTDialogFragment(), MonopolySettingContract.View2 {

    companion object Factory {
        /**
         * The param string is stored under "param", and initKTData parses it back with
         * JSON.parseObject to restore the previous selections.
         */
        fun newInstance(param: String): MonopolySettingFragment {
            val f = MonopolySettingFragment().apply {
                arguments = Bundle().apply {
                    putString("param", param)
                }
            }
            return f
        }
    }

    /**
     * Must be assigned before initKTData runs, because a null callback closes the dialog at once;
     * it supplies settingItems and receives the result.
     */
    var callback: MonopolySettingData? = null

    private var presenter: MonopolySettingContract.Presenter2? = null
    /**
     * Kept as a field so updateEnterFee and updateConfirmText can reach it outside initKTData.
     */
    private var enterFeeAdapter: MonopolySettingAdapter? = null
    /**
     * Compared against the selected fee; while it is null, updateConfirmText leaves the confirm
     * label unchanged.
     */
    private var balance: Int? = null

    override fun setPresenter(presenter: MonopolySettingContract.Presenter2?) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.common_dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Taps outside cannot close the dialog, so it closes only through dismiss calls.
            setCanceledOnTouchOutside(false)
        }
        setWindowStyle(dialog?.window, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun initKTView() {
        ClickUtils.applyPressedViewScale(requireView().findViewById<TextView>(R.id.tvConfirm))
    }

    override fun initKTData() {
        // the presenter registers itself through setPresenter
        MonopolySettingPresenter(this)
        val originData = callback
        if (originData == null) {
            dismiss()
            return
        }

        val data: List<MonopolySettingItemRes>? = originData.settingItems
        // At least one entry is required, because the code below reads data[0] to fill the initial
        // round, win and fee lists.
        if (data == null || data.isEmpty()) {
            dismiss()
            return
        }

        // One mode item per entry, so a gameTypes index equals a data index, which the mode click
        // handler relies on when it reads data[position].
        val gameTypes = ArrayList<MonopolySettingItem>()
        data.forEach {
            gameTypes.add(it.mode)
        }

        // This is null when the argument is missing; the later param!! then throws inside the try,
        // and restoring is skipped.
        val param = JSON.parseObject(arguments?.getString("param"))

        val gameWins = ArrayList<MonopolySettingItem>()
        // Each win_money string becomes an item with the same string passed twice, e.g. "100"
        // gives MonopolySettingItem("100", "100").
        data[0].win_money?.forEach {
            gameWins.add(MonopolySettingItem(it, it))
        }
        val gameWinAdapter = MonopolySettingAdapter(gameWins).apply {
            setOnItemClickListener(object : OnNoDoubleItemClickListener(100) {
                override fun OnNoDoubleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Only the old and new rows are redrawn, e.g. moving from 0 to 2 calls
                    // notifyItemChanged(0) and notifyItemChanged(2).
                    if (selectedIndex != position) {
                        val preValue = selectedIndex
                        selectedIndex = position
                        notifyItemChanged(preValue)
                        notifyItemChanged(position)
                    }
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.rvGameWin).adapter = gameWinAdapter

        val gameEnterFee = ArrayList<MonopolySettingItem>()
        // Starts empty, and updateEnterFee fills it for the current mode.
        this.enterFeeAdapter= MonopolySettingAdapter(gameEnterFee).apply {
            setOnItemClickListener(object : OnNoDoubleItemClickListener(100) {
                override fun OnNoDoubleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (selectedIndex != position) {
                        val preValue = selectedIndex
                        selectedIndex = position
                        notifyItemChanged(preValue)
                        notifyItemChanged(position)
                        // A different fee may exceed the balance, so the confirm label is
                        // rechecked.
                        updateConfirmText()
                    }
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.rvGameEnterFee).adapter = enterFeeAdapter

        // Round items are used as they are, unlike the win strings; the cast needs round_limit to
        // be a non-null ArrayList at runtime.
        val gameRounds = data[0].round_limit as ArrayList<MonopolySettingItem>
        val gameRoundAdapter = MonopolySettingAdapter(gameRounds).apply {
            setOnItemClickListener(object : OnNoDoubleItemClickListener(100) {
                override fun OnNoDoubleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (selectedIndex != position) {
                        val preValue = selectedIndex
                        selectedIndex = position
                        notifyItemChanged(preValue)
                        notifyItemChanged(position)
                    }
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.rvGameRound).adapter = gameRoundAdapter

        // Must come after enterFeeAdapter is assigned, since updateEnterFee writes the first
        // mode's fees into it.
        updateEnterFee(data[0])

        val gameTypeAdapter = MonopolySettingAdapter(gameTypes).apply {
            setOnItemClickListener(object : OnNoDoubleItemClickListener(100) {
                override fun OnNoDoubleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (selectedIndex != position) {
                        val preValue = selectedIndex
                        selectedIndex = position
                        notifyItemChanged(preValue)
                        notifyItemChanged(position)
                        // Selections reset to 0 before the lists are swapped, so no index points
                        // past the end of a shorter new list.
                        gameRoundAdapter.selectedIndex = 0
                        gameWinAdapter.selectedIndex = 0
                        enterFeeAdapter?.selectedIndex = 0
                        gameRoundAdapter.setList(data[position].round_limit)
                        val gameWins = ArrayList<MonopolySettingItem>()
                        data[position].win_money?.forEach {
                            gameWins.add(MonopolySettingItem(it, it))
                        }
                        gameWinAdapter.setNewData(gameWins)
                        // Hides the fee section if this mode has no fees, and refreshes the
                        // confirm label.
                        updateEnterFee(data[position])
                    }
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.rvGameType).adapter = gameTypeAdapter

        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener(object :
            OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // While the label reads the recharge text, the fee is above the balance and
                // confirm does nothing.
                if (requireView().findViewById<TextView>(R.id.tvConfirm).text == StringUtil.getString(R.string.goto_recharge)) {
                    return
                }
                val param = JSONObject()
                param["mode"] = (gameTypeAdapter.getItem(gameTypeAdapter.selectedIndex))?.value
                param["round_limit"] = (gameRoundAdapter.getItem(gameRoundAdapter.selectedIndex) as MonopolySettingItem?)?.value
                param["win_money"] = (gameWinAdapter.getItem(gameWinAdapter.selectedIndex) as MonopolySettingItem?)?.value
                // The fee is added only when the fee list is shown, meaning the current mode has
                // fees; otherwise entrance_fee is left out of the JSON.
                if (requireView().findViewById<RecyclerView>(R.id.rvGameEnterFee).visibility == View.VISIBLE) {
                    param["entrance_fee"] = (enterFeeAdapter!!.getItem(enterFeeAdapter!!.selectedIndex) as MonopolySettingItem?)?.value
                }
                callback?.apply {
                    setSelectedName(param.toJSONString())
                }

                dismiss()
            }
        })
        // Order matters: the mode is restored first because its click reloads the other three
        // lists, and round, win and fee are then matched against those new lists. Any exception is
        // printed, and the defaults are kept.
        try {
            val gameType = param!!.getString("mode")
            if (!gameType.isNullOrEmpty()) {
                gameTypeAdapter.data.forEachIndexed { index, it ->
                    if (it.value == gameType) {
                        // Calls the click listener directly with a throwaway View, so a restored
                        // mode takes the same reload path as a user tap.
                        gameTypeAdapter.getOnItemClickListener()?.onItemClick(gameTypeAdapter, View(requireActivity()), index)
                    }
                }
            }

            val round = param.getString("round_limit")
            if (!round.isNullOrEmpty()) {
                gameRoundAdapter.data.forEachIndexed { index, it ->
                    if (it.value == round) {
                        // Values are compared as strings, e.g. a saved "10" matches an item whose
                        // value is "10".
                        gameRoundAdapter.selectedIndex = index
                        gameRoundAdapter.notifyDataSetChanged()
                    }
                }
            }

            val winMoney = param.getString("win_money")
            if (!winMoney.isNullOrEmpty()) {
                gameWinAdapter.data.forEachIndexed { index, it ->
                    if (it.value == winMoney) {
                        gameWinAdapter.selectedIndex = index
                        gameWinAdapter.notifyDataSetChanged()
                    }
                }
            }

            val enterFee = param.getString("entrance_fee")
            if (!enterFee.isNullOrEmpty()) {
                // Matched against the fee list loaded for the restored mode, which may be empty if
                // that mode has no fees.
                enterFeeAdapter!!.data.forEachIndexed { index, it ->
                    if (it.value == enterFee) {
                        enterFeeAdapter?.selectedIndex = index
                        enterFeeAdapter?.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs only after the lists and any restored selections are in place.
        presenter?.onConfirm()
    }

    private fun updateConfirmText() {
        if (balance == null) {
            return
        }
        if (requireView().findViewById<RecyclerView>(R.id.rvGameEnterFee).visibility == View.VISIBLE) {
            enterFeeAdapter?.let {
                if (it.itemCount > 0) {
                    // Relies on selectedIndex being in range, which the reset to 0 on a mode
                    // change keeps for shorter fee lists.
                    val item = it.data[it.selectedIndex]
                    val value = item.value.parseInt()
                    // Example: with balance 50, a fee of "100" shows the recharge label, while
                    // "20" falls through to the confirm label.
                    if (value > (balance?:0)) {
                        requireView().findViewById<TextView>(R.id.tvConfirm).text = StringUtil.getString(R.string.goto_recharge)
                        return
                    }
                }
            }
        }
        // Reached when the fee section is hidden, the fee list is empty, or the fee is within the
        // balance.
        requireView().findViewById<TextView>(R.id.tvConfirm).text = StringUtil.getString(R.string.confirm)
    }

    private fun updateEnterFee(item: MonopolySettingItemRes) {
        val enterFee = item.entrance_fee
        // A null or empty fee list hides both the label and the list; the old fee items stay in
        // the adapter but are not read, because confirm checks visibility.
        if (enterFee.isNullOrEmpty()) {
            requireView().findViewById<StrokeTextView>(R.id.tvEnterFee).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvGameEnterFee).visibility = View.GONE
        } else {
            requireView().findViewById<StrokeTextView>(R.id.tvEnterFee).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvGameEnterFee).visibility = View.VISIBLE
            val items = ArrayList<MonopolySettingItem>()
            enterFee.forEach {
                items.add(MonopolySettingItem(it, it))
            }
            enterFeeAdapter?.setNewData(items)
        }
        // Called on every path so the label matches the fees just shown or hidden.
        updateConfirmText()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_monopoly_setting
    }

    override fun getPresenter(): BasePresenter? {
        return presenter as BasePresenter?
    }

    override fun showError(throwable: ForestExceptionHandle.ResponeThrowable?) {
        // Shows the error message in a short toast.
        ToastUtils.showShort(throwable?.msg)
    }
}

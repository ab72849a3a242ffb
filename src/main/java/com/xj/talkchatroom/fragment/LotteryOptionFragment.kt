/*
 * Shows a dialog where the host picks the scope and the prize count for a room lottery, then
 * submits them through the presenter. newInstance puts the room id in the arguments. initKTData
 * reads it back, wires the close and start buttons, and attaches listeners to two radio groups;
 * these update scope and cnt and recolor the checked option. Tapping start passes the current
 * roomId, scope and cnt to createLottery. The presenter answers through onLotteryCreated, which
 * dismisses the dialog, or through showError, which shows the message and leaves the dialog open.
 */
package com.xj.talkchatroom.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.color.ColorUtils
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.evroro.basedata.http.ForestExceptionHandle
import com.xj.talkchatroom.R
import com.xj.talkchatroom.base.BaseKTDialogFragment
import com.xj.talkchatroom.fragment.presenter.LotteryContract
import com.xj.talkchatroom.fragment.presenter.LotteryPresenter

class LotteryOptionFragment : BaseKTDialogFragment(), LotteryContract.View2 {
    companion object LotteryOptionFactory {

        /**
         * 初始化实例
         */
        fun newInstance(roomId: String): LotteryOptionFragment {
            return LotteryOptionFragment().apply {
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                }
            }
        }
    }

    /**
     * Assigned only in setPresenter; while it is null, the safe call on the start button does
     * nothing.
     */
    private var presenter: LotteryContract.Presenter2? = null
    var roomId: String = ""
        private set
    /**
     * Range passed to createLottery: 1 when rbAll is checked, 0 when rbOnMic is checked.
     */
    var scope: Int = 1
        private set
    /**
     * Prize count passed to createLottery, 1 to 3, matching rbOne, rbTwo and rbThree.
     */
    var cnt: Int = 1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog title bar and applies the common_popup theme; setStyle has to run in
        // onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.common_popup)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_lottery_options
    }

    override fun initKTData() {
        // The new presenter is not stored here; the presenter field is filled only when
        // setPresenter is called.
        LotteryPresenter(this)
        arguments?.let {
            // If the key is absent, the default given to getString is used.
            roomId = it.getString("roomId", "")
        }
        // Closing discards the chosen options without contacting the presenter.
        requireView().findViewById<ImageView>(R.id.ivCancel)
            .setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    dismiss()
                }
            })
        requireView().findViewById<ShapeTextView>(R.id.tvStartLottery)
            .setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Sends the scope and cnt that the radio listeners last stored; if no option
                    // was touched, the defaults set below, 1 and 1, are sent.
                    presenter?.createLottery(roomId, scope, cnt)
                }
            })
        // Reset on each initKTData call, before any radio change, so the dialog always starts from
        // the all-users range and one prize.
        scope = 1//默认全麦
        cnt = 1//默认1个奖
        // The checked button gets color c80fb94 and the other gets c57565A; an id matching neither
        // button leaves scope and colors unchanged but is still tracked.
        requireView().findViewById<RadioGroup>(R.id.rgLotteryRange)
            .setOnCheckedChangeListener { radioGroup: RadioGroup, checkedId: Int ->
                if (checkedId == R.id.rbAll) {
                    scope = 1
                    requireView().findViewById<RadioButton>(R.id.rbAll)
                        .setTextColor(ColorUtils.getColor(requireActivity(), R.color.c80fb94))
                    requireView().findViewById<RadioButton>(R.id.rbOnMic).setTextColor(
                        ColorUtils.getColor(
                            requireActivity(),
                            R.color.c57565A
                        )
                    )
                } else if (checkedId == R.id.rbOnMic) {
                    scope = 0
                    requireView().findViewById<RadioButton>(R.id.rbOnMic)
                        .setTextColor(ColorUtils.getColor(requireActivity(), R.color.c80fb94))
                    requireView().findViewById<RadioButton>(R.id.rbAll).setTextColor(
                        ColorUtils.getColor(
                            requireActivity(),
                            R.color.c57565A
                        )
                    )
                }
                // Records the selection with the analytics helper after the state and colors are
                // updated.
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId)
            }
        // Follows the same pattern for the prize count: checking rbTwo, for example, sets cnt to
        // 2, highlights rbTwo and greys rbOne and rbThree.
        requireView().findViewById<RadioGroup>(R.id.rgLotteryAmount)
            .setOnCheckedChangeListener { radioGroup: RadioGroup, checkedId: Int ->
                if (checkedId == R.id.rbOne) {
                    cnt = 1
                    requireView().findViewById<RadioButton>(R.id.rbThree).setTextColor(
                        ColorUtils.getColor(
                            requireActivity(),
                            R.color.c57565A
                        )
                    )
                    requireView().findViewById<RadioButton>(R.id.rbTwo).setTextColor(
                        ColorUtils.getColor(
                            requireActivity(),
                            R.color.c57565A
                        )
                    )
                    requireView().findViewById<RadioButton>(R.id.rbOne)
                        .setTextColor(ColorUtils.getColor(requireActivity(), R.color.c80fb94))
                } else if (checkedId == R.id.rbTwo) {
                    cnt = 2
                    requireView().findViewById<RadioButton>(R.id.rbThree).setTextColor(
                        ColorUtils.getColor(
                            requireActivity(),
                            R.color.c57565A
                        )
                    )
                    requireView().findViewById<RadioButton>(R.id.rbTwo)
                        .setTextColor(ColorUtils.getColor(requireActivity(), R.color.c80fb94))
                    requireView().findViewById<RadioButton>(R.id.rbOne).setTextColor(
                        ColorUtils.getColor(
                            requireActivity(),
                            R.color.c57565A
                        )
                    )
                } else if (checkedId == R.id.rbThree) {
                    cnt = 3
                    requireView().findViewById<RadioButton>(R.id.rbThree)
                        .setTextColor(ColorUtils.getColor(requireActivity(), R.color.c80fb94))
                    requireView().findViewById<RadioButton>(R.id.rbTwo).setTextColor(
                        ColorUtils.getColor(
                            requireActivity(),
                            R.color.c57565A
                        )
                    )
                    requireView().findViewById<RadioButton>(R.id.rbOne).setTextColor(
                        ColorUtils.getColor(
                            requireActivity(),
                            R.color.c57565A
                        )
                    )
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId)
            }
    }

    /**
     * Success closes the dialog right after the toast, so the same options cannot be submitted
     * again from it.
     */
    override fun onLotteryCreated() {
        ToastUtils.showShort("")
        dismiss()
    }

    /**
     * Failure keeps the dialog open with the current scope and cnt, so the user can tap start
     * again; a null throwable passes a null message to the toast.
     */
    override fun showError(throwable: ForestExceptionHandle.ResponeThrowable?) {
        ToastUtils.showShort(throwable?.msg)
    }

    override fun onStart() {
        super.onStart()
        val window: Window = this.getDialog()!!.getWindow()!!
        val params: ViewGroup.LayoutParams = window.getAttributes()
        // Gravity and the slide-down animation apply only when the attributes are
        // WindowManager.LayoutParams; the size below is set in every case.
        if (params is WindowManager.LayoutParams) {
            val attr: WindowManager.LayoutParams = params
            attr.gravity = Gravity.CENTER
            window.setWindowAnimations(R.style.SlideDownAnim)
        }
        // Sets the window to full width, with the height wrapped to the content.
        setWindowStyle(window, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun getPresenter(): LotteryContract.Presenter2? {
        return presenter
    }

    override fun setPresenter(presenter: LotteryContract.Presenter2) {
        this.presenter = presenter
    }

}

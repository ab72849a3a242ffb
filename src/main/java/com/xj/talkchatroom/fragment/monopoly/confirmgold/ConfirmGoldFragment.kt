/*
 * Non-cancellable dialog that shows the gold cost passed to newInstance, fetches the user's
 * balance through a presenter, and lets the user confirm or cancel. initKTData constructs
 * ConfirmGoldPresenter, requests the balance and builds the styled cost message. The caller
 * supplies the confirm action through setConfirmListener before the button is tapped. When
 * showBalance reports fewer cents than the amount, the confirm button is rewired to open recharge,
 * and the caller's listener is no longer reached.
 */
package com.xj.talkchatroom.fragment.monopoly.confirmgold

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.obneno.app.lib_base.base.WebUrlConstant
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.net.BasePresenter
import com.obneno.app.lib_base.utils.string.StringUtil
import com.alrorix.model.user.UserBalanceRes
import com.evroro.basedata.http.ForestExceptionHandle
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.parseInt
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.CommonWebViewActivity
import com.xj.talkchatroom.base.BaseKTDialogFragment
import kotlinx.android.synthetic.main.fragment_monopoly_confirm_gold.*

/**
 * 确认支付金币的弹窗
 */
class ConfirmGoldFragment : BaseKTDialogFragment(), ConfirmGoldContract.View2 {
    // Assigned only through setPresenter or bindPresenter; while null, the balance request in
    // initKTData is skipped.
    private var presenter: ConfirmGoldContract.Presenter2? = null
    // Run by the confirm button just before dismissal; a null listener means confirm only closes
    // the dialog.
    private var confirmListener: OnNoDoubleClickListener? = null

    // Parsed cost, compared against the balance cents in showBalance; it stays 0 until initKTData
    // runs.
    private var amount: Int = 0

    override fun setPresenter(value: ConfirmGoldContract.Presenter2?) {
        bindPresenter(value)
    }

    override fun getLayoutId(): Int = R.layout.fragment_monopoly_confirm_gold

    override fun getPresenter(): BasePresenter? = presenter as BasePresenter?

    fun bindPresenter(presenter: ConfirmGoldContract.Presenter2?) {
        this.presenter = presenter
    }

    companion object {
        /**
         * The amount travels as a string under the "amount" key and is parsed later in initKTData.
         */
        fun newInstance(amount: String) =
            ConfirmGoldFragment().apply {
                arguments = Bundle().apply {
                    putString("amount", amount)
                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.common_dialog)
    }

    override fun onStart() {
        super.onStart()
        // Together these leave the buttons as the way to close the dialog, ignoring back presses
        // and outside touches.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Fixed 320 by 208 dp window, converted to pixels for the current screen density.
        setWindowStyle(
            dialog?.window,
            SizeUtils.dp2px(320f),
            SizeUtils.dp2px(208f)
        )
    }


    override fun initKTView() {
        ClickUtils.applyPressedViewScale()
        tvCancel.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
        ivDoubt.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                startActivity(CommonWebViewActivity.start(
                        myContext,
                        WebUrlConstant.getCommonWebUrl("")
                    ))
            }
        })

        tvConfirm.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                getConfirmListener()?.onClick(v)
                dismiss()
            }
        })
    }

    override fun initKTData() {
        // the presenter registers itself with this view
        ConfirmGoldPresenter(this)
        presenter?.loadBalance()
        with(SpannableStringBuilder()) {
            append(StringUtil.getString(R.string.join_need_pay))
            // A missing argument falls back to "0"; the parsed value is kept in the field for the
            // balance check.
            amount = (arguments?.getString("amount") ?: "0").parseInt()
            // Spaces pad the number, and both spans cover the whole padded string. For example,
            // amount 50 gives " 50 " in the highlight colour at 1.6 times size.
            val amountSpan = SpannableString(" $amount ").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFD415")),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    RelativeSizeSpan(1.6f),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            append(amountSpan)
            append(StringUtil.getString(R.string.gold))
            append("\n")
            append(StringUtil.getString(R.string.dispatch_gold_after_game_end))

            // Final text is the pay prompt, the highlighted amount, the gold label, a line break
            // and the note about gold after the game ends.
            tvContent.text = this
        }
    }

    fun getConfirmListener(): OnNoDoubleClickListener? {
        return confirmListener
    }

    fun setConfirmListener(confirmListener: OnNoDoubleClickListener?) {
        this.confirmListener = confirmListener
    }

    override fun showBalance(res: UserBalanceRes) {
        tvWallet.text = "${res.cent}"
        // For example, a balance of 30 against amount 50 switches to recharge, while a balance of
        // exactly 50 keeps the original confirm action.
        if (res.cent < amount) {
            tvConfirm.setText(R.string.goto_recharge)
            // This replaces the confirm listener set in initKTView, so tapping now opens recharge
            // and dismisses without calling confirmListener.
            tvConfirm.setOnClickListener(object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppRouter.openRecharge()
                    dismiss()
                }
            })
        }
    }

    override fun showError(e: ForestExceptionHandle.ResponeThrowable?) {
        // Shows the error's msg as a short toast; a null error passes null through.
        ToastUtils.showShort(e?.msg)
    }
}

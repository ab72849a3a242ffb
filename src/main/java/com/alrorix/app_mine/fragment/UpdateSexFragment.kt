/*
 * Shows a bottom sheet with two gender choices and reports a changed choice through the callback
 * set by setCallback. The current value travels in the fragment arguments under "gender", written
 * by Factory.create and read back in onViewCreated. Each choice and the cancel entry close the
 * sheet.
 */
package com.alrorix.app_mine.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.alrorix.app_mine.R

/**
 * Gender picker of the edit-profile screen: 男 (1) or 女 (2), the current one highlighted; the
 * chosen value goes to the callback.
 */
class UpdateSexFragment : DialogFragment() {

    /** Builds the picker with the current gender (-1 for none). */
    class Factory {
        fun create(gender: Int): UpdateSexFragment {
            val fragment = UpdateSexFragment()
            fragment.arguments = Bundle().apply { putInt("gender", gender) }
            return fragment
        }
    }

    private var callback: ((Int) -> Unit)? = null

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_update_sex, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give -1, which matches neither 1 nor 2, so neither
        // choice is highlighted and either one is sent when tapped.
        val gender = arguments?.getInt("gender", -1) ?: -1
        bindChoice(view.findViewById(R.id.sex_male_tv), 1, gender)
        bindChoice(view.findViewById(R.id.sex_female_tv), 2, gender)
        view.findViewById<View>(R.id.sex_cancel_tv).setOnClickListener { dismiss() }
    }

    private fun bindChoice(tv: TextView, value: Int, current: Int) {
        // The choice equal to the current value is drawn in the neutral relation colour and the
        // other in black.
        tv.setTextColor(ContextCompat.getColor(requireContext(), if (value == current) R.color.relation_theme_none else R.color.black))
        tv.setOnClickListener {
            // Choosing the gender already set changes nothing and sends nothing.
            if (value != current) callback?.invoke(value)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Pins the dialog window to the bottom at full screen width and content height.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}

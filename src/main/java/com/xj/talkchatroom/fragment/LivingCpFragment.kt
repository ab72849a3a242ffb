/*
 * Sets up the voice-room screen for up to eight mic seats by reusing LivingVoiceFragment and
 * overriding its hooks. The seat grid's span and placement depend on roomMode, and the mic label
 * becomes an icon. Several message and info views are hidden after each control refresh.
 */
package com.xj.talkchatroom.fragment

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.evroro.view.setGone
import com.obneno.app.swtbase.factory.Presenter
import com.xj.talkchatroom.R
import com.xj.talkchatroom.fragment.presenter.LivingVoicePresenter

// The presenter annotation is not inherited, so this subclass names the voice presenter itself.
@Presenter(LivingVoicePresenter::class)
class LivingCpFragment : LivingVoiceFragment() {
    companion object {
        @JvmStatic
        fun newInstance(roomId: String?): LivingCpFragment {
            val args = Bundle()
            args.putString("roomId", roomId)
            val fragment = LivingCpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun updateSpanSizeLookup() {
        super.updateSpanSizeLookup()
        // The grid's parent must be a RelativeLayout. Each branch removes the other rule first, so
        // BELOW and CENTER_IN_PARENT are never set together.
        val params = broadcasterRecycler.layoutParams as RelativeLayout.LayoutParams
        if (roomMode == 8) {
            // every mic seat spans two grid columns
            broadcasterAdapter.setGridSpanSizeLookup { _, _, _ -> 2 }
            params.removeRule(RelativeLayout.BELOW)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
        } else {
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.addRule(RelativeLayout.BELOW, R.id.tv_room_noticement)
        }
    }

    override fun setUpMicLabel(hasMic: Boolean) {
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.house_shangmai_icon)
        upperMicText.background = null
        // setCompoundDrawables draws nothing for a drawable that has no bounds, so the bounds are
        // set from the drawable's minimum size first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        upperMicText.setCompoundDrawables(null, drawable, null, null)
    }

    override fun refreshMicControls() {
        // Runs after the base refresh, so these four views end in the state setGone leaves them
        // in, whatever super did to them.
        super.refreshMicControls()
        tvSendMessage.setGone()
        sendMessageIcon.setGone()
        noticementText.setGone()
        onlineText.setGone()
    }

    override fun downMic() {
    }

    override fun getMaxMicCount(): Int {
        return 8
    }
}

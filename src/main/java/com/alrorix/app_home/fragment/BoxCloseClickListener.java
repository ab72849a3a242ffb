/*
 * Dismisses the box hint popup it was built with when the close icon is tapped, with no other side
 * effect.
 */
package com.alrorix.app_home.fragment;

import android.view.View;

import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;

public final class BoxCloseClickListener extends OnNoDoubleClickListener {
    final BoxHintPopup popup;

    BoxCloseClickListener(BoxHintPopup boxHintPopup) {
        this.popup = boxHintPopup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        this.popup.dismiss();
    }
}

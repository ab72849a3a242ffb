/*
 * Popup window built on BasePopupWindow, bound to either a dialog fragment or a fragment, whose
 * content view is inflated from the given layout resource id.
 */
package com.obneno.app.lib_base.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import razerdp.basepopup.BasePopupWindow;

public class BasePPW extends BasePopupWindow {
    public BasePPW(DialogFragment dialogFragment,int layoutId) {
        super(dialogFragment);
        setContentView(createPopupById(layoutId));
    }

    public BasePPW(Fragment fragment, int layoutId) {
        super(fragment);
        setContentView(createPopupById(layoutId));
    }
}

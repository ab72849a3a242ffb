/*
 * Abstract dialog base that subclasses complete by handling clicks; its no-argument constructor
 * passes a null context to BaseDialog.
 */
package com.evroro.basedata.ui.dialog;

import android.view.View;

import com.demo.base.ui.base.BaseDialog;

public abstract class AlertCommonContainerDialog extends BaseDialog implements View.OnClickListener {

    protected AlertCommonContainerDialog() {
        super(null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}

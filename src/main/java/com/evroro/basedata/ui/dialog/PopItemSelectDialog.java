/*
 * Abstract BaseDialog subtype that adds only a protected constructor.
 */
package com.evroro.basedata.ui.dialog;

import com.demo.base.ui.base.BaseDialog;

public abstract class PopItemSelectDialog extends BaseDialog {

    protected PopItemSelectDialog() {
        super(null);
    }
}

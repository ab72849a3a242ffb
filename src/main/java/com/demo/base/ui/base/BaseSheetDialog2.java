package com.demo.base.ui.base;

import android.content.Context;

public abstract class BaseSheetDialog2 extends BaseDialog {
	/**
	 * Gives subclasses a constructor that passes their context on to BaseDialog.
	 */
	protected BaseSheetDialog2(Context context) {
		super(context);
	}
}

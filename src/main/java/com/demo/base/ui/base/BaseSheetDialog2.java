package com.demo.base.ui.base;

public abstract class BaseSheetDialog2 extends BaseDialog {
	/**
	 * Gives subclasses a no-argument constructor that passes null to BaseDialog.
	 */
	protected BaseSheetDialog2() {
		super(null);
	}
}

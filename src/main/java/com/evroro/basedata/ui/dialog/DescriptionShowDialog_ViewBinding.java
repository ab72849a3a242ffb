/*
 * ButterKnife Unbinder that assigns the dialog's llContainer from the given view tree and clears
 * it again on unbind. findRequiredViewAsType throws if ll_container is missing or is not a
 * LinearLayout.
 */
package com.evroro.basedata.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evroro.basedata.R;

public class DescriptionShowDialog_ViewBinding implements Unbinder {
  private DescriptionShowDialog target;

  public DescriptionShowDialog_ViewBinding(DescriptionShowDialog target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DescriptionShowDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}

/*
 * ButterKnife Unbinder that assigns tvContent and imToRecharge and sets debouncing click listeners
 * on the recharge and dismiss views, each passing the clicked view to onViewClicked so the dialog
 * can tell them apart by id. It keeps its own references to both clickable views so that unbind
 * can remove their listeners as well as null the fields.
 */
package com.evroro.basedata.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evroro.basedata.R;

public class PropNotEnoughDialog_ViewBinding implements Unbinder {
  private PropNotEnoughDialog target;

  private View imToRechargeView;

  private View dismissView;

  public PropNotEnoughDialog_ViewBinding(PropNotEnoughDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // The message names both the field and the method, so a missing view points at every binding
    // that needs it.
    view = Utils.findRequiredView(source, R.id.im_to_recharge, "field 'imToRecharge' and method 'onViewClicked'");
    target.imToRecharge = Utils.castView(view, R.id.im_to_recharge, "field 'imToRecharge'", ImageView.class);
    imToRechargeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap normally
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dismiss view gets no field on the dialog; only its listener and dismissView refer to it.
    view = Utils.findRequiredView(source, R.id.im_dismiss, "method 'onViewClicked'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PropNotEnoughDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.imToRecharge = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the dialog reachable.
    imToRechargeView.setOnClickListener(null);
    imToRechargeView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}

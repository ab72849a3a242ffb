/*
 * Wires the back and ratio views of a RechargeFragment to its onClick through debouncing
 * listeners, keeping the views so unbind can detach them. unbind clears the target, listeners and
 * view references and may run only once; a second call throws.
 */
package com.elrolor.app_store.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrolor.app_store.R;

public final class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;
  private View backView;
  private View ratioView;

  public RechargeFragment_ViewBinding(final RechargeFragment fragment, View source) {
    this.target = fragment;
    // findRequiredView fails if the id is absent from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ratio, "method 'onClick'");
    this.ratioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
      this.ratioView.setOnClickListener(null);
      this.ratioView = null;
    }
  }
}

/*
 * Connects the submit button in PerfectSexActivity's layout to its onClick handler through a
 * debounced listener, and removes that listener on unbind. The constructor keeps the view so that
 * unbind can clear its listener. unbind may run once, since it nulls target first and throws on a
 * second call.
 */
package com.alrorix.forest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PerfectSexActivity_ViewBinding implements Unbinder {
  private PerfectSexActivity target;

  private View submitView;

  public PerfectSexActivity_ViewBinding(final PerfectSexActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.f_bt_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}

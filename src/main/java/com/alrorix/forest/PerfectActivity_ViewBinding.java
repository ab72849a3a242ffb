/*
 * Wires the three clickable views of PerfectActivity's layout to its onClick handler and undoes
 * that wiring on unbind. The constructor looks up each view, keeps it in a field and installs a
 * listener that forwards the click. unbind may run once: it clears the target, the listeners and
 * the view references.
 */
package com.alrorix.forest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PerfectActivity_ViewBinding implements Unbinder {
  private PerfectActivity target;

  private View iconView;

  private View clearView;

  private View submitView;

  public PerfectActivity_ViewBinding(final PerfectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the debouncing listener
    // drops a click that follows another too quickly.
    view = Utils.findRequiredView(source, com.evroro.sharepay.R.id.iv_icon, "method 'onClick'");
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // Clearing target first makes a second call throw before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    iconView.setOnClickListener(null);
    iconView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

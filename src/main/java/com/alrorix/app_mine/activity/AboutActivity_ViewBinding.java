/*
 * Binds the three about-screen rows to AboutActivity.onClick through debouncing click listeners
 * and releases them in unbind.
 */
package com.alrorix.app_mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorix.app_mine.R;

public final class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws IllegalStateException.
   */
  private AboutActivity target;

  private View secretZcView;

  private View secretFwView;

  private View appUpdateView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if any of the three ids is absent, so the activity layout must
    // contain all of them.
    view = Utils.findRequiredView(source, R.id.rl_secret_zc, "method 'onClick'");
    secretZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick branches on the view id, so each row here needs a matching branch there to do
        // anything beyond analytics tracking.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_secret_fw, "method 'onClick'");
    secretFwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_update_rl, "method 'onClick'");
    appUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    secretZcView.setOnClickListener(null);
    secretZcView = null;
    secretFwView.setOnClickListener(null);
    secretFwView = null;
    appUpdateView.setOnClickListener(null);
    appUpdateView = null;
  }
}

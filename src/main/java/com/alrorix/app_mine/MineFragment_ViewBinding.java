/*
 * Wires five settings rows of a MineFragment layout to the fragment's single onClick handler and
 * later detaches them. The constructor looks up each row by id in the given source view, keeps the
 * view in a field and installs a debouncing click listener. unbind may run only once; it removes
 * every listener so the rows no longer hold a reference to the fragment.
 */
package com.alrorix.app_mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released, so a second unbind
   * call throws.
   */
  private MineFragment target;

  private View clearCacheView;

  private View realNameView;

  private View bindView;

  private View userFeedView;

  private View teenageNameView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so all five ids must exist in the
    // inflated view.
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows share one handler, so onClick must tell them apart by the clicked view's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_real_name, "method 'onClick'");
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind, "method 'onClick'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_feed, "method 'onClick'");
    userFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teenage_name, "method 'onClick'");
    teenageNameView = view;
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


    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    userFeedView.setOnClickListener(null);
    userFeedView = null;
    teenageNameView.setOnClickListener(null);
    teenageNameView = null;
  }
}

/*
 * Connects ShowSingleGiftDialog's fields to views under a root view. Clicks on both the continue
 * and right buttons go to the dialog's onViewClicked(View), which tells them apart by id. Each
 * lookup requires the view to exist with the stated type. unbind nulls all eight fields and
 * removes both click listeners, and may run only once.
 */
package com.evroro.basedata.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.demo.base.ui.view.MySVGAImageView;
import com.evroro.basedata.R;

public class ShowSingleGiftDialog_ViewBinding implements Unbinder {
  private ShowSingleGiftDialog target;

  /**
   * This field and viewTvRight are kept only so unbind can detach their listeners.
   */
  private View viewTvContinue;

  private View viewTvRight;

  public ShowSingleGiftDialog_ViewBinding(final ShowSingleGiftDialog target, View source) {
    this.target = target;

    View view;
    target.imBg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'imBg'", MySVGAImageView.class);
    target.im_ratio_bg = Utils.findRequiredViewAsType(source, R.id.im_ratio_bg, "field 'im_ratio_bg'", ImageView.class);
    target.im_prop = Utils.findRequiredViewAsType(source, R.id.im_prop, "field 'im_prop'", ImageView.class);
    target.tv_prop_name = Utils.findRequiredViewAsType(source, R.id.tv_prop_name, "field 'tv_prop_name'", TextView.class);
    target.tv_prop_count = Utils.findRequiredViewAsType(source, R.id.tv_prop_count, "field 'tv_prop_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    viewTvContinue = view;
    // Passes the clicked view on so the shared handler can branch on its id. The debouncing
    // listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view is reused: the continue view is already stored in its own field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
  }

  @Override
  public void unbind() {
    ShowSingleGiftDialog target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBg = null;
    target.im_ratio_bg = null;
    target.im_prop = null;
    target.tv_prop_name = null;
    target.tv_prop_count = null;
    target.tvContinue = null;
    target.tvRight = null;
    target.rl = null;

    viewTvContinue.setOnClickListener(null);
    viewTvContinue = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}

/*
 * Connects a ShowGiftListDialog's view fields to views found under a given root view and sends
 * clicks on the continue view to the dialog's no-argument onViewClicked. The constructor looks up
 * each view by id and fails if a view is missing or has the wrong type. It keeps the continue view
 * so that unbind can detach its listener. unbind clears every field and may run only once.
 */
package com.evroro.basedata.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.demo.base.ui.view.MySVGAImageView;
import com.evroro.basedata.R;

public class ShowGiftListDialog_ViewBinding implements Unbinder {
  private ShowGiftListDialog target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewTvContinue;

  public ShowGiftListDialog_ViewBinding(final ShowGiftListDialog target, View source) {
    this.target = target;

    View view;
    target.imBg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'imBg'", MySVGAImageView.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    viewTvContinue = view;
    // The debouncing listener ignores rapid repeat taps, so one tap dismisses or acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
  }

  @Override
  public void unbind() {
    ShowGiftListDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBg = null;
    target.rvGift = null;
    target.tvContinue = null;
    target.rl = null;

    viewTvContinue.setOnClickListener(null);
    viewTvContinue = null;
  }
}

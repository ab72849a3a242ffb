/*
 * Connects PayDialog's fields to views by id and sends clicks on the Alipay and WeChat views to
 * onClick. The one-argument constructor searches the dialog window's decor view, and the
 * two-argument one takes any root view. Required lookups fail when a view is missing or has the
 * wrong type. unbind clears all eight fields and both listeners, and may run only once.
 */
package com.evroro.sharepay.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evroro.sharepay.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  /**
   * This field and viewTvWx are kept only so unbind can remove their click listeners.
   */
  private View viewTvAli;

  private View viewTvWx;

  public PayDialog_ViewBinding(PayDialog target) {
    // The layout must already be set on the dialog's window, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ali, "field 'tvAli' and method 'onClick'");
    target.tvAli = Utils.castView(view, R.id.tv_ali, "field 'tvAli'", TextView.class);
    viewTvAli = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts a single payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onClick'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'ivPayIcon'", ImageView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.payView = Utils.findRequiredViewAsType(source, R.id.pay_view, "field 'payView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAli = null;
    target.tvWx = null;
    target.tvType = null;
    target.ivPayIcon = null;
    target.tvDescribe = null;
    target.tvMoney = null;
    target.llBuy = null;
    target.payView = null;

    // Detaching the listeners stops the old dialog being called from a view that outlives the
    // binding.
    viewTvAli.setOnClickListener(null);
    viewTvAli = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
  }
}

/*
 * Binds the share dialog's five row layouts to its fields and routes a click on any of them to
 * ShareDialog.onClick. The constructor must run before the dialog's init reads those fields.
 * unbind reverses every step and may run only once.
 */
package com.evroro.sharepay.share;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evroro.sharepay.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * Each row view is kept so that unbind can detach its click listener.
   */
  private View mysteryView;

  private View weChatView;

  private View weCircleView;

  private View qqView;

  private View zoneView;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the dialog window's decor view as the root in which the row ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so every row id must exist in the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_share_mystery, "field 'llShareMystery' and method 'onClick'");
    target.llShareMystery = Utils.castView(view, R.id.ll_share_mystery, "field 'llShareMystery'", LinearLayout.class);
    mysteryView = view;
    // The debouncing listener drops further clicks until its reset, posted to the main thread, has
    // run, so a double tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_we_chat, "field 'llShareWeChat' and method 'onClick'");
    target.llShareWeChat = Utils.castView(view, R.id.ll_share_we_chat, "field 'llShareWeChat'", LinearLayout.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_we_circle, "field 'llShareWeCircle' and method 'onClick'");
    target.llShareWeCircle = Utils.castView(view, R.id.ll_share_we_circle, "field 'llShareWeCircle'", LinearLayout.class);
    weCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'llShareQQ' and method 'onClick'");
    target.llShareQQ = Utils.castView(view, R.id.ll_share_qq, "field 'llShareQQ'", LinearLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_zone, "field 'llShareZone' and method 'onClick'");
    target.llShareZone = Utils.castView(view, R.id.ll_share_zone, "field 'llShareZone'", LinearLayout.class);
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShareMystery = null;
    target.llShareWeChat = null;
    target.llShareWeCircle = null;
    target.llShareQQ = null;
    target.llShareZone = null;

    // Clearing the listeners drops each view's reference to its anonymous listener, which holds
    // the dialog.
    mysteryView.setOnClickListener(null);
    mysteryView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    weCircleView.setOnClickListener(null);
    weCircleView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
  }
}

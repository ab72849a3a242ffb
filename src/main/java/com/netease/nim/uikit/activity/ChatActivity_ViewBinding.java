/*
 * Extends the base binding so svgaGift is bound first, then binds the toolbar and the attention
 * banner into ChatActivity. Clicks on iv_close and tv_attention are routed to its onClick through
 * debouncing listeners. unbind clears these fields and listeners, and then lets the base clear
 * svgaGift.
 */
package com.netease.nim.uikit.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.view.CommonToolBar;

public class ChatActivity_ViewBinding extends BaseMessageActivity_ViewBinding {
  private ChatActivity target;

  private View viewSource;

  private View viewSource1;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    // The base constructor binds svgaGift from the same source view before these fields are bound.
    super(target, source);

    this.target = target;

    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'commonToolBar'", CommonToolBar.class);
    target.rlAttention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // Each clicked view is kept so that unbind can detach its listener.
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onClick'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolBar = null;
    target.rlAttention = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;

    // Runs last; the base holds its own target reference, clears svgaGift and throws if it was
    // already cleared.
    super.unbind();
  }
}

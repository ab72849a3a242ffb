/*
 * Connects MessageFragment to its layout: the constructor looks up three views by id and stores
 * them in the fragment's fields, and wires both header icons to MessageFragment.onClick through
 * debouncing listeners; unbind undoes all of this once.
 */
package com.netease.nim.uikit.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View viewAddFriend;

  private View viewFriend;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException naming the field or method when the id is
    // missing or the view has another type.
    target.miTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'miTabs'", MagicIndicator.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.vpFragments = Utils.findRequiredViewAsType(source, R.id.vp_fragments, "field 'vpFragments'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add_friend, "method 'onClick'");
    viewAddFriend = view;
    // The debouncing listener drops further clicks until it re-enables itself, so rapid repeat
    // taps are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend, "method 'onClick'");
    viewFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miTabs = null;
    target.rl_header = null;
    target.vpFragments = null;

    // The icon views are kept in fields only so their listeners can be removed here.
    viewAddFriend.setOnClickListener(null);
    viewAddFriend = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
  }
}

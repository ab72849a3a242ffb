/*
 * Finds the pager by id for the meme input fragment and clears that field on unbind, which works
 * once per binding.
 */
package com.netease.nim.uikit.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class InputMeMeFragment_ViewBinding implements Unbinder {
  private InputMeMeFragment target;

  public InputMeMeFragment_ViewBinding(InputMeMeFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks the viewPager id or that view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InputMeMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}

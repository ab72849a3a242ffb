/*
 * Binds the svga_gift view to the activity's svgaGift field, searching the window's decor view
 * when no source view is passed.
 */
package com.netease.nim.uikit.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BaseMessageActivity_ViewBinding implements Unbinder {
  private BaseMessageActivity target;

  public BaseMessageActivity_ViewBinding(BaseMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseMessageActivity_ViewBinding(BaseMessageActivity target, View source) {
    this.target = target;

    target.svgaGift = Utils.findRequiredViewAsType(source, R.id.svga_gift, "field 'svgaGift'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    BaseMessageActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svgaGift = null;
  }
}

/*
 * Injects the phone label and change-bind button into BindPhoneActivity's public fields and clears
 * them again on unbind.
 */
package com.alrorix.app_mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.alrorix.app_mine.R;

public final class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.changeBindTv = Utils.findRequiredViewAsType(source, R.id.tv_change_bind, "field 'changeBindTv'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so the field can be nulled first; a second call finds null and throws.
    // After this, getChangeBindTv throws.
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.changeBindTv = null;
  }
}

/*
 * Connects an AlertEditDialog to its layout. The constructor looks up each required view by id and
 * stores it in the dialog's fields. It also wires the positive button to the dialog's onClick
 * through a debouncing listener. unbind reverses all of this and works only once per binding.
 */
package com.evroro.basedata.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.demo.base.ui.view.TitleTextView;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.evroro.basedata.R;

public class AlertEditDialog_ViewBinding implements Unbinder {
  private AlertEditDialog target;

  private View positiveView;

  public AlertEditDialog_ViewBinding(AlertEditDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes the constructor
    // throw, naming the field in the message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TitleTextView.class);
    target.tvOriginalName = Utils.findRequiredViewAsType(source, R.id.tv_original_name, "field 'tvOriginalName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // One lookup serves both the field and the click wiring. The kept reference lets unbind remove
    // the listener later.
    View view = Utils.findRequiredView(source, R.id.tv_positive, "field 'tvPositive' and method 'onClick'");
    target.tvPositive = Utils.castView(view, R.id.tv_positive, "field 'tvPositive'", ShapeTextView.class);
    positiveView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AlertEditDialog target = this.target;
    // The first call nulls target, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvOriginalName = null;
    target.etName = null;
    target.tvPositive = null;

    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}

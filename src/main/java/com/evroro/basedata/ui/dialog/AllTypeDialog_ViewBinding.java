/*
 * Fills the five view fields of an AllTypeDialog from a source view by id and clears them again in
 * unbind; it sets no click listeners.
 */
package com.evroro.basedata.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evroro.basedata.R;

public class AllTypeDialog_ViewBinding implements Unbinder {
  private AllTypeDialog target;

  public AllTypeDialog_ViewBinding(AllTypeDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes the constructor
    // throw, naming the field in the message.
    target.typeAllRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_all_type, "field 'typeAllRecycler'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    AllTypeDialog target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeAllRecycler = null;
    target.ivClose = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
  }
}

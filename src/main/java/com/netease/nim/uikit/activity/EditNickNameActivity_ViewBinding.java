/*
 * Butter Knife view binding for EditNickNameActivity: the constructor finds three views by id in
 * the window's decor view and assigns them to the activity's fields, and unbind clears them again.
 */
package com.netease.nim.uikit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.netease.nim.uikit.R;

public class EditNickNameActivity_ViewBinding implements Unbinder {
  private EditNickNameActivity target;

  public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNickNameActivity_ViewBinding(EditNickNameActivity target, View source) {
    this.target = target;

    // Throws if an id is absent from the layout or the view has a different type, naming the field
    // in the message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.save_edit_name = Utils.findRequiredViewAsType(source, R.id.save_edit_name, "field 'save_edit_name'", ShapeTextView.class);
    target.alias_delete = Utils.findRequiredViewAsType(source, R.id.alias_delete, "field 'alias_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditNickNameActivity target = this.target;
    // A second unbind fails fast, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.save_edit_name = null;
    target.alias_delete = null;
  }
}

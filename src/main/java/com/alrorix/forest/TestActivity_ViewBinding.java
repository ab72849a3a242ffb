/*
 * Butter Knife binding that fills TestActivity's htmlTv, activityTestRv and edit fields from the
 * root view, throwing if a view is missing or of the wrong type; unbind nulls them and may run
 * only once.
 */
package com.alrorix.forest;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target, View view) {
    this.target = target;

    target.htmlTv = Utils.findRequiredViewAsType(view, R.id.html_tv, "field 'htmlTv'", TextView.class);
    target.activityTestRv = Utils.findRequiredViewAsType(view, R.id.activity_test_rv, "field 'activityTestRv'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(view, R.id.edit_test, "field 'edit'", EditText.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.htmlTv = null;
    target.activityTestRv = null;
    target.edit = null;
  }
}

/*
 * Looks up the refresh layout and recycler view in the activity's view tree by id, stores them in
 * its fields, and clears them again in `unbind`. The single-argument constructor uses the window's
 * decor view as the root.
 */
package com.netease.nim.uikit.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotifySystemActivity_ViewBinding implements Unbinder {
  private NotifySystemActivity target;

  public NotifySystemActivity_ViewBinding(NotifySystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifySystemActivity_ViewBinding(NotifySystemActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotifySystemActivity target = this.target;
    // A second `unbind` throws rather than silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}

/*
 * Looks up the recent-message list and the clear-unread text view by id and stores them in
 * MessageRecentFragment's fields; each lookup throws if its view is missing or of another type,
 * and unbind clears both fields once, throwing if called again.
 */
package com.netease.nim.uikit.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MessageRecentFragment_ViewBinding implements Unbinder {
  private MessageRecentFragment target;

  public MessageRecentFragment_ViewBinding(MessageRecentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.tvClearUnread = Utils.findRequiredViewAsType(source, R.id.tvClearUnread, "field 'tvClearUnread'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageRecentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvClearUnread = null;
  }
}

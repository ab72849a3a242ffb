/*
 * Attaches the emoji fragment's recycler view and routes clicks on the delete control to its
 * onClick. It keeps that view so unbind can detach the listener and drop both references.
 */
package com.netease.nim.uikit.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class InputEmojiFragment_ViewBinding implements Unbinder {
  private InputEmojiFragment target;

  private View rlDeleteView;

  public InputEmojiFragment_ViewBinding(InputEmojiFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onClick'");
    rlDeleteView = view;
    // The debouncing listener forwards the clicked view, so onClick sees rl_delete's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InputEmojiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener ends the view's hold on the fragment captured by the anonymous
    // listener.
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
  }
}

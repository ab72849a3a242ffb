/*
 * Connects the two clickable views of FeedBackActivity, the commit button and the question-type
 * label, to the activity's single onClick method. The constructor looks up both views and installs
 * debouncing listeners. It also keeps both views in fields so that unbind can detach the listeners
 * later. unbind may be called only once after construction.
 */
package com.alrorix.app_mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorix.app_mine.R;

public final class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FeedBackActivity target;

  private View btnCommitView;

  private View questionTypeView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The quoted text goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
    // The debouncing listener drops rapid repeat taps. Both views call the same onClick, which
    // tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_type, "method 'onClick'");
    questionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that still reference target.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    questionTypeView.setOnClickListener(null);
    questionTypeView = null;
  }
}

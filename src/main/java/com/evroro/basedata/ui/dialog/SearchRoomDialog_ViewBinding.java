/*
 * ButterKnife view binding for SearchRoomDialog. The constructor looks up the title and search
 * field into the dialog's fields and attaches debounced click listeners that call onViewClicked
 * for the search field and both buttons. The three clickable views are kept so unbind() can detach
 * their listeners and clear the dialog's fields.
 */
package com.evroro.basedata.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evroro.basedata.R;

public class SearchRoomDialog_ViewBinding implements Unbinder {
  private SearchRoomDialog target;

  private View etSearchView;

  private View negativeView;

  private View positiveView;

  /**
   * The required lookups throw if an id is missing from source, so the layout must contain
   * tv_title, et_search, tv_negative and tv_positive.
   */
  public SearchRoomDialog_ViewBinding(SearchRoomDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession after
    // one is handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_negative, "method 'onViewClicked'");
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positive, "method 'onViewClicked'");
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchRoomDialog target = this.target;
    // A second unbind throws; clearing target first marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}

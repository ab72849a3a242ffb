/*
 * Extends the base message-activity binding with a star animation view, a name view and a time
 * view. The star's clicks are debounced and forwarded to the activity's `onClick`. `unbind`
 * removes this class's fields and the click listener first, then lets the base binding release its
 * own views.
 */
package com.netease.nim.uikit.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;

public class TeamMessageActivity_ViewBinding extends BaseMessageActivity_ViewBinding {
  private TeamMessageActivity target;

  private View ivStarView;

  public TeamMessageActivity_ViewBinding(TeamMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamMessageActivity_ViewBinding(final TeamMessageActivity target, View source) {
    // The base binding runs first, so its views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onClick'");
    target.ivStar = Utils.castView(view, R.id.iv_star, "field 'ivStar'", SVGAImageView.class);
    // The star view is kept in this binding because the listener set below must be removed from it
    // in `unbind`.
    ivStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStar = null;
    target.tvName = null;
    target.tvTime = null;

    ivStarView.setOnClickListener(null);
    ivStarView = null;

    // The base cleanup runs last, after this class has released its own references.
    super.unbind();
  }
}

/*
 * Centered popup with a title, a message and positive and negative buttons, all four strings
 * required. onCreate wires both buttons to static forwarders, fills the text views, and replaces a
 * button label only when its string is non-empty. Each tap goes to onClick, which dispatches by
 * view id to onPositiveClick or onNegativeClick, dismisses the popup and reports the click.
 */
package com.obneno.app.lib_base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public class CommonTitlePop extends FoCenterPopView {
  private final String content;
  private final String leftText;
  private final String rightText;
  private final String title;

  /**
   * Every string argument is checked for null up front, so there is no missing-label case; an
   * empty string is how a caller keeps a button's layout text.
   */
  public CommonTitlePop(Context context, String content, String title, String rightText, String leftText) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(content, "content");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(rightText, "rightText");
    Intrinsics.checkNotNullParameter(leftText, "leftText");
    this.content = content;
    this.title = title;
    this.rightText = rightText;
    this.leftText = leftText;
  }

  public final String getContent() {
    return this.content;
  }

  public final String getLeftText() {
    return this.leftText;
  }

  public final String getRightText() {
    return this.rightText;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_common_title;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    ((ShapeTextView) findViewById(R.id.tv_positive)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        CommonTitlePop.onPositiveViewClicked(CommonTitlePop.this, view);
      }
    });
    ((ShapeTextView) findViewById(R.id.tv_negative)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        CommonTitlePop.onNegativeViewClicked(CommonTitlePop.this, view);
      }
    });
    ButterKnife.bind((View) this);
    ((ShapeTextView) findViewById(R.id.tv_content)).setText((CharSequence) this.content);
    // These strings are never null, so only emptiness is tested; for example an empty leftText
    // leaves the negative button with its layout label, while a non-empty rightText replaces the
    // positive one.
    if (!(this.rightText.length() == 0)) {
      ((ShapeTextView) findViewById(R.id.tv_positive)).setText((CharSequence) this.rightText);
    }
    if (!(this.leftText.length() == 0)) {
      ((ShapeTextView) findViewById(R.id.tv_negative)).setText((CharSequence) this.leftText);
    }
    ((TextView) findViewById(R.id.common_pop_title)).setText((CharSequence) this.title);
  }

  private static final void onPositiveViewClicked(CommonTitlePop pop, View view) {
    Intrinsics.checkNotNullParameter(pop, "this$0");
    Intrinsics.checkNotNullParameter(view, "view");
    pop.onClick(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * Same forwarding as the positive path; onClick tells the two buttons apart by view id.
   */
  private static final void onNegativeViewClicked(CommonTitlePop pop, View view) {
    Intrinsics.checkNotNullParameter(pop, "this$0");
    Intrinsics.checkNotNullParameter(view, "view");
    pop.onClick(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public void onNegativeClick() {
  }

  public void onPositiveClick() {
  }

  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Exceptions thrown by either hook are caught and printed, so dismissal still runs when a hook
    // throws.
    try {
      if (view.getId() == R.id.tv_positive) {
        onPositiveClick();
      } else if (view.getId() == R.id.tv_negative) {
        onNegativeClick();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}

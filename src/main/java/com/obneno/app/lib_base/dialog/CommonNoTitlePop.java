/*
 * Centered, screen-wide popup with a message and two buttons, positive and negative, but no title.
 * onCreate wires both buttons to static forwarders, fills the message, and replaces each button's
 * text only when a non-empty label was passed. A tap lands in onClick, which picks the matching
 * overridable hook by view id, then dismisses the popup and reports the click.
 */
package com.obneno.app.lib_base.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.DisplayUtils;
import com.obneno.app.lib_base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CommonNoTitlePop extends FoCenterPopView {
  private final String content;
  private final String leftText;
  private final String rightText;

  public CommonNoTitlePop(Context context, String content, String rightText, String leftText) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(content, "content");
    this.content = content;
    this.rightText = rightText;
    this.leftText = leftText;
  }

  /**
   * Bit value 4 of mask nulls rightText and bit value 8 nulls leftText; for example mask 12 clears
   * both, so both buttons keep their layout labels. The marker is not read.
   */
  public CommonNoTitlePop(Context context, String content, String rightText, String leftText, int mask, DefaultConstructorMarker marker) {
    this(context, content, (mask & 4) != 0 ? null : rightText, (mask & 8) != 0 ? null : leftText);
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

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_common_no_title;
  }

  @Override
  protected int getPopupWidth() {
    // Gives the popup the full screen width, the same value FoCenterPopView uses as its maximum
    // width.
    return DisplayUtils.getScreenWidth();
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    ((ShapeTextView) findViewById(R.id.tv_positive)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        CommonNoTitlePop.onPositiveViewClicked(CommonNoTitlePop.this, view);
      }
    });
    ((ShapeTextView) findViewById(R.id.tv_negative)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        CommonNoTitlePop.onNegativeViewClicked(CommonNoTitlePop.this, view);
      }
    });
    ButterKnife.bind((View) this);
    ((ShapeTextView) findViewById(R.id.tv_content)).setText((CharSequence) this.content);
    CharSequence charSequence = this.rightText;
    // A null or empty label leaves the layout's default text on the button; for example an empty
    // rightText keeps the positive button unchanged.
    if (!(charSequence == null || charSequence.length() == 0)) {
      ((ShapeTextView) findViewById(R.id.tv_positive)).setText((CharSequence) this.rightText);
    }
    CharSequence charSequence2 = this.leftText;
    if (!(charSequence2 == null || charSequence2.length() == 0)) {
      ((ShapeTextView) findViewById(R.id.tv_negative)).setText((CharSequence) this.leftText);
    }
  }

  private static final void onPositiveViewClicked(CommonNoTitlePop pop, View view) {
    Intrinsics.checkNotNullParameter(pop, "this$0");
    Intrinsics.checkNotNullParameter(view, "view");
    pop.onClick(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  private static final void onNegativeViewClicked(CommonNoTitlePop pop, View view) {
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
    // Any other view id runs neither hook, but the popup is still dismissed; exceptions thrown by
    // a hook are caught so dismissal still follows.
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

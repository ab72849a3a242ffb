/*
 * Centered popup showing a message and one positive button, with no title. onCreate fills the
 * content text, swaps in custom button text when it is given, and routes taps through onClick.
 * onClick runs the overridable onPositiveClick hook, dismisses the popup and reports the click to
 * the analytics helper. Subclasses supply behaviour by overriding onPositiveClick.
 */
package com.obneno.app.lib_base.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CommonNoTitleOneBtnPop extends FoCenterPopView {
  private final String content;
  private final String rightText;

  public CommonNoTitleOneBtnPop(Context context, String content, String rightText) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(content, "content");
    this.content = content;
    this.rightText = rightText;
  }

  /**
   * When bit value 4 of mask is set, rightText is replaced by null; for example mask 4 yields a
   * popup whose button keeps the layout's own text. The marker is not read.
   */
  public CommonNoTitleOneBtnPop(Context context, String content, String rightText, int mask, DefaultConstructorMarker marker) {
    this(context, content, (mask & 4) != 0 ? null : rightText);
  }

  public final String getContent() {
    return this.content;
  }

  public final String getRightText() {
    return this.rightText;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_common_one_btn_no_title;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    ((ShapeTextView) findViewById(R.id.tv_positive)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        CommonNoTitleOneBtnPop.onPositiveViewClicked(CommonNoTitleOneBtnPop.this, view);
      }
    });
    ButterKnife.bind((View) this);
    ((ShapeTextView) findViewById(R.id.tv_content)).setText((CharSequence) this.content);
    CharSequence charSequence = this.rightText;
    // only replace the default button text when a non-empty one is given
    if (!(charSequence == null || charSequence.length() == 0)) {
      ((ShapeTextView) findViewById(R.id.tv_positive)).setText((CharSequence) this.rightText);
    }
  }

  /**
   * Static target of the button listener: forwards the tap to onClick and then passes the view to
   * the analytics click tracker.
   */
  private static final void onPositiveViewClicked(CommonNoTitleOneBtnPop pop, View view) {
    Intrinsics.checkNotNullParameter(pop, "this$0");
    Intrinsics.checkNotNullParameter(view, "view");
    pop.onClick(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public void onPositiveClick() {
  }

  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Exceptions from the hook are caught and printed so that dismiss below still runs even if the
    // hook throws.
    try {
      if (view.getId() == R.id.tv_positive) {
        onPositiveClick();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}

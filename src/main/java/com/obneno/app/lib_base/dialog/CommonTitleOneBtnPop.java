/*
 * Centered popup with a title, a message and one positive button. onCreate wires the button, fills
 * the message and title, and sets the button label only when rightText is non-empty. Taps run the
 * overridable onPositiveClick hook through onClick, after which the popup dismisses itself and
 * reports the click.
 */
package com.obneno.app.lib_base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CommonTitleOneBtnPop extends FoCenterPopView {
  private final String content;
  private final String rightText;
  private final String title;

  public CommonTitleOneBtnPop(Context context, String content, String title, String rightText) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(content, "content");
    // Content and title must not be null, or the check throws before any field is set; rightText
    // alone may be null.
    Intrinsics.checkNotNullParameter(title, "title");
    this.content = content;
    this.title = title;
    this.rightText = rightText;
  }

  /**
   * Here rightText is dropped when bit value 8 of mask is set, unlike the value 4 used by the
   * one-button popup without a title; mask 8 keeps the layout's button label. The marker is not
   * read.
   */
  public CommonTitleOneBtnPop(Context context, String content, String title, String rightText, int mask, DefaultConstructorMarker marker) {
    this(context, content, title, (mask & 8) != 0 ? null : rightText);
  }

  public final String getContent() {
    return this.content;
  }

  public final String getRightText() {
    return this.rightText;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_common_one_btn_title;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    ((ShapeTextView) findViewById(R.id.tv_positive)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        CommonTitleOneBtnPop.onPositiveViewClicked(CommonTitleOneBtnPop.this, view);
      }
    });
    ButterKnife.bind((View) this);
    ((ShapeTextView) findViewById(R.id.tv_content)).setText((CharSequence) this.content);
    CharSequence charSequence = this.rightText;
    // Null or empty rightText leaves the button's layout text in place.
    if (!(charSequence == null || charSequence.length() == 0)) {
      ((ShapeTextView) findViewById(R.id.tv_positive)).setText((CharSequence) this.rightText);
    }
    ((TextView) findViewById(R.id.common_pop_title)).setText((CharSequence) this.title);
  }

  private static final void onPositiveViewClicked(CommonTitleOneBtnPop pop, View view) {
    Intrinsics.checkNotNullParameter(pop, "this$0");
    Intrinsics.checkNotNullParameter(view, "view");
    pop.onClick(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public void onPositiveClick() {
  }

  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Exceptions from the hook are caught and printed so dismiss still runs.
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

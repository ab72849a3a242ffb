/*
 * Unbinder that fills PreviewGiftDialog's image view and two text views from the given view tree
 * by id, and nulls them on unbind. Each lookup throws if its id is missing or the view is not of
 * the expected class, naming the field in the message.
 */
package com.evroro.basedata.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evroro.basedata.R;

public class PreviewGiftDialog_ViewBinding implements Unbinder {
  private PreviewGiftDialog target;

  public PreviewGiftDialog_ViewBinding(PreviewGiftDialog target, View source) {
    this.target = target;

    target.ivCaseImg = Utils.findRequiredViewAsType(source, R.id.iv_case_img, "field 'ivCaseImg'", ImageView.class);
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    target.tvCaseNum = Utils.findRequiredViewAsType(source, R.id.tv_case_num, "field 'tvCaseNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewGiftDialog target = this.target;
    // Clearing target before the fields makes any later unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCaseImg = null;
    target.tvCaseType = null;
    target.tvCaseNum = null;
  }
}

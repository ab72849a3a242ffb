/*
 * Binds VoiceGiveDialog by finding iv_back and et_id in the source view and assigning them to the
 * dialog's fields. Clicks on the back button go through a debouncing listener to onClick. unbind
 * clears the fields and the listener, and a second call throws.
 */
package com.xj.talkchatroom.game.board.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.talkchatroom.R;

public class VoiceGiveDialog_ViewBinding implements Unbinder {
  private VoiceGiveDialog target;

  private View viewIvBack;

  public VoiceGiveDialog_ViewBinding(final VoiceGiveDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
  }

  @Override
  public void unbind() {
    VoiceGiveDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etId = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

/*
 * Binds the audio input fragment's wave view, two hint texts, duration text and record button by
 * looking each id up in the source view, and unbind sets those same five fields back to null.
 */
package com.netease.nim.uikit.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.view.WaveView;

public class InputAudioFragment_ViewBinding implements Unbinder {
  private InputAudioFragment target;

  public InputAudioFragment_ViewBinding(InputAudioFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the source view or the view has another type,
    // so the layout must contain all five ids.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wv_record, "field 'waveView'", WaveView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.audio_time = Utils.findRequiredViewAsType(source, R.id.audio_time, "field 'audio_time'", TextView.class);
    target.btnAudioRecord = Utils.findRequiredViewAsType(source, R.id.btn_audio_record, "field 'btnAudioRecord'", Button.class);
    target.tvStartHint = Utils.findRequiredViewAsType(source, R.id.tv_start_hint, "field 'tvStartHint'", TextView.class);
  }

  @Override
  public void unbind() {
    InputAudioFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.tvHint = null;
    target.audio_time = null;
    target.btnAudioRecord = null;
    target.tvStartHint = null;
  }
}

/*
 * Handles a tap on a cell of the voice-mode grid by looking up the tapped VoiceMode through the
 * shared adapter holder and asking the VoiceProviderManager singleton to switch to it. On success
 * it dismisses the owning fragment, and on failure it shows a short toast.
 */
package com.xj.talkchatroom.fragment;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obneno.app.lib_base.voice.agora.VoiceMode;
import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;

import kotlin.jvm.internal.Ref;

public final class RoomVolumeFragment$BeautyClickListener implements OnItemClickListener {
  RoomVolumeFragment$BeautyClickListener(Ref.ObjectRef<RoomVolumeFragment.ModeAdapter> modeAdapterRef, RoomVolumeFragment fragment) {
    this.$modeAdapterRef = modeAdapterRef;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // The adapter is read through the Ref holder when the tap happens, so element must be assigned
    // before the first tap. A null item is ignored.
    VoiceMode item = (VoiceMode)this.$modeAdapterRef.element.getItem(position);
    if (item != null) {

      boolean switched = VoiceProviderManager.getInstance().setVoiceMode(item);
      if (switched) {
        RoomVolumeFragment fragment = this.fragment;
        fragment.dismiss();
      } else {
        ToastUtils.showShort("模式切换失败");
      }

    }
  }

  final Ref.ObjectRef<RoomVolumeFragment.ModeAdapter> $modeAdapterRef;
  final RoomVolumeFragment fragment;
}

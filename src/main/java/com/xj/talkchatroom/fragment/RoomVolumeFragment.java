/*
 * Builds a bottom sheet for audio settings with three seek bars for ear monitoring, music mixing
 * and recording volume, a host sound-effect toggle, and two three-column voice-mode grids.
 * Starting values are read from the VoiceProviderManager singleton when the view is built. Seek
 * bar changes go to the listener passed to setListeners, and effect toggles go to the
 * VolumeCallBack. Both setters must therefore run before the view is created. Each grid's adapter
 * compares items against currentMode to highlight the active one, and taps go to the separate
 * click listener classes, which switch the mode and dismiss the sheet.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.obneno.app.lib_base.voice.agora.VoiceMode;
import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.callback.VolumeCallBack;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

public final class RoomVolumeFragment extends BaseBottomSheetFragment<Object> {
  public static final Companion Companion = new RoomVolumeFragment.Companion((DefaultConstructorMarker)null);
  /**
   * Shared by all three seek bars, so the listener must tell them apart by the SeekBar it
   * receives. If it is null, the bars get no listener.
   */
  private SeekBar.OnSeekBarChangeListener seekBarListener;
  /**
   * Snapshot of the active mode taken in initModeLists. It is not refreshed after a switch because
   * a successful switch closes the sheet.
   */
  private VoiceMode currentMode;
  private boolean showMusic;
  /**
   * Local copy of the host effect state. It is seeded from the callback once and then flipped on
   * each tap of the effect icon.
   */
  private boolean hostEffectOpen;
  private VolumeCallBack volumeCallBack;

  @Override
  protected void initStyle() {
    this.setStyle(0, R.style.TransBottomSheetDialogStyle);
  }

  @Override
  protected int initLayout() {
    return R.layout.ppw_volume_controller;
  }

  public final VoiceMode getCurrentMode() {
    return this.currentMode;
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    SeekBar sbMusicVolume = view.findViewById(R.id.sb_music_volume);
    SeekBar sbBroadcasterVolume = view.findViewById(R.id.sb_broadcaster_volume);
    if (!this.showMusic) {
      View musicLayout = view.findViewById(R.id.cl_music);
      musicLayout.setVisibility(View.GONE);
    } else {
      view.findViewById(R.id.cl_music).setVisibility(View.VISIBLE);
    }

    SeekBar seekBar = view.findViewById(R.id.sb_ear_moniting);
    // Ear monitoring and music volume are shown unscaled.
    seekBar.setProgress(
        VoiceProviderManager.getInstance().getEarMonitingVolume());
    seekBar.setOnSeekBarChangeListener(this.seekBarListener);

    sbMusicVolume.setProgress(VoiceProviderManager.getInstance().getAudioMixingVolume());
    // Recording volume is shown at a third of its value. For example, 300 shows as progress 100,
    // and with integer division 301 and 302 also show as 100.
    sbBroadcasterVolume.setProgress(VoiceProviderManager.getInstance().getAudioRecordVolume() / 3);
    sbMusicVolume.setOnSeekBarChangeListener(this.seekBarListener);
    sbBroadcasterVolume.setOnSeekBarChangeListener(this.seekBarListener);
    // Besides dismissing, each click is passed to the analytics click tracker.
    view.findViewById(R.id.iv_close).setOnClickListener(v -> {
      this.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    // Both init helpers look views up through getView(), so they can only run after the view
    // exists, which is why they are called at the end of initView.
    this.initModeLists();
    this.initEffectToggle();
  }

  private final void initEffectToggle() {
    // The labelled block sets hostEffectOpen to true only when a callback exists and reports the
    // effect open. A missing callback or a false answer both fall through to false.
    effectState:
    {
      VolumeCallBack callBack = this.volumeCallBack;
      if (callBack != null) {
        boolean effectOpen = callBack.isHostEffectOpen();
        boolean enabled = true;
        if (effectOpen == enabled) {
          this.hostEffectOpen = enabled;
          break effectState;
        }
      }

      this.hostEffectOpen = false;
    }

    // The icon is drawn once here from the seeded state, and after that it is redrawn after every
    // toggle.
    this.updateEffectImage();
    ((ImageView)this.getView().findViewById(R.id.iv_effect)).setOnClickListener(v -> {
      // XOR with true flips the flag, the icon is redrawn, and the new state is pushed to the
      // callback if one is set.
      this.hostEffectOpen ^= true;
      this.updateEffectImage();
      VolumeCallBack current = this.volumeCallBack;
      if (current != null) {
        current.updateHostEffect(this.hostEffectOpen);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    ImageView view = (ImageView)this.getView().findViewById(R.id.iv_effect);
    VolumeCallBack livingCallBack = this.volumeCallBack;
    // The effect icon is visible only when a callback exists and reports a living voice fragment.
    // Otherwise it is hidden.
    boolean isLiving = livingCallBack != null && livingCallBack.isLivingVoiceFragment();
    ViewExtKt.setVisible((View)view, isLiving);
  }

  /**
   * Picks between two drawables from hostEffectOpen.
   */
  private final void updateEffectImage() {
    if (this.hostEffectOpen) {
      ((ImageView)this.getView().findViewById(R.id.iv_effect)).setImageResource(R.drawable.room_yinxiao);
    } else {
      ((ImageView)this.getView().findViewById(R.id.iv_effect)).setImageResource(R.drawable.room_yinxiao2);
    }

  }

  public final void setVolumeCallBack(VolumeCallBack callBack) {
    this.volumeCallBack = callBack;
  }

  private final void initModeLists() {
    // The current mode must be read before the adapters are created, because bindMode compares
    // every item against it.
    this.currentMode = VoiceProviderManager.getInstance().getVoiceMode();
    // Items for the first grid, all built with 0 as their third argument.
    List specialItems = CollectionsKt.arrayListOf(new VoiceMode[]{new VoiceMode(0, "原声", 0), new VoiceMode(33751296, "R&B", 0), new VoiceMode(33620992, "留声机", 0), new VoiceMode(33816832, "电音", 0), new VoiceMode(33620224, "KTV", 0), new VoiceMode(33620736, "录音棚", 0)});
    ((RecyclerView)this.getView().findViewById(R.id.rvModes)).setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 3)));
    // A Ref holder lets the click listener reach the adapter it is registered on, even though the
    // listener is built before the holder is read.
    Ref.ObjectRef<ModeAdapter> specialAdapter = new Ref.ObjectRef<>();
    specialAdapter.element = new RoomVolumeFragment.ModeAdapter(specialItems);
    specialAdapter.element.setOnItemClickListener((OnItemClickListener)(new RoomVolumeFragment$ModeClickListener(specialAdapter, this)));
    ((RecyclerView)this.getView().findViewById(R.id.rvModes)).setAdapter((RecyclerView.Adapter)specialAdapter.element);
    // Items for the second grid, all built with 1 as their third argument. The first entry reuses
    // the name and first value of the other grid's first entry.
    List beautyItems = CollectionsKt.arrayListOf(new VoiceMode[]{new VoiceMode(0, "原声", 1), new VoiceMode(android.R.style.TextAppearance_Holo_Medium_Inverse, "浑厚", 1), new VoiceMode(android.R.style.TextAppearance_Material_Notification_Info, "低沉", 1), new VoiceMode(16974592, "圆润", 1), new VoiceMode(16975104, "饱满", 1), new VoiceMode(16975360, "清澈", 1)});
    ((RecyclerView)this.getView().findViewById(R.id.rvModesBeauty)).setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 3)));
    Ref.ObjectRef<ModeAdapter> beautyAdapterRef = new Ref.ObjectRef<>();
    beautyAdapterRef.element = new RoomVolumeFragment.ModeAdapter(beautyItems);
    beautyAdapterRef.element.setOnItemClickListener((OnItemClickListener)(new RoomVolumeFragment$BeautyClickListener(beautyAdapterRef, this)));
    ((RecyclerView)this.getView().findViewById(R.id.rvModesBeauty)).setAdapter((RecyclerView.Adapter)beautyAdapterRef.element);
  }

  @Override
  protected int getPeekHeight() {
    return com.blankj.utilcode.util.SizeUtils.dp2px(449.0F);
  }

  /**
   * Stores the seek bar listener and whether the music row is shown. Both are read only in
   * initView, so later calls do not affect an open sheet.
   */
  public final void setListeners(SeekBar.OnSeekBarChangeListener listener, boolean showMusic) {
    this.seekBarListener = listener;
    this.showMusic = showMusic;
  }

  public static final class Companion {
    /**
     * Puts isHost into the arguments Bundle, but nothing in this class reads it back.
     */
    public final RoomVolumeFragment newInstance(boolean isHost) {
      Bundle args = new Bundle();
      args.putBoolean("isHost", isHost);
      RoomVolumeFragment fragment = new RoomVolumeFragment();
      fragment.setArguments(args);
      return fragment;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  /**
   * An inner class, so it can read the enclosing fragment's currentMode while binding.
   */
  public final class ModeAdapter extends BaseQuickAdapter {
        public ModeAdapter(List<VoiceMode> list) {
            super(R.layout.item_living_voice_mode, list);

        }
        
        /**
         * Highlights an item only when a current mode exists and both its name and getMode equal
         * the item's. Every other case falls through to the normal colours.
         */
        protected void bindMode(BaseViewHolder helper, VoiceMode item) {

            // 设置文本
            helper.setText(R.id.tvMode, item.getModeName());
            // 设置文本颜色
            if (RoomVolumeFragment.this.getCurrentMode() != null) {
                VoiceMode selectedMode = RoomVolumeFragment.this.getCurrentMode();
                if (selectedMode.getModeName().equals(item.getModeName())) {
                    VoiceMode selected = RoomVolumeFragment.this.getCurrentMode();
                    if (selected.getMode() == item.getMode()) {
                        helper.setTextColor(R.id.tvMode, ContextCompat.getColor(this.getContext(), R.color.black));
                        helper.setBackgroundResource(R.id.tvMode,R.drawable.bg_mode_select);
                        return;
                    }
                }
            }
            helper.setTextColor(R.id.tvMode, ContextCompat.getColor(this.getContext(), R.color.white));
            helper.setBackgroundResource(R.id.tvMode,R.drawable.bg_mode_normal);

        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // Casts each item to VoiceMode, so the list must hold only VoiceMode values.
            this.bindMode(helper, (VoiceMode)item);
        }
    }


}

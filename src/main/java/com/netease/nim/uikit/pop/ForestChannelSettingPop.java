/*
 * Shows a centred popup with one switch that mirrors the FOREST_NOTIFY_SETTING flag in the default
 * MMKV store. On creation the switch is set from the stored value, which defaults to on when the
 * key is absent and to off when no default MMKV instance exists. Each toggle writes the new state
 * back at once, and the close icon dismisses the popup through a debounced click listener.
 */
package com.netease.nim.uikit.pop;

import android.content.Context;
import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.view.SwitchButton;
import com.tencent.mmkv.MMKV;
import com.evroro.view.ViewExtKt;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public final class ForestChannelSettingPop extends FoCenterPopView {

    public ForestChannelSettingPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_forest_channel_setting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // Null here means there is no default MMKV instance, not a missing key, because getBoolean
        // falls back to true.
        Boolean valueOf = defaultMMKV != null ? defaultMMKV.getBoolean("FOREST_NOTIFY_SETTING", true) : null;
        SwitchButton switchButton = (SwitchButton) findViewById(R.id.switch_forest_channel);
        if (valueOf != null) {
            ((SwitchButton) findViewById(R.id.switch_forest_channel)).setChecked(valueOf.booleanValue());
        } else {
            switchButton.setChecked(false);
        }
        // 保存森林频道通知开关
        ((SwitchButton) findViewById(R.id.switch_forest_channel)).setOnCheckedChangeListener((button, isChecked) -> {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv != null) {
                mmkv.putBoolean("FOREST_NOTIFY_SETTING", isChecked);
            }
        });
        ImageView imageView = (ImageView) findViewById(R.id.setting_close_iv);
        ViewExtKt.setDebouncedClickListener$default(imageView, 0L, it -> {
            dismiss();
            return Unit.INSTANCE;
        }, 1, (Object)null);
    }
}

/*
 * Abstract callback for room setting actions; subclasses must implement every action, and
 * isHostEffectOpen reports false unless overridden.
 */
package com.xj.talkchatroom.callback;

public abstract class SettingUpdateCallback {
    public abstract void onPickRoomBg();
    public abstract void onStartRoomDetail();
    public abstract void onUpdateVolume();
    public abstract void onSetPwd();
    public abstract void shareClick();
    public abstract void onLottery();
    public boolean isHostEffectOpen(){
        return false;
    }
}

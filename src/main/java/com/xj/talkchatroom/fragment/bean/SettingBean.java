/*
 * Carries a room's settings and the current user's role flags between Android components as a
 * Parcelable. writeToParcel and SettingBeanCreator.readSettingBean share one fixed layout: a
 * marker int, then three strings and one int, then fourteen booleans stored as ints, all in
 * declaration order. Five of the flags are read back only through isRoomFlagC to isRoomFlagG, not
 * through getters named after their fields.
 */
package com.xj.talkchatroom.fragment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingBean implements Parcelable {
    /**
     * Defaults to the empty string, but setRoomId and unparceling can store null, which Parcel's
     * string methods carry through unchanged.
     */
    private String roomId = "";
    private int roomType;
    private String roomName = "";
    private String roomNotice = "";
    private boolean micEnabled;
    private boolean cameraEnabled;
    private boolean muted;
    private boolean roomLocked;
    private boolean chatEnabled;
    private boolean giftEnabled;
    private boolean effectEnabled;
    private boolean queueEnabled;
    private boolean seatLocked;
    // flags of the settings sheet: C = voice heard (collected), D = password set, E = admin,
    // F = on a mic seat, G = manager
    private boolean canHearVoice;
    private boolean admin;
    private boolean adminOrVip;
    private boolean selfOnMic;
    private boolean manager;

    public final String getRoomId() {
        return roomId;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final int getRoomType() {
        return roomType;
    }

    public final void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public final void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public final String getRoomNotice() {
        return roomNotice;
    }

    public final void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public final boolean isMicEnabled() {
        return micEnabled;
    }

    public final void setMicEnabled(boolean micEnabled) {
        this.micEnabled = micEnabled;
    }

    public final boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public final void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    public final boolean isMute() {
        return muted;
    }

    public final void setMute(boolean muted) {
        this.muted = muted;
    }

    public final boolean isChatEnabled() {
        return chatEnabled;
    }

    public final void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public final boolean isGiftEnabled() {
        return giftEnabled;
    }

    public final void setGiftEnabled(boolean giftEnabled) {
        this.giftEnabled = giftEnabled;
    }

    public final boolean isEffectEnabled() {
        return effectEnabled;
    }

    public final void setEffectEnabled(boolean effectEnabled) {
        this.effectEnabled = effectEnabled;
    }

    public final void setRoomLocked(boolean roomLocked) {
        this.roomLocked = roomLocked;
    }

    public final void setCanHearVoice(boolean canHearVoice) {
        this.canHearVoice = canHearVoice;
    }

    public final void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public final void setAdminOrVip(boolean adminOrVip) {
        this.adminOrVip = adminOrVip;
    }

    public final void setSelfOnMic(boolean selfOnMic) {
        this.selfOnMic = selfOnMic;
    }

    public final void setManager(boolean manager) {
        this.manager = manager;
    }

    public final boolean isRoomFlagC() {
        return canHearVoice;
    }

    public final boolean isRoomFlagD() {
        return roomLocked;
    }

    public final boolean isRoomFlagE() {
        return admin;
    }

    public final boolean isRoomFlagF() {
        return selfOnMic;
    }

    public final boolean isRoomFlagG() {
        return manager;
    }

    public final boolean isQueueEnabled() {
        return queueEnabled;
    }

    public final void setQueueEnabled(boolean queueEnabled) {
        this.queueEnabled = queueEnabled;
    }

    public final boolean isSeatLocked() {
        return seatLocked;
    }

    public final void setSeatLocked(boolean seatLocked) {
        this.seatLocked = seatLocked;
    }

    /**
     * Builds SettingBean instances and arrays from a Parcel; Android reaches it through the
     * CREATOR field.
     */
    public static final class SettingBeanCreator implements Parcelable.Creator<SettingBean> {
        @Override
        public SettingBean createFromParcel(Parcel parcel) {
            return readSettingBean(parcel);
        }

        /**
         * Allocates an array of size null slots for the platform to fill.
         */
        public final SettingBean[] newSettingBeanArray(int size) {
            return new SettingBean[size];
        }

        @Override
        public SettingBean[] newArray(int size) {
            return newSettingBeanArray(size);
        }

        /**
         * This must read exactly what writeToParcel writes, in the same order: a leading int, then
         * every field.
         */
        public final SettingBean readSettingBean(Parcel parcel) {
            // Skips the marker int without checking its value; dropping this read would shift
            // every later field by one slot.
            parcel.readInt();
            SettingBean bean = new SettingBean();
            // Strings are read straight into the fields, so a null written by writeString replaces
            // the empty-string default.
            bean.roomId = parcel.readString();
            // roomType is the only int field and must stay second, between roomId and roomName, in
            // both methods.
            bean.roomType = parcel.readInt();
            bean.roomName = parcel.readString();
            bean.roomNotice = parcel.readString();
            // Each boolean is stored as an int: any nonzero value reads as true, matching the 1 or
            // 0 that writeToParcel stores.
            bean.micEnabled = parcel.readInt() != 0;
            bean.cameraEnabled = parcel.readInt() != 0;
            bean.muted = parcel.readInt() != 0;
            bean.roomLocked = parcel.readInt() != 0;
            bean.chatEnabled = parcel.readInt() != 0;
            bean.giftEnabled = parcel.readInt() != 0;
            bean.effectEnabled = parcel.readInt() != 0;
            bean.queueEnabled = parcel.readInt() != 0;
            bean.seatLocked = parcel.readInt() != 0;
            // The five role flags follow the room toggles; a new field must go in at the same
            // position here and in writeToParcel.
            bean.canHearVoice = parcel.readInt() != 0;
            bean.admin = parcel.readInt() != 0;
            bean.adminOrVip = parcel.readInt() != 0;
            bean.selfOnMic = parcel.readInt() != 0;
            bean.manager = parcel.readInt() != 0;
            return bean;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the marker int that readSettingBean discards; the reader ignores its value, but
        // the slot must stay.
        parcel.writeInt(1);
        parcel.writeString(roomId);
        parcel.writeInt(roomType);
        parcel.writeString(roomName);
        parcel.writeString(roomNotice);
        parcel.writeInt(micEnabled ? 1 : 0);
        parcel.writeInt(cameraEnabled ? 1 : 0);
        parcel.writeInt(muted ? 1 : 0);
        parcel.writeInt(roomLocked ? 1 : 0);
        parcel.writeInt(chatEnabled ? 1 : 0);
        parcel.writeInt(giftEnabled ? 1 : 0);
        parcel.writeInt(effectEnabled ? 1 : 0);
        parcel.writeInt(queueEnabled ? 1 : 0);
        parcel.writeInt(seatLocked ? 1 : 0);
        // The role flags come last, in the order canHearVoice, admin, adminOrVip, selfOnMic,
        // manager.
        parcel.writeInt(canHearVoice ? 1 : 0);
        parcel.writeInt(admin ? 1 : 0);
        parcel.writeInt(adminOrVip ? 1 : 0);
        parcel.writeInt(selfOnMic ? 1 : 0);
        parcel.writeInt(manager ? 1 : 0);
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling; renaming or removing
     * it stops SettingBean from being read from any Parcel or Intent.
     */
    public static final Creator<SettingBean> CREATOR = new SettingBeanCreator();
}

/*
 * Carries one gift receiver between screens as a Parcelable. The parcel constructor reads uid,
 * nickName, avatar, characterName and then idx, the order in which writeToParcel writes them.
 * CREATOR is what the framework uses to rebuild single objects and arrays from a Parcel.
 */
package com.obneno.app.lib_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A possible receiver in the gift dialog: a user on a mic (idx is the mic number, 0 the host) or
 * the user whose card or chat opened the dialog. uid "-1" stands for every mic.
 */
public class GiftUserBean implements Parcelable {
    private String uid;
    private String nickName;
    private String avatar;
    private String characterName;
    /**
     * A bean built with the no-arg constructor and never given setIdx also holds 0, so this field
     * alone cannot tell it apart from the host.
     */
    private int idx;

    public GiftUserBean() {
    }

    /**
     * Must read in the same order that writeToParcel writes. A new field has to be added at the
     * same position in both methods, or later values land in the wrong fields.
     */
    protected GiftUserBean(Parcel in) {
        uid = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        characterName = in.readString();
        idx = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(characterName);
        dest.writeInt(idx);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no special content flags are reported.
        return 0;
    }

    public static final Creator<GiftUserBean> CREATOR = new Creator<GiftUserBean>() {
        @Override
        public GiftUserBean createFromParcel(Parcel in) {
            return new GiftUserBean(in);
        }

        @Override
        public GiftUserBean[] newArray(int size) {
            return new GiftUserBean[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }
}

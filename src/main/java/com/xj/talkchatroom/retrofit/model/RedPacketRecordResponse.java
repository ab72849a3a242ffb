/*
 * Holds one grab record and implements Parcelable, so it can pass between Android components, for
 * example inside an Intent or Bundle. The protected constructor and writeToParcel must handle the
 * five fields in the same order and with the same types. CREATOR is how the platform rebuilds
 * instances.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One grab of a red packet: who, how much, when, and whether it was the best one (is_best 1).
 */
public class RedPacketRecordResponse  implements Parcelable {
    private String avatar;
    private String nickname;
    /**
     * A whole number, which is 0 when unset.
     */
    private int user_share_value;
    private String get_time;
    private int is_best;

    public RedPacketRecordResponse() {
    }

    /**
     * Reads avatar, nickname, share value, time and best flag in that order. This must mirror
     * writeToParcel, or fields get each other's values or the read fails.
     */
    protected RedPacketRecordResponse(Parcel in) {
        avatar = in.readString();
        nickname = in.readString();
        user_share_value = in.readInt();
        get_time = in.readString();
        is_best = in.readInt();
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUser_share_value() {
        return user_share_value;
    }

    public void setUser_share_value(int user_share_value) {
        this.user_share_value = user_share_value;
    }

    public String getGet_time() {
        return get_time;
    }

    public void setGet_time(String get_time) {
        this.get_time = get_time;
    }

    public int getIs_best() {
        return is_best;
    }

    public void setIs_best(int is_best) {
        this.is_best = is_best;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeInt(user_share_value);
        dest.writeString(get_time);
        dest.writeInt(is_best);
    }

    /**
     * Parcelable requires this static field; the platform uses it to rebuild single records and
     * arrays of them.
     */
    public static final Creator<RedPacketRecordResponse> CREATOR = new Creator<RedPacketRecordResponse>() {
        @Override
        public RedPacketRecordResponse createFromParcel(Parcel in) {
            return new RedPacketRecordResponse(in);
        }

        @Override
        public RedPacketRecordResponse[] newArray(int size) {
            return new RedPacketRecordResponse[size];
        }
    };
}

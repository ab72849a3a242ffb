/*
 * Carries three strings, roomId, pwd and bg, between Android components as a Parcelable.
 * writeToParcel writes them in that order, the Parcel constructor reads them back in the same
 * order, and CREATOR sends every unparcelling request to that constructor.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveEnterRoomBean implements Parcelable {

    private String roomId;
    private String pwd;
    private String bg;

    /**
     * Reads the three strings in exactly the order writeToParcel writes them. Reordering either
     * side would put each value into the wrong field.
     */
    protected LiveEnterRoomBean(Parcel in) {
        roomId = in.readString();
        pwd = in.readString();
        bg = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<LiveEnterRoomBean> CREATOR = new Creator<LiveEnterRoomBean>() {
        @Override
        public LiveEnterRoomBean createFromParcel(Parcel in) {
            return new LiveEnterRoomBean(in);
        }

        @Override
        public LiveEnterRoomBean[] newArray(int size) {
            return new LiveEnterRoomBean[size];
        }
    };

    public LiveEnterRoomBean(String roomId, String pwd, String bg) {
        this.roomId = roomId;
        this.pwd = pwd;
        this.bg = bg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(roomId);
        parcel.writeString(pwd);
        parcel.writeString(bg);
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }
}

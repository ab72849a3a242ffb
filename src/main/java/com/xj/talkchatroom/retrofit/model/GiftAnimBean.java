/*
 * Parcelable carrier pairing an int type and two URL strings with the user they concern.
 * writeToParcel and the Parcel constructor must both keep the order type, url, avatarAeUrl, user,
 * because values are read back by position. A bean rebuilt by CREATOR therefore equals the written
 * one field for field.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;

public class GiftAnimBean implements Parcelable {

    private int type;
    private String url;
    private String avatarAeUrl;
    private LiveUserResponse user;

    public GiftAnimBean() {
    }

    public String getAvatarAeUrl() {
        return avatarAeUrl;
    }

    public void setAvatarAeUrl(String avatarAeUrl) {
        this.avatarAeUrl = avatarAeUrl;
    }

    protected GiftAnimBean(Parcel in) {
        type = in.readInt();
        url = in.readString();
        avatarAeUrl = in.readString();
        // readParcelable needs LiveUserResponse's class loader to find that class's CREATOR. A
        // null user that was written with writeParcelable comes back as null.
        user = in.readParcelable(LiveUserResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(avatarAeUrl);
        // Passes flags on, so the nested user is written with the same flags as this bean.
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftAnimBean> CREATOR = new Creator<GiftAnimBean>() {
        @Override
        public GiftAnimBean createFromParcel(Parcel in) {
            return new GiftAnimBean(in);
        }

        @Override
        public GiftAnimBean[] newArray(int size) {
            return new GiftAnimBean[size];
        }
    };

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Carries a phone number and a netease_validate string, and lets the pair move between Android
 * components inside a Parcel. writeToParcel and the Parcel constructor must handle the two strings
 * in the same order, with phone first.
 */
package com.xj.talkchatroom.retrofit.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSmsBean implements Parcelable {

    private String phone;
    private String netease_validate;

    public UserSmsBean() {
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. Swapping the two reads would
     * put each value into the other field.
     */
    protected UserSmsBean(Parcel in) {
        phone = in.readString();
        netease_validate = in.readString();
    }

    public static final Creator<UserSmsBean> CREATOR = new Creator<UserSmsBean>() {
        @Override
        public UserSmsBean createFromParcel(Parcel in) {
            return new UserSmsBean(in);
        }

        @Override
        public UserSmsBean[] newArray(int size) {
            return new UserSmsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(netease_validate);
    }


    
    public String getPhone() {
        return phone;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public String getNetease_validate() {
        return netease_validate;
    }
    
    public void setNetease_validate(String netease_validate) {
        this.netease_validate = netease_validate;
    }
}

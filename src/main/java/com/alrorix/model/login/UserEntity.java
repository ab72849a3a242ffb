/*
 * Mutable holder of seven public login fields that can travel through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the fields in the same order: areaCode, phone,
 * smsCode, sendType, userThirdInfo, captchaInfo, then loginType. Adding or reordering a field
 * therefore needs the same change in both.
 */
package com.alrorix.model.login;

import android.os.Parcel;
import android.os.Parcelable;

public class UserEntity implements Parcelable {
    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
    public String areaCode;
    public String captchaInfo;
    /**
     * Among the constructors, only the Parcel one sets loginType, so it is 0 after new
     * UserEntity() or new UserEntity(sendType).
     */
    public int loginType;
    public String phone;
    public String sendType;
    public String smsCode;
    public String userThirdInfo;

    public UserEntity() {
    }

    /**
     * Leaves every field except sendType at null or 0.
     */
    public UserEntity(String sendType) {
        this.sendType = sendType;
    }

    protected UserEntity(Parcel in) {
        this.areaCode = in.readString();
        this.phone = in.readString();
        this.smsCode = in.readString();
        this.sendType = in.readString();
        this.userThirdInfo = in.readString();
        this.captchaInfo = in.readString();
        this.loginType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.phone);
        dest.writeString(this.smsCode);
        dest.writeString(this.sendType);
        dest.writeString(this.userThirdInfo);
        dest.writeString(this.captchaInfo);
        dest.writeInt(this.loginType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

package com.xj.talkchatroom.retrofit.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The wealth level of a user.
 */
public class RichResponse  implements Parcelable {
    private int level;
    private long value;

    public RichResponse() {
    }

    protected RichResponse(Parcel in) {
        level = in.readInt();
        value = in.readLong();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeLong(value);
    }

    public static final Creator<RichResponse> CREATOR = new Creator<RichResponse>() {
        @Override
        public RichResponse createFromParcel(Parcel in) {
            return new RichResponse(in);
        }

        @Override
        public RichResponse[] newArray(int size) {
            return new RichResponse[size];
        }
    };
}

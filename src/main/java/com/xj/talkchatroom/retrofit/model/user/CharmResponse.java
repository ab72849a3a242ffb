/*
 * Holds a level and a value and implements Parcelable, so it can travel between Android
 * components. The Parcel constructor reads an int and then a long, mirroring writeToParcel.
 */
package com.xj.talkchatroom.retrofit.model.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The charm level of a user.
 */
public class CharmResponse  implements Parcelable {
    private int level;
    /**
     * A long, so it can hold values beyond the int range used for level.
     */
    private long value;

    public CharmResponse() {
    }

    /**
     * The read order must match writeToParcel exactly. Reading value as an int would misalign the
     * Parcel.
     */
    protected CharmResponse(Parcel in) {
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

    /**
     * Parcelable requires this static field, which is used to rebuild single objects and arrays of
     * them.
     */
    public static final Creator<CharmResponse> CREATOR = new Creator<CharmResponse>() {
        @Override
        public CharmResponse createFromParcel(Parcel in) {
            return new CharmResponse(in);
        }

        @Override
        public CharmResponse[] newArray(int size) {
            return new CharmResponse[size];
        }
    };
}

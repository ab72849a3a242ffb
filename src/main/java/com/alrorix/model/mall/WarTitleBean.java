/*
 * Immutable Parcelable holding a level, a current count, a target count and a time string.
 * writeToParcel writes the three ints and then the string. Creator rebuilds the bean by reading
 * them in that same order straight into the constructor, so the constructor's parameter order and
 * the write order must stay matched.
 */
package com.alrorix.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class WarTitleBean implements Parcelable {

    private final int level;

    private final int current;

    private final int target;

    private final String time;

    /**
     * The constructor rejects a null time, so every instance holds a non-null time and
     * writeToParcel always writes a non-null string.
     */
    public WarTitleBean(int level, int current, int target, String time) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.level = level;
        this.current = current;
        this.target = target;
        this.time = time;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getTarget() {
        return this.target;
    }

    public final String getTime() {
        return this.time;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.level);
        out.writeInt(this.current);
        out.writeInt(this.target);
        out.writeString(this.time);
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds a WarTitleBean from a
     * parcel.
     */
    public static final Parcelable.Creator<WarTitleBean> CREATOR = (Parcelable.Creator<WarTitleBean>) new Creator();

    @Metadata
    public static final class Creator implements Parcelable.Creator<WarTitleBean> {

        public final WarTitleBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation maps the reads onto level, current, target and
            // time. Because the written time was non-null, readString returns a non-null value
            // here and the constructor's null check passes on a round trip.
            return new WarTitleBean(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        public final WarTitleBean[] newArray(int size) {
            return new WarTitleBean[size];
        }
    }
}

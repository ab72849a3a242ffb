/*
 * Holds five integer counters from a response and lets them travel between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in that same order, so reordering one side without the other would swap values between
 * fields.
 */
package com.obneno.app.lib_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorix.model.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftRedPointBean extends BaseResponse implements Parcelable {
    /**
     * Static creator that the Android Parcelable machinery looks up by the name CREATOR; it is
     * built through the marker constructor, which just delegates to the private one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private final int count_down;
    private final int total_count;
    private final int new_gift;
    private final int new_lottery;
    private final int new_bag;

    public GiftRedPointBean(int countDown, int totalCount, int newGift, int newLottery,int newBag) {
        this.count_down = countDown;
        this.total_count = totalCount;
        this.new_gift = newGift;
        this.new_lottery = newLottery;
        this.new_bag = newBag;
    }

    public final int getCount_down() {
        return this.count_down;
    }

    public final int getNew_gift() {
        return this.new_gift;
    }

    public final int getTotal_count() {
        return this.total_count;
    }

    public final int getNew_bag() {
        return this.new_bag;
    }

    public final int getNew_lottery() {
        return this.new_lottery;
    }

    /**
     * Java evaluates the arguments left to right, so the five reads land in count_down,
     * total_count, new_gift, new_lottery and new_bag, matching the write order in writeToParcel.
     */
    public GiftRedPointBean(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(),parcel.readInt(),parcel.readInt());
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.count_down);
        parcel.writeInt(this.total_count);
        parcel.writeInt(this.new_gift);
        parcel.writeInt(this.new_lottery);
        parcel.writeInt(this.new_bag);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<GiftRedPointBean> {
        private CREATOR() {
        }

        @Override
        public GiftRedPointBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new GiftRedPointBean(parcel);
        }

        @Override
        public GiftRedPointBean[] newArray(int size) {
            return new GiftRedPointBean[size];
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Parcelable bag item that adds seven final fields to the store item fields inherited from
 * StoreListItemBean. writeToParcel writes its own fields first, with booleans as ints, and then
 * calls writeStoreFields. Creator reads the same seven ints through the constructor and then calls
 * readStoreFields on the new bean. The two sequences must stay aligned field for field, because a
 * parcel carries no field names.
 */
package com.alrorix.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class BagListItemBean extends StoreListItemBean implements Parcelable {

    private final boolean can_dress_up;
    private final int count;
    private final int cate;
    private final boolean is_dress_up;
    private final boolean use_multi;
    private final int days;
    private final int has_used;

    /**
     * The superclass constructor runs first, so the inherited fields hold StoreListItemBean's
     * defaults until readStoreFields or the inherited setters overwrite them.
     */
    public BagListItemBean(boolean can_dress_up, int count, int cate, boolean is_dress_up, boolean use_multi, int days,
            int has_used) {
            this.can_dress_up = can_dress_up;
            this.count = count;
            this.cate = cate;
            this.is_dress_up = is_dress_up;
            this.use_multi = use_multi;
            this.days = days;
            this.has_used = has_used;
    }

    public final boolean getCan_dress_up() {
        return this.can_dress_up;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getCate() {
        return this.cate;
    }

    public final boolean is_dress_up() {
        return this.is_dress_up;
    }

    public final boolean getUse_multi() {
        return this.use_multi;
    }

    public final int getDays() {
        return this.days;
    }

    public final int getHas_used() {
        return this.has_used;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Booleans are written as 1 or 0, and the write order must match the read order in
        // createFromParcel. The inherited store fields follow.
        out.writeInt(this.can_dress_up ? 1 : 0);
        out.writeInt(this.count);
        out.writeInt(this.cate);
        out.writeInt(this.is_dress_up ? 1 : 0);
        out.writeInt(this.use_multi ? 1 : 0);
        out.writeInt(this.days);
        out.writeInt(this.has_used);
        writeStoreFields(out);
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds a BagListItemBean from a
     * parcel.
     */
    public static final Parcelable.Creator<BagListItemBean> CREATOR = (Parcelable.Creator<BagListItemBean>) new Creator();

    @Metadata
    public static final class Creator implements Parcelable.Creator<BagListItemBean> {
        public final BagListItemBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the seven readInt calls take the ints in
            // exactly the order writeToParcel wrote them. Any nonzero int becomes true.
            BagListItemBean bean = new BagListItemBean(parcel.readInt()!= 0, parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt());
            // This has to come after the constructor's reads, because the inherited store fields
            // follow the seven bag fields in the parcel.
            bean.readStoreFields(parcel);
            return bean;
        }

        /**
         * Returns an array of nulls of the requested size for the parcel framework to fill.
         */
        public final BagListItemBean[] newArray(int size) {
            return new BagListItemBean[size];
        }
    }
}

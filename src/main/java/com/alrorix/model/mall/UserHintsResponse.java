/*
 * Carries user hint data between Android components through a parcel. writeToParcel emits each
 * field in declaration order, and Creator hands the parcel to a private constructor that reads the
 * same sequence back. Booleans travel as ints, novice_close travels as a long, and both lists go
 * through their element types' CREATOR fields, which requires Task and BreakingBean to be
 * Parcelable. Adding a field means placing it at the same position in both writeToParcel and the
 * parcel constructor.
 */
package com.alrorix.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.home.newtask.Task;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds hint flags, counts and lists. Only ice_breaking_image has a non-default start value; the
 * other fields have no setters and stay 0, false or null until deserialized or read from a parcel.
 */
@Metadata
public final class UserHintsResponse extends BaseResponse implements Parcelable {

    private int daily_count;
    private int growth_count;
    private boolean has_sign;
    private boolean competition_open;
    private boolean is_novice;
    private List<Task> task_list;
    private boolean show_assistant;
    private long novice_close;
    private boolean has_ice_breaking;
    private int ice_breaking_id;
    /**
     * Final, yet assigned in both constructors. The parcel constructor stores whatever readString
     * returns, which is null if null was written.
     */
    private final String ice_breaking_image;
    private List<BreakingBean> ice_breaking_list;

    // Set here, not inline, so the field is not a compile-time constant and stays settable by deserialization
    public UserHintsResponse() {
        ice_breaking_image = "";
    }

    // Reads the fields in the order writeToParcel writes them.
    private UserHintsResponse(Parcel in) {
        daily_count = in.readInt();
        growth_count = in.readInt();
        // Any nonzero int reads as true, matching the 1 or 0 encoding in writeToParcel.
        has_sign = in.readInt() != 0;
        competition_open = in.readInt() != 0;
        is_novice = in.readInt() != 0;
        // Reads the element count written by writeTypedList and builds each Task through
        // Task.CREATOR. The result is a new list, not the instance that was written.
        task_list = in.createTypedArrayList(Task.CREATOR);
        show_assistant = in.readInt() != 0;
        // novice_close is the only long field. Reading it with readInt would misalign every field
        // that follows.
        novice_close = in.readLong();
        has_ice_breaking = in.readInt() != 0;
        ice_breaking_id = in.readInt();
        ice_breaking_image = in.readString();
        // Read last because it is written last, so a mismatch earlier in the sequence would
        // corrupt this list first.
        ice_breaking_list = in.createTypedArrayList(BreakingBean.CREATOR);
    }

    public final int getDaily_count() {
        return this.daily_count;
    }

    public final int getGrowth_count() {
        return this.growth_count;
    }

    public final boolean getHas_sign() {
        return this.has_sign;
    }

    public final boolean getCompetition_open() {
        return this.competition_open;
    }

    public final boolean is_novice() {
        return this.is_novice;
    }

    public final List<Task> getTask_list() {
        return this.task_list;
    }

    public final boolean getShow_assistant() {
        return this.show_assistant;
    }

    public final long getNovice_close() {
        return this.novice_close;
    }

    public final int getIce_breaking_id() {
        return this.ice_breaking_id;
    }

    public final String getIce_breaking_image() {
        return this.ice_breaking_image;
    }

    public final List<BreakingBean> getIce_breaking_list() {
        return this.ice_breaking_list;
    }

    public final boolean getHas_ice_breaking() {
        return this.has_ice_breaking;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Booleans go as 1 or 0, lists as typed lists (null stays null).
        out.writeInt(this.daily_count);
        out.writeInt(this.growth_count);
        out.writeInt(this.has_sign ? 1 : 0);
        out.writeInt(this.competition_open ? 1 : 0);
        out.writeInt(this.is_novice ? 1 : 0);
        out.writeTypedList(this.task_list);
        out.writeInt(this.show_assistant ? 1 : 0);
        out.writeLong(this.novice_close);
        out.writeInt(this.has_ice_breaking ? 1 : 0);
        out.writeInt(this.ice_breaking_id);
        out.writeString(this.ice_breaking_image);
        out.writeTypedList(this.ice_breaking_list);
    }

    /**
     * Android finds this static CREATOR field by name when unparcelling. It delegates to the
     * private parcel constructor, which holds the whole read order.
     */
    public static final Parcelable.Creator<UserHintsResponse> CREATOR = (Parcelable.Creator<UserHintsResponse>) new Creator();

    @Metadata
    public static final class Creator implements Parcelable.Creator<UserHintsResponse> {

        public final UserHintsResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserHintsResponse(parcel);
        }

        /**
         * Returns an array of nulls of the requested size for the parcel framework to fill.
         */
        public final UserHintsResponse[] newArray(int size) {
            return new UserHintsResponse[size];
        }
    }
}

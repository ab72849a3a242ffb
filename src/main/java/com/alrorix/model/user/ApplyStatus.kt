/*
 * Holds seven integer status values that are written to an Android Parcel and restored from it.
 */
package com.alrorix.model.user

import android.os.Parcel
import android.os.Parcelable

data class ApplyStatus(
        val best:Int,
        val buddy:Int,
        val couple:Int,
        val couple_guard:Int,
        val ladybro:Int,
        val other_guard:Int,
        val sister:Int
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all seven ints in declaration order, because parcel values carry no names. Reordering
     * a field here without matching the constructor would shift every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(best)
        out.writeInt(buddy)
        out.writeInt(couple)
        out.writeInt(couple_guard)
        out.writeInt(ladybro)
        out.writeInt(other_guard)
        out.writeInt(sister)
    }

    /**
     * Creator the platform uses to rebuild instances; newArray returns an array of nulls for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ApplyStatus> {
        override fun createFromParcel(parcel: Parcel): ApplyStatus {
            return ApplyStatus(parcel)
        }

        override fun newArray(size: Int): Array<ApplyStatus?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the seven ints by position, first into best and last into sister, mirroring
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

}

/*
 * Holds one role entry with its party, role code, rush cost, skill and target, and makes it
 * Parcelable so it can be written to and rebuilt from a Parcel. CREATOR hands each Parcel to the
 * secondary constructor, which must read fields in the same order writeToParcel writes them.
 */
package com.xj.talkchatroom.retrofit.model

import android.os.Parcel
import android.os.Parcelable

data class WolfRoleResponse(
    var party: String="",
    var role: Int=0,
    var rush_cent_cost: Int=10000,
    var skill: String="",
    var target: String=""
) : Parcelable {
    /**
     * A null string read back becomes an empty string, matching the defaults.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readInt(),
        source.readInt(),
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(party)
        writeInt(role)
        writeInt(rush_cent_cost)
        writeString(skill)
        writeString(target)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WolfRoleResponse> = object : Parcelable.Creator<WolfRoleResponse> {
            override fun createFromParcel(source: Parcel): WolfRoleResponse = WolfRoleResponse(source)
            override fun newArray(size: Int): Array<WolfRoleResponse?> = arrayOfNulls(size)
        }
    }

}

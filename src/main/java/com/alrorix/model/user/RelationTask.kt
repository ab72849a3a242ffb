/*
 * Holds one relation task's five optional text fields and implements Parcelable by hand, so it can
 * be parcelled inside RelationDetailBean.
 */
package com.alrorix.model.user

import android.os.Parcel
import android.os.Parcelable

data class RelationTask(

    val button: String? = null,
    val icon: String? = null,
    val info: String? = null,
    val title: String? = null,
    val uri: String? = null
) : Parcelable {
    /**
     * Reads the strings in the exact order writeToParcel writes them; changing either order would
     * swap values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(button)
        parcel.writeString(icon)
        parcel.writeString(info)
        parcel.writeString(title)
        parcel.writeString(uri)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR, which this named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<RelationTask> {
        override fun createFromParcel(parcel: Parcel): RelationTask {
            return RelationTask(parcel)
        }

        override fun newArray(size: Int): Array<RelationTask?> {
            return arrayOfNulls(size)
        }
    }


}

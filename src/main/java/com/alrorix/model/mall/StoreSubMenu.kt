/*
 * Holds a nullable integer cate and a nullable name and makes them Parcelable, so instances can be
 * sent through an Android Parcel.
 */
package com.alrorix.model.mall

import android.os.Parcel
import android.os.Parcelable

data class StoreSubMenu(var cate: Int? = 0, var name: String? = "") : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null cate stays null, and any
     * non-Int value becomes null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(cate)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreSubMenu> {
        override fun createFromParcel(parcel: Parcel): StoreSubMenu {
            return StoreSubMenu(parcel)
        }

        override fun newArray(size: Int): Array<StoreSubMenu?> {
            return arrayOfNulls(size)
        }
    }
}

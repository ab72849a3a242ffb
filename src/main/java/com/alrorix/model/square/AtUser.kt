/*
 * Parcelable user reference, so it can pass between Android components; its fields are written and
 * read back in one fixed order.
 */
package com.alrorix.model.square

import android.os.Parcel
import android.os.Parcelable

data class AtUser(val nickname: String?,
                  val user_id: Int,
                  val user_im_id: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        dest.writeInt(user_id)
        dest.writeString(user_im_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtUser> = object : Parcelable.Creator<AtUser> {
            // Reads must follow the write order of string, int, string; swapping any step mixes up
            // the fields.
            override fun createFromParcel(source: Parcel): AtUser = AtUser(
                source.readString(),
                source.readInt(),
                source.readString()
            )
            override fun newArray(size: Int): Array<AtUser?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds one reply: who wrote it, its text and who it answers. It is parcelled by hand. Each
 * nullable user is written after an int flag, 1 when present and 0 when null. The content string
 * sits between the two users, and createFromParcel reads them back in that same order.
 */
package com.alrorix.model.square

import android.os.Parcel
import android.os.Parcelable

data class SquareReply(
    var reply_user: AtUser?,//回复人
    var content: String?,//回复内容
    var reply_to: AtUser?//回复给谁
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SquareReply> = Creator()
    }

    class Creator : Parcelable.Creator<SquareReply> {
        override fun createFromParcel(parcel: Parcel): SquareReply {
            // Both user reads treat only a flag of 0 as null; the two lines just test the flag in
            // opposite order.
            val reply_user = if (parcel.readInt() == 0) null else AtUser.CREATOR.createFromParcel(parcel)
            val content = parcel.readString()
            val reply_to = if (parcel.readInt() != 0) AtUser.CREATOR.createFromParcel(parcel) else null
            return SquareReply(reply_user, content, reply_to)
        }

        override fun newArray(size: Int): Array<SquareReply?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag written for each user must match whether that user's fields follow, or the reader
     * will lose its place in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reply_user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.reply_user?.writeToParcel(parcel, flags)
        }
        parcel.writeString(content)
        if (reply_to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reply_to?.writeToParcel(parcel, flags)
        }
    }
}

/*
 * Carries an achievement query result, a count plus a list of GameAchieveItem, and parcels it as
 * the count, the list length, then each item in turn.
 */
package com.alrorix.model.gaming

import android.os.Parcel
import android.os.Parcelable
import com.alrorix.model.BaseResponse

data class GetGameAchieveResponse(
		val get_count:Int,
		val list: List<GameAchieveItem>
):BaseResponse(),Parcelable{
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			writeInt(get_count)

			// The length prefix tells createFromParcel how many items to read; an empty list
			// writes 0 and comes back empty.
			writeInt(list.size)
			list.forEach {it ->
				it.writeToParcel(out, flags)
			}
		}
	}

	class Creator : Parcelable.Creator<GetGameAchieveResponse> {
		override fun createFromParcel(parcel: Parcel): GetGameAchieveResponse {
			val getCount = parcel.readInt()
			val size = parcel.readInt()
			val list = ArrayList<GameAchieveItem>(size)
			repeat(size) {
				list.add(GameAchieveItem.CREATOR.createFromParcel(parcel))
			}
			return GetGameAchieveResponse(getCount, list)
		}

		override fun newArray(size: Int): Array<GetGameAchieveResponse?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GetGameAchieveResponse> = Creator()
	}
}

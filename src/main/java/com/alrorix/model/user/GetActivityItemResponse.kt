/*
 * Holds an image, name and uri; @Parcelize generates the Parcelable code so instances can be
 * written to a Parcel.
 */
package com.alrorix.model.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetActivityItemResponse(
    val image: String,
    val name: String,
    val uri: String
):Parcelable

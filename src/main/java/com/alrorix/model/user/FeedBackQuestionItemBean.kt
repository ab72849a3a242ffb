/*
 * Immutable id, content and image record; @Parcelize generates the Parcelable code so it can be
 * put into a Bundle.
 */
package com.alrorix.model.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedBackQuestionItemBean(
    val content: String,
    val id: Int,
    val image: String
) : Parcelable

/*
 * Parcelable task record; every field has a default, so Task() builds with no arguments.
 */
package com.alrorix.model.home.newtask

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Task(
    val content: String = "",
    val id: Int = 0,
    val type: Int = 0,
    val image: String = "",
    val is_done: Int = 0,
    var is_reward: Int = 0,
    val score: Int = 0,
    val title: String = "",
    val uri: String = "",
) : Parcelable

/*
 * Plain pair of action content text and its date, kept as a string.
 */
package com.alrorix.model.user

data class ApprenticeAction(
    val content:String,
    val date:String
    )

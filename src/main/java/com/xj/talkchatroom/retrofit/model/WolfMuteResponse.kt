/*
 * Holds two independent mute flags, one named room and one named turn.
 */
package com.xj.talkchatroom.retrofit.model

data class WolfMuteResponse(val room:Boolean, val turn:Boolean)

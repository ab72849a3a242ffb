/*
 * Wraps a mutable WDRoomStatusResponse, whose roomStatus getter combines status with is_pk.
 */
package com.xj.talkchatroom.retrofit.model

data class SignalWDStatus(var data :WDRoomStatusResponse)

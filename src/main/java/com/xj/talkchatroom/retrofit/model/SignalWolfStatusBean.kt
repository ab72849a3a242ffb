/*
 * Wraps one WolfStatusResponse in a mutable data property for replacement.
 */
package com.xj.talkchatroom.retrofit.model

data class SignalWolfStatusBean(var data :WolfStatusResponse)

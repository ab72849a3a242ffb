/*
 * Carries a message, a night flag and an index list that may be null.
 */
package com.xj.talkchatroom.retrofit.model

data class SignalWolfDeadResponse(var msg :String ,var is_night :Boolean,var idxes :List<Int>? )

/*
 * Carries one index plus pk_idxes, a list that may be null.
 */
package com.xj.talkchatroom.retrofit.model

data class SignalWolfVoteResultResponse(var idx: Int,var pk_idxes: List<Int>?)

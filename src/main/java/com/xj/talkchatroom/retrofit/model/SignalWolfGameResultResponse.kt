/*
 * Holds a single mutable integer result and nothing else at all.
 */
package com.xj.talkchatroom.retrofit.model

data class SignalWolfGameResultResponse(var result :Int )

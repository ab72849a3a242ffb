package com.evroro.basedata.http.model.res.square

/**
 * One choice of who may see a new post: its label and its value (0 everyone, 1 friends, 2 fans,
 * 3 only me).
 */
data class PublishVisibilityBean(var str: String, var value: Int?)

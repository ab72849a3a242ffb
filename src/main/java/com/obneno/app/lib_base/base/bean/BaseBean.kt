package com.obneno.app.lib_base.base.bean

/**
 * Holds a nullable payload of type T together with a code, message and model string.
 */
data class BaseBean<T>(
    var data: T?,
    var code: Int,
    var msg: String?,
    var model: String?,
)

/*
 * Holds three share strings; each one defaults to empty when the constructor omits it.
 */
package com.xj.talkchatroom.retrofit.model

data class ShareInfoResponse(val wxapp: String = "", val wxpyq: String = "", val qq: String = "")

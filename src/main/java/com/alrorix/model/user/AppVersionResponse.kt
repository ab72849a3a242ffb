package com.alrorix.model.user

import com.alrorix.model.BaseResponse

/**
 * Newest app version: its version code, whether the update is forced (1), the change notes and
 * the apk url.
 */
class AppVersionResponse(
    val version: Int = 0,
    val force_update: Int = 0,
    val description: String? = null,
    val url: String? = null
) : BaseResponse()

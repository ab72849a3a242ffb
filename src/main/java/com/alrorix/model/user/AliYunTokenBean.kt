/*
 * Response model carrying storage access keys, a security token with its expiration, and the
 * bucket, endpoint, domain and path prefix.
 */
package com.alrorix.model.user

import com.alrorix.model.BaseResponse

data class AliYunTokenBean(
    val access_key_id:String,
    val bucket:String,
    val prefix_path:String,
    val domain:String,
    val access_key_secret:String,
    val end_point:String,
    val expiration:String,
    val security_token:String
    ):BaseResponse()

/*
 * Holds a lottery's id, scope, count, result text, publish time, and its scope users with their
 * separate count.
 */
package com.xj.talkchatroom.retrofit.model

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse

data class SignalLotteryBean(var id :Int, var scope : Int,var cnt : Int,var result : String,
                             var publish_at :Long,var scope_user_cnt :Int ,var scope_users :List<LiveUserResponse>)

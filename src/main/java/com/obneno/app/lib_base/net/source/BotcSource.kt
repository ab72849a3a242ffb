/*
 * Retrofit endpoint that fetches the current user's info as an RxJava Observable.
 */
package com.obneno.app.lib_base.net.source

import com.alrorix.model.user.UserInfoBean

import io.reactivex.Observable

import retrofit2.http.GET

interface BotcSource {
    @GET("user/getUserInfo")
    fun getUserInfo(): Observable<UserInfoBean>
}

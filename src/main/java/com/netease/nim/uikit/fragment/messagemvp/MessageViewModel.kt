/*
 * Gets a UserService from createApi and passes its by-id and by-search user lookups through
 * callHttpMain, returning each as an Observable of UserInfoBean.
 */
package com.netease.nim.uikit.fragment.messagemvp

import com.obneno.app.swtbase.BaseViewModel
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.http.UserService
import com.evroro.common.createApi
import io.reactivex.Observable

class MessageViewModel : BaseViewModel() {

    fun getUserInfo(userId: String): Observable<UserInfoBean> {
        // Each call asks createApi for the service again rather than keeping it in a field.
        val service = createApi(UserService::class.java)
        return callHttpMain(service.getUserInfoForId(userId))
    }

    fun searchUser(content: String): Observable<UserInfoBean> {
        val service = createApi(UserService::class.java)
        return callHttpMain(service.searchUser(content))
    }
}

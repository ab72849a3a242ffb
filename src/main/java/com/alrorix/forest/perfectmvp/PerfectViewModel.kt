/*
 * Builds a service with ServiceCreator on each call and returns that service's observable passed
 * through callHttpMain, which is inherited from BaseViewModel. updateUserInfo sends a changed
 * profile through LoginService. getUserInfo loads one user by id through UserService.
 */
package com.alrorix.forest.perfectmvp

import com.obneno.app.swtbase.BaseViewModel
import com.alrorix.model.BaseResponse
import com.alrorix.model.login.req.ChangeUserInfoReqDto
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.http.LoginService
import com.evroro.basedata.http.UserService
import com.evroro.common.ServiceCreator

import io.reactivex.Observable

class PerfectViewModel: BaseViewModel() {

    fun updateUserInfo(userInfo: ChangeUserInfoReqDto): Observable<BaseResponse> {
        val api = ServiceCreator.create(LoginService::class.java)
        return callHttpMain(api.updateUserInfo(userInfo))
    }

    fun getUserInfo(userId: String): Observable<UserInfoBean> {
        val api: UserService = ServiceCreator.create(UserService::class.java)
        return callHttpMain(api.getUserInfoForId(userId))
    }
}

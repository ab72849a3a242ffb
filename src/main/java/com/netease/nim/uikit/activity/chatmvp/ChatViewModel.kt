/*
 * Wraps two UserService calls, postBackListNew and getUserInfoForId, each created through
 * ServiceCreator and passed to callHttpMain from BaseViewModel.
 */
package com.netease.nim.uikit.activity.chatmvp

import com.obneno.app.swtbase.BaseViewModel
import com.alrorix.model.BaseResponse
import com.alrorix.model.user.UserInfoBean
import com.evroro.basedata.http.UserService
import com.evroro.common.ServiceCreator
import io.reactivex.Observable

class ChatViewModel : BaseViewModel() {
        fun postBackListNew(user_id: String, cancel: Int): Observable<BaseResponse> {
            return callHttpMain(ServiceCreator.createApi(UserService::class.java).postBackListNew(user_id, cancel))
        }

        fun getUserInfo(userId: String?): Observable<UserInfoBean> {
            // A null userId is sent as an empty string, so the request is still made.
            return callHttpMain(ServiceCreator.createApi(UserService::class.java).getUserInfoForId(userId ?: ""))
        }
}

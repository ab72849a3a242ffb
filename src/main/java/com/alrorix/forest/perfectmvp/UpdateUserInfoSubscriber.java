/*
 * Handles the reply to a user info update: on success it copies the submitted fields into the
 * UserInfo singleton, marks that no profile update is needed, and opens the main screen. Failures
 * get only the base subscriber's handling.
 */
package com.alrorix.forest.perfectmvp;

import com.demo.base.router.RouteNavigator;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.login.req.ChangeUserInfoReqDto;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.user.UserInfo;

import kotlin.Metadata;

@Metadata
public final class UpdateUserInfoSubscriber extends BaseResponseSubscriber<BaseResponse> {

    final ChangeUserInfoReqDto userInfo;

    UpdateUserInfoSubscriber(ChangeUserInfoReqDto changeUserInfoReqDto) {
        super();
        userInfo = changeUserInfoReqDto;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        super.onSuccess(baseResponse);
        // Null fields leave the stored value as it was; only non-null ones are copied.
        if (userInfo.getBirthday() != null) {
            UserInfo.getInstance().setBirthday(userInfo.getBirthday());
        }
        if (userInfo.getGender() != null) {
            // The gender is stored as text, converted to its string form by concatenation.
            UserInfo.getInstance().setSex("" + userInfo.getGender());
        }
        if (userInfo.getAvatar() != null) {
            UserInfo.getInstance().setAvatarUrl(userInfo.getAvatar());
        }
        if (userInfo.getNickname() != null) {
            UserInfo.getInstance().setNickname(userInfo.getNickname());
        }
        // Cleared on every success, even when every submitted field was null.
        UserInfo.getInstance().setNeed_update_info(false);
        // open the main screen in a new, cleared task (NEW_TASK | CLEAR_TASK)
        RouteNavigator.navigate("/app/MainActivity", 268468224);
    }
}

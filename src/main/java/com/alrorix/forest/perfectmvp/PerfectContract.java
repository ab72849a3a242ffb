/*
 * Contract for the Perfect screen: PerfectActions loads and saves user info, and View receives the
 * loaded UserInfoBean through showUserInfo.
 */
package com.alrorix.forest.perfectmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.login.req.ChangeUserInfoReqDto;
import com.alrorix.model.user.UserInfoBean;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface PerfectContract {

    public static interface View extends IBaseView<PerfectActions> {

        @Metadata
        public static final class ViewDefaults {
            /**
             * Only rejects a null info; it changes nothing on the view, so callers get no display
             * from it.
             */
            public static void applyUserInfo(View view, UserInfoBean userInfoBean) {
                Intrinsics.checkNotNullParameter(userInfoBean, "info");
            }
        }

        void showUserInfo(UserInfoBean userInfoBean);
    }

    @Metadata
    public static interface PerfectActions {

        void getUserInfo(String userId);

        void saveUserInfo(ChangeUserInfoReqDto userInfo);
    }
}

/*
 * Opens the ARouter route named by className from activity, putting entity under the key "user"
 * and passing code as the request code.
 */
package com.evroro.basedata;

import android.app.Activity;

import com.alrorix.model.login.UserEntity;

public class Navigator {
    public static void navigateWithUser(String className, Activity activity, UserEntity entity, int code) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(className).withParcelable("user", entity).navigation(activity, code);
    }
}

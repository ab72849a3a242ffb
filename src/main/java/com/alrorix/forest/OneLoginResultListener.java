/*
 * Handles the result of the one-tap token request started by BindThirdActivity. A status of 200
 * hands process_id, token and authcode to the activity on a new thread. Any other status returns
 * quietly for error codes -20302 and -20301. Any other error code closes the auth screen and opens
 * the phone screen with request code 8888. The auth screen's back button finishes the activity.
 */
package com.alrorix.forest;

import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.alrorix.model.login.UserEntity;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneLoginResultListener extends AbstractOneLoginListener {

     final String loginType;
     final OneLoginHelper helper;
     final BindThirdActivity activity;

    OneLoginResultListener( String loginType,  OneLoginHelper helper,  BindThirdActivity activity) {
        this.loginType = loginType;
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onResult( JSONObject jsonObject) {
        try {
            // A missing status or errorCode key throws JSONException, which is only printed, so
            // none of the branches runs.
            int status = jsonObject.getInt("status");
            if (status != 200) {
                int errorCode = jsonObject.getInt("errorCode");
                if (errorCode != -20302 && errorCode != -20301) {
                    String loginType = this.loginType.toString();
                    if (errorCode != 20303 && status == 200) {
                        return;
                    }

                    // Fall back to binding by phone number. The bind screen stays open: its onActivityResult
                    // (8888) completes the login once the phone screen returns RESULT_OK.
                    this.helper.dismissAuthActivity();
                    ARouter.getInstance().build("/app/PhoneActivity").withParcelable("user", (Parcelable) (new UserEntity(loginType))).navigation(this.activity, 8888);
                }

                return;
            }

            // Parsing and the presenter call run on a new thread. forwardAuthResult catches its
            // own JSONException because the lambda cannot throw a checked exception.
            Thread thread = new Thread(() -> forwardAuthResult(this.activity, jsonObject));
            thread.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private static final void forwardAuthResult( BindThirdActivity this$0,  JSONObject jsonObject) {
        try {
            // All three keys are required. If any is missing, nothing is forwarded and the failure
            // is only printed.
            String processId = jsonObject.getString("process_id");
            String token = jsonObject.getString("token");
            String ut = jsonObject.getString("authcode");
            BindThirdActivity.forwardCodeToPresenter(this$0, processId, token, ut);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackButtonClick() {
        this.activity.finish();
    }
}

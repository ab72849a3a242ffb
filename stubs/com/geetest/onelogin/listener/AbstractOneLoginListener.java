// Stand-in for Geetest OneLogin (com.geetest.onelogin, carrier one-tap login; not served): listener.AbstractOneLoginListener, the outcome of requestToken.
package com.geetest.onelogin.listener;

import android.content.Intent;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    /** {"status":200, "process_id", "token", "authcode"...} on success, else a status and "errorCode". */
    public abstract void onResult(JSONObject jsonObject);

    public void onBackButtonClick() {
    }

    public void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

/*
 * Translates NetEase captcha listener events into CaptchaCallback calls and ignores the ready
 * event.
 */
package com.evroro.common.captcha;

import android.text.TextUtils;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

public final class CaptchaListenerAdapter implements CaptchaListener {
    final CaptchaCallback callback;

    CaptchaListenerAdapter(CaptchaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onValidate(String result, String validate, String message) {
        // Success depends only on validate being non-empty; result and message are ignored, and
        // the validate string itself reaches the callback as its message.
        if (!TextUtils.isEmpty(validate)) {
            callback.onResult(true, validate);
        } else {
            callback.onResult(false, "验证失败");
        }
    }


    @Override
    public void onClose(Captcha.CloseType closeType) {
        callback.onClose();
    }

    @Override
    public void onError(int code, String msg) {
        // Without a message the numeric code is appended instead, so code 7 gives 验证出错-7.
        if (msg != null) {
            callback.onError("验证出错:" + msg);
        } else {
            callback.onError("验证出错-" + code);
        }
    }

}

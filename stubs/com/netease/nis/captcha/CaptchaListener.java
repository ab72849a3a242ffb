// Stand-in for NetEase Yidun captcha (com.netease.nis.captcha; not served): CaptchaListener, the outcome of a check.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String message);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String msg);
}

package com.evroro.common.captcha;

public interface CaptchaCallback {
    /**
     *
     * @param success 验证是否成功
     * @param message 验证"成功"或者错误信息
     */
    void onResult(boolean success, String message);

    /**
     * CaptchaListenerAdapter passes the message already prefixed with 验证出错.
     */
    void onError(String message);

    /**
     * Called on every close, whatever the close type.
     */
    void onClose();
}

// Stand-in for NetEase Yidun captcha (com.netease.nis.captcha; not served): Captcha. No Yidun service is reachable
// and no challenge can be shown here. In the "no sense" mode the app uses, the real check runs without asking the
// user anything, so the stand-in passes it: onReady, then onValidate with a fresh local token (the stand-in backend
// takes the token as it is). A check that would need the user to solve a challenge (MODE_CAPTCHA) reports
// onClose(USER_CLOSE), as if the user closed it. Callbacks arrive on the main thread.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    public enum CloseType {
        USER_CLOSE,
        VERIFY_SUCCESS_CLOSE,
        TIP_CLOSE
    }

    public static final int ERROR_NOT_INITIALIZED = -1;
    private static final Captcha INSTANCE = new Captcha();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration config = configuration;
        main.post(() -> {
            if (config == null || config.listener == null) return;
            CaptchaListener listener = config.listener;
            if (config.captchaId == null || config.captchaId.isEmpty()) {
                listener.onError(ERROR_NOT_INITIALIZED, "no captcha id");
                return;
            }
            listener.onReady();
            if (config.mode == CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE) {
                listener.onValidate("true", "standin-" + UUID.randomUUID(), "");
                listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
            } else {
                listener.onClose(CloseType.USER_CLOSE);
            }
        });
    }

    public void destroy() {
        configuration = null;
    }
}

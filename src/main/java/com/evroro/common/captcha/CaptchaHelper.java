/*
 * Wraps the NetEase Captcha instance: the constructor configures it in intelligent no-sense mode
 * with a listener that forwards outcomes to a CaptchaCallback, validate starts a check, and
 * destroy tears the instance down.
 */
package com.evroro.common.captcha;

import android.content.Context;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;

public final class CaptchaHelper {
    public static final Companion Companion = new Companion();
    private final Captcha captcha;

    public final void validate() {
        this.captcha.validate();
    }

    public final void destroy() {
        Captcha.getInstance().destroy();
    }

    public CaptchaHelper(Context context, CaptchaCallback callback) {
        CaptchaListenerAdapter listener = new CaptchaListenerAdapter(callback);
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(listener)
                .build(context);
        // init is applied to the instance returned by Captcha.getInstance(), so a second helper
        // reconfigures that same instance.
        Captcha captcha1 = Captcha.getInstance().init(configuration);
        this.captcha = captcha1;
    }

    public static final class Companion {
        private Companion() {

        }
    }
}

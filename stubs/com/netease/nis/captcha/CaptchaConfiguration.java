// Stand-in for NetEase Yidun captcha (com.netease.nis.captcha; not served): CaptchaConfiguration and its Builder.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum ModeType {
        MODE_CAPTCHA,
        MODE_INTELLIGENT_NO_SENSE
    }

    /**
     * The stub's Captcha never reads this context, because it shows no challenge; the Yidun SDK
     * uses it to show its captcha view.
     */
    final Context context;
    final String captchaId;
    final ModeType mode;
    final CaptchaListener listener;

    CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.mode = builder.mode;
        this.listener = builder.listener;
    }

    public static class Builder {
        private String captchaId;
        private ModeType mode = ModeType.MODE_CAPTCHA;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder mode(ModeType mode) {
            this.mode = mode;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}

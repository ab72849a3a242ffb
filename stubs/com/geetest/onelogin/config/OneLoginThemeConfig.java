// Stand-in for Geetest OneLogin (com.geetest.onelogin, carrier one-tap login; not served): config.OneLoginThemeConfig, how the auth page looks
// (what requestToken takes); the stand-in shows no auth page, so it only carries the values.
package com.geetest.onelogin.config;

import android.os.Bundle;

public class OneLoginThemeConfig {
    private final Bundle values;

    OneLoginThemeConfig(Bundle values) {
        this.values = values;
    }

    public Bundle getValues() {
        return values;
    }

    public static class Builder {
        private final Bundle values = new Bundle();

        public Builder set(String key, String value) {
            values.putString(key, value);
            return this;
        }

        public Builder set(String key, int value) {
            values.putInt(key, value);
            return this;
        }

        public Builder set(String key, boolean value) {
            values.putBoolean(key, value);
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(new Bundle(values));
        }
    }
}

// Stand-in for Geetest OneLogin (com.geetest.onelogin, carrier one-tap login; not served): OneLoginHelper. No carrier network answers here, so
// by default one-tap login is never available: requestToken shows no auth page and reports, on the main thread,
// {"status":500,"errorCode":-20200,"msg":"..."}; the privacy box counts as unchecked.
// A test's own call standInCarrierNumber(phone) gives the phone a carrier line: requestToken then reports the user's
// consent, {"status":200,"process_id","token","authcode"}, whose token stands for that number (what the backend's
// check with the carrier gives back; the REST stand-in reads it so).
package com.geetest.onelogin;

import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class OneLoginHelper {
    public static final int ERROR_NOT_AVAILABLE = -20200;
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();

    private static String carrierNumber;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /** Stand-in only: the number of the phone's carrier line, or null (none, the default). */
    public static void standInCarrierNumber(String phone) {
        carrierNumber = phone;
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        if (listener == null) return;
        String phone = carrierNumber;
        main.post(() -> {
            JSONObject result = new JSONObject();
            try {
                if (phone != null) {
                    result.put("status", 200);
                    result.put("process_id", UUID.randomUUID().toString());
                    result.put("token", phone);
                    result.put("authcode", UUID.randomUUID().toString());
                } else {
                    result.put("status", 500);
                    result.put("errorCode", ERROR_NOT_AVAILABLE);
                    result.put("msg", "one-tap login is not available");
                }
            } catch (JSONException ignored) {
            }
            listener.onResult(result);
        });
    }

    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void dismissAuthActivity() {
        registerViews.clear();
    }

    public boolean isPrivacyChecked() {
        return false;
    }
}

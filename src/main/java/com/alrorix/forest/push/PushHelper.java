package com.alrorix.forest.push;

import android.content.Context;

import com.demo.base.utils.LogUtils;
import com.evroro.common.util.ChannelUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * UMeng push set-up for ForestApplication: preInit is allowed before the privacy consent (it collects
 * nothing), init registers this device for push once the user has agreed and logged in. The app keys are
 * placeholders.
 */
public final class PushHelper {
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    private static final String TAG = "PushHelper";

    private PushHelper() {
    }

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, ChannelUtils.getChannel(context));
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, ChannelUtils.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.d(TAG, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                LogUtils.e(TAG, "push registration failed: " + code + " " + message);
            }
        });
    }
}

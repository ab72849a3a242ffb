/*
 * Builds the option set handed to the NIM instant-messaging SDK: the app key, the local storage
 * root, attachment preloading, read receipts, thumbnail size, a user-info provider and per-vendor
 * push settings. buildSdkOptions is the single entry point. As a side effect it also registers the
 * chat notification channel on Android 8.0 and later before it returns. That step reads the static
 * ForestApplication.context, so the context must already be set whenever buildSdkOptions runs on
 * such devices.
 */
package com.alrorix.forest.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.os.Build;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.obneno.app.lib_base.utils.FileUtil;
import com.alrorix.forest.ForestApplication;

import java.io.File;

public class NimSdkConfig {
    /**
     * 配置云信sdk参数
     */
    public static SDKOptions buildSdkOptions() {
        SDKOptions options = new SDKOptions();

        options.appKey = "YOUR_NIM_APP_KEY";
        options.disableAwake = true;
        // The storage root is FileUtil's IM directory with a separator appended, so paths can be
        // joined directly onto it.
        options.sdkStorageRootPath = FileUtil.getIMPath() + File.separator;
        options.preloadAttach = true;
        options.sessionReadAck = true;
        options.thumbnailSize = 300;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            options.disableAwake = true;
        }
        // Every callback returns null, so this provider gives the SDK no avatar, no display name
        // and no user info.
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionTypeEnum, String s) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String s, String s1, SessionTypeEnum sessionTypeEnum) {
                return null;
            }

            @Override
            public UserInfo getUserInfo(String s) {
                return null;
            }
        };

        // Each vendor block pairs its ids and keys with a certificate name. The last vendor gets
        // only a certificate name here.
        MixPushConfig config = new MixPushConfig();
        // 小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "mi";
        // 华为推送
        config.hwAppId = "YOUR_HUAWEI_APP_ID";
        config.hwCertificateName = "huawei";
        //#region OPPO推送
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "oppo";
        //#endregion
        config.vivoCertificateName = "vivo";

        // This runs on every call. Creating a channel whose id already exists does not add a
        // duplicate channel.
        createMessageNotificationChannel();
        options.mixPushConfig = config;
        return options;
    }

    // Android8.0以上的推送渠道，根据业务情况进行定制
    private static void createMessageNotificationChannel() {
        // Notification channels exist only from API 26, so on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        //通知渠道的id
        String id = "Channel_3";
        //渠道用户可以看到的名字
        CharSequence name = "新消息通知";
        //渠道的重要等级
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        //创建渠道
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        //渠道的描述
        String description = "聊天消息提醒";
        channel.setDescription(description);
        //在NotificationManager创建渠道
        ForestApplication.context.getSystemService(NotificationManager.class).createNotificationChannel(channel);

    }
}

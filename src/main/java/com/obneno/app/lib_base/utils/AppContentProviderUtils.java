package com.obneno.app.lib_base.utils;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.demo.base.rx.permission.RxPermissions;
import com.obneno.app.lib_base.callback.PermissionsCallBack;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;

public class AppContentProviderUtils {

    /**
     * If PermissionUtils.isGranted is true for RECORD_AUDIO, onGranted runs at once and no dialog is shown. Otherwise
     * the request starts only from the dialog's click, and the emitted boolean then selects
     * onGranted or onDenied.
     */
    public static void openRecordAudio(Activity activity, final PermissionsCallBack callBack) {
        if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            DialogUtils.createPermissionDialog(activity, "建议您开启麦克风权限，就可以进行语音互动", new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    RxPermissions rxPermissions = new RxPermissions(activity);
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(granted -> {
                                if (granted) {
                                    callBack.onGranted();
                                } else {
                                    callBack.onDenied();
                                }
                            });
                }
            });
        } else {
            callBack.onGranted();
        }
    }

}

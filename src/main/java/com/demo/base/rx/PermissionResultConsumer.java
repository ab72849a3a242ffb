/*
 * Reacts to permission results delivered through RxJava: accept routes each PermissionResult to
 * granted, rationale or denied-without-rationale handling. In the last case a dialog can send the
 * user to the app's system settings page. Subclasses override the empty onGranted, onRetry and
 * onDenied hooks. force makes even ignorable permissions raise the dialog.
 */
package com.demo.base.rx;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.demo.base.rx.permission.PermissionResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class PermissionResultConsumer implements Consumer<PermissionResult> {

    @Override
    public void accept(PermissionResult permissionResult) throws Exception {
        handleResult(permissionResult);
    }

    /**
     * Held weakly so a pending subscription does not keep a finished Activity alive; get() may
     * return null once it is collected.
     */
    private WeakReference<Activity> activityRef;
    public boolean force;

    public PermissionResultConsumer(Activity ad) {
        activityRef = new WeakReference<Activity>(ad);
    }

    public PermissionResultConsumer(Activity ad, boolean force) {
        activityRef = new WeakReference<>(ad);
        this.force = force;
    }

    /**
     * Granted calls onRetry with a count, then onGranted; denied with a rationale calls only
     * onDenied; denied without one shows the settings dialog if the Activity still exists, then
     * calls onDenied.
     */
    public void handleResult(PermissionResult item) throws Exception {
        if (item.granted) {
            // Pre-increment, so the first grant reports 1 and the second 2, counted per consumer
            // instance.
            onRetry(item, ++requestCount);
            onGranted(item);
        } else if (item.shouldShowRationale) {
            onDenied(item);
        } else {
            if (activityRef != null && activityRef.get() != null) {
                showSettingsDialog(item.name, force);
            }
            onDenied(item);
        }
    }

    /**
     * Needs the Activity behind activityRef to still exist, since the builder and button handler
     * dereference it unchecked; handleResult checks this before calling.
     */
    public void showSettingsDialog(String name, boolean force) {
        //如果不强制要求权限，忽略相关设置{权限：gps、存储}
        if (force || !PermissionUtils.isIgnorablePermission(name)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activityRef.get());
            builder.setTitle("权限");
            builder.setMessage("应用需要开启" + PermissionUtils.getPermissionLabel(name) + "权限方可使用，请打开手机权限！");
            builder.setCancelable(true);
            builder.setPositiveButton("前往开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Opens this app's details page in system settings so the user can grant
                        // the permission by hand; any failure is only printed.
                        Uri packageURI = Uri.parse("package:" + activityRef.get().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                packageURI);
                        activityRef.get().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Dismissal and tracking run whether or not the settings page could be
                        // opened.
                        dialog.dismiss();

                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public void onGranted(PermissionResult item) {
    }

    public void onRetry(PermissionResult item, int count) {
    }

    public void onDenied(PermissionResult item) {
    }

    /**
     * Counts the grants seen by handleResult; it is package-private and never reset.
     */
    int requestCount = 0;

}

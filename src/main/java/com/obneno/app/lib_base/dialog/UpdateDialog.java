/*
 * Update prompt built from an AppVersionResponse. show(version, listener) stores the data and
 * callback before displaying, and init fills in the description and wires the close and update
 * buttons. Tapping update requests storage permissions; once they are granted, updateDownload
 * starts a DLoader that reports progress into the dialog and passes the finished file to
 * ChannelUtils.installApk with the stored PageInstallCallback. In forced mode, tapping close,
 * denying permission, or a finished download does not dismiss, and a failed download brings back
 * the update button for a retry. dismiss unregisters any active loader.
 */
package com.obneno.app.lib_base.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.base.BaseDialog;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.TimeUtils;
import com.demo.base.utils.click.ViewClickKt;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.download.inter.OnCallbackListener;
import com.obneno.app.lib_base.download.inter.OnProgressViewListener;
import com.obneno.app.lib_base.download.loader.DLoader;
import com.obneno.app.lib_base.download.loader.DownloadLoader;
import com.obneno.app.lib_base.download.mode.DownloadData;
import com.obneno.app.lib_base.utils.FileUtil;
import com.alrorix.model.user.AppVersionResponse;
import com.evroro.common.util.ChannelUtils;
import com.evroro.common.util.PageInstallCallback;
import com.evroro.view.ViewExtKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateDialog extends BaseDialog {
    /**
     * Loader created by updateDownload and unregistered in dismiss.
     */
    private DLoader doload;
    private PageInstallCallback listener;
    private AppVersionResponse appVersionData;

    public UpdateDialog(@NonNull Context context) {
        super(context);
    }

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Nullable
    public final PageInstallCallback getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable PageInstallCallback listener) {
        this.listener = listener;
    }

    @Nullable
    public final AppVersionResponse getAppVersionData() {
        return this.appVersionData;
    }

    public final void setAppVersionData(@Nullable AppVersionResponse appVersionData) {
        this.appVersionData = appVersionData;
    }

    public final void show(@NotNull AppVersionResponse version, @NotNull PageInstallCallback listener) {

        this.appVersionData = version;
        this.listener = listener;
        super.show();
    }

    /**
     * True only when data is present and force_update equals 1. Any other value, or no data at
     * all, counts as an optional update.
     */
    public final boolean isForce() {
        return this.appVersionData != null && this.appVersionData.getForce_update() == 1;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Touching outside never closes the dialog, whether or not the update is forced.
        this.setCanceledOnTouchOutside(false);
        if (this.isForce()) {
            ImageView close_icon = this.findViewById(R.id.close_icon);
            ViewExtKt.setInvisible(close_icon, false, 1, null);
        }
        UpdateDialogKt.getAPP_VERSION_DATE();

        ((TextView) this.findViewById(R.id.tv_content)).setMovementMethod(ScrollingMovementMethod.getInstance());
        ((TextView) this.findViewById(R.id.tv_content)).setText(this.appVersionData != null ? this.appVersionData.getDescription() : null);
        ImageView closeIcon = (ImageView) this.findViewById(R.id.close_icon);
        // Clicks are debounced at 500 ms. For a forced update the tap is ignored and the dialog
        // stays open.
        ViewClickKt.setDebouncedClickListener(closeIcon, 500L, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View it) {
                if (!UpdateDialog.this.isForce()) {
                    UpdateDialog.this.dismiss();
                }
                return Unit.INSTANCE;
            }
        });
        // Captured when init runs, not when the button is tapped. The value is only passed on to
        // setCurrentTime after permission is granted.
        long checkTime = TimeUtils.getCurrentTimeMillis();
        final ShapeTextView tv_update = this.findViewById(R.id.tv_update);
        ViewClickKt.setDebouncedClickListener(tv_update, 500L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // Permissions are requested only when the dialog's context is an Activity.
                // Otherwise the tap does nothing.
                if (UpdateDialog.this.mContext instanceof Activity) {
                    PermissionUtils.permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(@NotNull List<String> permissionsGranted) {
                                    UpdateDialogKt.setCurrentTime(checkTime);
                                    updateDownload();
                                }

                                @Override
                                public void onDenied(@NotNull List<String> permissionsDeniedForever, @NotNull List<String> permissionsDenied) {
                                    // A denial closes an optional dialog. A forced one stays open
                                    // so the user can tap update again.
                                    if (!UpdateDialog.this.isForce()) {
                                        UpdateDialog.this.dismiss();
                                    }
                                    ToastUtils.showShort("您拒绝了权限申请!");
                                }
                            }).request();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The loader, if any, is unregistered before the base dismiss runs.
     */
    @Override
    public void dismiss() {
        if (this.doload != null) {
            DLoader loader = this.doload;
            if (loader != null) {
                loader.unRegister();
            }
        }

        super.dismiss();
    }

    @Nullable
    public final DLoader getDoload() {
        return this.doload;
    }

    public final void setDoload(@Nullable DLoader doload) {
        this.doload = doload;
    }

    @SuppressLint("SetTextI18n")
    public final void updateDownload() {
        // Switches the dialog into download mode: the progress bar and percentage text are shown,
        // and setInvisible is applied to the update button and close icon, the same call init uses
        // on the close icon for forced updates.
        ProgressBar pg_app_download = this.findViewById(R.id.pg_app_download);
        ViewExtKt.show(pg_app_download);
        TextView tv_progress = this.findViewById(R.id.tv_progress);
        ViewExtKt.show(tv_progress);

        ShapeTextView tv_update = this.findViewById(R.id.tv_update);
        ViewExtKt.setInvisible(tv_update, false, 1, null);
        ImageView close_icon = this.findViewById( R.id.close_icon);
        ViewExtKt.setInvisible(close_icon, false, 1, null);
        // The URL is null if no version data was set. The APK is written to the absolute path from
        // FileUtil.getApkPath, and the resulting loader is kept so dismiss can unregister it.
        this.doload = DownloadLoader.builder(this.mContext)
                .url(this.appVersionData != null ? this.appVersionData.getUrl() : null)
                .filePath(FileUtil.getApkPath().getAbsolutePath())
                .progressListener(new OnProgressViewListener() {

                    // The same integer drives both views. For example, progress 42 sets the bar to
                    // 42 and the text to "42%".
                    @Override
                    public void onProgress(int progress, @NotNull String taskUrl) {
                        ((ProgressBar) UpdateDialog.this.findViewById(R.id.pg_app_download)).setProgress(progress);
                        ((TextView) UpdateDialog.this.findViewById(R.id.tv_progress)).setText(progress + "%");
                    }
                })
                .request(new OnCallbackListener() {

                    @Override
                    public void downloadSuccess(@NotNull DownloadData data) {
                        // An optional dialog closes before the install starts. A forced one stays
                        // visible while installApk runs with the stored listener.
                        if (!UpdateDialog.this.isForce()) {
                            UpdateDialog.this.dismiss();
                        }
                        ChannelUtils.installApk(
                                UpdateDialog.this.getContext(),
                                data.getFilePath(), UpdateDialog.this.getListener());
                    }

                    @Override
                    public void downloadFail(@NotNull DownloadData data, @Nullable Object msg) {
                        // A forced dialog stays up and shows the update button again, since
                        // updateDownload hid it, so the user can retry. An optional dialog simply
                        // closes.
                        if (!UpdateDialog.this.isForce()) {
                            UpdateDialog.this.dismiss();
                        } else {
                            ViewExtKt.show(UpdateDialog.this.findViewById(R.id.tv_update));
                        }
                        ToastUtils.showShort("下载失败");
                    }
                });
    }

    /**
     * Left empty, so the back key never closes this dialog, forced or not.
     */
    @Override
    public void onBackPressed() {

    }
}

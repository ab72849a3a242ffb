/*
 * Static helpers that build and show dialogs: a full-width base dialog, a bottom-sheet chooser,
 * three download dialogs with a progress bar, and confirm/cancel prompts. The base helper creat
 * shows its dialog before returning, so the prompt builders fill in text and listeners on a dialog
 * that is already visible. The download dialogs share one layout and one pattern: size the window,
 * find the progress views, then either cancel a running download registered under the same tag and
 * return, or start an AppDownloadHelper whose listener updates the views and dismisses the dialog
 * on completion or error.
 */
package com.obneno.app.lib_base.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.adapter.BaseSelectAdapter;
import com.obneno.app.lib_base.download.AppDownLoadManager;
import com.obneno.app.lib_base.download.AppDownloadHelper;
import com.obneno.app.lib_base.download.AppProgressListener;
import com.obneno.app.lib_base.listener.CommonDialogClickListener;
import com.obneno.app.lib_base.listener.DownloadBGMListener;
import com.obneno.app.lib_base.listener.DownloadFileListener;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class DialogUtils {




    /**
     * Content longer than this many characters gets the smaller 13sp text in
     * createPermisstionDialog; createPermissionDialog uses the same value as a literal.
     */
    private static final int MAX_CONTENT_LENGTH = 36;

    /**
     * 弹出通用对话框
     */
    public static Dialog creat(int layout, Context mContext) {
        // Builds a dialog with the common_dialog style from a layout resource, shows it, and wires
        // an optional iv_cancel view to dismiss it, so callers receive the dialog already on
        // screen.
        final Dialog dialog = new Dialog(mContext, R.style.common_dialog);
        dialog.setContentView(layout);
        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full screen width with wrap-content height; the dialog is shown here, before
            // callers configure its views.
            attributes.width = ScreenUtils.getScreenWidth();
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            dialog.show();
            // Layouts without an iv_cancel view are allowed; the lookup then returns null and no
            // close handler is set.
            View viewById = dialog.findViewById(R.id.iv_cancel);
            if (viewById != null) {
                viewById.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        } catch (WindowManager.BadTokenException e) {
            // A BadTokenException, such as from a context whose window is no longer valid, is
            // logged; any other exception is ignored.
            LogUtil.e("context无效状态，弹出窗体异常");
        } catch (Exception e) {
        }
        // The dialog is returned whether or not showing it succeeded.
        return dialog;
    }

    /**
     * Shows a bottom-sheet list of the given strings; tapping a row first calls the caller's
     * listener with that position and then dismisses the sheet.
     */
    public static void showCommonSelectDialog(FragmentManager fragmentManager, List<String> list, OnItemClickListener onItemClickListener) {
        BottomDialog dialog = new BottomDialog();
        dialog.setFragmentManager(fragmentManager);
        dialog.setLayoutRes(R.layout.dialog_select);
        // The view listener runs once the dialog_select layout is inflated, so the RecyclerView
        // and its adapter are set up there rather than before show().
        dialog.setViewListener(view1 -> {
            RecyclerView rv_choices = view1.findViewById(R.id.rv_choices);
            rv_choices.setLayoutManager(new LinearLayoutManager(view1.getContext()));
            BaseSelectAdapter baseSelectAdapter = new BaseSelectAdapter(list);
            rv_choices.setAdapter(baseSelectAdapter);
            baseSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                onItemClickListener.onItemClick(adapter, view, position);
                dialog.dismiss();
            });
        });
        dialog.show();
    }



    /**
     * 音乐下载
     */
    public static void showBgmDownloadDialog(Context mContext, String downloadUrl, String musicName, DownloadBGMListener listener) {
        // The target file is the music name inside the BGM directory, so the same name maps to the
        // same file each time.
        File file = new File(FileUtil.getBGMDir(), musicName);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("")
                .setCancelable(true);



        View downloadView = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_bgm, null, false);
        builder.setView(downloadView);
        AlertDialog alertDialog = builder.create();
        final AlertDialog finalAlertDialog = alertDialog;
        // A transparent window background lets the layout's own background show; the window then
        // fills the width, wraps its height and sits centred.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = finalAlertDialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        finalAlertDialog.getWindow().setAttributes(lp);
        finalAlertDialog.setCanceledOnTouchOutside(true);

        ProgressBar progressBar = downloadView.findViewById(R.id.pg_app_download);

        TextView tvMusicName = downloadView.findViewById(R.id.tv_name);
        tvMusicName.setText(musicName);
        TextView tvProgress = downloadView.findViewById(R.id.tv_progress);

        // A download already registered under this tag is cancelled instead of starting another,
        // and the dialog built above is never shown, so a second call while one runs acts as a
        // cancel.
        if (AppDownLoadManager.getInstance().getHelperByTag("BGM_download") != null) {
            AppDownLoadManager.getInstance().cancelHelperByTag("BGM_download");
            return;
        }

        AppDownloadHelper mAlertDialogHelper = new AppDownloadHelper.Builder()
                .setPath(file.getAbsolutePath()).setTag("BGM_download")
                .setUrl(downloadUrl)
                .setDownLoadListener(new AppProgressListener() {
                    @Override
                    public void onStart() {

                        Log.i("tag", "========开始");
                    }

                    @Override
                    public void update(long bytesReaded, long contentLength, boolean done) {
                        // Percentage from bytes read: for 512 of 2048 bytes, 512 × 100 / 2048 =
                        // 25, so the bar sits at 25 and the text reads 已下载25%.
                        int progress = (int) (((float) bytesReaded * 100.00f) / contentLength);
                        progressBar.setMax(100);
                        progressBar.setProgress(progress);
                        tvProgress.setText("已下载" + progress + "%");
                    }

                    @Override
                    public void onComplated() {
                        // Success is reported to the caller before the dialog closes; on error
                        // only a toast is shown and the caller's listener is not called.
                        listener.downloadStatus(true);
                        finalAlertDialog.dismiss();

                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort("下载失败");
                        finalAlertDialog.dismiss();

                    }
                }).create();

        // The download starts before the dialog is shown; progress updates go to the views inside
        // this dialog.
        mAlertDialogHelper.execute();
        finalAlertDialog.show();

    }


    /**
     * 视频下载
     */
    public static void showVideoDownloadDialog(Context mContext, String downloadUrl, DownloadBGMListener listener) {
        // The file is named after the current millisecond clock, in a video folder under a folder
        // named for the package at the external storage root, e.g.
        // <external>/<package>/video/12345.mp4.
        String path = Environment.getExternalStorageDirectory().toString() + "/" + mContext.getPackageName() + "/video/" + System.currentTimeMillis() + ".mp4";
        File file = new File(path);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("")
                .setCancelable(true);



        View downloadView = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_bgm, null, false);
        builder.setView(downloadView);
        AlertDialog alertDialog = builder.create();
        final AlertDialog finalAlertDialog = alertDialog;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = finalAlertDialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        finalAlertDialog.getWindow().setAttributes(lp);
        finalAlertDialog.setCanceledOnTouchOutside(true);

        ProgressBar progressBar = downloadView.findViewById(R.id.pg_app_download);

        TextView tvMusicName = downloadView.findViewById(R.id.tv_name);
        // The name and hint rows of the shared layout are hidden, leaving only the progress bar
        // and percentage.
        tvMusicName.setVisibility(View.GONE);
        View tv_hint = downloadView.findViewById(R.id.tv_hint);
        tv_hint.setVisibility(View.GONE);

        TextView tvProgress = downloadView.findViewById(R.id.tv_progress);

        // Same cancel-or-start rule as the music download, keyed on this dialog's own tag.
        if (AppDownLoadManager.getInstance().getHelperByTag("common_download") != null) {
            AppDownLoadManager.getInstance().cancelHelperByTag("common_download");
            return;
        }

        AppDownloadHelper mAlertDialogHelper = new AppDownloadHelper.Builder()
                .setPath(path).setTag("common_download")
                .setUrl(downloadUrl)
                .setDownLoadListener(new AppProgressListener() {
                    @Override
                    public void onStart() {

                        Log.i("tag", "========开始");
                    }

                    @Override
                    public void update(long bytesReaded, long contentLength, boolean done) {
                        int progress = (int) (((float) bytesReaded * 100.00f) / contentLength);
                        progressBar.setMax(100);
                        progressBar.setProgress(progress);
                        tvProgress.setText("已下载" + progress + "%");
                    }

                    @Override
                    public void onComplated() {
                        // After notifying the caller, the finished file is inserted into the
                        // MediaStore video table and a media-scan broadcast is sent carrying the
                        // returned row URI.
                        listener.downloadStatus(true);
                        Uri uri;
                        ContentResolver resolver = mContext.getContentResolver();
                        // The completion time fills the date columns, and the file size is read at
                        // this point, after the download has finished.
                        ContentValues contentValues = getVideoContentValues(mContext, file, System.currentTimeMillis());
                        uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        mContext.sendBroadcast(intent);
                        finalAlertDialog.dismiss();
                    }


                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort("下载失败");
                        finalAlertDialog.dismiss();
                    }
                }).create();

        mAlertDialogHelper.execute();
        finalAlertDialog.show();
    }


    public static void showDownloadFileDialog(Context mContext, String downloadUrl, String fileType, String name, DownloadFileListener listener) {
        // Storage read and write permissions are requested first; the dialog and download only
        // happen in onGranted, and a denial just shows a toast.
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // Files go to a wsm folder under external storage, one subfolder per fileType,
                // created on demand; e.g. fileType pdf and name a.pdf give
                // <external>/wsm/pdf/a.pdf.
                File parent = new File(Environment.getExternalStorageDirectory().toString() + "/wsm/" + fileType);
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                String path = parent + "/" + name;

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                        .setTitle("下载中")
                        .setCancelable(true);



                View downloadView = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_bgm, null, false);
                builder.setView(downloadView);
                AlertDialog alertDialog = builder.create();
                final AlertDialog finalAlertDialog = alertDialog;
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                WindowManager.LayoutParams lp = finalAlertDialog.getWindow().getAttributes();
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                finalAlertDialog.getWindow().setAttributes(lp);
                finalAlertDialog.setCanceledOnTouchOutside(true);

                ProgressBar progressBar = downloadView.findViewById(R.id.pg_app_download);

                TextView tvMusicName = downloadView.findViewById(R.id.tv_name);
                tvMusicName.setVisibility(View.GONE);

                downloadView.findViewById(R.id.tv_hint).setVisibility(View.GONE);

                TextView tvProgress = downloadView.findViewById(R.id.tv_progress);

                // Cancel-or-start rule again, keyed on the download_file tag.
                if (AppDownLoadManager.getInstance().getHelperByTag("download_file") != null) {
                    AppDownLoadManager.getInstance().cancelHelperByTag("download_file");
                    return;
                }

                AppDownloadHelper mAlertDialogHelper = new AppDownloadHelper.Builder()
                        .setPath(path).setTag("download_file")
                        .setUrl(downloadUrl)
                        .setDownLoadListener(new AppProgressListener() {
                            @Override
                            public void onStart() {

                                Log.i("tag", "========开始");
                            }

                            @Override
                            public void update(long bytesReaded, long contentLength, boolean done) {
                                int progress = (int) (((float) bytesReaded * 100.00f) / contentLength);
                                progressBar.setMax(100);
                                progressBar.setProgress(progress);
                                tvProgress.setText("已下载" + progress + "%");
                            }

                            @Override
                            public void onComplated() {
                                // The caller receives the full local path built above.
                                listener.downloadSuccess(path);
                                finalAlertDialog.dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort("下载失败");
                                finalAlertDialog.dismiss();
                            }
                        }).create();

                mAlertDialogHelper.execute();
                finalAlertDialog.show();
            }

            @Override
            public void onDenied(List<String> deniedPermissions, List<String> neverAskAgainPermissions) {
                ToastUtils.showShort("您拒绝了权限申请!");
            }
        }).request();
    }


    /**
     * DATE_TAKEN receives the millisecond value passed in by the caller; DATE_MODIFIED and DATE_ADDED receive it in seconds.
     */
    private static ContentValues getVideoContentValues(@NonNull Context paramContext,
                                                       @NonNull File paramFile,
                                                       long paramLong) {
        ContentValues localContentValues = new ContentValues();
        // Title and display name both take the file name, e.g. 12345.mp4 for a video download.
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong / 1000);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong / 1000);
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }

    /**
     * Builds on creat, so the dialog is already shown; the right button runs the optional listener
     * and dismisses, the left button only dismisses.
     */
    public static Dialog createPermissionDialog(Context context, CharSequence content, final OnNoDoubleClickListener onRightClickListener) {
        final Dialog dialog = creat(R.layout.dialog_permisstion_confirm_cancel, context);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        tvContent.setText(content);
        // Long text is shrunk: over 36 characters uses 13sp, otherwise 17sp; unit 2 is
        // TypedValue.COMPLEX_UNIT_SP.
        if (content.length() > 36) {
            tvContent.setTextSize(2, 13.0f);
        } else {
            tvContent.setTextSize(2, 17.0f);
        }
        // Scrolling movement lets text taller than the view be scrolled inside it.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Text under 11 characters is centred; e.g. 8 characters gives 17sp centred, while 40
        // characters gives 13sp with the layout's own gravity.
        if (content.length() < 11) {
            tvContent.setGravity(Gravity.CENTER);
        }
        // The caller's listener is invoked directly through onNoDoubleClick, then the dialog
        // closes and the click is reported to SensorsDataAutoTrackHelper.
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onRightClickListener != null) {
                onRightClickListener.onNoDoubleClick(v);
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 通用确认对话框（无标题，默认按钮文字），已显示
     */
    public static Dialog createCommonDialog(Context mContext, CharSequence content, CommonDialogClickListener clickListener) {
        return createPermisstionDialog(mContext, null, content, null, null, clickListener);
    }

    /**
     * Like the default form but with custom left and right button labels; empty labels keep the
     * layout's text.
     */
    public static Dialog createCommonDialog(Context mContext, CharSequence content, String leftName, String rightName, CommonDialogClickListener clickListener) {
        return createPermisstionDialog(mContext, null, content, leftName, rightName, clickListener);
    }

    /**
     * onRightClick runs on the right button; both buttons dismiss the dialog.
     */
    public static Dialog createCommonDialog(Context mContext, CharSequence content, View.OnClickListener onRightClick) {
        return createPermisstionDialog(mContext, null, content, null, null, new CommonDialogClickListener() {
            @Override
            public boolean onLeftClick(Dialog dialog, View view) {
                return false;
            }

            @Override
            public boolean onRightClick(Dialog dialog, View view) {
                if (onRightClick != null) {
                    onRightClick.onClick(view);
                }
                return false;
            }
        });
    }

    /**
     * Fills in the confirm/cancel dialog that creat has already shown; the title row is made
     * visible only for a non-empty title.
     */
    public static Dialog createPermisstionDialog(Context mContext, String title, CharSequence content, String leftName, String rightName, final CommonDialogClickListener clickListener) {
        Dialog dialog = creat(R.layout.dialog_permisstion_confirm_cancel, mContext);
        if (!TextUtils.isEmpty(title)) {
            TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }
        TextView tw_content = (TextView) dialog.findViewById(R.id.tv_content);
        tw_content.setText(content);
        // Same text sizing as createPermissionDialog: more than MAX_CONTENT_LENGTH characters
        // gives 13sp, otherwise 17sp; content must be non-null because its length is read.
        if (content.length() > MAX_CONTENT_LENGTH) {
            tw_content.setTextSize(2, 13.0f);
        } else {
            tw_content.setTextSize(2, 17.0f);
        }
        tw_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (content.length() < 11) {
            tw_content.setGravity(Gravity.CENTER);
        }
        TextView tv_left = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tv_Right = (TextView) dialog.findViewById(R.id.tv_confirm);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener returning true keeps the dialog open, while a null listener or a
                // false result closes it; the click is tracked on both paths.
                if (clickListener == null || !clickListener.onLeftClick(dialog, v)) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        tv_Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule for the right button: only a true result from onRightClick leaves the
                // dialog on screen.
                if (clickListener == null || !clickListener.onRightClick(dialog, v)) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Labels are applied after the listeners; null or empty names keep the layout's default
        // button text.
        if (!TextUtils.isEmpty(leftName)) {
            tv_left.setText(leftName);
        }
        if (!TextUtils.isEmpty(rightName)) {
            tv_Right.setText(rightName);
        }
        return dialog;
    }


}

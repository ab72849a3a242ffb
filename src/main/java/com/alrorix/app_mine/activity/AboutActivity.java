/*
 * Shows the about screen and runs an in-app update check. A tap on the update row asks the
 * presenter for version data. showAppVersion, the view callback that receives it, compares the
 * response version with the installed version code and either toasts that the app is current or
 * opens an update dialog. Confirming the dialog stores the download URL and opens the system page
 * for installing unknown apps. A RESULT_OK from that page hands the stored URL to the download
 * helper.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.AppContextHolder;
import com.demo.base.ui.view.RoundImageView;
import com.demo.base.utils.AppDeviceInfo;
import com.obneno.app.lib_base.dialog.UpdateDialog;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.aboutmvp.AboutContract;
import com.alrorix.app_mine.activity.aboutmvp.AboutPresenter;
import com.alrorix.model.user.AppVersionResponse;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.common.util.ChannelUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述:关于我们
 * <p>
 */
@Metadata
@Presenter(AboutPresenter.class)
public final class AboutActivity extends BaseMVPActivity<AboutContract.Presenter> implements
    AboutContract.View {

  @Override
  public int setLayout() {
    return R.layout.activity_about;
  }

  @Override
  public void initAllWidget() {
    RoundImageView aboutApplogoIv = findViewById(R.id.about_app_logo);
    aboutApplogoIv.setImageResource(R.mipmap.app_logo);
    TextView appName = findViewById(R.id.app_name);
    appName.setText(getResources().getString(R.string.app_name));
    TextView appVerision = findViewById(R.id.app_version);
    appVerision.setText("1.12.0");
    // AndroidX requires this registration before the activity reaches STARTED; the callback reads
    // downloadUrl, so the URL has to be stored before the launcher fires.
    settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> onInstallResult(this, result));
  }

  private static final void onInstallResult(AboutActivity activity, ActivityResult result) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if (result.getResultCode() == RESULT_OK) {
      // downloadUrl is empty or null when the dialog's confirm callback passed no URL; then only a
      // failure toast is shown.
      if (TextUtils.isEmpty(activity.downloadUrl)) {
        ToastUtils.showShort("更新失败了");
      } else {
        ChannelUtils.startDownload(activity, activity.downloadUrl, null);
      }
    }
  }

  @OnClick
  public final void onClick(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    int id = v.getId();
    if (id == R.id.rl_secret_fw) {
      AppRouter.openWebPage(this, "https://m.community.example/mobile/announcement/1002");
    } else if (id == R.id.rl_secret_zc) {
      AppRouter.openWebPage(this, "https://m.community.example/mobile/announcement/1003");
    } else if (id == R.id.app_update_rl) {
      checkForUpdate();
    }
    // Every click, whether or not it was handled above, is then reported to the analytics helper.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }


  @Override
  public void showAppVersion(AppVersionResponse responseDto) {
    Intrinsics.checkNotNullParameter(responseDto, "responseDto");

    showUpdateDialog(responseDto);

  }

  /**
   * URL chosen in the update dialog, kept until the unknown-sources settings page returns and the
   * download can start.
   */
  private String downloadUrl;
  /**
   * Non-null while an update dialog is open; reset by the dismiss listener so a later check can
   * show a new dialog.
   */
  private UpdateDialog updateDialog;

  private ActivityResultLauncher<Intent> settingsLauncher;

  public void checkForUpdate() {
    getPresenter().checkAppVersion(24);
  }

  private final int getVersionCode() {
    int version = AppDeviceInfo.getAppVersionCode(AppContextHolder.context);
    return version;
  }


  private void showUpdateDialog(AppVersionResponse responseDto) {
    int currentVersion = getVersionCode();

    // Example: installed code 23 and response version 24 opens the dialog; equal codes 24 and 24
    // show the up-to-date toast instead.
    if (currentVersion < responseDto.getVersion()) {// 需要升级
      // If a dialog is already open, a repeated check does nothing, neither a new dialog nor a
      // toast.
      if (updateDialog == null) {
        this.updateDialog = new UpdateDialog(this);
        if (updateDialog != null) {
          updateDialog.show(responseDto, (flag, url) -> onUpdateConfirmed(this, flag, url));
        }
        if (updateDialog != null) {
          updateDialog.setOnDismissListener(dismissed -> onUpdateDialogDismissed(this, dismissed));
        }
      }
    } else {
      ToastUtils.showShort("已经是最新版本~");
    }
  }

  private static final void onUpdateConfirmed(AboutActivity activity, boolean flag, String url) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.downloadUrl = url;
    Uri uri = Uri.parse("package:" + activity.getPackageName());
    // Opens this package's unknown-sources settings page; the toast below appears at once, not
    // after that page returns.
    Intent i = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
    ActivityResultLauncher<Intent> resultLauncher = activity.settingsLauncher;
    if (resultLauncher != null) {
      resultLauncher.launch(i);
    }
    ToastUtils.showShort("请打开未知来源应用开关", new Object[0]);
  }


  private static final void onUpdateDialogDismissed(AboutActivity activity,
      DialogInterface dismissed) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.updateDialog = null;
  }

  @Metadata
  public static final class Launcher {

    private Launcher() {
    }

    /**
     * Entry point, reached through the static launcher field, that starts this screen with no
     * extras.
     */
    public final void start(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, AboutActivity.class);
      context.startActivity(intent);
    }

    // 供静态字段初始化使用
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

  }

  /**
   * Single shared instance; the marker constructor exists only so this field can be built.
   */
  public static final Launcher launcher = new Launcher((DefaultConstructorMarker) null);
}

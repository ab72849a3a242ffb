package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alrorix.app_mine.activity.LoggerUploadActivity;
import com.alrorix.app_mine.activity.SettingActivity;
import com.alrorix.forest.AppDriver;
import com.demo.base.utils.FileCopier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.RestServer;

/** Settings' log upload: when the server refuses the upload credentials, the wait ends and a retry is asked for. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"}]}""");

    @Test
    public void aRefusedUploadTokenEndsTheWait() throws Exception {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Files.write(new File(FileCopier.getLogPath(), "logs_0_2026-01-01.csv").toPath(), "started\n".getBytes(StandardCharsets.UTF_8));
        driver.server.route("GET", "app/upload/token", (call, server) -> {
            throw new RestServer.Failure(1001, "上传暂不可用");
        });

        SettingActivity settings = MineDriver.openTile("设置", SettingActivity.class);
        AppDriver.tapShown(settings.findViewById(R.id.setting_log_rl));
        LoggerUploadActivity logs = AppDriver.openStarted(LoggerUploadActivity.class);
        AppDriver.tapShown(AppDriver.rowAt(logs.findViewById(R.id.logger_rv), 0));

        await(() -> "上传失败，请重试".equals(AppDriver.latestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(driver.server.last("POST", "app/upload/log"));
    }
}

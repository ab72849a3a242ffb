/*
 * Exercises the log upload reached from settings, with a log file written into the log path so the
 * upload list has a row. One test makes the token request fail and checks the toast, the closed
 * wait dialog and that no upload is reported. The other serves storage from a local HTTP server
 * whose first put blocks on a latch, so a second upload finishes while the first hangs; once the
 * first is released, only one report may reach app/upload/log.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.KeyEvent;

import com.alrorix.app_mine.activity.LoggerUploadActivity;
import com.alrorix.app_mine.activity.SettingActivity;
import com.alrorix.forest.AppDriver;
import com.demo.base.utils.FileCopier;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import standin.RestServer;

/**
 * Settings' log upload: when the server refuses the upload credentials, the wait ends and a retry is asked for; a log
 * sent again while the first upload hangs is reported once.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"}]}""");

    @Test
    public void aRefusedUploadTokenEndsTheWait() throws Exception {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes one log file so that the list's row 0 exists to be tapped.
        Files.write(new File(FileCopier.getLogPath(), "logs_0_2026-01-01.csv").toPath(), "started\n".getBytes(StandardCharsets.UTF_8));
        // The token request fails with code 1001, so neither a storage put nor a report can
        // follow.
        driver.server.route("GET", "app/upload/token", (call, server) -> {
            throw new RestServer.Failure(1001, "上传暂不可用");
        });

        SettingActivity settings = MineDriver.openTile("设置", SettingActivity.class);
        AppDriver.tapShown(settings.findViewById(R.id.setting_log_rl));
        LoggerUploadActivity logs = AppDriver.openStarted(LoggerUploadActivity.class);
        AppDriver.tapShown(AppDriver.rowAt(logs.findViewById(R.id.logger_rv), 0));

        await(() -> "上传失败，请重试".equals(AppDriver.latestToast()));
        // The wait dialog must be dismissed once the failure shows, not left open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(driver.server.last("POST", "app/upload/log"));
    }

    @Test
    public void aLogSentAgainWhileTheFirstUploadHangsIsReportedOnce() throws Exception {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Files.write(new File(FileCopier.getLogPath(), "logs_0_2026-01-01.csv").toPath(), "started\n".getBytes(StandardCharsets.UTF_8));
        // a storage whose first put hangs until the test lets it go
        AtomicInteger puts = new AtomicInteger();
        CountDownLatch firstPut = new CountDownLatch(1);
        HttpServer storage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets the second put be handled while the first handler is blocked.
        storage.setExecutor(Executors.newCachedThreadPool());
        storage.createContext("/", ex -> {
            ex.getRequestBody().readAllBytes();
            try {
                // Only the first put waits, for up to 20 seconds, on the latch; later puts are
                // answered at once.
                if (puts.incrementAndGet() == 1) firstPut.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Each answer carries an ETag and status 200, where -1 means no response body.
            ex.getResponseHeaders().add("ETag", "\"0\"");
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        storage.start();
        String endpoint = "http://127.0.0.1:" + storage.getAddress().getPort();
        // The credentials point both the endpoint and the domain at the local server, with an
        // expiration far ahead.
        driver.server.route("GET", "app/upload/token", (call, server) -> RestServer.GSON.fromJson("{\"end_point\":\"" + endpoint
                + "\",\"bucket\":\"forest\",\"prefix_path\":\"upload/log\",\"domain\":\"" + endpoint + "/forest\",\"access_key_id\":\"k\","
                + "\"access_key_secret\":\"s\",\"security_token\":\"t\",\"expiration\":\"2099-01-01T00:00:00Z\"}", JsonObject.class));

        SettingActivity settings = MineDriver.openTile("设置", SettingActivity.class);
        AppDriver.tapShown(settings.findViewById(R.id.setting_log_rl));
        LoggerUploadActivity logs = AppDriver.openStarted(LoggerUploadActivity.class);
        AppDriver.tapShown(AppDriver.rowAt(logs.findViewById(R.id.logger_rv), 0));
        // Waits until the first put is being held in the handler.
        await(() -> puts.get() == 1);
        // the user backs out of the long wait and sends the log again, which goes through
        Dialog wait = ShadowDialog.getLatestDialog();
        // A back press, down then up, dismisses the wait dialog while the first upload still
        // hangs.
        wait.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        wait.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.tapShown(AppDriver.rowAt(logs.findViewById(R.id.logger_rv), 0));
        // The second tap's put passes straight through, and its report is awaited.
        await(() -> driver.server.last("POST", "app/upload/log"));
        // then the first put ends
        firstPut.countDown();
        // Two seconds pass so the released first upload can complete and would have time to report
        // again.
        AppDriver.pass(java.time.Duration.ofSeconds(2));
        storage.stop(0);
        // Counts every received call to app/upload/log; exactly one is allowed.
        assertEquals(1, driver.server.received.stream().filter(c -> c.path.equals("app/upload/log")).count());
    }
}

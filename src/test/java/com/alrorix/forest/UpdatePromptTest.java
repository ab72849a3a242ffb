package com.alrorix.forest;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrorix.app_home.pop.SecretUpdatePop;
import com.obneno.app.lib_base.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.Manifest;
import android.content.Intent;

import standin.FileServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10: the main screen shows the changed privacy policy, asks the server for the newest version and offers an update
 * newer than the app (112); 更新 downloads the package from the download host and hands it to the installer once
 * the unknown-sources settings allow it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    private AppDriver driver;
    private FileServer downloads;

    @Before
    public void setUp() throws Exception {
        downloads = new FileServer().start(0);
        downloads.files.put("forest-1.13.0.apk", new byte[4096]);
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"phone\":\"13800007777\",\"nickname\":\"Ann\"}],"
                + "\"app_version\":{\"version\":113,\"force_update\":0,\"description\":\"1.13.0：房间更流畅\","
                + "\"url\":\"" + downloads.url("forest-1.13.0.apk") + "\"},\"privacy_policy_version\":2}");
        AppDriver.signedInBefore(7, "tok-7");
        // (the app started with the terms agreed: its SDKs, the downloader among them, start with it)
        AppDriver.agreedToTheTerms();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
        downloads.stop();
    }

    @Test
    public void aNewerVersionIsOffered() {
        Activity main = AppDriver.launch();

        // the privacy policy changed: its notice goes on only once the box is ticked
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        SecretUpdatePop notice = await(() -> {
            for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof SecretUpdatePop) return (SecretUpdatePop) decor.getChildAt(i);
            return null;
        });
        TextView sure = notice.findViewById(R.id.tv_sure);
        assertFalse(sure.isEnabled());
        int offColour = sure.getCurrentTextColor();
        AppDriver.tapShown(notice.findViewById(R.id.cb_agree_clause));
        assertNotEquals("同意并继续 looks the same disabled and enabled", offColour, sure.getCurrentTextColor());
        AppDriver.tapShown(notice.findViewById(R.id.tv_sure));
        await(notice::isDismiss);

        // (the main screen's other dialogs may come up before or after it)
        Dialog prompt = await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).findFirst().orElse(null));
        assertTrue(prompt.isShowing());
        assertEquals("1.13.0：房间更流畅",
                ((TextView) prompt.findViewById(com.obneno.app.lib_base.R.id.tv_content)).getText().toString());
        assertEquals("24", driver.server.last("GET", "app/app/version").query.get("version"));

        // storage allowed and free, installing not yet allowed: 更新 downloads the package, then opens the
        // unknown-sources settings; once allowed there, the installer opens on it
        org.robolectric.shadows.ShadowStatFs.registerStats(AppDriver.app().getExternalFilesDir(null), 100_000, 50_000, 50_000);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.tapShown(prompt.findViewById(com.obneno.app.lib_base.R.id.tv_update));
        ShadowActivity.IntentForResult settings = AppDriver.awaitStartedForResult(main, "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        assertNull(installer());
        shadowOf(AppDriver.app().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(await(this::installer).getData() != null);
    }

    @Test
    public void aForcedUpdateWhoseDownloadFailsStaysToBeTriedAgain() {
        driver.server.db.getAsJsonObject("app_version").addProperty("force_update", 1);
        driver.server.db.getAsJsonObject("app_version").addProperty("url", downloads.url("missing.apk"));
        Activity main = AppDriver.launch();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        SecretUpdatePop notice = await(() -> {
            for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof SecretUpdatePop) return (SecretUpdatePop) decor.getChildAt(i);
            return null;
        });
        AppDriver.tapShown(notice.findViewById(R.id.cb_agree_clause));
        AppDriver.tapShown(notice.findViewById(R.id.tv_sure));
        Dialog prompt = await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).findFirst().orElse(null));

        // the package is not on the download host: 下载失败, and the forced prompt stays with 更新 to try again
        org.robolectric.shadows.ShadowStatFs.registerStats(AppDriver.app().getExternalFilesDir(null), 100_000, 50_000, 50_000);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.tapShown(prompt.findViewById(com.obneno.app.lib_base.R.id.tv_update));
        await(() -> "下载失败".equals(AppDriver.latestToast()) ? true : null);
        assertTrue(prompt.isShowing());
        assertTrue(prompt.findViewById(com.obneno.app.lib_base.R.id.tv_update).isShown());
    }

    /** The next installer the app opened on a package, or null. */
    private Intent installer() {
        for (Intent next = AppDriver.nextStarted(); next != null; next = AppDriver.nextStarted()) {
            if ("application/vnd.android.package-archive".equals(next.getType())) return next;
        }
        return null;
    }
}

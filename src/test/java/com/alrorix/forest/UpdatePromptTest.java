package com.alrorix.forest;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.obneno.app.lib_base.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: the main screen asks the server for the newest version and offers an update newer than the app (112). */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"phone\":\"13800007777\",\"nickname\":\"Ann\"}],"
                + "\"app_version\":{\"version\":113,\"force_update\":0,\"description\":\"1.13.0：房间更流畅\","
                + "\"url\":\"https://download.app.example/forest-1.13.0.apk\"}}");
        AppDriver.signedInBefore(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aNewerVersionIsOffered() {
        AppDriver.launch();

        // (the main screen's other dialogs may come up before or after it)
        Dialog prompt = await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).findFirst().orElse(null));
        assertTrue(prompt.isShowing());
        assertEquals("1.13.0：房间更流畅",
                ((TextView) prompt.findViewById(com.obneno.app.lib_base.R.id.tv_content)).getText().toString());
        assertEquals("24", driver.server.last("GET", "app/app/version").query.get("version"));
    }
}

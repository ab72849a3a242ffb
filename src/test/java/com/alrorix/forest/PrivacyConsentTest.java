/*
 * Starts with an empty backend and no stored consent, so launch lands on LoginActivity with the
 * terms dialog already showing. The test checks the dialog's title and that its text names both
 * documents, then taps agree. After that it checks that consent is stored under TB_SYSTEM and that
 * the login form is still usable.
 */
package com.alrorix.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alrorix.forest.dialog.SecretProtocolDialog;
import com.demo.base.utils.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the first start shows the user agreement and privacy policy; once agreed, the login screen is there to use. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // A null seed leaves the backend with no data.
        driver = new AppDriver(null);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void firstStartAsksForConsentThenShowsLogin() {
        Activity login = AppDriver.launch();
        assertTrue(login instanceof LoginActivity);

        // Robolectric records the most recently shown dialog, which must be the terms dialog the
        // login screen opened.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms instanceof SecretProtocolDialog);
        assertTrue(terms.isShowing());
        assertEquals("用户协议与隐私政策", ((TextView) terms.findViewById(R.id.tv_secret_title)).getText().toString());
        String text = ((TextView) terms.findViewById(R.id.tv_secret_content)).getText().toString();
        assertTrue(text.contains("《用户协议》") && text.contains("《隐私政策》"));

        AppDriver.tap(terms.findViewById(R.id.tv_secret_agree));

        assertFalse(terms.isShowing());
        // This is the same key the logout test writes by hand so that its run skips this dialog.
        assertTrue(new PrefsStore(login, "TB_SYSTEM").getBooleanValue("agreeSecretProtocol"));
        // Agreeing closes only the dialog; the login screen itself must stay.
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_user_phone).getVisibility());
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.tv_get_code)).getText().toString());
    }
}

/*
 * Launch screen that hides the system bars, goes full screen, and in onCreate forwards either to
 * LoginActivity or, for a logged-in user, to MainActivity. Both paths call finish, so the back
 * button does not return to this screen.
 */
package com.alrorix.forest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.obneno.app.lib_base.utils.SensorUtils;
import com.evroro.basedata.user.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SplashActivity extends AppCompatActivity {
    private Handler handler;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Companion declares no members; its public constructor takes a marker argument and only
     * delegates to the private one.
     */
    public static final Companion companion = new Companion(null);
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle bundle) {
        // Immersion bar and content view are set before super.onCreate, and the support action bar
        // is hidden after it, only when one exists.
        initImmersionBar();
        setContentView(R.layout.activity_start);
        super.onCreate(bundle);
        this.handler = new Handler();
        ActionBar activitySupportActionBar = getSupportActionBar();
        if (activitySupportActionBar != null) {
            activitySupportActionBar.hide();
        }
        // UserInfo.isLogin() alone picks the destination.
        if (!UserInfo.isLogin()) {
            navigateToLogin();
        } else {
            navigateToMain();
        }
    }

    private final void navigateToMain() {
        // The user id is reported to analytics before MainActivity starts.
        SensorUtils.loginSensor(String.valueOf(UserInfo.getInstance().getUserId()));
        Intent intent = new Intent(this, MainActivity.class);
        // Forward a deep link, if any, to the main screen.
        Uri data = getIntent().getData();
        if (data != null) {
            intent.setData(data);
            Log.d("SplashActivity", "startactivity地址为" + data);
        }
        startActivity(intent);
        finish();
    }

    public final void initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
    }

    public final void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}

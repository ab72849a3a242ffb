/*
 * Network check screen. Tapping btn1 fills the PingView with the device id, the current user id
 * and the app version, then starts a ping to the host typed into host_et, and finally reports the
 * click to the analytics helper. Each tap repeats the whole setup and starts a new ping.
 */
package com.alrorix.app_mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.demo.base.utils.AppDeviceInfo;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.woshimi.network_detection.ping.PingView;
import com.alrorix.app_mine.R;
import com.evroro.basedata.user.UserInfo;

public final class PingActivity extends BaseMVPActivity<Object> {

    @Override
    public int setLayout() {
        return R.layout.activity_ping;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("网络检测");

        ((Button) findViewById(R.id.btn1)).setOnClickListener(view -> onPingClick(PingActivity.this, view));
    }

    /**
     * The identifiers are set first. Then startPing is called with the host text as entered,
     * untrimmed and unchecked.
     */
    private void bindPingView() {
        ((PingView) findViewById(R.id.ping)).setDeviceId(AppDeviceInfo.getDeviceId());
        ((PingView) findViewById(R.id.ping)).setUserId(String.valueOf(UserInfo.getInstance().getUserId()));
        ((PingView) findViewById(R.id.ping)).setVersionName(AppDeviceInfo.getAppVersionName(getApplicationContext()));
        ((PingView) findViewById(R.id.ping)).startPing(((EditText) findViewById(R.id.host_et)).getText().toString());
    }

    private static final void onPingClick(PingActivity this$0, View view) {
        this$0.bindPingView();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

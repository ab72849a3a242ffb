package com.alrorix.forest.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.widget.TextView;

import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.forest.R;
import com.alrorix.forest.activity.adolescentmvp.AdolescentContract;
import com.alrorix.forest.activity.adolescentmvp.AdolescentPresenter;
import com.alrorix.model.common.AdolescentResponse;

/**
 * Teen-mode screen, reached from the home teen icon, the mine item, the daily teen-mode hint and, with canBack
 * false, from the server's daily time limit (ForestObserver). It shows whether teen mode is on (GET
 * user/teenage/status, on every resume) and opens AdolescentSettingActivity to turn it on with a new guardian
 * password (type 0) or off with that password (type 1). Under the time limit it cannot be left while teen mode is on.
 */
@Route(path = "/app/AdolescentActivity")
@Presenter(AdolescentPresenter.class)
public final class AdolescentActivity extends BaseMVPActivity<AdolescentContract.Presenter2> implements AdolescentContract.View {
    /** -1 until the server has answered, then 0 (off) or 1 (on). */
    private int status = -1;
    private boolean canBack = true;

    @Override
    public int setLayout() {
        return R.layout.activity_adolescent;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("青少年模式");
        canBack = getIntent().getBooleanExtra("canBack", true);
        findViewById(R.id.tv_adolescent_switch).setOnClickListener(v -> {
            if (status >= 0) {
                startActivity(AdolescentSettingActivity.Companion.createIntent(this, status == 1 ? 1 : 0));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().fetchStatus();
    }

    @Override
    public void showStatus(AdolescentResponse response) {
        status = response.getStatus();
        ((TextView) findViewById(R.id.tv_adolescent_status)).setText(status == 1 ? "青少年模式已开启" : "青少年模式未开启");
        ((TextView) findViewById(R.id.tv_adolescent_switch)).setText(status == 1 ? "关闭青少年模式" : "开启青少年模式");
    }

    /** Also the title bar's back arrow (onLeftClick). */
    @Override
    public void onBackPressed() {
        if (mayLeave()) {
            super.onBackPressed();
        }
    }

    /** Under the time limit (canBack false) only once teen mode is known to be off. */
    private boolean mayLeave() {
        return canBack || status == 0;
    }
}

/*
 * Shows verified identity details: Companion.start puts a BindInfoBean into the "data" extra, and
 * initAllWidget reads it back to fill the name, type and card number text views.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import com.obneno.app.lib_base.utils.SensorUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.BindInfoBean;

public final class RealNameSuccessActivity extends BaseMVPActivity<Object> {
    public static final Companion companion = new Companion();

    /** For Kotlin callers, which read a Java nested Companion as a companion object. */
    public static void start(Context context, BindInfoBean bindInfoBean) {
        companion.start(context, bindInfoBean);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, BindInfoBean bindInfoBean) {
            // The Parcelable cast selects the putExtra overload whose value getParcelableExtra
            // reads back under the same key.
            Intent intent = new Intent(context, RealNameSuccessActivity.class).putExtra("data", (Parcelable) bindInfoBean);
            context.startActivity(intent);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_real_name_success;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("已认证");
        SensorUtils.trackAuthClick("certified_page");
        // Without the extra the bean is null, and all three text views get null text rather than
        // the screen failing.
        BindInfoBean bindInfoBean = (BindInfoBean) getIntent().getParcelableExtra("data");
        ((TextView) findViewById(R.id.real_name)).setText(bindInfoBean != null ? bindInfoBean.getReal_name() : null);
        ((TextView) findViewById(R.id.type_name)).setText(bindInfoBean != null ? bindInfoBean.getBing_type() : null);
        ((TextView) findViewById(R.id.card_number)).setText(bindInfoBean != null ? bindInfoBean.getCard_no() : null);
    }
}

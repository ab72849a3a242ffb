/*
 * Shows a web page in a HalfWebViewFragment laid over a mask view, and tapping the mask closes the
 * activity. start and Companion.createIntent put the URL, header flag and bar color into the
 * launch intent under the keys below. initAllWidget reads the URL and header flag back to create
 * the fragment, and onResume marks the fragment visible to the user each time the activity comes
 * back to the foreground.
 */
package com.xj.talkchatroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.demo.base.utils.ActivityReleaseUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.fragment.HalfWebViewFragment;

/**
 * 用于半弹出H5页
 */
public final class HalfCommonWebViewActivity extends BaseMVPActivity<Object> {

    private HalfWebViewFragment halfWebViewFragment;


    /**
     * Companion.createIntent writes its extras through these getters, so the writer and
     * initAllWidget always use the same key strings.
     */
    public static final String getTargetUrlKey() { return targetUrlKey; }
    private static final String targetUrlKey = "targetUrl";

    public static final String getNeedHeaderKey() { return needHeaderKey; }
    private static final String needHeaderKey = "needHeader";

    public static final String getBarColorKey() { return barColorKey; }
    private static final String barColorKey = "barColor";

    @Override
    public int setLayout() {
        return R.layout.activity_half_common_web_view;
    }

    @Override
    public void initAllWidget() {
        View maskView = this.findViewById(R.id.mask_view);
        maskView.setOnClickListener(onMaskClick());
        String targetUrl = this.getIntent().getStringExtra(this.targetUrlKey);
        // A missing header flag reads as 0 and is passed to the fragment unchanged.
        int needHeader = this.getIntent().getIntExtra(this.needHeaderKey, 0);
        this.halfWebViewFragment = HalfWebViewFragment.factory.newInstance(targetUrl, needHeader);
        // The fragment is added to activity_container only when the factory returned one.
        if (this.halfWebViewFragment != null) {
            FragmentUtils.add(this.getSupportFragmentManager(), (Fragment) this.halfWebViewFragment, R.id.activity_container);
        }

    }

    /**
     * The listener finishes the activity before reporting the click to the analytics helper.
     */
    private View.OnClickListener onMaskClick() {
        return (View v) -> {
            HalfCommonWebViewActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.halfWebViewFragment != null) {
            HalfWebViewFragment fragment = this.halfWebViewFragment;
            if (fragment != null) {
                fragment.setUserVisibleHint(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityReleaseUtils.release((Activity) this);
    }

    public static final class Companion {
        public Intent createIntent(Context context, String targetUrl, int headerFlag, int barColor) {
            Intent intent = new Intent(context, HalfCommonWebViewActivity.class);
            intent.putExtra(HalfCommonWebViewActivity.getTargetUrlKey(), targetUrl);
            intent.putExtra(HalfCommonWebViewActivity.getNeedHeaderKey(), headerFlag);
            intent.putExtra(HalfCommonWebViewActivity.getBarColorKey(), barColor);
            return intent;
        }

        private Companion() {
        }
    }

    public static final HalfCommonWebViewActivity.Companion companion = new HalfCommonWebViewActivity.Companion();

    /**
     * Delegates to the shared companion and only returns the intent, which the caller must start.
     */
    public static final Intent start(Context context, String url, int headerFlag, int barColor) {
        return HalfCommonWebViewActivity.companion.createIntent(context, url, headerFlag, barColor);
    }
}

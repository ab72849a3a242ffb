/*
 * Shows a titled screen holding one GroupSquareListFragment, built from the guid injected from the
 * launching intent.
 */
package com.alrorix.app_square;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.obneno.app.swtbase.BaseMVPActivity;

public final class GroupSquareListActivity extends BaseMVPActivity<Object> {
    // Filled from the "guid" intent extra by ARouter injection.
    public String guid = "";

    @Override
    public int setLayout() {
        return R.layout.activity_square_user_list;
    }

    @Override
    public void initAllWidget() {
        // Injection must run before the fragment is built below. Otherwise newInstance gets the ""
        // default instead of the intent's guid.
        ARouter.getInstance().inject(this);
        setCentreTitle("森友动态");
        FragmentUtils.add(getSupportFragmentManager(), (Fragment)GroupSquareListFragment.factory.newInstance(this.guid), R.id.user_list_frame);
    }
}

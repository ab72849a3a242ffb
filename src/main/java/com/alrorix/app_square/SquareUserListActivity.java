/*
 * Shows the "我的动态" screen holding one SquareUserListFragment for the userId taken from the
 * launching intent.
 */
package com.alrorix.app_square;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.obneno.app.swtbase.BaseMVPActivity;

@Route(path = "/square/SquareUserListActivity")
public final class SquareUserListActivity extends BaseMVPActivity<Object> {
    // Filled from the "userId" intent extra by ARouter injection.
    public String userId = "";

    @Override
    public int setLayout() {
        return R.layout.activity_square_user_list;
    }

    @Override
    public void initAllWidget() {
        // Must run before newInstance below. If the extra is absent, a null userId is stored in
        // the Bundle, and the fragment reads it back as "".
        ARouter.getInstance().inject(this);
        setCentreTitle("我的动态");
        FragmentUtils.add(getSupportFragmentManager(), (Fragment)SquareUserListFragment.factory.newInstance(userId), R.id.user_list_frame);
    }
}

/*
 * Settings screen with two recommendation switches backed by SquareMMKVUtil; each change writes
 * its own flag and confirms with a short toast.
 */
package com.alrorix.app_mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.lib_base.utils.SquareMMKVUtil;
import com.obneno.app.lib_base.view.SwitchButton;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.alrorix.app_mine.R;
import com.evroro.basedata.user.UserInfo;

/**
 * Privacy screen with two switches whose states are stored through SquareMMKVUtil. The saved
 * states are applied before the listeners are attached, so only a user's change is stored.
 */
public final class PrivacySettingActivity extends BaseMVPActivity<Object> {
    @Override
    public int setLayout() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("隐私");
        ((SwitchButton) findViewById(R.id.square_recommend_switch)).setChecked(SquareMMKVUtil.INSTANCE.getOpenRecommend());
        ((SwitchButton) findViewById(R.id.square_recommend_mine_switch)).setChecked(SquareMMKVUtil.INSTANCE.getOpenRecommendMine());
        ((SwitchButton) findViewById(R.id.square_recommend_switch)).setOnCheckedChangeListener((button, isChecked) -> onRecommendChanged(button, isChecked));
        ((SwitchButton) findViewById(R.id.square_recommend_mine_switch)).setOnCheckedChangeListener((button, isChecked) -> onRecommendMineChanged(button, isChecked));
    }

    /**
     * Besides saving the flag, turning recommendations on stores a square list keyed by the
     * current user id converted to a string, while turning them off calls clearData instead.
     */
    private static final void onRecommendChanged(SwitchButton switchButton, boolean isChecked) {
        SquareMMKVUtil.INSTANCE.saveOpenRecommend(isChecked);
        if (isChecked) {
            SquareMMKVUtil.INSTANCE.saveSquareList(String.valueOf(UserInfo.getInstance().getUserId()));
        } else {
            SquareMMKVUtil.INSTANCE.clearData();
        }
        ToastUtils.showShort("操作成功");
    }

    /**
     * Only the flag is written here; unlike onRecommendChanged, no square list is saved or
     * cleared.
     */
    private static final void onRecommendMineChanged(SwitchButton switchButton, boolean isChecked) {
        SquareMMKVUtil.INSTANCE.saveOpenRecommendMine(isChecked);
        ToastUtils.showShort("操作成功");
    }
}

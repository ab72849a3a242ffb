package com.netease.nim.uikit.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.fragment.ForestChannelMsgFragment;
import com.obneno.app.swtbase.BaseMVPActivity;

/**
 * The forest channel: the public chat where players invite each other to games.
 */
@Route(path = "/message/ForestChannelMsgActivity")
public class ForestChannelMsgActivity extends BaseMVPActivity<Object> {

    @Override
    public int setLayout() {
        return R.layout.activity_forest_channel_msg;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("森林频道");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_forest_channel, ForestChannelMsgFragment.Companion.newInstance())
                .commitAllowingStateLoss();
    }
}

package com.netease.nim.uikit.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.demo.base.ui.adapter.CommonAdapter;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.friendmvp.FriendContract;
import com.netease.nim.uikit.activity.friendmvp.FriendPresenter;
import com.netease.nim.uikit.fragment.AttentionListFragment;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's follow list and fans list, one tab each (AttentionListFragment types 1 and 2). The
 * "type" extra picks the tab shown first.
 */
@Route(path = "/message/FriendActivity")
@Presenter(FriendPresenter.class)
public class FriendActivity extends BaseMVPActivity<FriendContract.Presenter> implements FriendContract.View {

    protected static final int TYPE_FOLLOW = 1;
    protected static final int TYPE_FANS = 2;

    public static Intent start(Context context) {
        return new Intent(context, FriendActivity.class);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_friend;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("好友");
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<Integer> types = getListTypes();
        for (int type : types) {
            fragments.add(AttentionListFragment.newInstance(type));
            titles.add(type == TYPE_FANS ? "粉丝" : "关注");
        }
        ViewPager viewPager = findViewById(R.id.vp_friend);
        viewPager.setAdapter(new CommonAdapter(getSupportFragmentManager(), fragments, titles));
        TabLayout tabLayout = findViewById(R.id.tab_friend);
        tabLayout.setupWithViewPager(viewPager);
        int first = types.indexOf(getIntent().getIntExtra("type", types.get(0)));
        viewPager.setCurrentItem(Math.max(first, 0));
    }

    /** The lists shown, one tab each. */
    protected List<Integer> getListTypes() {
        List<Integer> types = new ArrayList<>();
        types.add(TYPE_FOLLOW);
        types.add(TYPE_FANS);
        return types;
    }
}

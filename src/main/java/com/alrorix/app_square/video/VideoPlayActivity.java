/*
 * Shows a full-screen, vertically paged video screen reached through the router path on the class.
 * initAllWidget reads the play position and post id from the launching intent and sets up the
 * pager with refresh and load-more turned off. It then fills the pager with a VideoPlayFragment
 * built from those values. Activity results are passed on to every fragment, and back releases the
 * shared video player before finishing.
 */
package com.alrorix.app_square.video;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.demo.base.statusbar.StatusBarStyle;
import com.obneno.app.lib_base.adapter.ViewPager2Adapter;
import com.obneno.app.lib_base.nicevideoplayer.NiceVideoPlayerManager;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.alrorix.app_square.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏播放
 */
@Route(path = "/square/SquareVideoPlayActivity")
public class VideoPlayActivity extends BaseMVPActivity {

    @BindView(com.alrorix.app_square.R2.id.viewPager)
    ViewPager2 viewPager2;
    @BindView(com.alrorix.app_square.R2.id.srl_view)
    SmartVideoRefreshLayout srlView;

    @OnClick
    void onClick(View view) {
        if (view.getId() == com.alrorix.app_square.R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public int setLayout() {
        // Applies full-screen status bar styling before the layout id is handed back to the base
        // activity.
        fullScreen(StatusBarStyle.WHITE_SYSTEM_BAR);
        return com.alrorix.app_square.R.layout.activity_video_play;
    }

    private ViewPager2Adapter pagerAdapter;
    List<Fragment> fragments = new ArrayList<>();
    private long currentPlayTime;

    private long squareBaseId;

    @Override
    public void initAllWidget() {
        // Both extras default to 0 when absent; they must be read before initFragments, which
        // passes them to the fragment.
        currentPlayTime = getIntent().getLongExtra("currentPlayTime", 0L);
        squareBaseId = getIntent().getLongExtra("squareBaseId", 0L);
        // The adapter has to exist before initFragments hands it the fragment list.
        initViewPager();
        initFragments();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initViewPager() {
        pagerAdapter = new ViewPager2Adapter(VideoPlayActivity.this);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(pagerAdapter);
        srlView.setEnableRefresh(false);
        srlView.setEnableLoadMore(false);
    }

    private void initFragments() {
        fragments.clear();
        List<Long> squareIds = new ArrayList<>();
        // With no ids the pager gets a single fragment for the launching post, and load-more stays
        // off.
        if (squareIds.size() <= 0) {
            srlView.setEnableLoadMore(false);
            VideoPlayFragment fragment = VideoPlayFragment.newInstance(currentPlayTime,squareBaseId);
            fragments.add(fragment);
            pagerAdapter.setListFragment(fragments);
        }
    }

    @Override
    public void onBackPressed() {
        // Releases the player held by the shared manager before closing, and finishes directly
        // instead of calling the base back handling.
        NiceVideoPlayerManager.instance().releaseVideoPlayer();
        finish();
    }
}

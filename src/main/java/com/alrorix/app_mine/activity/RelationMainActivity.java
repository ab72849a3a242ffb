/*
 * Hosts a tabbed relationship screen whose pages depend on whose profile is opened. Launcher.start
 * puts a user id and a start page into the intent. initAllWidget reads them back, builds the
 * fragment list and its matching title list, then wires the MagicIndicator tab strip to the
 * ViewPager. TabAdapter supplies the tab titles and calls back into this activity to switch pages
 * when a tab is clicked.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obneno.app.lib_base.adapter.LazyPagerAdapter;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.fragment.RelationMineBuildFragment;
import com.alrorix.app_mine.fragment.RelationMineFragment;
import com.alrorix.app_mine.fragment.RelationMineRankFragment;
import com.evroro.basedata.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class RelationMainActivity extends BaseMVPActivity<Object> {
    /**
     * Static entry point used like a companion object; because Launcher's constructor is private,
     * this is its only instance.
     */
    public static final Launcher Companion = new Launcher();
    /**
     * Filled once in initAllWidget. Its order must match the title list passed to initTabs,
     * because tab n selects pager page n.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> tabTitles;
    private final ArrayList<String> singleTabTitles;

    public RelationMainActivity() {
        this.tabTitles = CollectionsKt.arrayListOf(new String[]{"我的关系", "可建立", "亲密榜单"});
        this.singleTabTitles = CollectionsKt.arrayListOf(new String[]{"我的关系"});
    }

    @Override
    public int setLayout() {
        return R.layout.activity_relation_main;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
    }

    @Override
    public void initAllWidget() {
        this.setCentreTitle("亲密关系");
        // Both extras are written by Launcher.start. A missing user id becomes an empty string,
        // not null, before it is compared and passed on.
        String userId = this.getIntent().getStringExtra("user_id");
        if (userId == null) {
            userId = "";
        }

        // The start page defaults to 0. ViewPager clamps an out-of-range index, so position 2 on
        // another user's one-page screen opens page 0.
        int position = this.getIntent().getIntExtra("position", 0);
        // The own relation page shows all tabs, another user's page only the relation list
        if (Intrinsics.areEqual((Object) userId, (Object) String.valueOf(UserInfo.getInstance().getUserId()))) {
            this.fragments.add(RelationMineFragment.Companion.newInstance(userId));
            this.fragments.add(RelationMineBuildFragment.Companion.newInstance());
            this.fragments.add(RelationMineRankFragment.Companion.newInstance());
            this.initTabs(this.tabTitles);
        } else {
            this.fragments.add(RelationMineFragment.Companion.newInstance(userId));
            this.initTabs(this.singleTabTitles);
        }

        // Binding makes swipes on the pager move the tab indicator. The other direction, from a
        // tab click to a page, is handled by TabAdapter's click listener.
        ViewPagerHelper.bind((MagicIndicator) this.findViewById(R.id.mi_tabs), (ViewPager) this.findViewById(R.id.vp_fragments));
        ((ViewPager) this.findViewById(R.id.vp_fragments)).setOffscreenPageLimit(this.singleTabTitles.size());
        ((ViewPager) this.findViewById(R.id.vp_fragments))
                .setAdapter((PagerAdapter) (new LazyPagerAdapter(this.getSupportFragmentManager(), (List) this.fragments)));
        ((ViewPager) this.findViewById(R.id.vp_fragments)).setCurrentItem(position);
    }

    /**
     * Builds a new CommonNavigator for the given titles and installs it on the tab strip. Sizes
     * are converted from dp, so on a density-3 screen the 4dp line height becomes 12px.
     */
    public final void initTabs(ArrayList<String> titles) {
        int normalColor = this.getResources().getColor(R.color.c9a9a9a);
        int selectedColor = this.getResources().getColor(R.color.black);
        int lineHeight = com.blankj.utilcode.util.SizeUtils.dp2px(4.0F);
        int padding = com.blankj.utilcode.util.SizeUtils.dp2px(12.0F);
        int roundRadius = com.blankj.utilcode.util.SizeUtils.dp2px(3.0F);
        int lineWidth = com.blankj.utilcode.util.SizeUtils.dp2px(8.0F);
        CommonNavigator commonNavigator = new CommonNavigator((Context) this);
        commonNavigator.setScrollPivotX(0.65F);
        commonNavigator.setAdapter(new TabAdapter(titles, padding, normalColor, selectedColor, this, lineHeight, lineWidth, roundRadius));
        ((MagicIndicator) this.findViewById(R.id.mi_tabs)).setNavigator(commonNavigator);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * These extra keys must match the ones read in initAllWidget.
         */
        public final void start(Context context, String userId, int position) {
            Intent intent = (new Intent(context, RelationMainActivity.class)).putExtra("user_id", userId).putExtra("position", position);
            context.startActivity(intent);
        }
    }
}

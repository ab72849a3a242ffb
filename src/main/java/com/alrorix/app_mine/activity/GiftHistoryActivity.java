/*
 * Gift history screen with two tabs: received gifts and sent gifts. initAllWidget fills titles and
 * fragments in the same order, so tab i always matches page i. It then builds the tab strip
 * through GiftHistoryTabAdapter and binds that strip to the ViewPager. Last, it installs a
 * LazyPagerAdapter over the fragments. Tab taps go back through the adapter to move the pager, and
 * pager swipes reach the strip through ViewPagerHelper. The router path lets other screens open it
 * by name.
 */
package com.alrorix.app_mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obneno.app.lib_base.adapter.LazyPagerAdapter;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.fragment.GiftHistoryReceiveItemFragment;
import com.alrorix.app_mine.fragment.GiftHistorySendItemFragment;
import com.evroro.view.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

@Route(path = "/userinfo/GiftHistoryActivity")
public final class GiftHistoryActivity
        extends BaseMVPActivity<Object> {
    /**
     * Matched by index with titles: fragments[i] is the page for titles[i].
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_gift_history;
    }


    @Override
    public void initAllWidget() {
        ImageView v = (ImageView) findViewById(R.id.im_left);
        // The back icon simply finishes the activity.
        ViewExtKt.setDebouncedClickListener((View)v, 0L, 
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View p1) {
                        finish();
                        return Unit.INSTANCE;
                    }
            }, 1, null);
        updateToolbarTopMargin((View) (ImageView) findViewById(R.id.im_left));
        // Received comes first and sent second, matching the order of the fragments added below.
        titles.add("收礼记录");
        titles.add("送礼记录");
        fragments.clear();
        fragments.add(GiftHistoryReceiveItemFragment.factory.newInstance());
        fragments.add(GiftHistorySendItemFragment.factory.newInstance());
        initTabs(titles);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // so swiping moves the highlighted title.
        ViewPagerHelper.bind((MagicIndicator) findViewById(R.id.mi_tabs),
                (ViewPager) findViewById(R.id.vp_fragments));
        ((ViewPager) findViewById(R.id.vp_fragments)).setAdapter((PagerAdapter)
                new LazyPagerAdapter(getSupportFragmentManager(), (List) fragments));
    }

    private void initTabs( ArrayList<String> titles) {
        // Colours for unselected and selected titles, passed to every title view.
        int normalColor = getResources().getColor(R.color.c9a9a9a);
        int selectedColor = getResources().getColor(R.color.black);
        com.blankj.utilcode.util.SizeUtils.dp2px(4.0F);
        // 12dp becomes the left and right padding of each title.
        int dp12 = com.blankj.utilcode.util.SizeUtils.dp2px(12.0F);
        com.blankj.utilcode.util.SizeUtils.dp2px(3.0F);
        com.blankj.utilcode.util.SizeUtils.dp2px(8.0F);
        CommonNavigator commonNavigator1 = new CommonNavigator((Context) this);
        // A pivot of 0.65 of the navigator's width sets where the selected title is scrolled to
        // when the titles overflow.
        commonNavigator1.setScrollPivotX(0.65F);
        CommonNavigator commonNavigator = commonNavigator1;
        // The activity is passed in so title clicks can find and switch its ViewPager.
        commonNavigator.setAdapter((CommonNavigatorAdapter) new GiftHistoryTabAdapter(titles, dp12, normalColor, selectedColor, this));
        ((MagicIndicator)findViewById(R.id.mi_tabs)).setNavigator((IPagerNavigator) commonNavigator);
    }
}

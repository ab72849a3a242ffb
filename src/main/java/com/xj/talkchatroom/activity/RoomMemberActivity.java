/*
 * Shows one fragment, created from the room number, in a pager with a matching single-tab strip of
 * icon-title views. initAllWidget reads the "roomNum" extra and wires the back button to finish
 * the activity. It then creates the fragment and the state adapter, builds the tab strip, and
 * binds strip and pager. Only after that is the adapter set on the pager. The Companion holder
 * declares nothing but constructors.
 */
package com.xj.talkchatroom.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.demo.base.ui.adapter.StatePagerAdapter;
import com.demo.base.ui.view.IconTitleViewLayout;
import com.demo.base.ui.widget.viewpager.CustomViewPager;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.fragment.RoomDevoteRankFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

@Metadata
public final class RoomMemberActivity extends BaseMVPActivity<Object> {
    private ImageView backButton;
    /**
     * Created in initAllWidget over fragments and set on the pager as the last step there.
     */
    private StatePagerAdapter pagerAdapter;
    /**
     * Page list handed to the adapter; each initAllWidget call adds one fragment to it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the "roomNum" extra and null if the intent lacks it; it is passed as is to the
     * fragment factory.
     */
    private String roomNum;
    public static final Companion companion = new Companion(null);

    /**
     * 初始化Tab
     */
    private final void initTabs(ArrayList<String> titles) {
        // Each tab is a CommonPagerTitleView inflated from common_title_icon_view. The text view
        // inside IconTitleViewLayout may be null, so each text setting below is guarded
        // separately.
        CommonNavigator commonNavigator = new CommonNavigator((Context) this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                Intrinsics.checkNotNullParameter(context, "context");
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.common_title_icon_view);
                IconTitleViewLayout view = simplePagerTitleView.findViewById(R.id.title_icon_view);
                // Throws if the inflated layout has no title_icon_view, before any text is set.
                Intrinsics.checkNotNullExpressionValue(view, "simplePagerTitleView.fin\u2026yId(R.id.title_icon_view)");
                IconTitleViewLayout titleIcon = view;
                TextView titleTv = titleIcon.getTitleTv();
                if (titleTv != null) {
                    titleTv.setText(titles.get(index));
                }
                TextView titleTv1 = titleIcon.getTitleTv();
                if (titleTv1 != null) {
                    titleTv1.setTextSize(24.0f);
                }
                TextView titleTv2 = titleIcon.getTitleTv();
                if (titleTv2 != null) {
                    // Style 1 is Typeface.BOLD.
                    titleTv2.setTypeface(Typeface.defaultFromStyle(1));
                }
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        RoomMemberActivity activity = RoomMemberActivity.this;
                        // index is captured per tab, so each click selects that tab's own page in
                        // view_pager.
                        int i = index;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        CustomViewPager customViewPager = activity.findViewById(R.id.view_pager);
                        customViewPager.setCurrentItem(i);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                };
                simplePagerTitleView.setOnClickListener(onClickListener);

                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // Returning null gives the strip no indicator, so only the title views are drawn.
                return null;
            }
        });
        MagicIndicator magicIndicator = findViewById(R.id.sd_tab_layout);
        magicIndicator.setNavigator(commonNavigator);
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_room_member;
    }

    @Override
    public void initAllWidget() {
        roomNum = getIntent().getStringExtra("roomNum");
        backButton = findViewById(R.id.im_left);
        // The null check lets a layout without im_left skip the back handler instead of failing.
        if (backButton != null) {
            backButton.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "v");
                    RoomMemberActivity.this.finish();
                }
            });
        }
        CustomViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setScanScroll(true);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(1);
        // The adapter receives this list, while the visible tab label comes from the separate list
        // passed to initTabs.
        List titles = new ArrayList();
        fragments.add(RoomDevoteRankFragment.Companion.newInstance(roomNum));
        pagerAdapter = new StatePagerAdapter(getSupportFragmentManager(), fragments, titles);
        initTabs(CollectionsKt.arrayListOf(new String[]{"贡献排行"}));
        MagicIndicator magicIndicator = findViewById(R.id.sd_tab_layout);
        CustomViewPager viewPager1 = findViewById(R.id.view_pager);
        // The strip is bound to the pager here, before the adapter is set on the lines below.
        ViewPagerHelper.bind(magicIndicator, viewPager1);
        viewPager1 = findViewById(R.id.view_pager);
        StatePagerAdapter adapter = pagerAdapter;
        viewPager1.setAdapter(adapter);
    }



}

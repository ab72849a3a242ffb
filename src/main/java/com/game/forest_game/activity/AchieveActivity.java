/*
 * Shows achievements in two pager tabs under a header with the current UserInfo user's nickname
 * and avatar. The route and @Presenter annotations let the base activity supply an
 * AchievePresenter. initAllWidget reads the intent extras and sets up the header, the title bar
 * and its fade on collapse, and everyThingIsOk asks the presenter to load. When the response
 * arrives, showAchieves writes the obtained count, splits the items into all and obtained lists,
 * and makes one AchieveItemFragment per list. It then wires the pager to the tab strip that
 * initTabs builds, and since a tab click selects the page with the same index, tabTitles and
 * fragments are kept in the same order.
 */
package com.game.forest_game.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.base.ui.adapter.StatePagerAdapter;
import com.demo.base.ui.widget.viewpager.CustomViewPager;
import com.game.forest_game.R;
import com.game.forest_game.achievemvp.AchieveContract;
import com.game.forest_game.achievemvp.AchievePresenter;
import com.game.forest_game.fragment.AchieveItemFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.StatusBarUtils;
import com.obneno.app.lib_base.view.CommonTitleBar;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.model.gaming.GameAchieveItem;
import com.alrorix.model.gaming.GetGameAchieveResponse;
import com.evroro.basedata.user.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/game/AchieveActivity")
@Presenter(AchievePresenter.class)
@Metadata
public final class AchieveActivity extends BaseMVPActivity<AchieveContract.Actions> implements AchieveContract.View {
    /**
     * Static entry point, reached as AchieveActivity.companion.start(context).
     */
    public static final Companion companion = new Companion(null);
    private StatePagerAdapter pagerAdapter;
    /**
     * Tab labels in page order: index 0 heads the full list and index 1 the obtained list,
     * matching the order in which showAchieves adds fragments.
     */
    private final ArrayList<String> tabTitles = CollectionsKt.arrayListOf("全部", "获得");
    /**
     * Filled only in showAchieves and handed to StatePagerAdapter together with tabTitles.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The extras default to empty strings, so these fields are never null, even when the screen
     * opens without extras.
     */
    private String guid = "";
    private String nickName = "";
    private String head = "";

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            // Starts the screen with no extras, so initAllWidget leaves nickName, guid and head as
            // empty strings.
            context.startActivity(new Intent(context, AchieveActivity.class));
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_achieve;
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // Issues the single load for this screen; its result comes back through the presenter's
        // subscriber into showAchieves.
        getPresenter().loadAchieves();
    }

    @Override
    public void initAllWidget() {
        // Each missing extra falls back to the empty string held in str, which stays empty until
        // the head extra is read last and may replace it.
        String stringExtra = getIntent().getStringExtra("nickName");
        String str = "";
        if (stringExtra == null) {
            stringExtra = str;
        }
        this.nickName = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("guid");
        if (stringExtra2 == null) {
            stringExtra2 = str;
        }
        this.guid = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("head");
        if (stringExtra3 != null) {
            str = stringExtra3;
        }
        this.head = str;
        ((TextView) findViewById(R.id.achieve_name)).setText(this.nickName);
        ((CommonTitleBar) findViewById(R.id.common_title)).setLeftClick(() -> {
            finish();
            // The title bar's click setters take a Kotlin function returning Unit, so each lambda
            // here ends by returning Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        ((TextView) findViewById(R.id.achieve_name)).setText(UserInfo.getInstance().getNickname());
        // Together with the line above, the header shows UserInfo's nickname and avatar, replacing
        // the text set from the nickName extra.
        GlideUtils.loadImg((ImageView) findViewById(R.id.achieve_user_adv), UserInfo.getInstance().getAvatarUrl());
        ((CommonTitleBar) findViewById(R.id.common_title)).setRightTvVisibility(true);
        ((CommonTitleBar) findViewById(R.id.common_title)).setBlackStyle();
        ((CommonTitleBar) findViewById(R.id.common_title)).setRightTvClick(() -> {
            // The right-hand title text opens the common web page route with a fixed targetUrl.
            ARouter.getInstance().build("/living/XJCommonWebActivity")
                    .withString("targetUrl", "https://m.app.example/mobile/announcement/1014")
                    .navigation((Context) this);
            return Unit.INSTANCE;
        });
        ((AppBarLayout) findViewById(R.id.layout_app_bar)).addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                        updateTitleBarAlpha(this, appBarLayout, verticalOffset));
        // After the toolbar padding, all_layout gets a top padding of the status bar height plus
        // 47dp; for example, a 72px status bar at density 3 gives 72 + 141 = 213px.
        updateToolbarTopPadding((View) (RelativeLayout) findViewById(R.id.common_title_rl));
        ((ConstraintLayout) findViewById(R.id.all_layout)).setPadding(0, StatusBarUtils.getStatusbarHeight((Context) this) + com.blankj.utilcode.util.SizeUtils.dp2px(47.0f), 0, 0);
    }

    // Fades the title bar in as the app bar collapses
    private static final void updateTitleBarAlpha(AchieveActivity achieveActivity, AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when the app bar is fully expanded to minus the total scroll
        // range when collapsed, so the absolute ratio goes from 0 to 1. For example, an offset of
        // -150 with a range of 300 gives alpha 0.5.
        float abs = Math.abs(((float) verticalOffset) / ((float) appBarLayout.getTotalScrollRange()));
        View findViewById = achieveActivity.findViewById(R.id.title_bar_view);
        findViewById.setAlpha(abs);
    }

    @Override
    public void showAchieves(GetGameAchieveResponse getGameAchieveResponse) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The count goes into an empty builder, so the span runs from 0 to the count's length and
        // colours only the digits; a count of 12 spans [0, 2) before the suffix is appended.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) String.valueOf(getGameAchieveResponse.getGet_count()));
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF00DE75")), length, length2, 33);
        spannableStringBuilder.append((CharSequence) " 个成就");
        ((TextView) findViewById(R.id.achieve_gift_num)).setText(spannableStringBuilder);
        Iterable<GameAchieveItem> list = getGameAchieveResponse.getList();
        Collection arrayList = new ArrayList();
        // Achievements with a non-zero level are the obtained ones
        for (Object next : list) {
            if (((GameAchieveItem) next).getLevel() != 0) {
                arrayList.add(next);
            }
        }
        List<GameAchieveItem> list2 = (List) arrayList;
        // arrayList3 keeps every item in response order, and arrayList2 keeps only the items with
        // a non-zero level, in the same order.
        ArrayList<GameAchieveItem> arrayList2 = new ArrayList<>();
        ArrayList<GameAchieveItem> arrayList3 = new ArrayList<>();
        arrayList3.addAll(getGameAchieveResponse.getList());
        arrayList2.addAll(list2);
        // initTabs installs the navigator on achieve_tab_layout, which ViewPagerHelper.bind below
        // then drives from the pager.
        initTabs(this.tabTitles);
        AchieveItemFragment allFragment = AchieveItemFragment.Companion.newInstance(arrayList3);
        AchieveItemFragment obtainedFragment = AchieveItemFragment.Companion.newInstance(arrayList2);
        // Added in the same order as tabTitles, so tab 0 pages to all achievements and tab 1 to
        // the obtained ones.
        this.fragments.add(allFragment);
        this.fragments.add(obtainedFragment);
        this.pagerAdapter = new StatePagerAdapter(getSupportFragmentManager(), (List) this.fragments, (List) this.tabTitles);
        CustomViewPager customViewPager = (CustomViewPager) findViewById(R.id.achieve_view_pager);
        if (customViewPager != null) {
            customViewPager.setAdapter(this.pagerAdapter);
        }
        CustomViewPager customViewPager2 = (CustomViewPager) findViewById(R.id.achieve_view_pager);
        if (customViewPager2 != null) {
            customViewPager2.setScanScroll(true);
        }
        // The binding forwards the pager's scrolling and selection to the tab strip, while
        // AchieveTabAdapter's click handler works the other way, from tab to pager.
        ViewPagerHelper.bind((MagicIndicator) findViewById(R.id.achieve_tab_layout), (ViewPager) (CustomViewPager) findViewById(R.id.achieve_view_pager));
    }

    /**
     * Builds the tab strip for the given titles and installs it on achieve_tab_layout.
     */
    private final void initTabs(ArrayList<String> arrayList) {
        int color = getResources().getColor(R.color.c9a9a9a);
        int color2 = getResources().getColor(R.color.black);
        int dp2px = com.blankj.utilcode.util.SizeUtils.dp2px(4.0f);
        int dp2px2 = com.blankj.utilcode.util.SizeUtils.dp2px(12.0f);
        int dp2px3 = com.blankj.utilcode.util.SizeUtils.dp2px(3.0f);
        int dp2px4 = com.blankj.utilcode.util.SizeUtils.dp2px(8.0f);
        CommonNavigator commonNavigator = new CommonNavigator((Context) this);
        commonNavigator.setScrollPivotX(0.65f);
        // The arguments are positional ints, so their order matters: 12dp becomes the title
        // padding, c9a9a9a and black the normal and selected text colours, 4dp the line height,
        // 8dp the line width and 3dp the corner radius.
        commonNavigator.setAdapter(new AchieveTabAdapter(arrayList, dp2px2, color, color2, this, dp2px, dp2px4, dp2px3));
        ((MagicIndicator) findViewById(R.id.achieve_tab_layout)).setNavigator(commonNavigator);
    }
}

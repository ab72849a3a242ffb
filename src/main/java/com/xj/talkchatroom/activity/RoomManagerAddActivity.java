/*
 * Shows one online-user page for a room and lets the user type a user number, which is sent to the
 * presenter's removeUser call with the room id. The room id arrives as the "roomId" extra that
 * Launcher.start puts on the intent. initAllWidget wires the back button, the number-entry dialog,
 * the single-tab strip and the pager, then binds strip and pager so tab and page stay in step.
 * When the presenter reports a refresh, onUsersRefreshed shows a toast and asks the stored
 * fragment to reload its list. The two loaded-list callbacks pass their lists on to the contract's
 * default handlers.
 */
package com.xj.talkchatroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.adapter.CommonAdapter;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.utils.EditorCallback;
import com.obneno.app.lib_base.utils.FloatEditorDialog;
import com.obneno.app.lib_base.view.tab.ScaleTransitionPagerTitleView;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.presenter.OnlineUsersContract;
import com.xj.talkchatroom.activity.presenter.OnlineUsersPresenter;
import com.xj.talkchatroom.fragment.RoomManagerOnlineFragment;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

@Presenter(OnlineUsersPresenter.class)
@kotlin.Metadata
public final class RoomManagerAddActivity extends BaseMVPActivity<OnlineUsersContract.OnlineUsersActions> implements OnlineUsersContract.View {
    /**
     * Read from the "roomId" extra in initAllWidget and null if the intent lacks it. The same
     * value goes unchanged to the fragment factory and, at submit time, to removeUser.
     */
    private String roomId;

    /**
     * Kept so onUsersRefreshed can reach the page directly. It is set in initAllWidget, so a
     * refresh that arrived earlier would find it null, which the check there covers.
     */
    private RoomManagerOnlineFragment onlineFragment;

    /**
     * Static holder for the launch-intent factory; it is built through the public constructor that
     * takes a marker.
     */
    public static final Launcher Companion = new Launcher(null);

    /**
     * Builds the tab strip in mi_tabs from the given titles, one tab per title. The dp sizes are
     * converted to pixels once here and captured by the adapter callbacks, so every tab and the
     * indicator share them.
     */
    private final void initTabs(ArrayList<String> titles) {
        final int normalColor = getResources().getColor(R.color.text_default_color);
        final int selectedColor = getResources().getColor(R.color.text_default_color);
        final int lineHeight = com.blankj.utilcode.util.SizeUtils.dp2px(3);
        final int padding = com.blankj.utilcode.util.SizeUtils.dp2px(10);
        final int roundRadius = com.blankj.utilcode.util.SizeUtils.dp2px(1);
        final int lineWidth = com.blankj.utilcode.util.SizeUtils.dp2px(20);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // One tab per title; initAllWidget passes a single title, so this is 1.
                return titles.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 0.8f);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(normalColor);
                simplePagerTitleView.setSelectedColor(selectedColor);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        RoomManagerAddActivity activity = RoomManagerAddActivity.this;
                        // index is captured separately for each title view, so each click selects
                        // that tab's own page in vp_fragments.
                        int i = index;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                        ((ViewPager) activity.findViewById(R.id.vp_fragments)).setCurrentItem(i);
                        // The click is reported to the analytics auto-tracker after the page has
                        // switched.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                };
                simplePagerTitleView.setOnClickListener(onClickListener);
                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp instead of matching
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(lineHeight);
                indicator.setLineWidth(lineWidth);
                indicator.setRoundRadius(roundRadius);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.transparent));
                return indicator;
            }
        });

        // The navigator is attached here, before initAllWidget binds this same strip to the pager.
        final MagicIndicator rankIndicator = findViewById(R.id.mi_tabs);
        rankIndicator.setNavigator(commonNavigator);
    }



    @Override
    public int setLayout() {
        return R.layout.activity_room_manager;
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();

    }

    @Override
    public void initAllWidget() {
        updateToolbarTopMargin(findViewById(R.id.title_layout));

        View.OnClickListener onClickListener = new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                RoomManagerAddActivity.this.onBackPressed();
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(onClickListener);
        roomId = getIntent().getStringExtra("roomId");
        View.OnClickListener onClickListener2 = new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                // The dialog accepts digits only, up to 9 characters, so a submitted value that
                // passes the empty check holds 1 to 9 digits.
                ConfigOptions options = new ConfigOptions.Builder()
                        .setEditHint("请输入用户号")
                        .setAffirmContent("确认")
                        .setMaxLength(9)
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .build();
                RoomManagerAddActivity activity = RoomManagerAddActivity.this;
                FloatEditorDialog.openEditor(activity, options, new EditorCallback() {
                    @Override
                    public void onSubmit(String content) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
                        // Empty text sends nothing. Any other text goes to the presenter's
                        // removeUser with roomId, read when the user submits.
                        if (!TextUtils.isEmpty(content)) {
                            activity.getPresenter().removeUser(activity.roomId, content);
                        }
                    }
                });
            }
        };
        findViewById(R.id.tv_add).setOnClickListener(onClickListener2);
        // One title and one fragment, so tab index 0 and page 0 line up. The tab click listener
        // uses the tab index as the page index, so both lists must keep the same order if more are
        // added.
        ArrayList titles = new ArrayList();
        titles.add("派对用户");
        initTabs(titles);
        ArrayList fragments = new ArrayList();
        ArrayList fragment = fragments;
        // The fragment is held in onlineFragment as well as in the page list, so that refreshes
        // can call it without going through the adapter.
        onlineFragment = RoomManagerOnlineFragment.Companion.newInstance(roomId);
        fragment.add(onlineFragment);
        ViewPager id = findViewById(R.id.vp_fragments);
        // The same titles list backs both this adapter and the tab strip built above.
        id.setAdapter(new CommonAdapter(getSupportFragmentManager(), fragments, titles));
        MagicIndicator rankIndicator = findViewById(R.id.mi_tabs);
        ViewPager relatedIds = findViewById(R.id.vp_fragments);
        // Binding makes pager swipes move the tab highlight; tab clicks already move the pager
        // through their own listener.
        ViewPagerHelper.bind(rankIndicator, relatedIds);
    }



    /**
     * Shows a short toast, then reloads the fragment's list. The null check covers a call that
     * arrives before initAllWidget has created the fragment.
     */
    @Override
    public void onUsersRefreshed() {
        ToastUtils.showShort("操作成功");
        if (onlineFragment != null) {
            onlineFragment.refreshManagers();
        }
    }

    @Override
    public void onOnlineUsersLoaded(List<? extends LiveUserResponse> users) {
        // Nothing is handled here; the list goes to the contract's shared default handler along
        // with this view.
        OnlineUsersContract.View.OnlineUsersViewDefaults.showOnlineUsers(this, users);
    }

    @Override
    public void onManagersLoaded(List<LiveUserManager> users) {
        OnlineUsersContract.View.OnlineUsersViewDefaults.showManagers(this, users);
    }

    public final void setCount(int count) {
    }

    @kotlin.Metadata
    public static final class Launcher {

        private Launcher() {
        }

        /**
         * Builds the intent whose "roomId" extra initAllWidget reads back. The key must match the
         * one used there, or roomId stays null.
         */
        public final Intent start(Context context, String roomId) {
            Intent intent = new Intent(context, RoomManagerAddActivity.class);
            intent.putExtra("roomId", roomId);
            return intent;

        }

        /**
         * Public constructor used by the static Companion field; the marker argument is ignored
         * and only tells it apart from the private one.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}

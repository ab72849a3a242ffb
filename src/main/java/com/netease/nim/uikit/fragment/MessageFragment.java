/*
 * Shows the chat home screen: a tab strip over a pager that holds a single message-list page, plus
 * header buttons for searching a user by ID and opening the friend screen. The view fields are
 * filled in by MessageFragment_ViewBinding, which also routes taps on the two header icons to
 * onClick, so they must be bound before initAllWidget runs. A submitted search ID goes to the
 * presenter's searchUser, and showSearchUser opens the detail page for the returned user.
 */
package com.netease.nim.uikit.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.adapter.PagerAdapter;
import com.demo.base.ui.view.IconCenterViewLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.FriendActivity;
import com.netease.nim.uikit.fragment.messagemvp.MessageContract;
import com.netease.nim.uikit.fragment.messagemvp.MessagePresenter;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.utils.EditorCallback;
import com.obneno.app.lib_base.utils.FloatEditorDialog;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.utils.router.AppRouter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 聊天主界面
 */

@Presenter(MessagePresenter.class)
public class MessageFragment extends BaseMVPFragment<MessageContract.Presenter> implements MessageContract.View {

    /**
     * Assigned by MessageFragment_ViewBinding from the layout's mi_tabs view and cleared again on
     * unbind; the three view fields are package-private so the binding class in the same package
     * can set them.
     */
    MagicIndicator miTabs;
    RelativeLayout rl_header;
    ViewPager vpFragments;

    @Override
    public int setLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void initAllWidget() {
        // The title list and the fragment list must keep the same length and order, because tab
        // index i is used as the pager item to select; here both hold one entry.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("消息");
        initTabs(titles);
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(MessageListFragment.newInstance());
        // The child fragment manager scopes the page fragments to this fragment rather than to the
        // hosting activity.
        vpFragments.setAdapter(new PagerAdapter(getChildFragmentManager(), mFragments));

        // Binding makes the tab strip follow the pager's scroll and selection events, while the
        // tab click listener in initTabs drives the pager the other way.
        ViewPagerHelper.bind(miTabs, vpFragments);
        updateToolbarTopMargin(rl_header);
    }

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment frament = new MessageFragment();
        frament.setArguments(args);
        return frament;
    }

    /**
     * Dispatches by view id for both header icons; any other id does nothing.
     */
    void onClick(View v) {
        if (v.getId() == R.id.iv_add_friend) {
            ConfigOptions configOptions = new ConfigOptions.Builder()
                    .setEditHint("请输入好友ID")
                    .setAffirmContent("搜索")
                    .setAffirmContentColorId(R.color.black)
                    .setAffirmBgDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_search_user))
                    .setMaxLength(15)
                    .build();
            FloatEditorDialog.openEditor(getActivity(), configOptions, new EditorCallback() {
                @Override
                public void onSubmit(final String content) {
                    // isEmpty rejects only null and the empty string, so an input such as three
                    // spaces is still sent to searchUser.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请输入正确的内容");
                    } else {
                        presenter.searchUser(content);
                    }
                }
            });
        }else if (v.getId() == R.id.iv_friend) {
            startActivity(FriendActivity.start(getMContext()));
        }
    }

    /**
     * MessageContract.View callback for a found user; the activity check skips navigation when the
     * fragment is no longer attached, since getActivity then returns null.
     */
    @Override
    public void showSearchUser(UserInfoBean userInfoBean) {
        if (getActivity() != null) {
            AppRouter.openUserDetail(getActivity(), userInfoBean.getUser_id());
        }
    }

    private void initTabs(final ArrayList<String> titles) {
        // requireActivity throws if the fragment is not attached, so this must run while attached,
        // as it does from initAllWidget.
        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.common_title_center_icon_view);
                IconCenterViewLayout mTitleIcon = commonPagerTitleView.findViewById(R.id.title_icon_view);
                mTitleIcon.getTitleTv().setText(titles.get(index));

                mTitleIcon.getTitleTv().setTextSize(20);
                mTitleIcon.getTitleTv().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // index is captured per title, so tapping tab i selects pager item i; the click is
                // then reported to the analytics auto-track helper.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpFragments.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles.
                return null;
            }
        });
        miTabs.setNavigator(commonNavigator);
    }
}

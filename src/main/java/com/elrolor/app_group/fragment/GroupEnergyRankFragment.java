/*
 * Hosts the energy ranking screen as two swipeable pages, weekly and overall, each a
 * GroupEnergyRankItemFragment for the same group id and rank type. Callers create it through
 * Factory.newInstance, which stores type and guid in the arguments. initAllWidget reads them back,
 * builds one child page per tab and attaches the pager adapter. It then builds the tab strip
 * through TabNavigatorAdapter and binds the strip to the pager.
 */
package com.elrolor.app_group.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obneno.app.lib_base.adapter.LazyPagerAdapter;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.elrolor.app_group.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class GroupEnergyRankFragment extends BaseMVPFragment<Object> {
    public static final Factory factory = new Factory();
    private final ArrayList<Fragment> fragments = new ArrayList();
    /**
     * The tab titles also decide the page count: initAllWidget creates one child page per entry,
     * and the navigator shows one title per entry.
     */
    private ArrayList<String> tabs = CollectionsKt.arrayListOf("本周", "总榜");
    /**
     * The -1 is only a placeholder; initAllWidget overwrites it and falls back to 0 when no
     * arguments are present.
     */
    private int type = -1;
    private String guid = "";

    public static final class Factory {
        private Factory() {
        }

        public final GroupEnergyRankFragment newInstance(String guid, int type) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("guid", guid);
            GroupEnergyRankFragment fragment = new GroupEnergyRankFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_group_energy_rank;
    }

    @Override
    public void initAllWidget() {
        String guidArg;
        Bundle arguments = getArguments();
        int index = 0;
        this.type = arguments != null ? arguments.getInt("type", 0) : 0;
        Bundle guidArguments = getArguments();
        if (guidArguments != null) {
            guidArg = guidArguments.getString("guid");
        } else {
            guidArg = null;
        }
        // A missing guid becomes an empty string, so child pages always receive a non-null id.
        if (guidArg == null) {
            guidArg = "";
        }
        this.guid = guidArg;
        // one page per tab, passing the tab position along
        for (String tab : this.tabs) {
            // The index is the tab position, 0 for the weekly tab and 1 for the overall tab, so
            // each child page knows which ranking it shows.
            this.fragments.add(GroupEnergyRankItemFragment.Companion.newInstance(this.guid, this.type, index));
            index++;
        }
        ((ViewPager) getView().findViewById(R.id.group_energy_item_vp)).setAdapter(new LazyPagerAdapter(getChildFragmentManager(), this.fragments));
        initTabs(this.tabs);
        // Forwards pager scroll and selection events to the tab strip, so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind((MagicIndicator) getView().findViewById(R.id.mi_item_tabs), (ViewPager) getView().findViewById(R.id.group_energy_item_vp));
    }

    private final void initTabs(ArrayList<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator((Context) requireActivity());
        // These are the pixel sizes for the selection indicator: 22dp tall and 52dp wide, with 2dp
        // of horizontal padding around each title.
        float lineHeight = com.blankj.utilcode.util.SizeUtils.dp2px(22.0f);
        float lineWidth = com.blankj.utilcode.util.SizeUtils.dp2px(52.0f);
        int padding = com.blankj.utilcode.util.SizeUtils.dp2px(2.0f);
        int textColor = ContextCompat.getColor((Context) requireActivity(), R.color.c9a9a9a);
        int clipColor = ContextCompat.getColor((Context) requireActivity(), R.color.black);
        commonNavigator.setAdapter(new TabNavigatorAdapter(titles, padding, textColor, clipColor, this, lineHeight, lineWidth));
        ((MagicIndicator) getView().findViewById(R.id.mi_item_tabs)).setNavigator(commonNavigator);
    }
}

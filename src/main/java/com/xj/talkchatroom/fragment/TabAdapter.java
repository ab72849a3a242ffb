/*
 * Supplies the tab titles and the sliding indicator for RoomDevoteRankFragment's tab strip. There
 * is one bold, two-colour title per string in list, and tapping a title moves the fragment's pager
 * to that title's index. The indicator is a rounded line of fixed width that speeds up as it
 * leaves a tab and slows down as it arrives. The fragment reference is used both to find the pager
 * and to read the indicator colour, so titles and the indicator only work while the fragment has a
 * view.
 */
package com.xj.talkchatroom.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.demo.base.ui.widget.viewpager.CustomViewPager;
import com.obneno.app.lib_base.view.tab.ScaleTransitionPagerTitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class TabAdapter extends CommonNavigatorAdapter {
    final RoomDevoteRankFragment fragment;

    final ArrayList<String> list;
    final int textPadding;
    final int normalColor;
    final int selectedColor;
    final int lineHeight;
    final int lineWidth;
    final int roundRadius;

    /**
     * The arguments are positional ints in this order: padding, the two colours, then line height,
     * width and radius. RoomDevoteRankFragment passes 30dp padding, 4dp height, 8dp width and 1dp
     * radius.
     */
    TabAdapter(final ArrayList<String> list, final int textPadding, final int normalColor, final int selectedColor,
            final RoomDevoteRankFragment roomDevoteRankFragment, final int lineHeight, final int lineWidth,
            final int roundRadius) {
        this.list = list;
        this.textPadding = textPadding;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.fragment = roomDevoteRankFragment;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.roundRadius = roundRadius;
    }

    @Override
    public int getCount() {
        // The tab count comes from the titles alone, so it must equal the number of pager pages,
        // which is two in the ranking fragment.
        return this.list.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int n) {
        // A scale of 1.0 keeps selected and unselected titles at the same size, so only the colour
        // changes.
        final ScaleTransitionPagerTitleView viewListener = new ScaleTransitionPagerTitleView(context, 1.0f);
        viewListener.setSingleLine(false);
        viewListener.setLineSpacing(1.8f, 1.3f);
        viewListener.setText((CharSequence) this.list.get(n));
        viewListener.setTextSize(16.0f);
        final int textPadding = this.textPadding;
        viewListener.setPadding(textPadding, 0, textPadding, 0);
        // Style 1 is Typeface.BOLD.
        viewListener.setTypeface(Typeface.defaultFromStyle(1));
        viewListener.setNormalColor(this.normalColor);
        viewListener.setSelectedColor(this.selectedColor);
        // The captured index n makes each title switch the pager to its own page. The pager is
        // looked up through the fragment's view on every tap, and the tap is then reported to
        // analytics.
        viewListener.setOnClickListener(view -> {
            ((CustomViewPager) this.fragment.getView().findViewById(R.id.view_pager)).setCurrentItem(n);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        return (IPagerTitleView) viewListener;
    }

    @Override
    public IPagerIndicator getIndicator(final Context context) {
        final LinePagerIndicator object = new LinePagerIndicator(context);
        // Mode 2 is LinePagerIndicator.MODE_EXACTLY, so the line is drawn at lineWidth instead of
        // stretching to the title's width.
        object.setMode(2);
        object.setLineHeight((float) this.lineHeight);
        object.setLineWidth((float) this.lineWidth);
        object.setRoundRadius((float) this.roundRadius);
        // The line's leading edge speeds up as it leaves a tab, and its trailing edge slows down
        // with factor 2 as it arrives.
        object.setStartInterpolator((Interpolator) new AccelerateInterpolator());
        object.setEndInterpolator((Interpolator) new DecelerateInterpolator(2.0f));
        object.setColors(this.fragment.getResources().getColor(R.color.c80fb94));
        return (IPagerIndicator) object;
    }
}

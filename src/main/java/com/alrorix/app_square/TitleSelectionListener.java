/*
 * Mirrors a tab title's selection state onto its IconCenterViewLayout, calling select or unselect
 * as the navigator selects or deselects the title.
 */
package com.alrorix.app_square;

import com.demo.base.ui.view.IconCenterViewLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TitleSelectionListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    final IconCenterViewLayout layout;

    @Override
    public void onSelected(int index, int totalCount) {
        this.layout.select();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        this.layout.unselect();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    TitleSelectionListener(IconCenterViewLayout layout) {
        this.layout = layout;
    }
}

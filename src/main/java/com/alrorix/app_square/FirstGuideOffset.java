package com.alrorix.app_square;

import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.RelativeGuide;

public final class FirstGuideOffset extends RelativeGuide {
    FirstGuideOffset(int layoutRes) {
        // 80 is Gravity.BOTTOM: the guide layout sits below the highlight.
        super(layoutRes, 80);
    }

    /**
     * Moves the guide layout left of the below-highlight position by the value SizeUtils.dp2px returns for
     * 142.
     */
    @Override
    protected void offsetMargin(RelativeGuide.MarginInfo marginInfo, ViewGroup viewGroup, View view) {
        marginInfo.leftMargin += -com.blankj.utilcode.util.SizeUtils.dp2px(142.0F);
    }
}

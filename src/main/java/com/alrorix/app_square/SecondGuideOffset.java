package com.alrorix.app_square;

import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.RelativeGuide;

public final class SecondGuideOffset extends RelativeGuide {
    SecondGuideOffset(int layoutRes) {
        // 80 is Gravity.BOTTOM: the guide layout sits below the highlight.
        super(layoutRes, 80);
    }

    @Override
    protected void offsetMargin(RelativeGuide.MarginInfo marginInfo, ViewGroup viewGroup, View view) {
        // Moves the guide layout further left than FirstGuideOffset, using SizeUtils.dp2px of 166 instead
        // of 142.
        marginInfo.leftMargin += -com.blankj.utilcode.util.SizeUtils.dp2px(166.0F);
    }
}

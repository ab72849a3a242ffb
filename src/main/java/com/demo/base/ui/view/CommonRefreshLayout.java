package com.demo.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh / load-more container; headers and footers come from the
 * application-wide defaults of SmartRefreshLayout.
 */
public class CommonRefreshLayout extends SmartRefreshLayout {

    public CommonRefreshLayout(Context context) {
        super(context);
    }

    public CommonRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

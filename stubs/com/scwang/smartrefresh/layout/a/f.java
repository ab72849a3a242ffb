// Stands in for the R8-renamed RefreshLayout of SmartRefreshLayout 1.x (not served): the 2.x RefreshLayout.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface f extends RefreshLayout {
}

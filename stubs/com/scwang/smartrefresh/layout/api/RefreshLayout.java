// Stands in for RefreshLayout of SmartRefreshLayout 1.x (not served): the 2.x RefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

// Stands in for RefreshFooter of SmartRefreshLayout 1.x (not served): the 2.x RefreshFooter.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}

// Stands in for the R8-renamed RefreshFooter of SmartRefreshLayout 1.x (not served): the 2.x RefreshFooter.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public interface d extends RefreshFooter {
}

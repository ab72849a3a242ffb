// Stands in for the R8-renamed OnLoadMoreListener of SmartRefreshLayout 2.x (io.github.scwang90:refresh-layout-kernel).
package com.scwang.smart.refresh.layout.c;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public interface e extends OnLoadMoreListener {
}

// Stands in for the R8-renamed OnRefreshListener of SmartRefreshLayout 2.x (io.github.scwang90:refresh-layout-kernel).
package com.scwang.smart.refresh.layout.c;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface g extends OnRefreshListener {
}

package com.demo.base.ui.base.lifecycle;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * View 组件接口
 */
public interface ManagedView {
    /**
     * 功能组件：附加到主UI上时的初始化方法
     *
     * @param parent 父布局
     */
    @SuppressWarnings("hiding")
    public <T extends ViewGroup> ManagedView attach(T parent, Bundle params);

    /**
     * 组件销毁
     */
    public void onDestroy();
}

/*
 * Contract for presenters: data loading, the ViewModel class, and message handling.
 */
package com.obneno.app.swtbase;

import android.os.Message;

public interface IBasePresenter {
    /**
     * 初始化数据
     */
    void initData();

    Class getViewModelClass();

    boolean handMsg(Message msg);
}

package com.obneno.app.lib_base.callback;

/** 初始化进度条回调 */
public interface LoadingCallback {

    /**
     * @return 进度条显示内容，如：正在下载 (20%)
     */
    String getTips(float tagProgress);

    /**
     * @return 返回当前最大进度，用于进度条进度计算。
     */
    int getMaxProgress();

    /**
     * @return 获取当前进度
     */
    int getProgress();

    /**
     * @return true退出 ， false不退出
     */
    boolean isCancel();

    /**
     *  退出，结束当前页面
     */
    void onCancel();
}

package com.obneno.app.lib_base.listener;

/**
 * 充值页面收集数据接口
 */
public interface PaySensorListener {

    //点击去充值按钮
    void onArosePay();

}

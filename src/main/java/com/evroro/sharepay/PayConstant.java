package com.evroro.sharepay;

/**
 * 对外暴露的跳转接口常量
 */
public class PayConstant {
    /*微信对外开放*/
    public static final String WX_APPID = "YOUR_WX_APP_ID";
}

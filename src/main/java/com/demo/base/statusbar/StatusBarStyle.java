/*
 * Three status bar styles, each with a numeric code and a short display message.
 */
package com.demo.base.statusbar;

public enum  StatusBarStyle {
    NO_SYSTEM_BAR(0,"隐藏状态栏"),
    BLACK_SYSTEM_BAR(1,"黑色状态栏"),
    WHITE_SYSTEM_BAR(2,"白色状态栏");

    int code;
    String msg;
    StatusBarStyle(int code,String msg){
        this.code = code;
        this.msg = msg;
    }
}

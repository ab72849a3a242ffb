/*
 * Defines the share platforms as bit flags, with each msg used as the platform name for ShareSDK
 * lookups, and tests whether a platform is enabled in an integer mask.
 */
package com.evroro.sharepay.share;

import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

//分享平台开关，code 为位标志：Default（默认）,Native(原生),WX,WXCIRCLE,QQ,QZONE
public enum E_ShareSwitch {
    DEFAULT(0, "default"),
    NATIVE(1, "native"),
    WX(2, Wechat.NAME),
    WXCIRCLE(4, WechatMoments.NAME),
    QQ(8, cn.sharesdk.tencent.qq.QQ.NAME),
    QZONE(16, QZone.NAME);

    int code;
    String msg;

    E_ShareSwitch(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
    /**
     * A mask of 0 shows every platform. Otherwise the platform's bit must be set: mask 10 (WX 2 |
     * QQ 8) shows WX because 10 & 2 = 2, but hides WXCIRCLE because 10 & 4 = 0.
     */
    public static boolean platShow(E_ShareSwitch shareSwitch, int shareSwitchCode) {
        if (shareSwitchCode == E_ShareSwitch.DEFAULT.code) return true;
        boolean b = (shareSwitchCode & shareSwitch.getCode())== (shareSwitch.getCode());
        return b;
    }
    //除去原生相关
    public static int getExcludeNativePlat(){
        // Gives 8 | 16 | 2 | 4 = 30, a mask with the NATIVE bit 1 left clear.
        return QQ.getCode() | QZONE.getCode() | WX.getCode() | WXCIRCLE.getCode();
    }
}

// Stand-in for ShareSDK (cn.sharesdk / com.mob, MobTech social share and login; not served): WeChat is not installed.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
    public WechatClientNotExistException() {
        super("WechatClientNotExistException");
    }
}

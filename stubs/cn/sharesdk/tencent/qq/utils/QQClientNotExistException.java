// Stand-in for ShareSDK (cn.sharesdk / com.mob, MobTech social share and login; not served): QQ is not installed.
package cn.sharesdk.tencent.qq.utils;

public class QQClientNotExistException extends Exception {
    public QQClientNotExistException() {
        super("QQClientNotExistException");
    }
}

package com.xj.talkchatroom.unity;

/**
 * Unity平台回调的入口
 */
public class UnityPlayerCallbackReceiver {
    // 对外暴露的静态回调处理器
    public static UnityPlayerHandler eventHandler = null;

}

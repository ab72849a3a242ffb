package com.netease.nim.uikit.helper;

import com.netease.nim.uikit.utils.NeteaseUtils;
import com.netease.nim.uikit.utils.event.NeteaseLoginEvent;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.evroro.basedata.utils.EventBusUtils;

/**
 * App-wide IM observers set up at start: when the IM login completes, a NeteaseLoginEvent is
 * posted so the screens load what arrived with it (the recent contacts).
 */
public class NIMInitManager {

    private static final NIMInitManager INSTANCE = new NIMInitManager();

    private final Observer<StatusCode> onlineStatusObserver = code -> {
        if (code == StatusCode.LOGINED) {
            EventBusUtils.post(new NeteaseLoginEvent());
        }
    };

    private NIMInitManager() {
    }

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    public void init(boolean register) {
        NeteaseUtils.observerOnlineStatus(onlineStatusObserver, register);
    }
}

// Stand-in for RxWebSocket (com.dhh.websocket, an Rx wrapper of OkHttp websockets; not served): its Config under the R8 name
// com.dhh.websocket.a (file a_2), built by a_2.a_3 (Config.Builder): a(client), c(showLog, tag),
// a(reconnectInterval, unit), gh() = build().
package com.dhh.websocket;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class a_2 {
    final OkHttpClient client;
    final boolean showLog;
    final String logTag;
    final long reconnectInterval;
    final TimeUnit reconnectUnit;

    a_2(a_3 builder) {
        this.client = builder.client != null ? builder.client : new OkHttpClient();
        this.showLog = builder.showLog;
        this.logTag = builder.logTag;
        this.reconnectInterval = builder.reconnectInterval;
        this.reconnectUnit = builder.reconnectUnit;
    }

    public static class a_3 {
        private OkHttpClient client;
        private boolean showLog;
        private String logTag = "RxWebSocket";
        private long reconnectInterval = 1;
        private TimeUnit reconnectUnit = TimeUnit.SECONDS;

        public a_3 a(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public a_3 c(boolean showLog, String logTag) {
            this.showLog = showLog;
            if (logTag != null) this.logTag = logTag;
            return this;
        }

        public a_3 a(long reconnectInterval, TimeUnit unit) {
            this.reconnectInterval = reconnectInterval;
            this.reconnectUnit = unit;
            return this;
        }

        public a_2 gh() {
            return new a_2(this);
        }
    }
}

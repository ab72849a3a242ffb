// Stand-in for RxWebSocket (com.dhh.websocket, an Rx wrapper of OkHttp websockets; not served): Config, built by
// Config.Builder: setClient(client), setShowLog(showLog, tag), setReconnectInterval(interval, unit), build().
package com.dhh.websocket;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class Config {
    final OkHttpClient client;
    final boolean showLog;
    final String logTag;
    final long reconnectInterval;
    final TimeUnit reconnectUnit;

    Config(Builder builder) {
        this.client = builder.client != null ? builder.client : new OkHttpClient();
        this.showLog = builder.showLog;
        this.logTag = builder.logTag;
        this.reconnectInterval = builder.reconnectInterval;
        this.reconnectUnit = builder.reconnectUnit;
    }

    public static class Builder {
        private OkHttpClient client;
        private boolean showLog;
        private String logTag = "RxWebSocket";
        private long reconnectInterval = 1;
        private TimeUnit reconnectUnit = TimeUnit.SECONDS;

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setShowLog(boolean showLog, String logTag) {
            this.showLog = showLog;
            if (logTag != null) this.logTag = logTag;
            return this;
        }

        public Builder setReconnectInterval(long reconnectInterval, TimeUnit unit) {
            this.reconnectInterval = reconnectInterval;
            this.reconnectUnit = unit;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}

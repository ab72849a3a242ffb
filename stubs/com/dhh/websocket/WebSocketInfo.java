// Stand-in for RxWebSocket (com.dhh.websocket, an Rx wrapper of OkHttp websockets; not served): one event of a websocket connection
// (opened, text, bytes, reconnecting, closed), what RxWebSocket.get(url) emits.
package com.dhh.websocket;

import okhttp3.WebSocket;
import okio.ByteString;

public class WebSocketInfo {
    final WebSocket webSocket;
    final String text;
    final ByteString bytes;
    final boolean open;
    final boolean reconnect;
    final boolean close;

    private WebSocketInfo(WebSocket webSocket, String text, ByteString bytes, boolean open, boolean reconnect, boolean close) {
        this.webSocket = webSocket;
        this.text = text;
        this.bytes = bytes;
        this.open = open;
        this.reconnect = reconnect;
        this.close = close;
    }

    static WebSocketInfo opened(WebSocket webSocket) {
        return new WebSocketInfo(webSocket, null, null, true, false, false);
    }

    static WebSocketInfo text(WebSocket webSocket, String text) {
        return new WebSocketInfo(webSocket, text, null, false, false, false);
    }

    static WebSocketInfo bytes(WebSocket webSocket, ByteString bytes) {
        return new WebSocketInfo(webSocket, null, bytes, false, false, false);
    }

    static WebSocketInfo reconnecting() {
        return new WebSocketInfo(null, null, null, false, true, false);
    }

    static WebSocketInfo closed(WebSocket webSocket) {
        return new WebSocketInfo(webSocket, null, null, false, false, true);
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getString() {
        return text;
    }

    public ByteString getByteString() {
        return bytes;
    }

    public boolean isOnOpen() {
        return open;
    }

    public boolean isOnReconnect() {
        return reconnect;
    }

    public boolean isOnClose() {
        return close;
    }
}

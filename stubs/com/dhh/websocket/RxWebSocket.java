// Stand-in for RxWebSocket (com.dhh.websocket, an Rx wrapper of OkHttp websockets; not served): RxWebSocket.
// setConfig(config) sets the Config; get(url) opens an OkHttp websocket when subscribed and emits its events on
// the main thread; a failed or broken connection is announced as "reconnecting" and opened again after the
// configured interval, until the subscription is disposed (which closes the socket with 1000). A normal close by
// the server ends the stream after the close event.
package com.dhh.websocket;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class RxWebSocket {
    private static Config config = new Config.Builder().build();

    private RxWebSocket() {
    }

    public static void setConfig(Config newConfig) {
        if (newConfig != null) config = newConfig;
    }

    public static Observable<WebSocketInfo> get(String url) {
        final Config cfg = config;
        // Every subscription opens its own socket, even for a url that is already open. The
        // library's RxWebSocket instead shares one connection per url among its subscribers.
        return Observable.<WebSocketInfo>create(emitter -> new Connection(cfg, url, emitter.serialize()).connect())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static final class Connection extends WebSocketListener {
        private final Config cfg;
        private final String url;
        private final ObservableEmitter<WebSocketInfo> emitter;
        private WebSocket webSocket;
        private Disposable pendingReconnect;
        private boolean finished;

        Connection(Config cfg, String url, ObservableEmitter<WebSocketInfo> emitter) {
            this.cfg = cfg;
            this.url = url;
            this.emitter = emitter;
            emitter.setCancellable(this::cancel);
        }

        void connect() {
            if (emitter.isDisposed()) return;
            Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                emitter.tryOnError(e);
                return;
            }
            log("connect " + url);
            webSocket = cfg.client.newWebSocket(request, this);
        }

        private synchronized void cancel() {
            finished = true;
            if (pendingReconnect != null) pendingReconnect.dispose();
            if (webSocket != null) webSocket.close(1000, null);
        }

        private synchronized void scheduleReconnect() {
            if (finished || emitter.isDisposed()) return;
            emitter.onNext(WebSocketInfo.reconnecting());
            pendingReconnect = Schedulers.io().scheduleDirect(this::connect, cfg.reconnectInterval, cfg.reconnectUnit);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            log("open " + url);
            if (!emitter.isDisposed()) emitter.onNext(WebSocketInfo.opened(webSocket));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (!emitter.isDisposed()) emitter.onNext(WebSocketInfo.text(webSocket, text));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (!emitter.isDisposed()) emitter.onNext(WebSocketInfo.bytes(webSocket, bytes));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            log("closed " + code + " " + reason);
            if (emitter.isDisposed() || finished) return;
            emitter.onNext(WebSocketInfo.closed(webSocket));
            emitter.onComplete();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            log("failure " + t);
            scheduleReconnect();
        }

        private void log(String message) {
            if (cfg.showLog) Log.d(cfg.logTag, message);
        }
    }
}

// Stand-in for RxWebSocket (com.dhh.websocket, an Rx wrapper of OkHttp websockets; not served): WebSocketSubscriber: subscribes
// to RxWebSocket.get(url) and hands each event to onOpen / onMessage / onReconnect /
// onClose; dispose() ends the current subscription (the subscriber can subscribe again afterwards).
package com.dhh.websocket;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.WebSocket;
import okio.ByteString;

public abstract class WebSocketSubscriber implements Observer<WebSocketInfo>, Disposable {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(WebSocketInfo info) {
        if (info.isOnOpen()) onOpen(info.getWebSocket());
        else if (info.getString() != null) onMessage(info.getString());
        else if (info.getByteString() != null) onMessage(info.getByteString());
        else if (info.isOnReconnect()) onReconnect();
        else if (info.isOnClose()) onClose();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void onOpen(WebSocket webSocket) {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString byteString) {
    }

    public void onReconnect() {
    }

    public void onClose() {
    }

    @Override
    public void dispose() {
        if (disposable != null) disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable == null || disposable.isDisposed();
    }
}

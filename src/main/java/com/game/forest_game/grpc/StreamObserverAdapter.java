/*
 * Bridges a gRPC response stream to an RxJava ObservableEmitter, forwarding each item, the error
 * and completion only while the emitter is not disposed, so events arriving after disposal are
 * dropped.
 */
package com.game.forest_game.grpc;

import io.reactivex.ObservableEmitter;

public class StreamObserverAdapter<V> implements io.grpc.stub.StreamObserver<V> {
    private ObservableEmitter emitter;

    public StreamObserverAdapter(ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public void onNext(V v) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onNext(v);
        }
    }

    @Override
    public void onError(Throwable th) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(th);
        }
    }

    /**
     * onCompleted is forwarded as onComplete.
     */
    @Override
    public void onCompleted() {
        if (!this.emitter.isDisposed()) {
            this.emitter.onComplete();
        }
    }
}

/*
 * Callback with empty default hooks; RpcObserver calls onFailure2 when an error occurs.
 */
package com.game.forest_game.grpc;

import com.game.forest_game.net.ExceptionHandle;

public interface RpcCallback<T> {

    default void onFailure2(ExceptionHandle.ResponeThrowable responeThrowable) {
    }

    default void setPresenter(T t) {
    }
}

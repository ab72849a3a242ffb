// Stand-in for Agora RTM (io.agora.rtm, real-time signalling SDK; not served): ResultCallback, the outcome of an asynchronous call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}

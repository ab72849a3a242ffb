/*
 * Client interceptor that copies a fixed header map into every outgoing call and keeps, in a
 * static slot, response headers that contain wsm-err-code. getInstance builds one instance lazily,
 * and every channel that registers it shares it.
 */
package com.game.forest_game.grpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class HeaderInterceptor implements ClientInterceptor {
    private static HeaderInterceptor instance;
    /**
     * Shared by all calls: each start clears it and matching response headers set it, so with
     * calls in flight together it holds whichever matching headers arrived last.
     */
    public static final AtomicReference<Metadata> errorMetadata = new AtomicReference<>();
    private Map<String, String> headers;

    private HeaderInterceptor(Map<String, String> map) {
        this.headers = map;
    }

    /**
     * Only the map passed on the first call is kept; arguments on later calls are ignored.
     */
    public static HeaderInterceptor getInstance(Map<String, String> map) {
        if (instance == null) {
            synchronized (HeaderInterceptor.class) {
                if (instance == null) {
                    instance = new HeaderInterceptor(map);
                }
            }
        }
        return instance;
    }

    // Adds the common headers to each call and keeps response headers that carry an error code
    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {

            @Override
            public void start(ClientCall.Listener<RespT> listener, Metadata requestHeaders) {
                // A null map adds no headers.
                if (HeaderInterceptor.this.headers != null) {
                    for (String str : HeaderInterceptor.this.headers.keySet()) {
                        requestHeaders.put(Metadata.Key.of(str, Metadata.ASCII_STRING_MARSHALLER), HeaderInterceptor.this.headers.get(str));
                    }
                }
                // Cleared before the call starts, so an error from an earlier call is not read as
                // this call's.
                HeaderInterceptor.errorMetadata.set(null);
                super.start(new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(listener) {

                    @Override
                    public void onHeaders(Metadata responseHeaders) {
                        // The caller's listener receives the headers first, and only then are they
                        // checked for the error key.
                        super.onHeaders(responseHeaders);
                        if (HeaderInterceptor.errorMetadata != null && responseHeaders.keys().contains("wsm-err-code")) {
                            HeaderInterceptor.errorMetadata.set(responseHeaders);
                        }
                    }
                }, requestHeaders);
            }
        };
    }
}

package com.game.forest_game.grpc;

import io.grpc.aa;
import io.grpc.ab;
import io.grpc.au;
import io.grpc.av;
import io.grpc.d_2;
import io.grpc.e_2;
import io.grpc.i;
import io.grpc.j;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class HeaderInterceptor implements j {
    private static HeaderInterceptor instance;
    /**
     * Shared by all calls. Each new call clears it, so it holds headers from the latest call only.
     */
    public static final AtomicReference<au> errorMetadata = new AtomicReference<>();
    private Map<String, String> headers;

    private HeaderInterceptor(Map<String, String> map) {
        this.headers = map;
    }

    /**
     * The first map wins; later calls return the same instance and ignore their map.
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
    public <ReqT, RespT> i<ReqT, RespT> a(av<ReqT, RespT> method, d_2 callOptions, e_2 next) {
        return new aa.a_2<ReqT, RespT>(next.a(method, callOptions)) {

            @Override
            public void a(i.a_2<RespT> listener, au requestHeaders) {
                if (HeaderInterceptor.this.headers != null) {
                    for (String str : HeaderInterceptor.this.headers.keySet()) {
                        // Keys and values are sent as given, on every call.
                        requestHeaders.a(au.e.a(str, au.bxC), (String) HeaderInterceptor.this.headers.get(str));
                    }
                }
                HeaderInterceptor.errorMetadata.set(null);
                super.a(new ab.a_2<RespT>(listener) {

                    @Override
                    public void a(au responseHeaders) {
                        // Forwarded first, so the listener sees these headers before errorMetadata
                        // is updated.
                        super.a(responseHeaders);
                        if (HeaderInterceptor.errorMetadata != null && responseHeaders.keys().contains("wsm-err-code")) {
                            HeaderInterceptor.errorMetadata.set(responseHeaders);
                        }
                    }
                }, requestHeaders);
            }
        };
    }
}

/*
 * Attaches the given token as an Authorization header to each gRPC call; type 1 also adds
 * game-version and app-version headers.
 */
package com.game.forest_game.grpc;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.Status;

import java.util.concurrent.Executor;

public class HeaderCallCredentials extends CallCredentials {
    /**
     * Static and mutable, so a new value reaches every type-1 credential on its next call.
     */
    public static String gameVersion = "1.0.0";
    private final String token;
    /**
     * Stays 0 with the one-argument constructor, which sends only Authorization.
     */
    private int type;

    public HeaderCallCredentials(String str) {
        this.token = str;
    }

    public HeaderCallCredentials(String str, int i) {
        this.token = str;
        this.type = i;
    }

    @Override
    public void applyRequestMetadata(CallCredentials.RequestInfo requestInfo, Executor executor, CallCredentials.MetadataApplier applier) {
        // Runs on the given executor; any Throwable goes to applier.fail instead of escaping the
        // task.
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    Metadata auVar = new Metadata();
                    auVar.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), HeaderCallCredentials.this.token);
                    if (HeaderCallCredentials.this.type == 1) {
                        auVar.put(Metadata.Key.of("game-version", Metadata.ASCII_STRING_MARSHALLER), HeaderCallCredentials.gameVersion);
                        auVar.put(Metadata.Key.of("app-version", Metadata.ASCII_STRING_MARSHALLER), "1.12.0");
                    }
                    applier.apply(auVar);
                } catch (Throwable th) {
                    // Any failure is reported as RESOURCE_EXHAUSTED, the same code that
                    // RpcObserver compares its mapped result against.
                    applier.fail(Status.RESOURCE_EXHAUSTED.withCause(th));
                }
            }
        });
    }

    @Override
    public void thisUsesUnstableApi() {
    }
}

package com.game.forest_game.grpc;

import io.grpc.au;
import io.grpc.bg;
import io.grpc.c_2;

import java.util.concurrent.Executor;

/**
 * Attaches the token as Authorization on every call; type 1 also adds game-version and
 * app-version.
 */
public class HeaderCallCredentials extends c_2 {
    /**
     * Static and read when each call starts, so a change applies to every later call.
     */
    public static String gameVersion = "1.0.0";
    private final String token;
    private int type;

    public HeaderCallCredentials(String str) {
        this.token = str;
    }

    public HeaderCallCredentials(String str, int i) {
        this.token = str;
        this.type = i;
    }

    @Override
    public void a(c_2.b requestInfo, Executor executor, c_2.a_2 applier) {
        // Runs on the given executor; any Throwable goes to applier.a instead of escaping the
        // task.
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    au auVar = new au();
                    auVar.a(au.e.a("Authorization", au.bxC), HeaderCallCredentials.this.token);
                    if (HeaderCallCredentials.this.type == 1) {
                        auVar.a(au.e.a("game-version", au.bxC), HeaderCallCredentials.gameVersion);
                        auVar.a(au.e.a("app-version", au.bxC), "1.12.0");
                    }
                    applier.b(auVar);
                } catch (Throwable th) {
                    applier.a(bg.byG.q(th));
                }
            }
        });
    }
}

package com.evroro.basedata.config;

public enum Environment2 {
    PRODUCE(false, 0,"https://api.app.example/", "https://m.app.example/", "rpc.app.example", "正式服"),
    /**
     * Same hosts as PRODUCE; it differs only in type and name.
     */
    PRODUCE_TEST(false, 1,"https://api.app.example/", "https://m.app.example/","rpc.app.example", "正式服带日志"),
    /**
     * Type numbers skip 2, and only TEST has debug set.
     */
    TEST(true, 3,"https://api-test.app.example/", "https://m-test.app.example/","rpc-test.app.example", "测试服");

    boolean debug;
    String apiUrl;
    String webUrl;
    String rpcHost;
    String name;
    int type;
    Environment2(boolean debug, int type, String apiUrl, String webUrl, String rpcHost, String name) {
        this.debug = debug;
        this.type = type;
        this.apiUrl = apiUrl;
        this.webUrl = webUrl;
        this.rpcHost = rpcHost;
        this.name = name;
    }

    /*
     * Runs and tests point the app at servers on this machine with system properties, read on
     * every call, whatever constant URL.version holds:
     *   forest.api  REST base URL, e.g. http://127.0.0.1:8080/   forest.web  web pages base URL
     *   forest.ws   websocket URL, e.g. ws://127.0.0.1:8081/sub   forest.rpc  gRPC host, e.g. 127.0.0.1
     *   forest.rpc.port  gRPC port (10400 when unset)
     */
    public String getRpcHost() {
        return System.getProperty("forest.rpc", rpcHost);
    }

    public int getRpcPort() {
        return Integer.getInteger("forest.rpc.port", 10400);
    }

    /** The websocket URL: forest.ws when set, else the given one. */
    public static String socketUrl(String url) {
        return System.getProperty("forest.ws", url);
    }

    public boolean getDebug() {
        return debug;
    }

    public String getApiUrl() {
        return System.getProperty("forest.api", apiUrl);
    }

    public String getWebUrl() {
        return System.getProperty("forest.web", webUrl);
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Matches the display name, not the constant name. Returns null when nothing matches, and a
     * null name throws NullPointerException.
     */
    public static Environment2 fromName(String name) {

        for (Environment2 env : Environment2.values()) {
            if (name.equals(env.getName())) {
                return env;
            }
        }

        return null;
    }
}

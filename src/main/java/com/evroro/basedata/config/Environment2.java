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

    public String getRpcHost() {
        return rpcHost;
    }

    public boolean getDebug() {
        return debug;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getWebUrl() {
        return webUrl;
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

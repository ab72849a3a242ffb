package com.evroro.basedata.http;

public class HttpStaticReqUtils {

    public static final String MQ_ALIVE_CHECK = "GameMqCheck";


    /**
     * Both arguments are ignored and the call returns at once with no effect.
     */
    public static void userHeartbeat(String status, boolean checkMq) {
        // Heartbeat requests are not sent.
    }

}

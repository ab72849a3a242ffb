/*
 * Holds a server error body's message and numeric type, filled by Gson.
 */
package com.game.forest_game.net;

public class ErrorResponse {
    private String msg;
    private int type;

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

}

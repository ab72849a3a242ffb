/*
 * Holds the error-code header name in one static, reassignable field.
 */
package com.game.forest_game.data;

public class ErrorCodes {
    public static String errorCodeHeader = "wsm-err-code";
}

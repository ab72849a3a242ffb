/*
 * Normalizes any Throwable from a Retrofit or gRPC call into a ResponeThrowable that carries a
 * numeric result, a display message and, for HTTP errors, the server's own error type.
 * handleException tests the exception type in a fixed order. HTTP errors keep their status code
 * and try to parse the JSON error body into ErrorResponse. A GrpcException carries the gRPC status
 * value, or a code taken from the response metadata. Known parse, connection, SSL, timeout and DNS
 * failures map to small local codes with localized messages, and anything else gets 1000.
 */
package com.game.forest_game.net;

import android.net.ParseException;
import android.text.TextUtils;

import com.game.forest_game.R;
import com.game.forest_game.data.ErrorCodes;
import com.game.forest_game.grpc.HeaderInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obneno.app.lib_base.utils.string.StringUtil;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    /**
     * Every branch assigns ex, so the method never returns null.
     */
    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status becomes result, so a 401 response reaches handleErrorCode as 401.
            ex = new ResponeThrowable(e, httpException.code());
            try {
                // Any failure here falls back to the generic network-error text and keeps the
                // status code. This covers a missing body, text that is not the expected JSON, and
                // an empty body that Gson turns into null.
                String errorStr = httpException.response().errorBody().string();
                ErrorResponse response = new Gson().fromJson(errorStr, ErrorResponse.class);
                ex.msg = response.getMsg();
                ex.code = response.getType();
            } catch (Exception exc) {
                ex.msg = StringUtil.getString(R.string.net_error);
            }
            // For server errors the status is put in front of the text, so a 503 with message
            // "busy" shows as "503busy".
            if (ex.result >= 500) {
                ex.msg = ex.result + ex.msg;
            }
        } else if (e instanceof GrpcException) {
            ex = new ResponeThrowable(e, ((GrpcException) e).result);
            ex.msg = ((GrpcException) e).msg;
        } else if (e instanceof ResponeThrowable) {
            // An already mapped error is returned as is, so it is not wrapped a second time.
            ex = (ResponeThrowable) e;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponeThrowable(e, 11);
            ex.msg = StringUtil.getString(R.string.parse_error);
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, 12);
            ex.msg = StringUtil.getString(R.string.connect_error);
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, 15);
            ex.msg = StringUtil.getString(R.string.ssl_error);
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponeThrowable(e, 16);
            ex.msg = StringUtil.getString(R.string.connect_timeout_error);
        } else if (e instanceof SocketTimeoutException) {
            // Both timeout types share result 16 but keep separate messages.
            ex = new ResponeThrowable(e, 16);
            ex.msg = StringUtil.getString(R.string.socket_connect_timeout_error);
        } else if (e instanceof UnknownHostException) {
            ex = new ResponeThrowable(e, 17);
            ex.msg = StringUtil.getString(R.string.unknown_host_error);
        } else {
            // Fallback: result 1000 and the exception's own message, or the generic unknown-error
            // text when that message is null or empty.
            ex = new ResponeThrowable(e, 1000);
            ex.msg = TextUtils.isEmpty(e.getMessage()) ? StringUtil.getString(R.string.unknown_error) : e.getMessage();
        }

        return ex;
    }

    public static class ResponeThrowable extends Exception {
        public String msg;
        public int result;
        /**
         * Set only from the HTTP error body's type, and stays 0 on every other path.
         */
        public int code; // 服务端错误类型

        /**
         * For errors raised directly by app code, msg is the same text as the exception message.
         */
        public ResponeThrowable(String msg, int result) {
            super(msg);
            this.result = result;
            this.msg = msg;
        }

        /**
         * The cause's message is the default msg, and handleException overwrites it in most
         * branches.
         */
        public ResponeThrowable(Throwable e, int result) {
            super(e);
            if (!TextUtils.isEmpty(e.getMessage())) {
                msg = e.getMessage();
            } else {
                msg = StringUtil.getString(R.string.unknown_error);
            }
            this.result = result;
        }
    }

    public static class GrpcException extends RuntimeException {

        public int result;
        public String msg;

        /**
         * A non-status exception gets result 18 and leaves msg null.
         */
        public GrpcException(Throwable e) {
            super();
            if (e instanceof StatusRuntimeException) {
                Status status = ((StatusRuntimeException) e).getStatus();
                result = status.getCode().value();
                msg = status.getDescription();
                // An error code sent in the response metadata takes precedence over the status code
                Metadata metadata = HeaderInterceptor.errorMetadata.get();
                // The keys check skips empty metadata. Only a header that parses as an int
                // replaces the status value, so "abc" leaves the gRPC code in place.
                if (metadata != null && metadata.keys() != null && !metadata.keys().isEmpty()) {
                    String code = metadata.get(Metadata.Key.of(ErrorCodes.errorCodeHeader, Metadata.ASCII_STRING_MARSHALLER));
                    if (code != null) {
                        try {
                            result = Integer.parseInt(code);
                        } catch (NumberFormatException numberFormatException) {
                            // A malformed header is printed and ignored, so the mapping still
                            // completes.
                            numberFormatException.printStackTrace();
                        }
                    }
                }
            } else {
                result = 18;
            }
        }
    }
}

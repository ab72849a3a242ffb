/*
 * Converts any request failure into a ResponeThrowable holding a numeric result code and a
 * displayable msg. handleException sorts exceptions by type into the ERROR codes, reads the
 * server's message from HTTP error bodies, and passes an existing ResponeThrowable through
 * unchanged. handleResponse builds one from a BaseResponse that reports failure. ForestObserver
 * reads these codes to decide on relogin or teenage-mode navigation.
 */
package com.evroro.basedata.http;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.alrorix.model.BaseResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/*
 * ForestExceptionHandle 异常处理类。专门用来将请求异常转换成全局统一的异常。
 *
 */
public class ForestExceptionHandle {


    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            // Any failure while reading or parsing the error body, such as a null errorBody or an
            // empty body for which Gson returns null, falls back to "网络错误".
            try {
                String error = httpException.response().errorBody().string();
                ForestErrorResponse errorResponse = new Gson().fromJson(error, ForestErrorResponse.class);
                ex.msg = errorResponse.getMsg();
            } catch (Exception e1) {
                ex.msg = "网络错误";
            }

            // result becomes the HTTP status rather than HTTP_ERROR, so a 401 response yields
            // result 401 and matches ERROR.ReLogin in ForestObserver.
            ex.result = httpException.code();
            return ex;
        } else if (e instanceof ResponeThrowable) {
            // Already converted, e.g. by handleResponse, so its server code and message are kept.
            ex = (ResponeThrowable) e;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.msg = "解析错误";

            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.msg = "网络连接异常，请检查您的网络状态";

            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.msg = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            // Both timeout types share TIMEOUT_ERROR and the same message.
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.msg = "网络连接超时，请检查您的网络状态，稍后重试";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.msg = "网络连接超时，请检查您的网络状态，稍后重试";
            return ex;
        } else if (e instanceof UnknownHostException) {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN_HOST);
            ex.msg = "网络连接异常，请检查您的网络状态";
            return ex;
        } else {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            // Replaces the constructor's "请求失败了" default with "未知错误" when e has no message.
            ex.msg = TextUtils.isEmpty(e.getMessage()) ? "未知错误" : e.getMessage();
            return ex;
        }
    }

    /**
     * The BaseResponse message becomes msg and its code becomes result, e.g. code 901 with message
     * m gives result 901 and msg m; an empty message leaves "请求失败了".
     */
    public static ResponeThrowable handleResponse(BaseResponse baseResponse) {
        return new ResponeThrowable(new Throwable(baseResponse.getMsg()), baseResponse.getCode());
    }


    /* 约定异常 */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 11;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 12;

        /**
         * 后台提示重新登录错误
         */
        public static final int ReLogin = 401;

        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 13;


        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 15;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 16;
        /**
         * 未知主机
         */
        public static final int UNKNOWN_HOST = 17;

        /**
         * ForestObserver treats this code like ReLogin and sends the user to login.
         */
        public static final int TokenOutExpiredError = 600;

        public static final int UserHasDeletedError = 800;

        public static final int NeedRealNameError = 900;
        /**
         * 青少年模式：时间限制
         */

        public static final int TeenageTimeLimit = 901;
        /**
         * 青少年模式：功能限制
         */

        public static final int TeenageFunctionLimit = 902;
        /**
         * 余额不足
         */

        public static final int NotEnoughMoneyError = 700;
    }


    /**
     * Carries the code and message that ForestObserver reads; both fields are public and
     * handleException sets them after construction.
     */
    public static class ResponeThrowable extends Exception {

        public int result;
        public String msg;

        /**
         * The wrapped throwable becomes the cause; TextUtils.isEmpty treats null and empty
         * messages alike, so msg is never null after construction.
         */
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            if (!TextUtils.isEmpty(throwable.getMessage())) {
                msg = throwable.getMessage();
            } else {
                msg = "请求失败了";
            }
            result = code;
        }
    }
}

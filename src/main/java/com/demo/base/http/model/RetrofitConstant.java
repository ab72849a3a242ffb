/*
 * Shared string constants for a retry header: its key alone and a full key-value pair.
 */
package com.demo.base.http.model;

public class RetrofitConstant {
    // 默认重试3次
    public static final String HEARER_RETROFIT_RETRY = "RETRY:3";
    public static final String HEARER_RETROFIT_RETRY_KEY = "RETRY";

}

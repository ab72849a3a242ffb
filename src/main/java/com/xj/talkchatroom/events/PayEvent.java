/*
 * Carries a payment result string. CommonWebViewActivity treats "pay_success" as success and any
 * other value as failure.
 */
package com.xj.talkchatroom.events;

/**
 * 支付状态的事件
 */
public class PayEvent {
    private String result;

    public String getResult() {
        return result;
    }
}

package com.obneno.app.lib_base.bean;

/**
 * A Huawei in-app purchase to report to the server: the app order, the purchased product and the
 * purchase token Huawei returned.
 */
public class HwPayBean {
    private String product_id;
    private String order_id;
    private String token;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

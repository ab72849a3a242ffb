/*
 * Carries an order number plus a nested payload with fields for two pay channels: WeChat-style
 * parameters split over several fields, and a single Alipay string. Gson fills each field from the
 * JSON key of the same name, except packageX, which is mapped explicitly.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of pay/prepay: the order and what the pay channel (wx or alipay) needs.
 */
public class PrepayResponse extends BaseResponse {
    private String order_no;
    /**
     * Null when the reply has no payload object, so check it before reading any channel field.
     */
    private PayloadEntity payload;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public PayloadEntity getPayload() {
        return payload;
    }

    public void setPayload(PayloadEntity payload) {
        this.payload = payload;
    }

    /**
     * WeChat fields (appid ... sign) or the Alipay order string (ali_payload).
     */
    public static class PayloadEntity {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a String, so it is read as text and is not converted to a number.
         */
        private String timestamp;
        /**
         * package is a reserved word in Java, so the field is named packageX and this annotation
         * maps the JSON key package onto it. Without the annotation the value would stay null.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;
        /**
         * Holds the whole Alipay order in one string, unlike the WeChat parameters, which are
         * split across the fields above.
         */
        private String ali_payload;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getAli_payload() {
            return ali_payload;
        }

        public void setAli_payload(String ali_payload) {
            this.ali_payload = ali_payload;
        }
    }
}

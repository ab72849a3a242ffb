/*
 * Holds an Alipay app-pay result: a status string and a raw result string. getResult parses the
 * raw string into nested ResultEntity and PayResponse objects.
 */
package com.evroro.basedata.http.model.res;

import com.demo.base.utils.JsonUtils;

public class AliPayResDto {

    public String resultStatus;
    public String result;

    /**
     * Parses again on every call instead of caching, so repeated calls repeat the JSON work.
     */
    public ResultEntity getResult() {
        return JsonUtils.fromJson(ResultEntity.class, result);
    }

    public class ResultEntity {
        public String sign;
        public String sign_type;
        public PayResponse alipay_trade_app_pay_response;
    }

    public class PayResponse {
        public String code;
        public String total_amount;
        public String msg;
        public String out_trade_no;
        public String trade_no;
        public String auth_app_id;
        public String app_id;
        public String seller_id;
        public String charset;
        public String timestamp;
    }
}

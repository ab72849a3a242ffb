package com.evroro.basedata.http.model.res;

import com.google.gson.annotations.SerializedName;
import com.alrorix.model.BaseResponse;

public class PayResDto extends BaseResponse {
    public String order_no;
    public String payment;


    public class WXResDto{
//        参数名	说明
//        appid	应用ID
//        partnerid	商户号
//        prepayid	预支付交易会话ID，由微信支付统一下单接口返回
//        noncestr	随机串，防重发
//        timestamp	时间戳，防重发
//        package	订单详情
//        sign	签名
        public String appid;
        public String partnerId;
        public String prepayId;
        public String nonceStr;
        public String timeStamp;
        /**
         * package is a Java keyword, so the JSON key is mapped through SerializedName onto
         * packages.
         */
        @SerializedName("package")
        public String packages;

        public String sign;
    }
}

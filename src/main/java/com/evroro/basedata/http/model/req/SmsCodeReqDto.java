package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class SmsCodeReqDto extends BaseReq {

    /**
     * These constants are Strings while codeType is an int, so a constant must be parsed before it
     * is assigned.
     */
    public static final String SMS_CODE_WECHAT = "1";//微信
    public static final String SMS_CODE_QQ = "2";//qq
    public static final String SMS_CODE_HW = "3";//华为
    public static final String NORMAL_LOGIN = "0";
    public static final String SMS_CODE_ONE_LOGIN = "5";
    public int codeType;
    /**
     * Defaults to "86". Other fields stay null or 0 unless assigned.
     */
    public String areaCode = "86";
    public String phoneNum; //手机号
    public String smsCode; //短信CODE
    public String pwd; //密码 //注册时候才有
    public String watchToken; //全局密钥
    public String validate; //全局密钥

	public int type; //性别 0未知 1男 2女
	public String distinct_id; //神策标记
}

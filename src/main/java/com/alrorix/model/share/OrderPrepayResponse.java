package com.alrorix.model.share;

import com.alrorix.model.BaseResponse;

/**
 * Answer of a prepay order (the same fields as basedata's PayResDto): the order number and the
 * payment string handed to the pay SDK.
 */
public class OrderPrepayResponse extends BaseResponse {
    public String order_no;
    public String payment;
}

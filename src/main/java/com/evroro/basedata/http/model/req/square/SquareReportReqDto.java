/*
 * Request body reporting a business item by id, with a message type, a report type and a remark.
 */
package com.evroro.basedata.http.model.req.square;

import com.evroro.basedata.http.model.base.BaseReq;

public class SquareReportReqDto extends BaseReq {
    public long bizId;
    public int reportMessageType;
    public int reportType;
    public String reportRemark;
}

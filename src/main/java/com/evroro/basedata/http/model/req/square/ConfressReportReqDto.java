/*
 * Plain request body holding a report's remark, target id, target type and type code.
 */
package com.evroro.basedata.http.model.req.square;

import com.evroro.basedata.http.model.base.BaseReq;

public class ConfressReportReqDto extends BaseReq {
    public String remark;
    public long targetId;
    public int targetType;
    public int type;
}

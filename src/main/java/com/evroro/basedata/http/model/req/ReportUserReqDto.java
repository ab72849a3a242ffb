/*
 * Request body reporting a user. The public roomType and roomNum fields give where it happened,
 * and the private inform fields, reached through accessors, give who was reported, what happened
 * and the category code from the field comments. Unset ints stay 0, which lies outside both listed
 * code ranges.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class ReportUserReqDto extends BaseReq {
    public int roomType;  //房间类型（项目类型），1剧本杀，2密室逃脱，3狼人杀，4你画我猜，5语音房
    public int roomNum; //房间号码
    private String informUserGuid;//被举报人GUID
    private String informContent;//举报内容
    private int informType;//举报类型：1骚扰问题，2 语言暴力,3其他

    public String getInformUserGuid() {
        return informUserGuid;
    }

    public void setInformUserGuid(String informUserGuid) {
        this.informUserGuid = informUserGuid;
    }

    public String getInformContent() {
        return informContent;
    }

    public void setInformContent(String informContent) {
        this.informContent = informContent;
    }

    public int getInformType() {
        return informType;
    }

    public void setInformType(int informType) {
        this.informType = informType;
    }
}

/*
 * Request body for a contact operation on another user. operateType and agreeStatus both start at
 * 1, the constructor sets only applyUserGuid, and recordId stays null until set. setRecordId and
 * setAgreeStatus return this, so new ContactOperateReqDto(guid).setRecordId(5).setAgreeStatus(2)
 * builds a request in one expression.
 */
package com.evroro.basedata.http.model.req;

import com.evroro.basedata.http.model.base.BaseReq;

public class ContactOperateReqDto extends BaseReq {
    private Integer recordId;
    private String applyUserGuid;
    private int operateType = 1;//操作类型 1 同意/拒绝/取消申请 2 取消关注  4 设置备注名
    private int agreeStatus = 1;//处理状态 2 同意，3 拒绝  operateType=2,取消关注

    /**
     * 取消关注固定入参
     *
     * @param applyUserGuid
     */
    public ContactOperateReqDto(String applyUserGuid) {
        this.applyUserGuid = applyUserGuid;
    }

    public String getApplyUserGuid() {
        return applyUserGuid;
    }

    public void setApplyUserGuid(String followUserGuId) {
        this.applyUserGuid = followUserGuId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public ContactOperateReqDto setAgreeStatus(int agreeStatus) {
        this.agreeStatus = agreeStatus;
        return this;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public ContactOperateReqDto setRecordId(Integer recordId) {
        this.recordId = recordId;
        return this;
    }
}

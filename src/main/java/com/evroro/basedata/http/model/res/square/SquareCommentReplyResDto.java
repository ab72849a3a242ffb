/*
 * Response data holding one comment's details together with a publisher guid.
 */
package com.evroro.basedata.http.model.res.square;

import com.evroro.basedata.http.model.base.BaseResData;

public class SquareCommentReplyResDto extends BaseResData {
    SquareCommentListBean squareCommentDetail;
    /**
     * Kept separately from the squarePublishUserGuid field inside SquareCommentListBean; nothing
     * here copies one into the other.
     */
    String squarePublishUserGuid;

    public String getSquarePublishUserGuid() {
        return squarePublishUserGuid;
    }

    public void setSquarePublishUserGuid(String squarePublishUserGuid) {
        this.squarePublishUserGuid = squarePublishUserGuid;
    }

    public SquareCommentListBean getSquareCommentDetail() {
        return squareCommentDetail;
    }

    public void setSquareCommentDetail(SquareCommentListBean squareCommentDetail) {
        this.squareCommentDetail = squareCommentDetail;
    }

}

package com.evroro.basedata.http.model.res.square;

import com.evroro.basedata.http.model.base.BaseResData;

import java.util.List;

/**
 * One page of comments (or of replies to a comment) of a square post.
 */
public class SquareCommentsResDto extends BaseResData {
    List<SquareCommentListBean> list;

    public List<SquareCommentListBean> getList() {
        return list;
    }

    public void setList(List<SquareCommentListBean> list) {
        this.list = list;
    }
}

/*
 * Request body whose fields cover home-page listing, profile drill-down to a base, comment or
 * reply, and paging; pageSize defaults to 15.
 */
package com.evroro.basedata.http.model.req.square;

import com.evroro.basedata.http.model.base.BaseReq;

import java.util.ArrayList;

public class SquareListReqDto extends BaseReq {
    public ArrayList<String> at; //发布或者评论时@用户guid

    //首页
    public int type;
    public String squareHotTopicId;
    public int pageNum;
    public int guildId; //工会Id

    //个人主页
    public String targetUserGuid; //个人主页该用户guid
    /**
     * These ids are boxed Long, so an unset id stays null rather than 0.
     */
    public Long squareBaseId; //个人主页具体base Id
    public Long squareCommentId; //个人主页在具体base下的评论Id
    public Long squareReplyId;
    public Long degree;
    public String replyMessage;
    public String replyUserGuid; //用户guid

    public int baseType;
    public String commentMessage;
    public Long commentId; //cursor 游标

    public int sortType;
    public int page;
    public int pageSize = 15;
}

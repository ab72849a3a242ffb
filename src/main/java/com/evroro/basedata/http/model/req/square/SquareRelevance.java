/*
 * Plain holder for one relevance item: id, displayed content, color, target URI, type, extra and
 * the from and to ints.
 */
package com.evroro.basedata.http.model.req.square;

public class SquareRelevance {
    public String relevanceId; //点击跳转的id
    public String relevanceContent; //展示内容
    public String color;
    public String targetUri;
    public int relevanceType;
    public String relevanceExtra;
    public int relevanceFrom;
    public int relevanceTo;
}

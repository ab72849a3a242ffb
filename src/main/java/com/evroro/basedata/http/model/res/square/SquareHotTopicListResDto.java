/*
 * Response data carrying the list of hot topics.
 */
package com.evroro.basedata.http.model.res.square;

import com.evroro.basedata.http.model.base.BaseResData;
import com.evroro.basedata.http.model.req.square.SquareHotTopic;

import java.util.List;

public class SquareHotTopicListResDto extends BaseResData {
    /**
     * Public as well as exposed through the getter and setter, so it can be replaced directly; it
     * is null until assigned.
     */
    public List<SquareHotTopic> squareHotTopicOnlineRdsList;

    public List<SquareHotTopic> getSquareHotTopicOnlineRdsList() {
        return squareHotTopicOnlineRdsList;
    }

    public void setSquareHotTopicOnlineRdsList(List<SquareHotTopic> squareHotTopicOnlineRdsList) {
        this.squareHotTopicOnlineRdsList = squareHotTopicOnlineRdsList;
    }
}

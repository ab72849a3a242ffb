/*
 * Publishing rules: counts, cost, hot topics, a color map and length limits. hasHotTopic guards
 * use of the topic list, the color getters return a color string, and parseColor turns such a
 * string into an ARGB int.
 */
package com.evroro.basedata.http.model.res.square;

import android.graphics.Color;

import com.evroro.basedata.http.model.base.BaseResData;
import com.evroro.basedata.http.model.req.square.SquareHotTopic;

import java.util.HashMap;
import java.util.List;

public class SquarePublishRuleResDto extends BaseResData {
    public int userPublishCount;
    public int publishCost;
    public int costType;
    public String yyyyMMdd;
    public int isSquareAdmin;
    public List<SquareHotTopic> squareHotTopicOnlineRdsList;
    public HashMap<String, String> colorMap;
    /**
     * These limits keep 200 and 50 unless they are assigned another value.
     */
    public int messageLenth = 200;
    public int picLenth = 50;

    public List<SquareHotTopic> getSquareHotTopicOnlineRdsList() {
        return squareHotTopicOnlineRdsList;
    }

    /**
     * True only for a non-null, non-empty list.
     */
    public boolean hasHotTopic() {
        return squareHotTopicOnlineRdsList != null && squareHotTopicOnlineRdsList.size() > 0;
    }

    /**
     * Falls back to 0xFF38DAF0 when the input is null or Color.parseColor throws. For example,
     * "#ZZZ" yields the fallback.
     */
    public int parseColor(String colorStr) {
        int sColor = 0xFF38DAF0;
        if (colorStr != null) {
            try {
                sColor = Color.parseColor(colorStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sColor;
    }

    /**
     * A null map returns the same color as parseColor's fallback. If the map lacks key "1", this
     * returns null instead, and parseColor then maps that null to the fallback.
     */
    public String getTopicColor() {
        if (colorMap == null) return "#ff38DAF0";
        return colorMap.get("1");
    }

    public String getLinkColor() {
        if (colorMap == null) return "#ff38DAF0";
        return colorMap.get("4");
    }
}

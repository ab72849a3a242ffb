/*
 * Response wrapper holding a list of emotion items. The package-private list field stays null
 * until setList is called.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.living.LiveEmotionItemResponse;

import java.util.List;

public class LiveEmotionListBean extends BaseResponse {

    List<LiveEmotionItemResponse> list;

    public List<LiveEmotionItemResponse> getList() {
        return list;
    }

    public void setList(List<LiveEmotionItemResponse> list) {
        this.list = list;
    }
}

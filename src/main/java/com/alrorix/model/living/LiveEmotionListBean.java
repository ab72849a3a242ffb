/*
 * Extends BaseResponse with a settable list of LiveEmotionItemResponse that is null until setList
 * runs.
 */
package com.alrorix.model.living;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class LiveEmotionListBean extends BaseResponse {
    /**
     * Package-private, so same-package code can also replace it directly.
     */
    List<LiveEmotionItemResponse> list;

    public List<LiveEmotionItemResponse> getList() {
        return list;
    }

    public void setList(List<LiveEmotionItemResponse> list) {
        this.list = list;
    }
}

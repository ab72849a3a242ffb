/*
 * Response holding a list of DanmakuResponse entries together with two long values, currentTime
 * and end. The class does not relate the two longs to each other or to the list.
 */
package com.xj.talkchatroom.retrofit.model.article;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class DanmakuListResponse extends BaseResponseEntity<DanmakuListResponse> {

    private List<DanmakuResponse> list;
    /**
     * Declared long rather than int, so values beyond the int range are kept whole.
     */
    private long currentTime;
    private long end;

    public List<DanmakuResponse> getList() {
        return list;
    }

    public void setList(List<DanmakuResponse> list) {
        this.list = list;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}

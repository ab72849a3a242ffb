/*
 * Adds a list of record items to the paging data inherited from BasePageResData; the list
 * reference is stored and returned as given and is null until assigned.
 */
package com.evroro.basedata.http.model.res.board;

import com.evroro.basedata.http.model.res.base.BasePageResData;

import java.util.List;

public final class BoardRecordListBean extends BasePageResData {
    private List<BoardRecordItemBean> wordsItems;

    public final List<BoardRecordItemBean> getWordsItems() {
        return this.wordsItems;
    }

    public final void setWordsItems(List<BoardRecordItemBean> wordsItems) {
        this.wordsItems = wordsItems;
    }

}

/*
 * Response extending BaseResponse with a list of gold exchange items and a MonthlyBean. Both are
 * read-only and null until populated from outside.
 */
package com.alrorix.model.mall;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ExchangeGoldListBean extends BaseResponse {

    private List<ExchangeGoldListItemBean> list;
    private MonthlyBean monthly;

    public final List<ExchangeGoldListItemBean> getList() {
        return this.list;
    }

    public final MonthlyBean getMonthly() {
        return this.monthly;
    }
}

/*
 * Response type that adds a single SquareListBean data field to BaseResponse; that field stays
 * null until setData is called.
 */
package com.alrorix.model;

import com.alrorix.model.square.SquareListBean;

import kotlin.Metadata;

@Metadata
public final class SquareDetailBean extends BaseResponse {

    private SquareListBean data;

    public final SquareListBean getData() {
        return this.data;
    }

    public final void setData(SquareListBean data) {
        this.data = data;
    }
}

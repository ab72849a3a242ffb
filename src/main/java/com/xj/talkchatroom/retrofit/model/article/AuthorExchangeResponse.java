/*
 * Response entity whose data type is itself, carrying an int enable value and a list of
 * ProductFishResponse items. Neither field is checked, so enable reads 0 and list null when
 * absent.
 */
package com.xj.talkchatroom.retrofit.model.article;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class AuthorExchangeResponse extends BaseResponseEntity<AuthorExchangeResponse> {

    private int enable;
    private List<ProductFishResponse> list;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public List<ProductFishResponse> getList() {
        return list;
    }

    public void setList(List<ProductFishResponse> list) {
        this.list = list;
    }


}

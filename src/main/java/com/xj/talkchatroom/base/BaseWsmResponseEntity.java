package com.xj.talkchatroom.base;

/**
 * Server response whose payload is in "list" (e.g. mall/prop/bag/list) instead of "data".
 */
public class BaseWsmResponseEntity<T> extends BaseResponse {

    public T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}

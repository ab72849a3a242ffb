package com.obneno.app.lib_base.bean;

import com.alrorix.model.BaseResponse;

/**
 * Server response carrying a payload in data. A code of 0 is success.
 */
public class BaseResponseEntity<T> extends BaseResponse {

    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean success() {
        return code == 0;
    }
}

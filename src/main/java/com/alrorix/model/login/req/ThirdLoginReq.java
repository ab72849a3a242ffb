/*
 * Mutable request extending CommonReq with a code, an open_type and a distinct_id, all starting
 * null. open_type is a boxed Integer, so it can stay unset instead of defaulting to 0.
 */
package com.alrorix.model.login.req;

import com.alrorix.model.CommonReq;

import kotlin.Metadata;

/**
 *  第三方登录请求
 */
@Metadata
public final class ThirdLoginReq extends CommonReq {

    private String code;
    private Integer open_type;
    private String distinct_id;

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final Integer getOpen_type() {
        return open_type;
    }

    public final void setOpen_type(Integer open_type) {
        this.open_type = open_type;
    }

    public final String getDistinct_id() {
        return distinct_id;
    }

    public final void setDistinct_id(String distinct_id) {
        this.distinct_id = distinct_id;
    }
}

/*
 * BaseResponseEntity parameterised with its own type, carrying an int id and an im_tid string; id
 * reads 0 and im_tid null until they are set.
 */
package com.xj.talkchatroom.retrofit.model;

import com.xj.talkchatroom.base.BaseResponseEntity;

public class MyClubResponse extends BaseResponseEntity<MyClubResponse> {
    private int id;
    private String im_tid;

    public String getIm_tid() {
        return im_tid;
    }

    public void setIm_tid(String im_tid) {
        this.im_tid = im_tid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

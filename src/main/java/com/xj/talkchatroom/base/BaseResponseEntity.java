package com.xj.talkchatroom.base;

import android.os.Parcel;

/**
 * Base response type for server requests, carrying data
 */
public class BaseResponseEntity<T> extends com.obneno.app.lib_base.bean.BaseResponseEntity<T> {

    /**
     * Restores only code and msg from the parcel; data and count keep their defaults.
     */
    protected BaseResponseEntity(Parcel in) {
        code = in.readInt();
        msg = in.readString();
    }

    /**
     * A code of 0 is the only success value (success() in the superclass), and codeSuccess applies the same rule.
     */
    public boolean codeSuccess() {
        return code == 0;
    }

    private int count;

    public BaseResponseEntity() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

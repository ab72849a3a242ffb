/*
 * Holds one int mode value, 0 until setMode is called.
 */
package com.xj.talkchatroom.retrofit.model;


public final class UpdateModeBean {
    private int mode;
    
    public UpdateModeBean() {
        super();
    }
    
    public final int getMode() {
        return mode;
    }
    
    public final void setMode(int mode) {
        this.mode = mode;
    }
}

/*
 * Wraps a single nullable list bean under the data field.
 */
package com.xj.talkchatroom.retrofit.model;


public final class VoiceDrawGameFinishBean {
    private com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishListBean data;
    
    public VoiceDrawGameFinishBean() {
        super();
    }
    
    /**
     * Null until setData runs, so callers must check before reaching into the list.
     */
    @org.jetbrains.annotations.Nullable()
    public final com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishListBean getData() {
        return data;
    }
    
    public final void setData(@org.jetbrains.annotations.Nullable()
    com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishListBean data) {
        this.data = data;
    }
}

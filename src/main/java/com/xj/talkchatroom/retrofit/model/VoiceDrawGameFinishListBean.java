/*
 * Holds a list of game-finish item beans, stored by reference.
 */
package com.xj.talkchatroom.retrofit.model;


public final class VoiceDrawGameFinishListBean {
    private java.util.List<com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishItemBean> list;
    
    public VoiceDrawGameFinishListBean() {
        super();
    }
    
    /**
     * Not annotated, but it returns null until setList is called, since the field has no initial
     * value.
     */
    public final java.util.List<com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishItemBean> getList() {
        return list;
    }
    
    public final void setList(@org.jetbrains.annotations.Nullable()
    java.util.List<com.xj.talkchatroom.retrofit.model.VoiceDrawGameFinishItemBean> list) {
        this.list = list;
    }
}

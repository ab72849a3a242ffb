/*
 * Invitation payload with a nullable message, invite id and idx; all three start null and are read
 * and written directly through the annotated accessors.
 */
package com.xj.talkchatroom.retrofit.model;


public final class SignalInviteBean {
    @org.jetbrains.annotations.Nullable()
    private java.lang.String message;
    /**
     * Boxed Integer, so null stays distinct from 0 until a value is set.
     */
    @org.jetbrains.annotations.Nullable()
    private java.lang.Integer invite_id;
    @org.jetbrains.annotations.Nullable()
    private java.lang.Integer idx;
    
    public SignalInviteBean() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMessage() {
        return message;
    }
    
    public final void setMessage(@org.jetbrains.annotations.Nullable()
    java.lang.String message) {
        this.message = message;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getInvite_id() {
        return invite_id;
    }
    
    public final void setInvite_id(@org.jetbrains.annotations.Nullable()
    java.lang.Integer invite_id) {
        this.invite_id = invite_id;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getIdx() {
        return idx;
    }
    
    public final void setIdx(@org.jetbrains.annotations.Nullable()
    java.lang.Integer idx) {
        this.idx = idx;
    }
}

/*
 * Holds an optional frame and an optional brush, each nullable and set independently.
 */
package com.xj.talkchatroom.retrofit.model;


public final class VoiceDrawSkinBean {
    /**
     * Both fields start null; one can be set without the other.
     */
    @org.jetbrains.annotations.Nullable()
    private com.xj.talkchatroom.retrofit.model.DrawGuessFrame frame;
    @org.jetbrains.annotations.Nullable()
    private com.xj.talkchatroom.retrofit.model.DrawGuessBrush brush;
    
    public VoiceDrawSkinBean() {
        super();
    }
    
    /**
     * Returns null when no frame has been set, so callers must handle a skin with only a brush or
     * with neither.
     */
    @org.jetbrains.annotations.Nullable()
    public final com.xj.talkchatroom.retrofit.model.DrawGuessFrame getFrame() {
        return frame;
    }
    
    public final void setFrame(@org.jetbrains.annotations.Nullable()
    com.xj.talkchatroom.retrofit.model.DrawGuessFrame frame) {
        this.frame = frame;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.xj.talkchatroom.retrofit.model.DrawGuessBrush getBrush() {
        return brush;
    }
    
    public final void setBrush(@org.jetbrains.annotations.Nullable()
    com.xj.talkchatroom.retrofit.model.DrawGuessBrush brush) {
        this.brush = brush;
    }
}

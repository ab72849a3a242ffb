/*
 * Three int mode constants, FREE 0, WOLF 1 and TURN 2, with a Companion that holds no members.
 */
package com.xj.talkchatroom.retrofit.model;


public final class WolfMicMode {
    public static final int FREE = 0;
    public static final int WOLF = 1;
    public static final int TURN = 2;
    @org.jetbrains.annotations.NotNull()
    public static final com.xj.talkchatroom.retrofit.model.WolfMicMode.Companion Companion = new Companion();
    
    public WolfMicMode() {
        super();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}

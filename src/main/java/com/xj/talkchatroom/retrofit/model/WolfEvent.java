/*
 * Int event constants for the names listed, with a Companion that holds no members.
 */
package com.xj.talkchatroom.retrofit.model;


public final class WolfEvent {
    public static final int WOLF = 0;
    public static final int GUARD = 1;
    public static final int SEER = 2;
    public static final int WITCH_SAVE = 3;
    public static final int WITCH_POISION = 4;
    public static final int HUNTER = 5;
    /**
     * DEFAULT is 10, so the values 6 through 9 are unused between HUNTER and DEFAULT.
     */
    public static final int DEFAULT = 10;
    @org.jetbrains.annotations.NotNull()
    public static final com.xj.talkchatroom.retrofit.model.WolfEvent.Companion Companion = new Companion();
    
    public WolfEvent() {
        super();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}

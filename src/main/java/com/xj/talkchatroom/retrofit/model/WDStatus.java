/*
 * Int status constants, with a Companion that holds no members.
 */
package com.xj.talkchatroom.retrofit.model;


public final class WDStatus {
    public static final int PREPARE = 0;
    public static final int START = 1;
    public static final int VOCING = 2;
    public static final int VOCING_PK = 5;
    /**
     * The values don't follow declaration order (VOCING_PK is 5 and VOTING is 3), so compare
     * against the named constants, not by numeric order.
     */
    public static final int VOTING = 3;
    public static final int VOTING_PK = 6;
    public static final int VOTING_SHOW = 7;
    public static final int END = 4;
    @org.jetbrains.annotations.NotNull()
    public static final com.xj.talkchatroom.retrofit.model.WDStatus.Companion Companion = new Companion();
    
    public WDStatus() {
        super();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}

/*
 * Int effect constants numbered 0 to 7, with a Companion that holds no members.
 */
package com.xj.talkchatroom.retrofit.model;


public final class WolfEffect {
    public static final int DAY_COMING = 0;
    public static final int GAME_END = 1;
    public static final int WOLF_WIN = 2;
    public static final int GOOD_WIN = 3;
    public static final int ALL_VOICE = 4;
    public static final int WOLF_VOICE = 5;
    public static final int ROB_ROLE = 6;
    public static final int START_VOTING = 7;
    /**
     * The Companion holds no fields or methods beyond its private constructor.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.xj.talkchatroom.retrofit.model.WolfEffect.Companion Companion = new Companion();
    
    public WolfEffect() {
        super();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}

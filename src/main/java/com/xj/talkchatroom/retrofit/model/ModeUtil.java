/*
 * Gives names to integer room-mode codes and offers one predicate per mode, each a plain equality
 * test on the int passed in. Three composite checks build on these: isBOTCAndMini accepts BOTC or
 * BOTC_MINI, while hasCp and hasTopHost both accept RADIO or Voicing. The class keeps no state
 * besides these constants, so the methods can be called in any order.
 */
package com.xj.talkchatroom.retrofit.model;

public class ModeUtil {
    public static final int Voicing = 0;
    public static final int Larp = 1;
    public static final int RADIO = 2;
    public static final int PIA = 3;
    public static final int BOARD = 4;
    public static final int GAME_WD = 5;
    public static final int GAME_WOLF = 6;
    public static final int RECORDING = 7;
    public static final int CP_LIVING = 8;
    public static final int BOTC = 9;
    public static final int BOTC_MINI = 10;
    /**
     * Codes 0 through 10 run in sequence and MONOPOLY takes 12; an int outside these values
     * matches none of the predicates below, so each of them returns false.
     */
    public static final int MONOPOLY = 12;

    public static boolean isVoiceMode(int roomMode) {
        return roomMode == Voicing;
    }

    public static boolean isWDGameMode(int roomMode) {
        return roomMode == GAME_WD;
    }

    public static boolean isPiaMode(int roomMode) {
        return roomMode == PIA;
    }

    public static boolean isRadioMode(int roomMode) {
        return roomMode == RADIO;
    }

    public static boolean isBoardMode(int roomMode) {
        return roomMode == BOARD;
    }

    public static boolean isLarpMode(int roomMode) {
        return roomMode == Larp;
    }

    public static boolean isRecording(int roomMode) {
        return roomMode == RECORDING;
    }

    public static boolean isWolfGameMode(int roomMode) {
        return roomMode == GAME_WOLF;
    }

    public static boolean isCpLiving(int roomMode) {
        return roomMode == CP_LIVING;
    }

    public static boolean isBOTC(int roomMode) {
        return roomMode == BOTC;
    }

    /**
     * Compares against MONOPOLY (12); no separate constant exists for this check.
     */
    public static boolean isUnityMode(int roomMode) {
        return roomMode == MONOPOLY;
    }

    /**
     * True for 9 or 10; for example isBOTCAndMini(10) is true while isBOTC(10) is false.
     */
    public static boolean isBOTCAndMini(int roomMode) {
        return isBOTC(roomMode) || roomMode == BOTC_MINI;
    }

    public static boolean hasCp(int mode) {
        return isRadioMode(mode) || isVoiceMode(mode);
    }

    public static boolean hasTopHost(int mode) {
        return isRadioMode(mode) || isVoiceMode(mode);
    }
}

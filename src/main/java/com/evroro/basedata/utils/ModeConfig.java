/*
 * Holds the mode preference keys, the default on states and the numeric values for mode types as
 * static members. The private constructor leaves the single static instance as the only one.
 */
package com.evroro.basedata.utils;

/**
 * 模式配置常量
 */
public final class ModeConfig {
    // 单例
    public static final ModeConfig instance = new ModeConfig();

    // ========== Key ==========
    public static final String wdModeKey = "wdMode";
    public static final String drawModeKey = "drawMode";
    public static final String botcModeKey = "botcMode";
    public static final String modeTypeKey = "modeType";

    /**
     * These and the fields below are static but not final, so any code can reassign them at
     * runtime.
     */
    public static int defaultLimit = 10;
    public static String defaultCode = "100000";

    // ========== 默认值 ==========
    // 默认值为 true（开启状态）
    public static boolean wdModeEnabled = true;
    public static boolean drawModeEnabled = true;

    // ========== 模式类型取值 ==========
    public static int wdModeValue = 1;
    public static int drawModeValue = 2;
    public static int botcModeValue = 2;
    public static int modeTypeDefault = 1;
    public static int modeTypeOther = 2;

    private ModeConfig() {
    }
}

package com.obneno.app.lib_base.imageloader.mode;

/**
 * Request priorities, mapped onto Glide's Priority by GlideLoader.
 */
public final class PriorityMode {
    public static final int PRIORITY_LOW = 1;
    public static final int PRIORITY_NORMAL = 2;
    public static final int PRIORITY_HIGH = 3;
    public static final int PRIORITY_IMMEDIATE = 4;

    private PriorityMode() {
    }
}

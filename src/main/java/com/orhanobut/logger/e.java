package com.orhanobut.logger;

/**
 * Static entry point that delegates to an {@link h}.
 */

public final class e {

    /**
     * Every static call goes to this single shared instance.
     */
    private static h printer = new f();

    private e() {
        //no instance
    }

    /**
     * Adds an adapter that receives the log messages.
     *
     * @param adapter the adapter to add
     */
    public static void addLogAdapter(b adapter) {
        printer.addAdapter(adapter);
    }

    /**
     * Sets a tag used only by the next log call
     *
     * @param tag String to be displayed
     */
    public static h t(String tag) {
        // The tag applies only to the next log call made on the same thread.
        return printer.t(tag);
    }

}

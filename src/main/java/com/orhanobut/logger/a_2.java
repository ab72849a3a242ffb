package com.orhanobut.logger;

/**
 * Writes log messages.
 */
public interface a_2 {

    /**
     * @param priority log priority
     * @param tag      tag of a log
     * @param message  log message
     */
    void log(int priority, String tag, String message);
}

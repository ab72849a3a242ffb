package com.orhanobut.logger;

/**
 * Log printer.
 */
public interface c {

    /**
     * @param priority log priority
     * @param tag      tag of a log
     * @param message  log message
     */
    void log(int priority, String tag, String message);
}

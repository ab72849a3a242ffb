package com.orhanobut.logger;

/**
 * <p><b>Contract:</b></p> To control the print or log process this is used. For example: Developers
 * can decide whether or not to print log messages depending on the priority(or any other
 * optimization).
 */
public interface b {

    /**
     * Whether or not can log according to log level or any other customization.
     *
     * @param priority log priority or a custom log level.
     * @param tag      tag of the log message
     * @return <i>true</i>, only if the provided params are suitable for printing/logging.
     */
    boolean isLoggable(int priority, String tag);

    /**
     * Print or collect or send the provided log message according to the implementation.
     *
     * @param priority log priority or a custom log level.
     * @param tag      tag of the log message
     * @param message  The message you would like logged.
     */
    void log(int priority, String tag, String message);
}

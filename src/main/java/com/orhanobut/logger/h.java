package com.orhanobut.logger;

/**
 * Logging facade. A one-shot tag set with t is used by the next log call on the same thread.
 */
public interface h {

    /**
     * It is used to provide a tag for only one time usage
     * Temporary given tag only displays with next usage of the logger
     *
     * @param tag is the temporary tag
     */
    h t(String tag);

    /**
     * Adds an adapter
     */
    void addAdapter(b adapter);

    /**
     * This method prints the error message.
     *
     * @param message the message you would like to log.
     * @param obj    Objects array contains replace-value for log message
     */
    void e(String message, Object...obj);

    /**
     * This method prints the warning message.
     *
     * @param message Message you would like to log.
     * @param obj Objects array contains replace-value for log message
     */
    void w(String message, Object...obj);

    /**
     * This method prints the info message.
     *
     * @param message Message you would like to log.
     * @param obj Objects array contains replace-value for log message
     */
    void i(String message, Object...obj);

    /**
     * This method prints the debug message
     *
     * @param obj A given object that will be written.
     */
    void d(Object obj);
}

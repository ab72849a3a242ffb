/*
 * Default logger behind the static facade. Each level method formats its message, takes the
 * one-shot thread-local tag, appends any stack trace, and passes the result to every registered
 * adapter whose isLoggable accepts the level and tag.
 */
package com.orhanobut.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

class f implements h {

    /**
     * Stored per thread, so a tag set on one thread is not picked up by a log call on another.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();

    private final List<b> logAdapters = new ArrayList<>();

    @Override
    public h t(String tag) {
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public void d(Object obj) {
        // Goes through the varargs overload with no throwable and no args, so the object's text
        // never passes through String.format, and a pending tag still applies.
        log(Log.DEBUG, null, i.toString(obj));
    }

    @Override
    public void e(String message, Object... args) {
        e(null, message, args);
    }

    public void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    @Override
    public void w(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    @Override
    public void i(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    public synchronized void log(int logLevel, String tag, String log, Throwable t) {
        if(t != null && log != null) {
            // Example: the message "failed" with an exception becomes "failed : " followed by the
            // trace. If the cause chain includes an unknown host, only "failed : " remains.
            log = log + " : " + i.getStackTraceString(t);
        }

        if(t != null && log == null) {
            log = i.getStackTraceString(t);
        }

        // An empty message with no usable trace is replaced, so adapters never receive null or
        // empty text.
        if (i.isEmpty(log)) {
            log = "Empty/NULL log message";
        }
        // Every adapter is offered every message, and each one filters through its own isLoggable().
        for (b adapter : logAdapters) {
            if(adapter.isLoggable(logLevel, tag)) {
                adapter.log(logLevel, tag, log);
            }
        }
    }

    @Override
    public void addAdapter(b adapter) {
        logAdapters.add(adapter);
    }

    private synchronized void log(int priority, Throwable throwable, String msg, Object... args) {
        String tag = getTag();
        // Formatting happens only when args are present. Example: createMessage("id=%d", 5) gives "id=5".
        String message = createMessage(msg, args);

        log(priority, tag, message, throwable);

    }

    private String getTag() {
        String tag = localTag.get();
        if (tag != null) {
            // Removed on read, so the tag applies to exactly one log call.
            localTag.remove();
            return tag;
        }

        return null;
    }

    private String createMessage(String message, Object... args) {
        return (args == null || args.length == 0)
                ? message
                : String.format(message, args);
    }
}

/*
 * Adapts orhanobut Logger's FormatStrategy to a file log: the Builder fills in any missing parts,
 * log() turns one entry into a comma-separated row, and the row is handed to the LogStrategy. The
 * one Date instance is reset and reused on every call instead of being created each time.
 */
package com.evroro.common.util.logging;

import android.os.Handler;
import android.os.HandlerThread;

import com.demo.base.utils.FileCopier;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each log as one CSV line (time, date, level, tag, message) into the log files under
 * FileCopier.getLogPath(), through HandlerLogPrinter on a background thread.
 */
public class LogFormat implements FormatStrategy {
    private static final String NEW_LINE = System.getProperty("line.separator");
    private static final String NEW_LINE_REPLACEMENT = " <br> ";
    private static final String SEPARATOR = ",";

    private final Date date;
    private final SimpleDateFormat dateFormat;
    private final LogStrategy logStrategy;
    private final String tag;

    private LogFormat(Builder builder) {
        date = builder.date;
        dateFormat = builder.dateFormat;
        logStrategy = builder.logStrategy;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        // The tag is the builder's tag alone when the per-call tag is empty or the same. Otherwise
        // the per-call tag is appended, e.g. "FOREST" and "net" give "FOREST-net".
        String fullTag = LogUtils.isEmpty(onceOnlyTag) || LogUtils.equals(tag, onceOnlyTag) ? tag : tag + "-" + onceOnlyTag;
        date.setTime(System.currentTimeMillis());
        StringBuilder builder = new StringBuilder();
        // The first column is raw epoch milliseconds, followed by the same instant formatted for
        // reading.
        builder.append(date.getTime());
        builder.append(SEPARATOR).append(dateFormat.format(date));
        builder.append(SEPARATOR).append(LogUtils.toLevelName(priority));
        builder.append(SEPARATOR).append(fullTag);
        // A message spanning lines stays on one CSV row.
        if (message.contains(NEW_LINE)) {
            // Every line separator inside the message becomes " <br> ". Without this, a stack
            // trace would split into rows that lack the leading columns.
            message = message.replaceAll(NEW_LINE, NEW_LINE_REPLACEMENT);
        }
        builder.append(SEPARATOR).append(message);
        // The row ends with its own separator, so each log() call adds exactly one line to the
        // file.
        builder.append(NEW_LINE);
        logStrategy.log(priority, fullTag, builder.toString());
    }

    public static final class Builder {
        /** A log file moves on to the next one at 500 KB. */
        private static final int MAX_BYTES = 500 * 1024;

        Date date;
        SimpleDateFormat dateFormat;
        LogStrategy logStrategy;
        String tag = "FOREST";

        private Builder() {
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogFormat build() {
            if (date == null) {
                date = new Date();
            }
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.UK);
            }
            if (logStrategy == null) {
                // The thread is started before getLooper() is called, so the handler is bound to a
                // live looper.
                HandlerThread thread = new HandlerThread("LogFormat." + FileCopier.getLogPath());
                thread.start();
                // The handler receives the log path and the 500 KB limit.
                Handler handler = new HandlerLogPrinter.FileLogHandler(thread.getLooper(), FileCopier.getLogPath(), MAX_BYTES);
                logStrategy = new HandlerLogPrinter(handler);
            }
            return new LogFormat(this);
        }
    }
}

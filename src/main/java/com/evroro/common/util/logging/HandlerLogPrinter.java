/*
 * Log strategy that posts each log call as a Handler message to a supplied handler, keeping only
 * the priority (as the message's what) and the text (as its obj). The nested FileLogHandler runs
 * on its looper's thread and appends each message's text to a dated CSV file in a directory. It
 * picks the file again for every message, so writes roll over to a new numbered file once the
 * current one reaches the size limit.
 */
package com.evroro.common.util.logging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.demo.base.utils.TimeFormatter;
import com.orhanobut.logger.LogStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class HandlerLogPrinter implements LogStrategy {
    private final Handler handler;

    public HandlerLogPrinter(final Handler handler) {
        this.handler = handler;
    }


    @Override
    public void log(int i, String s, String s1) {
        // The tag argument is dropped; the handler only receives the priority and the message
        // text.
        handler.sendMessage(handler.obtainMessage(i, s1));
    }

    static class FileLogHandler extends Handler {
        private final String logDirectory;
        private final int maxFileSize;

        FileLogHandler(Looper looper, String logDirectory, int maxFileSize) {
            super(looper);
            this.logDirectory = logDirectory;
            this.maxFileSize = maxFileSize;
        }

        @Override
        public void handleMessage(Message msg) {
            String content = (String) msg.obj;

            FileWriter fileWriter = null;
            // The file is chosen again on every message, so the size check applies before each
            // write.
            File logFile = nextLogFile(logDirectory, "logs");
            try {
                fileWriter = new FileWriter(logFile, true);

                appendLine(fileWriter, content);

                fileWriter.flush();
                // Close sits inside the try, so an IOException while appending or flushing reaches
                // the catch, which tries flush and close once more and ignores their failures.
                fileWriter.close();

            } catch (IOException e) {
                if (fileWriter != null) {
                    try {
                        fileWriter.flush();
                    } catch (IOException e1) { /* fail silently */ }
                    try {
                        fileWriter.close();
                    } catch (IOException e1) { /* fail silently */ }
                }
            }
        }


        private void appendLine(FileWriter fileWriter, String content) throws IOException {
            // No line separator is added, so each message must carry its own line ending for the
            // file to stay one entry per line.
            fileWriter.append(content);
        }

        /**
         * Returns the last existing log file for the current date while it is smaller
         * than maxFileSize, otherwise the first unused file name.
         */
        private File nextLogFile(String directoryName, String filename) {
            File nextLogFile;

            File directory = new File(directoryName);

            if (!directory.exists()) {
                directory.mkdirs();
            }

            File logFile = null;

            String date = TimeFormatter.formatTime(System.currentTimeMillis());
            int i = 0;
            // Names have the form logs_<index>_<date>.csv, with the index starting at 0.
            nextLogFile = new File(directory, String.format("%s_%s_%s.csv", filename, i, date));
            // Example: if logs_0 and logs_1 exist, the loop ends with logFile = logs_1 and
            // nextLogFile = logs_2; logs_1 is returned while shorter than maxFileSize, else
            // logs_2. A gap stops the scan early: if only logs_1 exists, logs_0 is returned.
            while (nextLogFile.exists()) {
                logFile = nextLogFile;

                i += 1;
                nextLogFile = new File(directory, String.format("%s_%s_%s.csv", filename, i, date));
            }

            if (logFile != null) {
                if (logFile.length() < maxFileSize) {
                    nextLogFile = logFile;
                }
            }
            return nextLogFile;
        }

    }
}

/*
 * Builds seat labels from a layout and a seat index through one shared formatter created in the
 * static initializer.
 */
package com.xj.talkchatroom.util;

import kotlin.Metadata;

@Metadata
public final class MicLabels {

    public static final MicLabels.MicLabelFormatter formatter;

    @Metadata
    public static final class MicLabelFormatter {

        /**
         * Index 0 always gets the host label. Layouts 3 to 6 number seats from idx + 1, while
         * others use idx directly: layout 4 with idx 2 gives 3号麦, and layout 7 with idx 2 gives
         * 2号麦.
         */
        public final String formatLabel(final int layout, final int idx) {
            if (idx == 0) {
                return "主持麦";

            } else {
                StringBuilder builder = new StringBuilder();
                if (layout != 3 && layout != 4 && layout != 5 && layout != 6) {
                    builder.append(idx).append("号麦");
                } else {
                    builder.append(idx + 1).append("号麦");
                }

                return builder.toString();
            }
        }

        /**
         * Private, so the static formatter is the only instance.
         */
        private MicLabelFormatter() {
        }
    }


    static {
        MicLabels.MicLabelFormatter labelFormatter = new MicLabels.MicLabelFormatter();
        formatter = labelFormatter;
    }
}

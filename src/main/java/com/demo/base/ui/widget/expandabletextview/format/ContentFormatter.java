/*
 * Declares the one step that turns raw text into formatted content plus span positions.
 */
package com.demo.base.ui.widget.expandabletextview.format;

import com.demo.base.ui.widget.expandabletextview.model.FormatData;

public interface ContentFormatter {

    /**
     * format the content
     */
    FormatData format(String content);
}

/*
 * Turns raw text into styled Spanned text; MentionTextView calls it for non-empty input.
 */
package com.demo.base.ui.widget.rich.text.parser;

import android.text.Spanned;

public interface ParserConverter {

    Spanned convert(CharSequence text);
}

package com.obneno.app.lib_base.richtext.callback;

/**
 * Tap on a link of a RichText text. Returns true when the tap was handled.
 */
public interface OnUrlClickListener {
    boolean urlClicked(String url);
}

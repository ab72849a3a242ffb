package com.obneno.app.lib_base.richtext.callback;

import java.util.List;

/**
 * Tap on an image of a RichText text: all image sources of the text and the index of the tapped
 * one.
 */
public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}

package com.obneno.app.lib_base.richtext.callback;

import com.obneno.app.lib_base.richtext.LinkHolder;

/**
 * Lets the caller restyle each link (colour, underline) before the text is shown.
 */
public interface LinkFixCallback {
    void fix(LinkHolder holder);
}

/*
 * Callbacks with no arguments, passed to the SVGA builder to report finished and failed outcomes.
 */
package com.obneno.app.lib_base.imageloader.inter;

import kotlin.Metadata;

@Metadata
public interface SVGACallbackListener {
    void onFinished();

    void onFailed();
}

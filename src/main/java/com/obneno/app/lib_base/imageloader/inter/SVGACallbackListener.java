package com.obneno.app.lib_base.imageloader.inter;

import kotlin.i;

/**
 * Passed through GlideUtils.loadSVGA, where overloads without a listener pass null.
 */
@i
public interface SVGACallbackListener {
    void onFinished();

    void onFailed();
}

// Stand-in for NewbieGuide (com.app.hubert.guide, step-by-step highlight guides; not served): listener.OnGuideChangedListener. The app overrides
// either onShowed/onRemoved or their R8 names h/i, so each pair hands on to the other.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    default void onShowed(Controller controller) {
        h(controller);
    }

    default void onRemoved(Controller controller) {
        i(controller);
    }

    default void h(Controller controller) {
    }

    default void i(Controller controller) {
    }
}

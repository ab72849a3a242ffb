// Stand-in for NewbieGuide (com.app.hubert.guide, step-by-step highlight guides; not served): listener.OnGuideChangedListener, the guide
// was put on screen or removed.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}

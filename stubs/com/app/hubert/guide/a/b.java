// Stand-in for NewbieGuide (com.app.hubert.guide, step-by-step highlight guides; not served): listener.OnGuideChangedListener under its R8 name
// a.b: h = onShowed, i = onRemoved.
package com.app.hubert.guide.a;

public interface b {
    void h(com.app.hubert.guide.core.b controller);

    void i(com.app.hubert.guide.core.b controller);
}

// Stand-in for NewbieGuide (com.app.hubert.guide, step-by-step highlight guides; not served): core.Controller under its R8 name core.b: moves
// through the guide's pages or removes it.
package com.app.hubert.guide.core;

public abstract class b {
    public abstract void showPage(int position);

    public abstract void showPreviewPage();

    public abstract void remove();
}

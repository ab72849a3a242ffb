// Stand-in for NewbieGuide (com.app.hubert.guide, step-by-step highlight guides; not served): listener.OnPageChangedListener, the page now shown (0-based).
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}

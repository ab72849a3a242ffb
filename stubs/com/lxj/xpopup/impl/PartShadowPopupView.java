// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): impl.PartShadowPopupView, a full-width panel dropping down
// below the Builder's anchor view (above it for PopupPosition.Top).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void positionContent() {
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        if (anchor == null) return;
        int[] me = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(me);
        anchor.getLocationOnScreen(at);
        int top = at[1] - me[1];
        float y = popupInfo.popupPosition == PopupPosition.Top ? top - content.getHeight() : top + anchor.getHeight();
        content.setY(y + popupInfo.offsetY);
    }
}

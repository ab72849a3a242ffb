// Stand-in for XPopup (com.lxj.xpopup, popup views shown over the activity; not served): core.AttachPopupView, content placed next to the
// Builder's anchor view (I(view)): below it by default (above when there is no room), or on the side
// popupPosition names, moved by the Builder's offsets; centred on the anchor when isCenterHorizontal.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    protected void positionContent() {
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        if (anchor == null || content.getWidth() == 0) return;
        int[] me = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(me);
        anchor.getLocationOnScreen(at);
        int left = at[0] - me[0], top = at[1] - me[1];
        int w = content.getWidth(), h = content.getHeight();
        PopupPosition position = popupInfo.popupPosition;
        if (position == null) position = top + anchor.getHeight() + h <= getHeight() ? PopupPosition.Bottom : PopupPosition.Top;
        float x, y;
        switch (position) {
            case Top:
                x = popupInfo.isCenterHorizontal ? left + (anchor.getWidth() - w) / 2f : left;
                y = top - h;
                break;
            case Left:
                x = left - w;
                y = top + (anchor.getHeight() - h) / 2f;
                break;
            case Right:
                x = left + anchor.getWidth();
                y = top + (anchor.getHeight() - h) / 2f;
                break;
            default:
                x = popupInfo.isCenterHorizontal ? left + (anchor.getWidth() - w) / 2f : left;
                y = top + anchor.getHeight();
        }
        x += popupInfo.offsetX;
        y += popupInfo.offsetY;
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        content.setX(x);
        content.setY(y);
    }
}

// Stand-in for NewbieGuide (com.app.hubert.guide, step-by-step highlight guides; not served): model.RelativeGuide, a layout placed beside a highlight
// (gravity LEFT/TOP/RIGHT/BOTTOM of it); subclasses shift it in offsetMargin.
package com.app.hubert.guide.model;

import android.view.View;
import android.view.ViewGroup;

public class RelativeGuide {
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Where the layout goes for a highlight at (left, top, right, bottom) in a parent of that size. */
    public MarginInfo place(ViewGroup parent, View view, float left, float top, float right, float bottom) {
        MarginInfo info = new MarginInfo();
        info.gravity = gravity;
        int w = view.getMeasuredWidth(), h = view.getMeasuredHeight();
        switch (gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) {
            case android.view.Gravity.TOP:
                info.leftMargin = (int) left;
                info.bottomMargin = (int) (parent.getHeight() - top);
                info.topMargin = (int) (top - h);
                break;
            case android.view.Gravity.BOTTOM:
                info.leftMargin = (int) left;
                info.topMargin = (int) bottom;
                break;
            default:
                info.topMargin = (int) top;
                if ((gravity & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == android.view.Gravity.LEFT) {
                    info.leftMargin = (int) (left - w);
                } else {
                    info.leftMargin = (int) right;
                }
        }
        int bottomBefore = info.bottomMargin;
        offsetMargin(info, parent, view);
        // a change to bottomMargin (distance from the parent's bottom) lifts the layout
        info.topMargin -= info.bottomMargin - bottomBefore;
        return info;
    }
}

// Stand-in for NewbieGuide (com.app.hubert.guide, step-by-step highlight guides; not served): model.HighLight, a view left clear of the guide's mask.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    public final View view;
    public final Shape shape;
    public final int round;
    public final int padding;
    public final RelativeGuide relativeGuide;

    HighLight(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape != null ? shape : Shape.RECTANGLE;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }
}

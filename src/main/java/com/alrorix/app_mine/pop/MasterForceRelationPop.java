/*
 * Centered confirmation popup that shows a message given by the caller and offers two debounced
 * buttons. The positive button runs the forceClick callback, if one is set, and then dismisses;
 * the negative button only dismisses. The callback is read when the button is tapped, so it can be
 * set before or after the popup is shown.
 */
package com.alrorix.app_mine.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.alrorix.app_mine.R;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MasterForceRelationPop extends FoCenterPopView {

    private final String content;
    /**
     * Optional; while it is null, the positive button behaves like the negative one.
     */
    private Function0<Unit> forceClick;

    public MasterForceRelationPop(Context context, String content) {
        super(context);
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final Function0<Unit> getForceClick() {
        return this.forceClick;
    }

    public final void setForceClick(Function0<Unit> forceClick) {
        this.forceClick = forceClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_master_force_relation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.force_content_tv)).setText((CharSequence) this.content);
        ShapeTextView shapeTextView = (ShapeTextView) findViewById(R.id.tv_positive);
        PositiveClick onClickListener = new PositiveClick();
        // The 1 marks the interval as defaulted, so the 0L is ignored; the same holds for the
        // negative button.
        ViewExtKt.setDebouncedClickListener((View) shapeTextView, 0L, onClickListener, 1, null);
        ShapeTextView shapeTextView2 = (ShapeTextView) findViewById(R.id.tv_negative);
        NegativeClick onClickListener2 = new NegativeClick();
        ViewExtKt.setDebouncedClickListener((View) shapeTextView2, 0L, onClickListener2, 1, null);
    }

    private final class PositiveClick implements Function1<View, Unit> {

        @Override
        public Unit invoke(View view) {
            // Read through the getter on each tap, so a callback set after onCreate still takes
            // effect.
            Function0<Unit> forceClick = MasterForceRelationPop.this.getForceClick();
            if (forceClick != null) {
                forceClick.invoke();
            }
            // Dismissal comes after the callback, so the callback runs while the popup is still
            // showing.
            MasterForceRelationPop.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    private final class NegativeClick implements Function1<View, Unit> {

        @Override
        public Unit invoke(View view) {
            MasterForceRelationPop.this.dismiss();
            return Unit.INSTANCE;
        }
    }
}

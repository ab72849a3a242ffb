/*
 * Centered popup that lists an apprentice's graduation conditions and offers the graduation button
 * only when every condition is finished. onCreate fills an ApprenticeOutAdapter with the list,
 * then looks for the first Condition whose is_finished is false. If none is found it shows the
 * button and sets the title meaning "can graduate"; otherwise it hides the button and sets the
 * title meaning "graduation conditions". The button runs the outApprenticeClick callback, if set,
 * then dismisses.
 */
package com.alrorix.app_mine.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.adapter.ApprenticeOutAdapter;
import com.alrorix.model.user.Condition;
import com.evroro.view.ViewExtKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OutApprenticePop extends FoCenterPopView {

    /**
     * May be null; a null list leaves no unfinished condition, so the button is shown.
     */
    private final List<Condition> data;
    private Function0<Unit> outApprenticeClick;
    private final boolean allowOut;
    private final int status;

    public OutApprenticePop(Context context, List<Condition> data, int status, boolean allowOut) {
        super(context);
        this.data = data;
        this.status = status;
        this.allowOut = allowOut;
    }

    public final List<Condition> getData() {
        return this.data;
    }

    public final int getStatus() {
        return this.status;
    }

    public final Function0<Unit> getOutApprenticeClick() {
        return this.outApprenticeClick;
    }

    public final void setOutApprenticeClick(Function0<Unit> outApprenticeClick) {
        this.outApprenticeClick = outApprenticeClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_out_apprentice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ApprenticeOutAdapter apprenticeOutAdapter = new ApprenticeOutAdapter();
        ((RecyclerView) findViewById(R.id.apprentice_out_rv)).setAdapter(apprenticeOutAdapter);
        // The adapter gets the same list that is scanned below.
        apprenticeOutAdapter.setList((Collection<? extends Condition>) this.data);
        List<Condition> list = this.data;
        // first condition that is not finished yet, null when all are met
        Condition unfinished = null;
        // Stops at the first unfinished condition; for finished, unfinished, finished it picks the
        // second.
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (!((Condition) next).is_finished()) {
                        unfinished = (Condition) next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // An empty list also reaches here, so having no conditions offers the button.
        if (unfinished == null) {
            ShapeTextView shapeTextView = (ShapeTextView) findViewById(R.id.out_apprentice_tv);
            ViewExtKt.show(shapeTextView);
            ((TextView) findViewById(R.id.out_apprentice_title)).setText((CharSequence) "可出师");
        } else {
            ShapeTextView shapeTextView2 = (ShapeTextView) findViewById(R.id.out_apprentice_tv);
            // The button is hidden while any condition is unfinished; the 1 marks the flag
            // argument as defaulted.
            ViewExtKt.setInvisible(shapeTextView2, false, 1, null);
            ((TextView) findViewById(R.id.out_apprentice_title)).setText((CharSequence) "出师条件");
        }
        ShapeTextView shapeTextView3 = (ShapeTextView) findViewById(R.id.out_apprentice_tv);
        OutApprenticeClick onClickListener = new OutApprenticeClick();
        // The listener is attached in both branches, after the visibility is set.
        ViewExtKt.setDebouncedClickListener((View) shapeTextView3, 0L, onClickListener, 1, null);
    }

    private final class OutApprenticeClick implements Function1<View, Unit> {

        @Override
        public Unit invoke(View view) {
            // Read on each tap, so a callback set after onCreate still runs.
            Function0<Unit> outApprenticeClick = OutApprenticePop.this.getOutApprenticeClick();
            if (outApprenticeClick != null) {
                outApprenticeClick.invoke();
            }
            // Dismisses whether or not a callback is set.
            OutApprenticePop.this.dismiss();
            return Unit.INSTANCE;
        }
    }
}

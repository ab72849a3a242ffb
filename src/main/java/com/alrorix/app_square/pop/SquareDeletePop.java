/*
 * A bottom popup with a delete item and a cancel item. Delete runs the optional deleteListener and
 * then dismisses, while cancel only dismisses.
 */
package com.alrorix.app_square.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SquareDeletePop extends FoBottomPopupView {

    public SquareDeletePop(Context context) {
        super(context);
    }

    /**
     * Optional. When it is null, the delete item only closes the popup.
     */
    private Function0<Unit> deleteListener;

    public final Function0<Unit> getDeleteListener() {
        return deleteListener;
    }

    public final void setDeleteListener(Function0<Unit> deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected int getImplLayoutId() {
        return com.alrorix.app_square.R.layout.pop_square_delete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Listeners are attached in onCreate, once the layout exists, through ViewExtKt's
        // debounced click helper.
        TextView textView = ((TextView) findViewById(com.alrorix.app_square.R.id.tv_item_1));
        ViewExtKt.setDebouncedClickListener$default(textView, 0L, (new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The listener is read at tap time, so one set after onCreate still takes effect.
                // It runs before dismiss.
                Function0<Unit> deleteListener = SquareDeletePop.this.getDeleteListener();
                if (deleteListener != null) {
                    deleteListener.invoke();
                }
                SquareDeletePop.this.dismiss();
                return Unit.INSTANCE;
            }
                }), 1, null);
        TextView textView2 = ((TextView) findViewById(com.alrorix.app_square.R.id.tv_cancel));
        ViewExtKt.setDebouncedClickListener$default(textView2, 0L, (new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                SquareDeletePop.this.dismiss();
                return Unit.INSTANCE;
            }
                }), 1, null);
    }
}

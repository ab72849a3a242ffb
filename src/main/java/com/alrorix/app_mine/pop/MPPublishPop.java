/*
 * Bottom popup where the user types a message and sends it through a callback set by the caller.
 * The apprentice flag fixed at construction picks the background and hint in onCreate, and also
 * the type code sent with the text. onCreate opens the soft keyboard on the edit field and wires a
 * debounced send button. SendClick rejects blank input with a toast; otherwise it passes the type
 * and the trimmed text to publishClick and dismisses, and beforeDismiss then hides the keyboard.
 */
package com.alrorix.app_mine.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.alrorix.app_mine.R;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class MPPublishPop extends FoBottomPopupView {

    private final boolean apprentice;
    /**
     * Receives the type and the trimmed text on send; if it stays null, sending only dismisses the
     * popup.
     */
    private Function2<? super Integer, ? super String, Unit> publishClick;

    public MPPublishPop(Context context, boolean apprentice) {
        super(context);
        this.apprentice = apprentice;
    }

    public final boolean isApprentice() {
        return this.apprentice;
    }

    public final Function2<Integer, String, Unit> getPublishClick() {
        return (Function2<Integer, String, Unit>) this.publishClick;
    }

    public final void setPublishClick(Function2<? super Integer, ? super String, Unit> publishClick) {
        this.publishClick = publishClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mp_publish;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // True shows the apprentice-facing background and a hint asking for words to the
        // apprentice (6 to 30 characters); false shows the master-facing ones.
        if (this.apprentice) {
            ((ImageView) findViewById(R.id.pop_mp_bg)).setImageResource(R.drawable.mp_publish_apprentice);
            ((AppCompatEditText) findViewById(R.id.mp_edit_content)).setHint((CharSequence) "请输入你想对徒弟说的话～（6-30字）");
        } else {
            ((ImageView) findViewById(R.id.pop_mp_bg)).setImageResource(R.drawable.mp_publish_master);
            ((AppCompatEditText) findViewById(R.id.mp_edit_content)).setHint((CharSequence) "请输入你想对师父说的话～（6-30字）");
        }
        // The keyboard opens at once so the user can start typing; beforeDismiss closes it again.
        KeyboardUtils.showSoftInput((AppCompatEditText) findViewById(R.id.mp_edit_content));
        ShapeTextView shapeTextView = (ShapeTextView) findViewById(R.id.send_tv);
        SendClick onClickListener = new SendClick();
        // The 1 marks the interval argument as defaulted, so the listener gets the default
        // debounce time and the 0L is not used.
        ViewExtKt.setDebouncedClickListener((View) shapeTextView, 0L, onClickListener, 1, null);
    }

    private final class SendClick implements Function1<View, Unit> {

        @Override
        public Unit invoke(View view) {
            // The text is trimmed before the length check, so whitespace-only input counts as
            // empty: a toast asks for content and the popup stays open.
            if (StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) MPPublishPop.this.findViewById(R.id.mp_edit_content)).getText())).toString().length() == 0) {
                ToastUtils.showShort("请输入内容");
                return Unit.INSTANCE;
            }
            // 1 when the message is addressed to the master, 0 when addressed to the apprentice
            int type = !MPPublishPop.this.isApprentice() ? 1 : 0;
            Function2<Integer, String, Unit> publishClick = MPPublishPop.this.getPublishClick();
            if (publishClick != null) {
                // The field is read and trimmed again, so the callback gets the same text that
                // passed the check, without leading or trailing whitespace.
                publishClick.invoke(type, StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) MPPublishPop.this.findViewById(R.id.mp_edit_content)).getText())).toString());
            }
            // Dismisses even when no callback is set.
            MPPublishPop.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        // Pairs with showSoftInput in onCreate, so the keyboard does not stay up after the popup
        // closes.
        KeyboardUtils.hideSoftInput((AppCompatEditText) findViewById(R.id.mp_edit_content));
    }
}

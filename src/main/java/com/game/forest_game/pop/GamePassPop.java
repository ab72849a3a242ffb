/*
 * Shows a centered popup for typing a game password into a verification-code field. The keyboard
 * opens on creation and is hidden on dismiss. The field's callbacks keep currentPass equal to the
 * last completed code and reset it to empty as soon as the text differs from that code, so
 * confirming after an edit sends an empty value. Confirm passes currentPass to setPassListener and
 * cancel calls cancelListener, and both then dismiss through debounced click handlers.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.ui.widget.verificationcodeedittext.VerCodeEditText;
import com.demo.base.ui.widget.verificationcodeedittext.VerificationCodeCallbacks;
import com.demo.base.utils.KeyboardUtils2;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GamePassPop extends FoCenterPopView {
    /**
     * Given by the caller and exposed through getPass, but onCreate does not read it.
     */
    private final String pass;
    /**
     * Receives currentPass when confirm is tapped, and it may be an empty sequence.
     */
    private Function1<? super CharSequence, Unit> setPassListener;
    /**
     * Starts empty, is set when the code input is completed, and is cleared when the field text later differs from it.
     */
    private CharSequence currentPass;
    /**
     * Called only by the cancel button, not by other dismiss paths.
     */
    private Function0<Unit> cancelListener;

    public GamePassPop(Context context, String pass) {
        super(context);
        this.pass = pass;
        this.currentPass = (CharSequence) "";
    }

    public final String getPass() {
        return this.pass;
    }

    public final Function1<CharSequence, Unit> getSetPassListener() {
        return (Function1<CharSequence, Unit>) this.setPassListener;
    }

    public final void setSetPassListener(Function1<? super CharSequence, Unit> setPassListener) {
        this.setPassListener = setPassListener;
    }

    public final Function0<Unit> getCancelListener() {
        return this.cancelListener;
    }

    public final void setCancelListener(Function0<Unit> cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return com.game.forest_game.R.layout.pop_game_pop;
    }

    public final CharSequence getCurrentPass() {
        return this.currentPass;
    }

    public final void setCurrentPass(CharSequence currentPass) {
        this.currentPass = currentPass;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard is hidden after the base dismiss on every path that calls this method,
        // including both buttons.
        KeyboardUtils2.hideKeyboard(this.findViewById(com.game.forest_game.R.id.pass_code));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Asks for the keyboard on the code field as soon as the popup content is created.
        KeyboardUtils2.showKeyboard((EditText) this.findViewById(com.game.forest_game.R.id.pass_code));
        ((VerCodeEditText) this.findViewById(com.game.forest_game.R.id.pass_code)).setOnVerificationCodeChangedListener(new VerificationCodeCallbacks.TextInputCallback() {
            @Override
            public void onBackspace() {
            }

            @Override
            public void onInputCompleted(final CharSequence currentPass) {
                // Saved as a String copy, so later edits to the field cannot change the stored
                // value.
                GamePassPop.this.setCurrentPass(currentPass.toString());
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                // Compares the full text. For example, with "1234" saved, a change to "123" resets
                // currentPass to empty, while unchanged text leaves it as it is.
                if (!String.valueOf(charSequence).equals(String.valueOf(GamePassPop.this.getCurrentPass()))) {
                    GamePassPop.this.setCurrentPass((CharSequence) "");
                }
            }
        });
        final TextView pass_cancel = (TextView) this.findViewById(com.game.forest_game.R.id.pass_cancel);
        // Cancel notifies cancelListener, if one is set, before dismissing.
        ViewExtKt.setDebouncedClickListener$default((View) pass_cancel, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(final View view) {
                final Function0<Unit> cancelListener = GamePassPop.this.getCancelListener();
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                GamePassPop.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
        final ShapeTextView pass_confirm = (ShapeTextView) this.findViewById(com.game.forest_game.R.id.pass_confirm);
        ViewExtKt.setDebouncedClickListener$default((View) pass_confirm, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(final View view) {
                // Sends whatever currentPass holds, possibly empty, and dismisses whether or not a
                // listener is set.
                final Function1<CharSequence, Unit> setPassListener = GamePassPop.this.getSetPassListener();
                if (setPassListener != null) {
                    setPassListener.invoke(GamePassPop.this.getCurrentPass());
                }
                GamePassPop.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }
}

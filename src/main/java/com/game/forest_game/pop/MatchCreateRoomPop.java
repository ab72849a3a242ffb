/*
 * Shows a centered popup for creating a room: the user picks one of four modes, may set a
 * four-digit password, and taps create to hand both to a callback set by the caller. Each mode
 * button writes its number into mode and restyles all four buttons, so only the chosen one looks
 * selected. The password title and switch appear only when the stored disable_game_lottery flag is
 * 0 and showPass is not false. The switch clears the shared currentPass and shows or hides the
 * code input, whose callbacks keep currentPass equal to the typed text. The create click reads
 * mode and currentPass at the moment of the tap.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.ui.widget.verificationcodeedittext.VerCodeEditText;
import com.demo.base.ui.widget.verificationcodeedittext.VerificationCodeCallbacks;
import com.demo.base.utils.color.ColorUtils;
import com.game.forest_game.R;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.view.SwitchButton;
import com.tencent.mmkv.MMKV;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 创建房间  选择游戏模式
 */
public final class MatchCreateRoomPop extends FoCenterPopView {

    /**
     * Null counts as true here: the password title and switch are hidden only when this is false
     * or the stored lottery flag is not 0.
     */
    private final Boolean showPass;

    /**
     * Starts in mode 1 with an empty password, which the create click treats as no password.
     */
    public MatchCreateRoomPop(Context context, Boolean bool) {
        super(context);
        this.showPass = bool;
        this.mode = 1;
        this.currentPass = "";
    }

    public final Boolean getShowPass() {
        return this.showPass;
    }

    /**
     * Casts the stored wildcard-typed callback to a plain Function2 so it can be invoked; the
     * click handler only ever passes an Integer and a String, which the stored function accepts.
     */
    @SuppressWarnings("unchecked")
    public final Function2<Integer, String, Unit> getCreateListenerClick() {
        return (Function2<Integer, String, Unit>) this.createListenerClick;
    }

    /**
     * May be left null; the create click then skips the callback and just dismisses.
     */
    public final void setCreateListenerClick(Function2<? super Integer, ? super String, Unit> mVar) {
        this.createListenerClick = mVar;
    }

    @Override // com.obneno.app.lib_base.dialog.FoCenterPopView
    protected int getImplLayoutId() {
        return R.layout.pop_match_create;
    }

    public final int getMode() {
        return this.mode;
    }

    /**
     * Only stores the number; button highlights change only inside the mode click listeners, so
     * calling this does not restyle them.
     */
    public final void setMode(int i) {
        this.mode = i;
    }

    /****
     * 1 6人
     * 2 10
     * 3 双排
     * 4 ele
     *
     */
    private int mode;

    private Function2<? super Integer, ? super String, Unit> createListenerClick;

    @Override
    protected void onCreate() {
        super.onCreate();
        ShapeTextView pop_match_create_view = this.findViewById(R.id.pop_match_create_view);
        ViewExtKt.setDebouncedClickListener$default((View) pop_match_create_view, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                String currentPass = MatchCreateRoomPop.this.getCurrentPass();
                // True when no password was entered (null or empty), which skips the length check.
                // Example: "12" is non-empty and shorter than 4, so a toast is shown and the popup
                // stays open; "" goes straight on.
                boolean is_pass = currentPass == null || currentPass.length() == 0;
                // a password, if entered, must have 4 digits
                if (!is_pass && MatchCreateRoomPop.this.getCurrentPass().length() < 4) {
                    ToastUtils.showShort("请输入4位数的密码");
                    return Unit.INSTANCE;
                }
                // Hides any keyboard the code input opened before the popup goes away.
                KeyboardUtils.hideSoftInput(MatchCreateRoomPop.this);
                Function2<Integer, String, Unit> createListenerClick = MatchCreateRoomPop.this.getCreateListenerClick();
                if (createListenerClick != null) {
                    // The mode arrives boxed as 1 to 4, and the password as the current text,
                    // which is empty when none was set.
                    createListenerClick.invoke(Integer.valueOf(MatchCreateRoomPop.this.getMode()), MatchCreateRoomPop.this.getCurrentPass());
                }
                // Dismisses whether or not a callback was registered.
                MatchCreateRoomPop.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
        // defaultMMKV can come back null, which leaves disableLottery null and hides the password
        // controls below.
        MMKV mmkv = MMKV.defaultMMKV();
        Integer disableLottery = mmkv != null ? Integer.valueOf(mmkv.getInt("disable_game_lottery", 0)) : null;
        TextView pop_create_pass_title = this.findViewById(R.id.pop_create_pass_title);
        // Shown only when the stored flag is exactly 0 and showPass is not false; for example, a
        // flag of 1, a missing store or a showPass of false each hide it.
        ViewExtKt.setVisible(pop_create_pass_title, disableLottery != null && disableLottery.intValue() == 0 && (this.showPass == null || this.showPass.booleanValue()));
        SwitchButton switchButton = this.findViewById(R.id.switch_push_btn);
        // Uses the same condition as the title, so the switch and its title are always shown or
        // hidden together.
        ViewExtKt.setVisible(switchButton, disableLottery != null && disableLottery.intValue() == 0 && (this.showPass == null || this.showPass.booleanValue()));
        ImageView pop_create_close = this.findViewById(R.id.pop_create_close);
        ViewExtKt.setDebouncedClickListener$default((View) pop_create_close, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                MatchCreateRoomPop.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
        TextView six_mode_tv = this.findViewById(R.id.six_mode_tv);
        ViewExtKt.setDebouncedClickListener$default((View) six_mode_tv, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Each mode listener sets mode and then restyles all four buttons: white text on
                // the select background for the chosen one, the other colour on the normal
                // background for the rest. This keeps exactly one button looking chosen.
                MatchCreateRoomPop.this.setMode(1);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.six_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_select);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.six_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.white));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ele_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ele_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_double_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_double_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                return Unit.INSTANCE;
            }
        }, 1, null);
        TextView ele_mode_tv = this.findViewById(R.id.ele_mode_tv);
        ViewExtKt.setDebouncedClickListener$default((View) ele_mode_tv, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Mode 4 highlights ele_mode_tv.
                MatchCreateRoomPop.this.setMode(4);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.six_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.six_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_double_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_double_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ele_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.white));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ele_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_select);
                return Unit.INSTANCE;
            }
        }, 1, null);
        TextView ten_double_mode_tv = this.findViewById(R.id.ten_double_mode_tv);
        ViewExtKt.setDebouncedClickListener$default((View) ten_double_mode_tv, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Mode 3 highlights ten_double_mode_tv.
                MatchCreateRoomPop.this.setMode(3);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.six_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.six_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ele_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ele_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_double_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.white));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_double_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_select);
                return Unit.INSTANCE;
            }
        }, 1, null);
        TextView ten_mode_tv = this.findViewById(R.id.ten_mode_tv);
        ViewExtKt.setDebouncedClickListener$default((View) ten_mode_tv, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Mode 2 highlights ten_mode_tv. A new mode would need its own reset lines added
                // to every one of these listeners.
                MatchCreateRoomPop.this.setMode(2);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.white));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.six_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_select);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.six_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ele_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ele_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_double_mode_tv)).setTextColor(ColorUtils.getColor(MatchCreateRoomPop.this.getContext(), R.color.CA3C571));
                ((TextView) MatchCreateRoomPop.this.findViewById(R.id.ten_double_mode_tv)).setBackgroundResource(R.drawable.bg_pop_create_mode_normal);
                return Unit.INSTANCE;
            }
        }, 1, null);
        ((SwitchButton) this.findViewById(R.id.switch_push_btn)).setOnCheckedChangeListener((compoundButton, checked) -> {
            // Any toggle, on or off, wipes the typed code and the password, so turning it off
            // sends an empty password on create and turning it on starts from blank.
            KeyboardUtils.hideSoftInput(this);
            ((VerCodeEditText) this.findViewById(R.id.pass_code)).setText("");
            // Set directly rather than left to the input's change callback, so currentPass is
            // empty whatever that callback does on setText.
            this.currentPass = "";
            VerCodeEditText pass_code = this.findViewById(R.id.pass_code);
            // The code input is visible exactly while the switch is checked.
            ViewExtKt.setVisible(pass_code, checked);
        });
        ((VerCodeEditText) this.findViewById(R.id.pass_code)).setOnVerificationCodeChangedListener(new VerificationCodeCallbacks.TextInputCallback() {
            @Override
            public void onInputCompleted(CharSequence sequence) {
                // currentPass follows the typed code here, in onTextChanged and in the switch
                // listener, so partial edits are reflected too.
                MatchCreateRoomPop.this.setCurrentPass(String.valueOf(sequence));
            }

            // Deletions need no handling here because onTextChanged already receives the shortened
            // text.
            @Override
            public void onBackspace() {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                // Overwrites currentPass with the whole current text on each change, so typing 1
                // and 2 and then deleting one character leaves "1".
                MatchCreateRoomPop.this.setCurrentPass(String.valueOf(sequence));
            }
        });
    }

    /**
     * An empty string means no password. It follows the code as it is typed.
     */
    private String currentPass;

    public final String getCurrentPass() {
        return this.currentPass;
    }

    public final void setCurrentPass(String str) {
        this.currentPass = str;
    }
}

/*
 * Centered confirmation popup for handing ownership to a member. It shows the member's nickname
 * highlighted in a prompt and requires the user to type an exact phrase before the confirm
 * callback runs. The caller sets confirmListener before showing it; the cancel button only
 * dismisses.
 */
package com.elrolor.app_group.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GroupMemberItemBean;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeOwnerPop extends FoCenterPopView {
    @NotNull
    private final GroupMemberItemBean memberItemBean;
    @Nullable
    private Function0<Unit> confirmListener;

    public ChangeOwnerPop(@NotNull Context context, @NotNull GroupMemberItemBean memberItemBean) {
        super(context);
        this.memberItemBean = memberItemBean;
    }

    @NotNull
    public final GroupMemberItemBean getMemberItemBean() {
        return memberItemBean;
    }

    @Nullable
    public final Function0<Unit> getConfirmListener() {
        return confirmListener;
    }

    public final void setConfirmListener(@Nullable Function0<Unit> listener) {
        confirmListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_change_owner;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("*确认转让森友会给 ");

        // Span bounds are taken before and after the nickname is appended, so only the name is
        // coloured. The prefix is 10 characters long, so a 3-character nickname gives a span from
        // 10 to 13.
        int length = stringBuilder.length();
        stringBuilder.append(memberItemBean.getNickname());
        int length1 = stringBuilder.length();
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF9444")), length, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((ShapeTextView) findViewById(R.id.tv_content)).setText(stringBuilder);

        // 1 = use the default click interval
        ViewExtKt.setDebouncedClickListener(findViewById(R.id.tv_positive), 0L, it -> {
            // The comparison is exact, with no trimming. Extra spaces or a partial phrase fall
            // through to the error toast and leave the popup open.
            if (Intrinsics.areEqual(((EditText) findViewById(R.id.et_change_owner)).getText().toString(), "我要转让森友会")) {
                if (confirmListener != null) confirmListener.invoke();
                // Dismiss comes after the callback, so the callback runs while the popup is still
                // showing.
                dismiss();
            } else {
                ToastUtils.showShort("请输入正确的文字");
            }

            return Unit.INSTANCE;
        }, 1, null);

        ViewExtKt.setDebouncedClickListener(findViewById(R.id.tv_negative), 0L, it -> {
            dismiss();

            return Unit.INSTANCE;
        }, 1, null);
    }
}

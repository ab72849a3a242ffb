/*
 * Shows a centered policy-update notice with a checkbox image, a confirm button and a sentence in
 * which the policy title can be tapped. onCreate wires the three click handlers and builds the
 * spanned sentence. The checkbox handler flips agreeSecret and keeps the confirm button's enabled
 * state and the checkbox icon in step with it. The confirm handler only dismisses, and tapping the
 * title routes to a web page activity.
 */
package com.alrorix.app_home.pop;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.ui.ColorUtils;
import com.demo.base.utils.ui.span.ImageResUtils;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.alrorix.app_home.R;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecretUpdatePop extends FoCenterPopView {
    /**
     * Starts false and changes through AgreeClickHandler or the public setter; callers read the
     * user's final choice through getAgreeSecret.
     */
    private boolean agreeSecret;

    public SecretUpdatePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_secret_update;
    }

    public final boolean getAgreeSecret() {
        return this.agreeSecret;
    }

    public final void setAgreeSecret(boolean agreeSecret) {
        this.agreeSecret = agreeSecret;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imageView = (ImageView) findViewById(R.id.cb_agree_clause);
        ViewExtKt.setDebouncedClickListener$default(imageView, 0L, new AgreeClickHandler(), 1, null);
        ShapeTextView shapeTextView = (ShapeTextView) findViewById(R.id.tv_sure);
        ViewExtKt.setDebouncedClickListener$default(shapeTextView, 0L, new DismissClickHandler(), 1, null);
        ((ShapeTextView) findViewById(R.id.tv_content1)).setMovementMethod(LinkMovementMethod.getInstance());
        ((ShapeTextView) findViewById(R.id.tv_content1)).setHighlightColor(0);
        // The sentence is built in three appends, with the length recorded before and after the
        // title so the span covers exactly the 《隐私政策》 characters: the 22-character prefix gives
        // start 22 and end 28. LinkMovementMethod, set above, lets the span receive taps, and
        // highlight colour 0 keeps the tapped link from being highlighted.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) "您点击“同意”，即表示您已阅读并同意更新后的");
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "《隐私政策》");
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "条款");
        ShapeTextView shapeTextView2 = (ShapeTextView) findViewById(R.id.tv_content1);
        int start = length;
        int end = length2;
        Context context = getContext();
        // Makes the policy title clickable and opens it in the web page
        ImageResUtils.setClickableSpan(shapeTextView2, spannableStringBuilder, start, end, ColorUtils.getColor(context, R.color.c00de75), new AgreementClickHandler());
    }

    // Toggles the agreement and enables the confirm button only when agreed
    final class AgreeClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        /**
         * super(1) gives the lambda an arity of one parameter, the clicked View.
         */
        AgreeClickHandler() {
            super(1);
        }

        public Unit invoke(View view) {
            // When already agreed, this unchecks: it disables confirm and shows the unchecked
            // icon, then returns early so the agree branch below does not run.
            if (SecretUpdatePop.this.getAgreeSecret()) {
                SecretUpdatePop.this.setAgreeSecret(false);
                ((ShapeTextView) SecretUpdatePop.this.findViewById(R.id.tv_sure)).setEnabledPlus(false);
                ((ImageView) SecretUpdatePop.this.findViewById(R.id.cb_agree_clause)).setImageResource(R.drawable.login_fw_n_icon);
                return Unit.INSTANCE;
            }
            ((ShapeTextView) SecretUpdatePop.this.findViewById(R.id.tv_sure)).setEnabledPlus(true);
            ((ImageView) SecretUpdatePop.this.findViewById(R.id.cb_agree_clause)).setImageResource(R.drawable.login_fw_p_icon);
            SecretUpdatePop.this.setAgreeSecret(true);
            return Unit.INSTANCE;
        }
    }

    /**
     * Closes the pop without checking agreeSecret itself.
     */
    final class DismissClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        DismissClickHandler() {
            super(1);
        }

        public Unit invoke(View view) {
            SecretUpdatePop.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    final class AgreementClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        AgreementClickHandler() {
            super(1);
        }

        public Unit invoke(View view) {
            // Routes to the web page activity with the policy page address as the url extra,
            // navigating from the pop's own context.
            ARouter.getInstance().build("/app/AndroidWebActivity").withString("url", "https://m.app-host.example/mobile/announcement/1003").navigation(SecretUpdatePop.this.getContext());
            return Unit.INSTANCE;
        }
    }

    /**
     * Returning true reports the back press as handled, so pressing back does not close the notice
     * through this hook.
     */
    @Override
    protected boolean onBackPressed() {
        return true;
    }
}

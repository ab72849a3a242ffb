/*
 * Builds the consent text from a string resource and turns each of the two document titles inside
 * it into a clickable span that routes to the web screen. It also wires the two buttons, and
 * subclasses decide what agreeing or refusing leads to. Both buttons dismiss the dialog first and
 * only then run their callback.
 */
package com.alrorix.forest.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrorix.forest.R;

/**
 * The user agreement and privacy policy consent shown on a first start (LoginActivity.showSecretDialog).
 * The two titles in the text open the documents in /app/AndroidWebActivity; "agree" calls onAgree and
 * "disagree" calls onCancel, each after the dialog is closed. Back and outside taps do not close it.
 */
public abstract class SecretProtocolDialog extends android.app.Dialog {
    /**
     * OneLoginManager uses these two constants as the privacy links of the one-tap auth page, so
     * both screens point at the same documents.
     */
    public static final String USER_AGREEMENT_URL = "https://m.forest-app.example/mobile/announcement/1002";
    public static final String PRIVACY_POLICY_URL = "https://m.forest-app.example/mobile/announcement/1003";

    public SecretProtocolDialog(Context context) {
        super(context);
    }

    /** The user accepted both documents. */
    public abstract void onAgree();

    /** The user refused. */
    public abstract void onCancel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_secret_protocol);
        // With both of these off, the only ways out are the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView content = findViewById(R.id.tv_secret_content);
        content.setText(buildContent());
        // Without LinkMovementMethod the ClickableSpans are drawn, but tapping them does nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_secret_agree).setOnClickListener(v -> {
            dismiss();
            onAgree();
        });
        findViewById(R.id.tv_secret_cancel).setOnClickListener(v -> {
            dismiss();
            onCancel();
        });
    }

    /**
     * indexOf is run on the plain string, and its offsets stay valid in the builder because
     * nothing is inserted or removed.
     */
    private CharSequence buildContent() {
        String text = getContext().getString(R.string.forest_secret_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        link(builder, text, getContext().getString(R.string.forest_user_agreement), USER_AGREEMENT_URL);
        link(builder, text, getContext().getString(R.string.forest_privacy_policy), PRIVACY_POLICY_URL);
        return builder;
    }

    private void link(SpannableStringBuilder builder, String text, String title, String url) {
        // Only the first occurrence of the title is linked. If the resource text lacks the title,
        // that part stays plain text and no error is raised.
        int start = text.indexOf(title);
        if (start < 0) {
            return;
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE covers exactly the title. For example, a title at offset 10
        // with length 6 spans characters 10 up to 16.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The captured url goes to the routed page as its "url" string extra.
                ARouter.getInstance().build("/app/AndroidWebActivity").withString("url", url).navigation(getContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with the app's colour and no underline.
                ds.setColor(Color.parseColor("#FF00DE75"));
                ds.setUnderlineText(false);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

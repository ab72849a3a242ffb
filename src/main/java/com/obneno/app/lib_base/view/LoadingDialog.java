/*
 * Shows a modal loading dialog with an optional message. Each three-argument show call sets the
 * content layout again, shows or hides the message, and sets the cancel behaviour, centring and
 * dim before displaying. The two-argument form wraps it and catches exceptions.
 */
package com.obneno.app.lib_base.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obneno.app.lib_base.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        this(context, R.style.loading_dialog);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public void show(CharSequence message, boolean cancelable, DialogInterface.OnCancelListener listener) {
        // The layout is set again on every call, so findViewById below and setMessage both act on
        // this fresh view.
        setContentView(R.layout.dialog_loading_view);
        // A null or empty message hides the text view, so only the spinner area remains.
        if (message == null || message.length() == 0) {
            findViewById(R.id.tv_message).setVisibility(View.GONE);
        } else {
            setMessage(message);
        }
        // cancelable
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        setOnCancelListener(listener);
        // The gravity is changed in place, and setAttributes below applies it along with the 0.2
        // dim.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp);
        show();
    }

    public void show(CharSequence message, boolean cancelable) {
        try {
            show(message, cancelable, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setMessage(CharSequence message) {
        // A null or empty message leaves the text view as it is rather than hiding it, and the
        // layout must already have been set by show.
        if (message != null && message.length() > 0) {
            findViewById(R.id.tv_message).setVisibility(View.VISIBLE);
            TextView txt = findViewById(R.id.tv_message);
            txt.setText(message);
            txt.invalidate();
        }
    }
}

/*
 * Shows a non-cancelable dialog with one message line from dialog_net_request. The message can be
 * changed before or after creation: setMessage stores it and updates the text view if that view
 * exists, and onCreate applies the stored value once the view is found.
 */
package com.demo.base.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.demo.base.R;
import com.demo.base.utils.DisplayUtils;

public class NetRequestWaitDialog extends Dialog {

    TextView tvMessage;
    private String message;
    private Context mContext;


    public NetRequestWaitDialog(Context context, String message) {
        super(context);
        this.mContext = context;
        this.message = message;
    }


    public void setMessage(String message) {
        this.message = message;
        if (tvMessage != null) {
            tvMessage.setText(message);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_net_request);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DisplayUtils.percentOfScreenWidth(0.75f);
        // Not cancelable, so the base back handling does not cancel it; onBackPressed dismisses it
        // explicitly instead.
        setCancelable(false);
        tvMessage = (TextView) findViewById(R.id.tv);
        refreshMessageText();

    }

    private void refreshMessageText() {
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The context is dropped after every dismiss attempt, even when super.dismiss throws.
        mContext=null;
    }


}

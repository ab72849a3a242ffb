/*
 * Builds an AlertDialog with the system OK and Cancel labels, whose buttons call the listener's
 * doOkAction or doCancelAction. The caller must call show on the returned dialog. A null listener
 * is allowed: the buttons then only close the dialog.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds simple confirm dialogs.
 */
public class EasyAlertDialogHelper {

    /**
     * Only the two buttons call these methods. Closing the dialog by back press or an outside
     * touch, when cancelable, calls neither.
     */
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    /**
     * An OK / cancel dialog (not shown yet). An empty title leaves the title bar out.
     */
    public static AlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                   boolean cancelable, final OnDialogActionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.doOkAction();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.doCancelAction();
                    }
                });
        // TextUtils.isEmpty treats null and "" alike, so both leave the title unset.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}

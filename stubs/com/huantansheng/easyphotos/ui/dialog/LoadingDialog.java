// Stand-in for EasyPhotos (com.huantansheng.easyphotos, photo/video album picker; not served): ui.dialog.LoadingDialog, a plain progress dialog.
package com.huantansheng.easyphotos.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}

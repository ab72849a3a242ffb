/*
 * Variant of AlertCommonDialog that runs the parent setup and then hides the view with id top;
 * both constructors pass their arguments straight through.
 */
package com.evroro.basedata.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evroro.basedata.R;

public class NoGTAlertCommonDialog extends AlertCommonDialog {
    public NoGTAlertCommonDialog(Context context, String title, String content, String loseBtnName) {
        super(context, title, content, loseBtnName);
    }

    public NoGTAlertCommonDialog(Context context, String title, String content, String loseBtnName, boolean hasWinBtn) {
        super(context, title, content, loseBtnName, hasWinBtn);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Must come after super.init; INVISIBLE keeps the view's space, so the rest of the layout
        // stays in place.
        findViewById(R.id.top).setVisibility(View.INVISIBLE);
    }
}

/*
 * Shows or hides the soft keyboard through InputMethodManager. Showing is deferred to the main
 * thread, and the field is made focusable and given focus before the show request. Hiding takes a
 * window token from a given view or from the activity's decor view.
 */
package com.demo.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils2 {
    public static void showKeyboard(final EditText editText) {
        if (null == editText) {
            return;
        }

        // The runnable is posted to the main looper with a 100 ms delay, so this may be called
        // from any thread and runs after the work already queued there.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager manger = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manger.showSoftInput(editText, 0);
            }
        }, 100);
    }

    public static void hideKeyboard(final View view) {
        if (view == null) {
            return;
        }

        Context context = view.getContext();
        // A view that is not attached to a window has a null token.
        IBinder windowToken = view.getWindowToken();
        InputMethodManager manger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manger.hideSoftInputFromWindow(windowToken, 0);
    }

    public static void hideKeyboard(final Activity activity) {
        if (activity == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses the decor view's token, so the keyboard is hidden whichever view in the
            // activity currently has focus.
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}

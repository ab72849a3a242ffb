package com.alrorix.app_square;

import static com.alrorix.forest.AppDriver.await;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alrorix.forest.AppDriver;

/** What the square and messages tests do as a person: open the main screen, tap a tab or a title (rows: AppDriver.row). */
public final class SquareDriver {
    private SquareDriver() {
    }

    /** Someone who agreed to the terms and logged in before opens the app: the main screen. */
    public static Activity mainScreen(AppDriver app, int userId, String token) {
        AppDriver.agreedToTheTerms();
        app.signIn(userId, token);
        return AppDriver.launch();
    }

    /** Taps the shown title (a tab of a tab bar, a menu row): the view that takes the tap, the text or what holds it. */
    public static void tapTitle(View root, String title) {
        TextView text = await(() -> AppDriver.textView(root, title) != null && AppDriver.textView(root, title).isShown()
                ? AppDriver.textView(root, title) : null);
        View target = text;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        AppDriver.tapShown(target);
    }
}

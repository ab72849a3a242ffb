package com.alrorix.app_square;

import static com.alrorix.forest.AppDriver.await;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;

/** What the square and messages tests do as a person: open the main screen, tap a tab or a title, find a shown row. */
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

    /** The item view of the first row of the shown list with this id under root that shows the text; once shown. */
    public static View row(View root, int listId, String text) {
        return await(() -> rowNow(root, listId, text));
    }

    public static View rowNow(View root, int listId, String text) {
        if (root.getId() == listId && root instanceof RecyclerView && root.isShown()) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.textView(list.getChildAt(i), text) != null) return list.getChildAt(i);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowNow(((ViewGroup) root).getChildAt(i), listId, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

package com.alrorix.forest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: starts the stand-in backend on this machine, points the app at it, opens the launcher Activity
 * of the manifest as a person opening the app would, and shows the first screen: a PNG of it and its visible texts.
 * <pre>
 *   mvn -B test -Dtest=StartApp -Dforest.start=true [-Dforest.shot=target/first-screen.png] [-Dforest.seed=seed.json]
 * </pre>
 * forest.seed is the backend's starting data (users, rooms...); without it the backend starts empty. The plain test
 * run skips this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Assume.assumeTrue("start command only (-Dforest.start=true)", Boolean.getBoolean("forest.start"));
        String seedFile = System.getProperty("forest.seed");
        String seed = seedFile == null ? null : new String(Files.readAllBytes(new File(seedFile).toPath()), StandardCharsets.UTF_8);
        AppDriver driver = new AppDriver(seed);
        try {
            System.out.println("REST stand-in backend: " + driver.server.baseUrl());
            Activity first = AppDriver.launch();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Dialog dialog = ShadowDialog.getLatestDialog();
            View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;

            File shot = new File(System.getProperty("forest.shot", "target/first-screen.png")).getAbsoluteFile();
            shot.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(shot)) {
                screenshot(first.getWindow().getDecorView(), top).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // the app's dialogs are anonymous subclasses: name the class they extend
            Class<?> dialogType = dialog == null ? null : dialog.getClass().isAnonymousClass() ? dialog.getClass().getSuperclass() : dialog.getClass();
            System.out.println("First screen: " + first.getClass().getSimpleName() + (top != null ? " with " + dialogType.getSimpleName() : ""));
            System.out.println("Screenshot: " + shot);
            List<String> texts = new ArrayList<>();
            visibleTexts(first.getWindow().getDecorView(), texts);
            if (top != null) visibleTexts(top, texts);
            System.out.println("Visible texts:");
            for (String text : texts) System.out.println("  " + text);
        } finally {
            driver.stop();
        }
    }

    /** The screen, with a dialog window drawn over it, dimmed, in the middle. */
    private static Bitmap screenshot(View screen, View dialog) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    private static void visibleTexts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof EditText && ((EditText) view).length() == 0 && ((EditText) view).getHint() != null) {
            out.add("[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visibleTexts(group.getChildAt(i), out);
        }
    }
}

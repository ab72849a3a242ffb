package com.alrorix.forest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import standin.RestServer;

/**
 * Runs the app as a person uses it, for the tests and the start command: the stand-in backend on this machine with the
 * app pointed at it, the launcher Activity the manifest names, and each screen the app opens next.
 */
final class AppDriver {
    final RestServer server;

    AppDriver(String seedJson) throws IOException {
        JsonObject seed = seedJson == null ? new JsonObject() : JsonParser.parseString(seedJson).getAsJsonObject();
        server = new RestServer(seed).start(0);
        System.setProperty("forest.api", server.baseUrl());
    }

    void stop() {
        UserInfo.getInstance().logout();
        System.clearProperty("forest.api");
        server.stop();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the home screen starts: the manifest's MAIN / LAUNCHER Activity of this package. */
    static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        assertTrue("no launcher Activity in the manifest", !found.isEmpty());
        return main.setClassName(app(), found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the Activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the launcher, then whatever it started in turn (the splash screen hands on at once). */
    static Activity launch() {
        Activity splash = open(launcherIntent());
        return open(await(AppDriver::nextStarted));
    }

    /** A tap, then the frame it is drawn in (the app's click listeners take one tap a frame). */
    static void tap(android.view.View view) {
        assertTrue("cannot tap " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast (the app shows them through utilcode's ToastUtils, in its own toast view). */
    static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        android.view.View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof android.widget.TextView ? ((android.widget.TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The next Activity the app started, from any screen or the application. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Lets time pass on the main looper (answers arrive on it from the network threads) until the value is there. */
    static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T got = value.get();
            if (got != null && !Boolean.FALSE.equals(got)) return got;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        T got = value.get();
        assertNotNull("timed out", got);
        assertTrue("timed out", !Boolean.FALSE.equals(got));
        return got;
    }
}

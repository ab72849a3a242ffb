package com.alrorix.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.demo.base.utils.PrefsStore;
import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lxj.xpopup.core.BasePopupView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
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
public final class AppDriver {
    public final RestServer server;

    public AppDriver(String seedJson) throws IOException {
        JsonObject seed = seedJson == null ? new JsonObject() : JsonParser.parseString(seedJson).getAsJsonObject();
        server = new RestServer(seed).start(0);
        System.setProperty("forest.api", server.baseUrl());
        servicesOnThisServer();
    }

    /**
     * The voice rooms' service singletons make their Retrofit service once, on the address of the first run in this
     * JVM (the app restarts when its server changes); each run's are made again on its own server.
     */
    private static void servicesOnThisServer() {
        String pkg = "com.xj.talkchatroom.retrofit.network.";
        String[][] services = {{"LiveService", "LiveApi"}, {"CommonService", "CommonApi"}, {"PropService", "PropApi"},
                {"user.UserService", "user.UserApi"}};
        try {
            for (String[] service : services) {
                Class<?> type = Class.forName(pkg + service[0]);
                java.lang.reflect.Field source = type.getDeclaredField("source");
                source.setAccessible(true);
                source.set(type.getMethod("getInstance").invoke(null),
                        com.evroro.common.ServiceCreator.create(Class.forName(pkg + service[1])));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user who logged in before: the session the login stored. */
    public void signIn(int userId, String token) {
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setToken(token);
    }

    public void stop() {
        UserInfo.getInstance().logout();
        System.clearProperty("forest.api");
        server.stop();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the home screen starts: the manifest's MAIN / LAUNCHER Activity of this package. */
    public static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        assertTrue("no launcher Activity in the manifest", !found.isEmpty());
        return main.setClassName(app(), found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the Activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the launcher, then whatever it started in turn (the splash screen hands on at once). */
    public static Activity launch() {
        Activity splash = open(launcherIntent());
        return open(await(AppDriver::nextStarted));
    }

    /** A tap, then the frame it is drawn in (the app's click listeners take one tap a frame). */
    public static void tap(android.view.View view) {
        assertTrue("cannot tap " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast (the app shows them through utilcode's ToastUtils, in its own toast view). */
    public static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        android.view.View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof android.widget.TextView ? ((android.widget.TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The XPopup shown over the screen (XPopup adds its views to the decor view), or null. */
    public static BasePopupView popupOf(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return (BasePopupView) decor.getChildAt(i);
        }
        return null;
    }

    /** The visible TextView at or below the view that shows just this text, or null. */
    public static TextView textView(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the view shows the text (what the screen shows once the server answered). */
    public static void awaitText(TextView view, String text) {
        try {
            await(() -> text.contentEquals(view.getText()));
        } catch (AssertionError timedOut) {
            assertEquals(text, view.getText().toString());
        }
    }

    /** The next Activity the app started, from any screen or the application. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Someone who agreed to the terms and logged in before: the session the app keeps between starts. */
    static void signedInBefore(int userId, String token) {
        new PrefsStore(app(), "TB_SYSTEM").putBoolean("agreeSecretProtocol", true);
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setToken(token);
    }

    /** The login screen of a first start, after agreeing to the terms and ticking the agreement box. */
    static Activity loginScreen() {
        Activity login = launch();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_secret_agree));
        tap(login.findViewById(R.id.iv_cb_clause));
        return login;
    }

    /** The next Activity of that class the app started; others it started meanwhile are passed over. */
    static Intent awaitStarted(Class<? extends Activity> type) {
        return await(() -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
            }
            return null;
        });
    }

    /** The next Activity of that class the screen started for a result; others started meanwhile are passed over. */
    static ShadowActivity.IntentForResult awaitStartedForResult(Activity from, Class<? extends Activity> type) {
        return awaitStartedForResult(from, i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
    }

    /** The next intent with that action the screen started for a result (an outside app's screen). */
    static ShadowActivity.IntentForResult awaitStartedForResult(Activity from, String action) {
        return awaitStartedForResult(from, i -> action.equals(i.getAction()));
    }

    private static ShadowActivity.IntentForResult awaitStartedForResult(Activity from, java.util.function.Predicate<Intent> wanted) {
        return await(() -> {
            for (ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult(); next != null;
                 next = shadowOf(from).getNextStartedActivityForResult()) {
                if (wanted.test(next.intent)) return next;
            }
            return null;
        });
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    static void returnResult(Activity from, ShadowActivity.IntentForResult started, Activity finished) {
        assertTrue(finished + " has not finished", finished.isFinishing());
        assertTrue(from + " has finished: no result reaches it", !from.isFinishing());
        shadowOf(from).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What WeChat sends back to the app for its SendAuth request, delivered the way WeChat delivers it (its SDK's
     * message channel to the app's .wxapi.WXEntryActivity): errCode 0 with the authorisation code, or a cancel
     * (-2). Returns the WXEntryActivity it opened.
     */
    static Activity weChatSendsBack(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "signinwechat";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = answer;
        args.launchMode = 1; // a plain startActivity (the SDK's other mode needs a mutable PendingIntent)
        assertTrue("WeChat's message did not go out", MMessageActV2.send(app(), args));
        return open(awaitStarted(com.alrorix.forest.wxapi.WXEntryActivity.class));
    }

    /** Lets real time pass (the app's Rx timers run on it) with the main looper kept turning. */
    static void pass(Duration time) {
        long end = System.nanoTime() + time.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets time pass on the main looper (answers arrive on it from the network threads) until the value is there. */
    public static <T> T await(Supplier<T> value) {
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

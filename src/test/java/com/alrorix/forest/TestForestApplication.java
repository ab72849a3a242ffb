package com.alrorix.forest;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.base.utils.ActivityStack;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ForestApplication as the tests and the start command run it. Robolectric takes a class named Test + the manifest's
 * application name in its place. On a device ARouter finds its route tables by scanning the apk's dex files; under
 * Robolectric there is nothing to scan, so the tables the build generated are registered first, the way ARouter's
 * register plugin does it, and ARouter (whose state is static and outlives one test) starts afresh, as do EventBus,
 * the user's preference store and the screen stack. It keeps the screens of its run, which AppDriver closes when the
 * run stops.
 */
public class TestForestApplication extends ForestApplication {
    /** The route modules of the build: the app's (arouter-compiler, module "app") and ARouter's own services. */
    static final String[] MODULES = {"app", "arouterapi"};

    /** The screens of this run that the system has not destroyed yet, oldest first. */
    final List<Activity> screens = new ArrayList<>();

    @Override
    public void onCreate() {
        registerRoutes();
        freshEventBus();
        freshUserStore();
        // a new process has no screens: one an earlier test left open is not the screen RouteNavigator starts from
        ActivityStack.finishAll();
        signed();
        strayErrorsLogged();
        screensKept();
        super.onCreate();
    }

    private void screensKept() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                screens.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                screens.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * What the system does with finished screens, which Robolectric leaves to the test: each screen of the run still
     * there is paused, stopped and destroyed, newest first (so its presenters, timers and listeners end with it).
     */
    void destroyScreens() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        List<Activity> open = new ArrayList<>(screens);
        Collections.reverse(open);
        for (Activity screen : open) {
            Lifecycle.State state = screen instanceof LifecycleOwner ? ((LifecycleOwner) screen).getLifecycle().getCurrentState() : Lifecycle.State.CREATED;
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(screen);
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(screen);
            if (!screen.isDestroyed()) instrumentation.callActivityOnDestroy(screen);
        }
        screens.clear();
    }

    /**
     * An answer that arrives after its test has ended is handled in the next test's sandbox, where its observer may fail;
     * RxJava hands such an error to the thread's crash handler, and the crash reporters the app installs on consent end
     * the JVM. Logged instead, so one test's leftovers can't stop the run.
     */
    private static void strayErrorsLogged() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(error -> System.err.println("stray Rx error: " + error));
    }

    /** An installed app always has its signing certificate (the debug screen logs it); Robolectric's package has none. */
    private void signed() {
        PackageInfo info = Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        if (info != null && info.signatures == null) {
            info.signatures = new Signature[]{new Signature("3082")};
        }
    }

    static void registerRoutes() {
        try {
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            setStatic(ARouter.class, "hasInit");
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit");
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : MODULES) {
                for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                    String table = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module;
                    try {
                        Class.forName(table);
                    } catch (ClassNotFoundException e) {
                        continue;
                    }
                    register.invoke(null, table);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables could not be registered", e);
        }
    }

    /**
     * EventBus's default bus is static too: the screens of an earlier test (never destroyed) would stay subscribed
     * and answer this test's events (a WeChat login event would log in on each old login screen).
     */
    static void freshEventBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("EventBus could not start afresh", e);
        }
    }

    /**
     * UserInfo keeps the preference store ("TB_USER") of the application it was first asked from: in a later test it
     * would still read and write an earlier test's install (its session, new-user and real-name flags). A new process
     * opens the store of its own install.
     */
    static void freshUserStore() {
        try {
            Field user = com.evroro.basedata.user.UserInfo.class.getDeclaredField("userInfo");
            user.setAccessible(true);
            user.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("UserInfo could not start afresh", e);
        }
    }

    private static void setStatic(Class<?> owner, String flag) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(flag);
        field.setAccessible(true);
        field.setBoolean(null, false);
    }
}

package com.alrorix.forest;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * ForestApplication as the tests and the start command run it. Robolectric takes a class named Test + the manifest's
 * application name in its place. On a device ARouter finds its route tables by scanning the apk's dex files; under
 * Robolectric there is nothing to scan, so the tables the build generated are registered first, the way ARouter's
 * register plugin does it, and ARouter (whose state is static and outlives one test) starts afresh, as does EventBus.
 */
public class TestForestApplication extends ForestApplication {
    /** The route modules of the build: the app's (arouter-compiler, module "app") and ARouter's own services. */
    static final String[] MODULES = {"app", "arouterapi"};

    @Override
    public void onCreate() {
        registerRoutes();
        freshEventBus();
        signed();
        strayErrorsLogged();
        super.onCreate();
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

    private static void setStatic(Class<?> owner, String flag) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(flag);
        field.setAccessible(true);
        field.setBoolean(null, false);
    }
}

/*
 * A stateless one-argument function object, shared through INSTANCE, that takes an environment
 * name and resolves it with Environment2.fromName. It then points the URL service at that
 * environment and stores its type under URL_ENV in the CONSTANT preferences. Finally it logs the
 * user out and finishes the activities tracked by both activity stacks before a delayed process
 * exit. TestActivity installs it as its list's item click listener.
 */
package com.alrorix.forest;

import android.os.Handler;

import com.demo.base.utils.ActivityStack;
import com.demo.base.utils.PrefsStore;
import com.evroro.basedata.config.Environment2;
import com.evroro.basedata.http.url.UrlServiceManager;
import com.evroro.basedata.user.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Switches the server environment, logs out and restarts the process.
final class EnvSwitchHandler extends Lambda implements Function1 {
    public static final EnvSwitchHandler INSTANCE = new EnvSwitchHandler();

    EnvSwitchHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts to String, so a non-String argument throws ClassCastException;
        // returning Unit satisfies the Function1 contract.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Environment2 fromName = Environment2.fromName(str);
        UrlServiceManager.getInstance().switchEvn(fromName);
        new PrefsStore("CONSTANT").putInt2("URL_ENV", fromName.getType());
        UserInfo.getInstance().logout();
        ActivityStack.finishAllActivities();
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        // The 1500 ms delay gives the queued activity finishes time to run before System.exit ends
        // the process.
        new Handler().postDelayed(() -> System.exit(0), 1500L);
    }
}

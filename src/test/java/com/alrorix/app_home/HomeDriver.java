package com.alrorix.app_home;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.popupOf;
import static com.alrorix.forest.AppDriver.tap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_home.pop.HomeActivityMainPop;
import com.alrorix.forest.AppDriver;
import com.alrorix.forest.MainActivity;
import com.demo.base.utils.PrefsStore;

import org.robolectric.Robolectric;

import java.io.IOException;

import standin.RestServer;

/**
 * The home tab as the app shows it: the stand-in backend (seeded by the test) with user 7 ("tok-7") signed in, and
 * MainActivity with HomeFragment at tab 0. The waits, taps and popups are AppDriver's.
 */
final class HomeDriver {
    final AppDriver app;
    final RestServer server;

    HomeDriver(String seedJson) throws IOException {
        app = new AppDriver(seedJson);
        server = app.server;
        // someone who agreed to the terms and logged in before
        new PrefsStore(AppDriver.app(), "TB_SYSTEM").putBoolean("agreeSecretProtocol", true);
        app.signIn(7, "tok-7");
    }

    void stop() {
        app.stop();
    }

    /** MainActivity, as the splash screen opens it, and the fragment of its first tab once it is shown. */
    static HomeFragment openHome() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) return (HomeFragment) f;
            }
            return null;
        });
    }

    /** The events centre: a tap on the home tab's activity icon. */
    static HomeActivityMainPop openEvents(HomeFragment home) {
        tap(home.requireView().findViewById(R.id.home_top_activity_iv));
        return await(() -> popupOf(home.requireActivity()) instanceof HomeActivityMainPop
                ? (HomeActivityMainPop) popupOf(home.requireActivity()) : null);
    }

    /** A tap on a list row once the list has laid it out. */
    static void tapRow(RecyclerView list, int position) {
        tap(await(() -> list.findViewHolderForAdapterPosition(position)).itemView);
    }

    /** A tap on a view inside a list row. */
    static void tapInRow(RecyclerView list, int position, int viewId) {
        tap(await(() -> list.findViewHolderForAdapterPosition(position)).itemView.findViewById(viewId));
    }

    /** The shown fragment of that type in the manager, once its view is there. */
    static <F extends Fragment> F shown(FragmentManager manager, Class<F> type) {
        return await(() -> {
            for (Fragment f : manager.getFragments()) {
                if (type.isInstance(f) && f.getView() != null && !f.isHidden()) return type.cast(f);
            }
            return null;
        });
    }
}

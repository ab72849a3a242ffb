package com.alrorix.app_home;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.popupOf;
import static com.alrorix.forest.AppDriver.tapShown;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_home.pop.HomeActivityMainPop;
import com.alrorix.forest.AppDriver;

import java.io.IOException;

import standin.RestServer;

/**
 * The home tab as the app shows it: the stand-in backend (seeded by the test) with user 7 ("tok-7") signed in, and
 * MainActivity with HomeFragment at tab 0 (AppDriver.openHome). The waits, taps and popups are AppDriver's.
 */
final class HomeDriver {
    final AppDriver app;
    final RestServer server;

    HomeDriver(String seedJson) throws IOException {
        app = new AppDriver(seedJson);
        server = app.server;
        AppDriver.signedInBefore(7, "tok-7");
    }

    void stop() {
        app.stop();
    }

    /** The events centre: a tap on the home tab's activity icon. */
    static HomeActivityMainPop openEvents(HomeFragment home) {
        tapShown(home.requireView().findViewById(R.id.home_top_activity_iv));
        return await(() -> popupOf(home.requireActivity()) instanceof HomeActivityMainPop
                ? (HomeActivityMainPop) popupOf(home.requireActivity()) : null);
    }

    /** A tap on a list row once the list has laid it out. */
    static void tapRow(RecyclerView list, int position) {
        tapShown(AppDriver.rowAt(list, position));
    }

    /** A tap on a view inside a list row. */
    static void tapInRow(RecyclerView list, int position, int viewId) {
        tapShown(AppDriver.rowAt(list, position).findViewById(viewId));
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

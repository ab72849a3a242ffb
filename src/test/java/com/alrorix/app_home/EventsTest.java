/*
 * Seeds two events and checks that the events centre lists both in order and loads the first
 * event's uri in its detail page. A tap on the second row then loads the second event's uri.
 * loadedUrl finds the WebView inside a fragment's view tree and waits until Robolectric's shadow
 * reports the last url it loaded.
 */
package com.alrorix.app_home;

import static com.alrorix.app_home.HomeDriver.shown;
import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_home.fragment.PopWebDetailFragment;
import com.alrorix.app_home.fragment.PopWebFragment;
import com.alrorix.forest.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: the events centre lists the running events and shows the page of the one picked. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private HomeDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new HomeDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"}],
                 "activities": [{"name": "春日活动", "uri": "http://127.0.0.1/events/spring", "image": "", "type": 1},
                                {"name": "夏日活动", "uri": "http://127.0.0.1/events/summer", "image": "", "type": 1}]}""");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theEventsCentreShowsThePageOfTheEventPicked() {
        HomeFragment home = AppDriver.openHome();
        HomeDriver.openEvents(home);
        PopWebFragment events = shown(home.requireActivity().getSupportFragmentManager(), PopWebFragment.class);
        // Waits until both seeded events are in the list before checking their order.
        await(() -> events.getLeftAdapter().getItemCount() == 2);
        assertEquals("春日活动", events.getLeftAdapter().getItem(0).getTitle());
        assertEquals("http://127.0.0.1/events/spring", loadedUrl(shown(events.getChildFragmentManager(), PopWebDetailFragment.class)));

        HomeDriver.tapRow(events.requireView().findViewById(R.id.pop_activity_rv), 1);
        // The page for row 1 is looked up by the tag "1web"; both the fragment and its view are
        // awaited, since they appear only after the tap.
        Fragment second = await(() -> events.getChildFragmentManager().findFragmentByTag("1web"));
        await(() -> second.getView() != null);
        assertEquals("http://127.0.0.1/events/summer", loadedUrl(second));
    }

    private static String loadedUrl(Fragment page) {
        // Both steps wait: the WebView may not be in the tree yet, and the url may not be loaded
        // yet.
        WebView web = await(() -> webViewIn(page.requireView()));
        return await(() -> shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Searches depth first and returns the first WebView found, or null when there is none yet, so
     * the caller's await tries again.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

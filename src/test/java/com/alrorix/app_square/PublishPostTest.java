/*
 * Hosts the square feed fragment in a bare AppCompatActivity and waits for its one seeded post,
 * then publishes a text from a separate SquarePublishActivity. The checks cover the blog stored on
 * the server, the order and author in the adapter's data, and, after a manual measure and layout,
 * the first drawn row's text. The feed is never reopened, so the new post can only reach it
 * through the fragment's own reload after the publish.
 */
package com.alrorix.app_square;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_square.activity.SquarePublishActivity;
import com.alrorix.forest.AppDriver;
import com.alrorix.model.square.SquareListBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Job 63 with 62: a post published on the publish screen shows at the top of the square feed. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // One seeded post by user 8 occupies index 0 of blogs; the published one is expected to be
        // appended after it.
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"gender\":2}],"
                + "\"blog_topics\":[{\"id\":1,\"name\":\"日常\"}],"
                + "\"blogs\":[{\"blog_id\":1,\"user_id\":8,\"nickname\":\"Bob\",\"content\":\"older post\",\"type\":0,"
                + "\"visibility\":0,\"updated_time\":1000}]}");
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void publishedPostShowsInTheFeed() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SquareListFragment feed = SquareListFragment.Factory.create(0);
        // commitNow runs the transaction at once, so requireView on the next line finds the
        // fragment's view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.requireView().findViewById(R.id.square_rv);
        // One item is the seeded older post; the count of 2 later shows the new one arrived.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        ActivityController<SquarePublishActivity> publish = Robolectric.buildActivity(SquarePublishActivity.class).setup();
        ((EditText) publish.get().findViewById(R.id.ret_layout_square_publish)).setText("今天天气真好");
        // tap only requires performClick to return true; unlike tapShown, it does not check
        // visibility or size.
        AppDriver.tap(publish.get().findViewById(R.id.tv_right));
        // The publish screen finishing is the sign that the publish went through; only then is the
        // server read.
        await(() -> publish.get().isFinishing());

        // Index 1 is the post just stored, following the seeded one at 0.
        JsonObject stored = driver.server.collection("blogs").get(1).getAsJsonObject();
        assertEquals("今天天气真好", stored.get("content").getAsString());
        assertEquals(7, stored.get("user_id").getAsInt());

        // the feed reloads after the publish, newest first
        await(() -> list.getAdapter().getItemCount() == 2);
        // The adapter is cast to SquareListAdapter to read the bound data directly, independent of
        // what is drawn.
        List<?> rows = ((com.alrorix.app_square.binder.SquareListAdapter) list.getAdapter()).getData();
        assertEquals("今天天气真好", ((SquareListBean) rows.get(0)).getContent());
        assertEquals("Ann", ((SquareListBean) rows.get(0)).getNickname());
        // Measuring and laying out at 1080x1920 px gives the list attached children, so
        // getChildAt(0) has a row to read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TextView text = list.getChildAt(0).findViewById(R.id.tv_text_layout_item_square_display);
        // Only containment of the content is asserted, not equality.
        assertTrue(text.getText().toString().contains("今天天气真好"));
    }
}

/*
 * Seeds guild 1000, owned by user 8, with users 8 and 7 as members, plus one post by member 8 and
 * one by user 9, who belongs to no guild. User 7 is signed in. The test opens the guild home with
 * guild 0, so the server picks the guild shown, waits for its name, and taps the posts button. In
 * the popup that opens, Bob's post must show and Cid's must not.
 */
package com.alrorix.app_square;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.alrorix.forest.AppDriver;
import com.elrolor.app_group.activity.ForestGroupHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 65: the guild home's posts button shows the posts of the guild's members only. */
@RunWith(RobolectricTestRunner.class)
public class GuildPostsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Cid's post has the later updated_time (3000 against 2000), so it would lead a list
        // sorted by time if it were not filtered out.
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"},{\"user_id\":8,\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"nickname\":\"Cid\"}],"
                + "\"guilds\":[{\"id\":1000,\"name\":\"老森林\",\"level\":2,\"owner_id\":8,\"open_join\":1,\"max_members\":50}],"
                + "\"guild_members\":[{\"guild_id\":1000,\"user_id\":8,\"position\":3},{\"guild_id\":1000,\"user_id\":7,\"position\":1}],"
                + "\"blogs\":[{\"blog_id\":1,\"user_id\":8,\"nickname\":\"Bob\",\"content\":\"森友Bob的动态\",\"updated_time\":2000},"
                + "{\"blog_id\":2,\"user_id\":9,\"nickname\":\"Cid\",\"content\":\"路人Cid的动态\",\"updated_time\":3000}]}");
        // signIn only sets the user id and token on UserInfo; unlike signedInBefore, it stores no
        // agreement to the terms.
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        // stop closes the run's screens, releases the room, game and socket singletons, clears the
        // forest.* properties and stops the server.
        driver.stop();
    }

    @Test
    public void theGuildsPostsButtonListsItsMembersPosts() {
        // as home's guild entry opens it for a member (guild 0: the server tells which); the posts are the shown guild's
        ForestGroupHomeActivity home = AppDriver.open(new Intent(AppDriver.app(), ForestGroupHomeActivity.class).putExtra("guild", 0).putExtra("showPreview", false));
        View posts = home.findViewById(com.elrolor.app_group.R.id.dyan_iv);
        // Waiting for the guild name means the server's answer has been applied before the posts
        // button is tapped.
        AppDriver.awaitText(home.findViewById(com.elrolor.app_group.R.id.select_group_name), "老森林");
        AppDriver.tapShown(posts);
        // popupOf scans the decor view's children from the last one, so it returns the topmost
        // XPopup; await polls until one appears.
        View popup = await(() -> AppDriver.popupOf(home));
        AppDriver.row(popup, R.id.square_rv, "森友Bob的动态");
        // rowNow looks only once. Bob's row in the same list is already shown, so the list's data
        // has loaded by then.
        assertNull(AppDriver.rowNow(popup, R.id.square_rv, "路人Cid的动态"));
    }
}

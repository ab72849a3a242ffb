/*
 * Creates a guild on the create screen and checks three things: what the server stored, the
 * diamonds the creation cost, and how the guild list screen then ranks and marks the new guild.
 * The seed gives user 7 enough diamonds for the price and holds one existing guild. That guild has
 * energy 300, is owned by user 8, and its president row carries position 3.
 */
package com.elrolor.app_group;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.elrolor.app_group.activity.CreateForestGroupActivity;
import com.elrolor.app_group.activity.GroupHomeListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 59 with 58: a guild created on the create screen is among the top guilds, its creator as president. */
@RunWith(RobolectricTestRunner.class)
public class CreateGuildTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // With 1500 diamonds and a creation price of 1000, user 7 can afford exactly one guild and
        // keeps 500.
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":1500},"
                + "{\"user_id\":8,\"nickname\":\"Bob\"}],"
                + "\"guild_create_diamond\":1000,"
                + "\"guilds\":[{\"id\":1000,\"name\":\"老森林\",\"level\":2,\"energy\":300,\"owner_id\":8,\"open_join\":1,"
                + "\"max_members\":50,\"tags\":[\"聊天\"]}],"
                + "\"guild_members\":[{\"guild_id\":1000,\"user_id\":8,\"position\":3}]}");
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void createdGuildIsAmongTheTopGuilds() {
        CreateForestGroupActivity create = Robolectric.buildActivity(CreateForestGroupActivity.class).setup().get();
        TextView price = create.findViewById(R.id.bottom_create_tv);
        // Waits until the screen shows the server's price of 1000, so the creation is not tapped
        // before its data has loaded.
        await(() -> price.getText().toString().contains("1000"));
        // what the cover upload hands back, then the fields the user fills in
        create.setCoverUrl("https://cdn.example/guild/cover.png");
        ((EditText) create.findViewById(R.id.group_name_edit)).setText("星星森友会");
        ((EditText) create.findViewById(R.id.et_des)).setText("一起种树");
        ((EditText) create.findViewById(R.id.et_notice)).setText("每晚八点浇水");
        // The tag is added straight to the screen's tag list instead of through a picker.
        create.getTags().add("交友");
        AppDriver.tap(create.findViewById(R.id.create_group_tv));
        // The create screen finishes only after the creation succeeds, so this waits for the
        // server call to complete.
        await(create::isFinishing);

        JsonObject guild = driver.server.find("guilds", "name", "星星森友会");
        assertEquals("一起种树", guild.get("desc").getAsString());
        // The price comes off the balance: 1500 − 1000 = 500.
        assertEquals(500, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());

        // a member is listed no guilds to join; the top three show the new guild (energy 0, after the old one) as joined
        GroupHomeListActivity list = Robolectric.buildActivity(GroupHomeListActivity.class).setup().get();
        // The new guild starts at energy 0 and ranks below the old guild's 300, so it takes the
        // second of the top slots.
        AppDriver.awaitText(list.findViewById(R.id.name2), "星星森友会");
        assertEquals("已加入", ((TextView) list.findViewById(R.id.group_status_tv2)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.group_home_rv);
        // The user already belongs to a guild, so the list of guilds to join is empty.
        assertEquals(0, rv.getAdapter().getItemCount());
        JsonObject president = driver.server.find("guild_members", "guild_id", guild.get("id").getAsString());
        // Position 3 is the value the seed gives guild 1000's owner, so the creator is recorded as
        // president.
        assertEquals(3, president.get("position").getAsInt());
        assertEquals("7", president.get("user_id").getAsString());
    }
}

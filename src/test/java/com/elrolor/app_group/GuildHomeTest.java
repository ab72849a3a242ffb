/*
 * Covers a guild president's screens: entering the guild, watering its tree, and approving a
 * pending application. User 7 owns guild 1000, user 9 has an open application to it, and three
 * fertilizers are seeded with their prices and energy. Most tests reach the guild home through
 * myGuild, which opens it with guild 0 and waits until the name shows. Each test then checks the
 * server's store: balances, guild energy, membership and application status.
 */
package com.elrolor.app_group;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static com.alrorix.forest.AppDriver.popupOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_home.HomeFragment;
import com.alrorix.app_mine.MineDriver;
import com.alrorix.forest.AppDriver;
import com.elrolor.app_group.activity.ForestGroupHomeActivity;
import com.elrolor.app_group.activity.GroupApplyListActivity;
import com.elrolor.app_group.pop.GroupManagerPop;
import com.elrolor.app_group.pop.GroupWaterPop;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 58, 60 and 61: Ann, president of 老森林, enters her guild from home and from the mine tab, waters its tree and takes in an applicant. */
@RunWith(RobolectricTestRunner.class)
public class GuildHomeTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // The fertilizer rows are a free water (price 0, energy 5), type 1 (price 20, energy 20)
        // and type 2 (price 10, energy 100); guild 1000 starts at energy 300.
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":50,\"cent\":100},"
                + "{\"user_id\":8,\"nickname\":\"Bob\"},{\"user_id\":9,\"nickname\":\"Cid\"}],"
                + "\"guilds\":[{\"id\":1000,\"name\":\"老森林\",\"level\":2,\"energy\":300,\"owner_id\":7,\"open_join\":1,\"max_members\":50},"
                + "{\"id\":1001,\"name\":\"新森林\",\"level\":1,\"energy\":500,\"owner_id\":8,\"open_join\":1,\"max_members\":50}],"
                + "\"guild_members\":[{\"guild_id\":1000,\"user_id\":7,\"position\":3},{\"guild_id\":1001,\"user_id\":8,\"position\":3}],"
                + "\"guild_applies\":[{\"id\":1,\"guild_id\":1000,\"user_id\":9,\"status\":0}],"
                + "\"guild_fertilizers\":[{\"type\":100,\"name\":\"清水\",\"desc\":\"免费浇水\",\"price\":0,\"energy\":5},"
                + "{\"type\":1,\"name\":\"肥料\",\"desc\":\"普通肥料\",\"price\":20,\"energy\":20},"
                + "{\"type\":2,\"name\":\"高级肥料\",\"desc\":\"高级肥料\",\"price\":10,\"energy\":100}]"
                + "}");
        AppDriver.signedInBefore(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theGuildEntriesOfHomeAndMineOpenMyOwnGuild() {
        HomeFragment home = AppDriver.openHome();
        // The home entry does not name a guild, so the screen it opens has to learn the user's
        // guild from the server.
        AppDriver.tapShown(home.requireView().findViewById(com.alrorix.app_home.R.id.home_group_iv));
        ForestGroupHomeActivity guild = AppDriver.openStarted(ForestGroupHomeActivity.class);
        awaitText(guild.findViewById(R.id.select_group_name), "老森林");
        // The detail request for 1000 shows the screen asked for the guild user 7 owns.
        assertNotNull(driver.server.last("GET", "app/guild/1000/detail"));
        // Being a member, the user sees the joined panel and no apply button.
        assertFalse(guild.findViewById(R.id.apply_join_group_tv).isShown());
        assertEquals(View.VISIBLE, guild.findViewById(R.id.joined_group_ll).getVisibility());

        // the mine tab's 森友会 tile opens it too
        awaitText(MineDriver.openTile("森友会", ForestGroupHomeActivity.class).findViewById(R.id.select_group_name), "老森林");
    }

    @Test
    public void wateringWithFertilizerCostsTheGoldItIsLabelledWith() {
        ForestGroupHomeActivity guild = myGuild();
        AppDriver.tapShown(guild.findViewById(R.id.water_sl));
        GroupWaterPop water = await(() -> popupOf(guild) instanceof GroupWaterPop ? (GroupWaterPop) popupOf(guild) : null);
        // Row 1 is the second seeded fertilizer, priced 20, and its label must read "20金币".
        View fertilizer = AppDriver.rowAt(water.findViewById(R.id.water_rv), 1);
        awaitText(fertilizer.findViewById(R.id.item_water_tv), "20金币");
        AppDriver.tapShown(fertilizer.findViewById(R.id.item_water_tv));
        // The confirmation is found as whichever popup replaced the watering one.
        BasePopupView confirm = await(() -> popupOf(guild) != water ? popupOf(guild) : null);
        assertNotNull(AppDriver.textView(confirm, "确认花费20金币吗"));
        AppDriver.tapShown(AppDriver.textView(confirm, "确认"));

        // The toast marks the end of the server round trip, so the balances below are read only
        // after it.
        await(() -> "施肥成功".equals(AppDriver.latestToast()));
        JsonObject ann = driver.server.find("users", "user_id", "7");
        // Gold goes from 100 to 80 for the price of 20, while diamonds stay at 50, which shows the
        // charge is taken in gold.
        assertEquals(80, ann.get("cent").getAsInt());
        assertEquals(50, ann.get("diamond").getAsInt());
        // The fertilizer's energy of 20 is added: 300 + 20 = 320.
        assertEquals(320, driver.server.find("guilds", "id", "1000").get("energy").getAsInt());
    }

    @Test
    public void aManagerTakesInAnApplicant() {
        ForestGroupHomeActivity guild = myGuild();
        AppDriver.tapShown(guild.findViewById(R.id.manager_iv));
        GroupManagerPop manager = await(() -> popupOf(guild) instanceof GroupManagerPop ? (GroupManagerPop) popupOf(guild) : null);
        AppDriver.tapShown(manager.findViewById(R.id.mystery_brief_apply_list));
        GroupApplyListActivity applies = AppDriver.openStarted(GroupApplyListActivity.class);
        RecyclerView list = applies.findViewById(R.id.apply_list_rv);
        // Row 0 is the only pending application, the one from user 9.
        View cid = AppDriver.rowAt(list, 0);
        awaitText(cid.findViewById(R.id.item_apply_name), "Cid");
        AppDriver.tapShown(cid.findViewById(R.id.tv_agree));

        // Approval is asynchronous, so this waits until the server holds a member row for user 9.
        await(() -> driver.server.find("guild_members", "user_id", "9") != null);
        assertEquals(1000, driver.server.find("guild_members", "user_id", "9").get("guild_id").getAsInt());
        // The application's status moves from 0 to 1 once approved.
        assertEquals(1, driver.server.find("guild_applies", "id", "1").get("status").getAsInt());
    }

    /** The guild home as home's guild entry opens it for a member (guild 0: the server tells which). */
    private static ForestGroupHomeActivity myGuild() {
        // Guild 0 leaves the guild to the server, and showPreview is off so the guild home opens
        // directly.
        Intent start = new Intent(AppDriver.app(), ForestGroupHomeActivity.class).putExtra("guild", 0).putExtra("showPreview", false);
        ForestGroupHomeActivity guild = AppDriver.open(start);
        awaitText(guild.findViewById(R.id.select_group_name), "老森林");
        return guild;
    }
}

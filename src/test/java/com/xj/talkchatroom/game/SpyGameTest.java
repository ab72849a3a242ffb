package com.xj.talkchatroom.game;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.xj.talkchatroom.LiveRoomDriver;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.game.spy.view.LivingWDGameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who is the spy: a player in a room in the spy mode votes during the round's vote. */
@RunWith(RobolectricTestRunner.class)
public class SpyGameTest {
    private LiveRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        // Ann (7) hosts room 100 in the spy mode; Bo (8) and Cy (9) sit with her; the round is at its vote, where Cy
        // has already voted for Bo (seat 1)
        driver = new LiveRoomDriver("{\"users\":["
                + "{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"avatar\":\"http://127.0.0.1/a.png\"},"
                + "{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bo\"},{\"user_id\":9,\"token\":\"tok-9\",\"nickname\":\"Cy\"}],"
                + "\"rooms\":[{\"id\":100,\"user_id\":7,\"name\":\"卧底屋\",\"mode\":5,\"broadcaster_cnt\":7}],"
                + "\"room_members\":[{\"room_id\":100,\"user_id\":8},{\"room_id\":100,\"user_id\":9}],"
                + "\"room_seats\":[{\"room_id\":100,\"idx\":0,\"user_id\":7},{\"room_id\":100,\"idx\":1,\"user_id\":8},"
                + "{\"room_id\":100,\"idx\":2,\"user_id\":9}],"
                + "\"undercover\":[{\"room_id\":\"100\",\"status\":3,\"round\":1,\"turn_idx\":-1,\"phase_end\":0,\"seq\":1,"
                + "\"word_civilian\":\"苹果\",\"word_undercover\":\"梨\",\"players\":["
                + "{\"idx\":0,\"user_id\":\"7\",\"role\":0,\"alive_status\":0,\"vote_idxes\":[],\"is_vote_done\":false},"
                + "{\"idx\":1,\"user_id\":\"8\",\"role\":1,\"alive_status\":0,\"vote_idxes\":[2],\"is_vote_done\":false},"
                + "{\"idx\":2,\"user_id\":\"9\",\"role\":0,\"alive_status\":0,\"vote_idxes\":[],\"is_vote_done\":true}]}]}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aVoteForASeatIsCountedAndShownOnIt() {
        LivingWDGameFragment game = driver.enter(7, "tok-7", "100", LivingWDGameFragment.class);
        // the round is on: the disc plays its animation
        SVGAImageView disc = (SVGAImageView) ((ViewGroup) game.requireView().findViewById(R.id.layout_center)).getChildAt(0);
        AppDriver.await(() -> disc.getDrawable() instanceof SVGADrawable);
        RecyclerView seats = game.requireView().findViewById(R.id.rvPlayers);
        View voteForBo = AppDriver.await(() -> {
            View hand = AppDriver.rowAt(seats, 1).findViewById(R.id.ivVoteHand);
            return hand.isShown() ? hand : null;
        });

        AppDriver.tapShown(voteForBo);

        // the server counts Ann's seat among Bo's votes; the round goes on until Bo has voted too
        AppDriver.await(() -> driver.server.last("POST", "game/room/100/undercover/vote") != null);
        JsonObject bo = driver.server.find("undercover", "room_id", "100").getAsJsonArray("players").get(1).getAsJsonObject();
        JsonArray votes = bo.getAsJsonArray("vote_idxes");
        assertEquals("[2,0]", votes.toString());
        // Bo's seat now lists both voters, and Ann's hand is gone
        RecyclerView voters = AppDriver.await(() -> {
            RecyclerView list = (RecyclerView) AppDriver.rowAt(seats, 1).findViewById(R.id.rvVotePlayers);
            return list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? list : null;
        });
        assertEquals(2, voters.getAdapter().getItemCount());
    }
}

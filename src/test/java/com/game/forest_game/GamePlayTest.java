/*
 * Plays a round of the forest game with the app's user in seat 1 and five bot clients that talk
 * gRPC to the test game server, comparing what the app shows with the server's room state. The
 * role, deal and swap phases get set timings. The discussion and the attack turns are advanced by
 * the test itself: everyone gets ready, then each seat attacks in turn. Both tests wait on the
 * server room's status and on the activity's getters, so each step begins only after the previous
 * phase has reached both sides.
 */
package com.game.forest_game;

import static com.game.forest_game.GameRoomDriver.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.alrorix.forest.Room;
import com.alrorix.forest.RoomServiceGrpc;
import com.alrorix.model.gaming.CardViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.game.GameRoom;

/** Job 41: play a round of the forest game with five other players. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
    private GameRoomDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new GameRoomDriver("{" + GameRoomDriver.USERS + "}");
        // Only these phases are timed here; the discussion ends when all six players are ready,
        // and the attacks are sent one by one below.
        driver.game.timing.role = 6;
        driver.game.timing.deal = 1;
        driver.game.timing.swap = 1;
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void attacksGoBetweenThePlayersAndTheAppKeepsTheHealthTheServerCounts() {
        ForestGameActivity game = driver.fullRoom();
        String roomId = game.getRoomId();
        List<GameRoomDriver.Bot> bots = driver.bots;

        AppDriver.tap(game.findViewById(R.id.prepare_iv));   // the owner's "开局"
        GameRoom room = driver.game.room(roomId);
        GameRoom.Seat me = room.seatOf("7");
        // The app has its role once the role the server gave seat 1 equals the activity's role
        // info.
        await(() -> me.role != null && me.role.equals(game.getRoleInfo()));

        // after the deal and the swap the app holds the cards the server dealt
        await(() -> room.status == Room.RoomStatus.Discuss);
        // hand() drops the entries with index 999, so the hand as shown can be compared in order
        // with the server's card list.
        await(() -> hand(game).equals(me.cards));
        // a step's animation plays once over the table, then clears
        AppDriver.awaitPlayedOnce(game.findViewById(R.id.step_svga));

        AppDriver.tap(game.findViewById(R.id.dis_prepare));
        for (GameRoomDriver.Bot b : bots) {
            b.call(RoomServiceGrpc.getChangeReadyStatusMethod(), Room.ChangeReadyStatusRequest.newBuilder().setRoomId(roomId).setIsReady(true).build());
        }
        // Seat 1 has the first turn, so the app must have a pending attack before a card is
        // picked.
        await(() -> room.status == Room.RoomStatus.Attacking && game.isAttackPending());

        // seat 1 attacks first: with a card of the hand as the player sees it
        RecyclerView hand = game.findViewById(R.id.recycler_view_bottom);
        View card = await(() -> hand.getChildCount() > 0 ? hand.getChildAt(0) : null);
        // The card tapped is the first child on screen; its adapter position leads back to the
        // data item, whose index is the seat it targets.
        int target = game.getStackCardAdapter().getData().get(hand.getChildAdapterPosition(card)).getIndex();
        AppDriver.tap(card);
        AppDriver.tap(game.findViewById(R.id.attack_tv));
        // The first bot receives every action of the room on its own stream; the attack result
        // with attacker 1 carries the seat the app's user hit.
        Room.CAAttackResult seen = bots.get(0).awaitAction(a -> a.hasAttackResult() && a.getAttackResult().getAttacker() == 1).getAttackResult();
        assertEquals(target, seen.getAttacked());
        // the seat attacked plays the attack's animation
        View attacked = AppDriver.rowAt(game.findViewById(R.id.center_rv), target - 1);
        await(() -> ((com.obneno.app.lib_base.view.GameMp4AndSvgaView) attacked.findViewById(R.id.attack_svga_anim))
                .getOut_svga_bg_view().getDrawable() instanceof com.opensource.svgaplayer.SVGADrawable);

        // the others in turn: whoever holds card 1 attacks the app's user, the rest skip
        for (int seat = 2; seat <= 6; seat++) {
            // The loop counter is copied because the lambda below can only capture an effectively
            // final variable.
            int turn = seat;
            await(() -> room.status != Room.RoomStatus.Attacking || room.attackIdx == turn);
            // The attack phase can end before seat 6 has played; from then on no more requests are
            // sent.
            if (room.status != Room.RoomStatus.Attacking) break;
            // The bot at seat - 2 is taken to be the player in that seat, so seat 2 is user 8,
            // which follows fillRoom's join order from user 8 up.
            GameRoomDriver.Bot bot = bots.get(seat - 2);
            // A bot holding card 1 aims at seat 1, the app's user; any other bot sends target 0.
            int aim = room.seats.get(seat).cards.contains(1) ? 1 : 0;
            bot.call(RoomServiceGrpc.getAttackUserMethod(), Room.AttackRequest.newBuilder().setRoomId(roomId).setTargetIdx(aim).build());
        }
        await(() -> room.status == Room.RoomStatus.PreAuction);
        // Once all attacks are counted, the app's health has to settle on the hp the server keeps
        // for seat 1.
        await(() -> game.getCurrentHealth() == me.hp);
        assertEquals(String.valueOf(me.hp), ((TextView) game.findViewById(R.id.health_tv)).getText().toString());
    }

    @Test
    public void theDiscussionCountdownStopsWhenTheAppsUserStartsAttacking() {
        ForestGameActivity game = driver.fullRoom();
        String roomId = game.getRoomId();
        AppDriver.tap(game.findViewById(R.id.prepare_iv));
        GameRoom room = driver.game.room(roomId);
        TextView countDown = game.findViewById(R.id.center_count_down);
        // The countdown is checked only after the server is in Discuss and the view has appeared,
        // so the later GONE shows a real change.
        await(() -> room.status == Room.RoomStatus.Discuss && countDown.getVisibility() == View.VISIBLE);

        // all get ready long before the discussion's 60 s are up: seat 1, the app's user, attacks first
        AppDriver.tap(game.findViewById(R.id.dis_prepare));
        for (GameRoomDriver.Bot b : driver.bots) {
            b.call(RoomServiceGrpc.getChangeReadyStatusMethod(), Room.ChangeReadyStatusRequest.newBuilder().setRoomId(roomId).setIsReady(true).build());
        }
        await(() -> room.status == Room.RoomStatus.Attacking && game.isAttackPending());
        // Two seconds of app time let any countdown tick run, so a timer still counting would show
        // up in the visibility check.
        AppDriver.pass(java.time.Duration.ofSeconds(2));
        assertEquals(View.GONE, countDown.getVisibility());
    }

    /** The target cards in the app's hand, in order. */
    private static List<Integer> hand(ForestGameActivity game) {
        List<Integer> out = new ArrayList<>();
        for (CardViewModel c : game.getStackCardAdapter().getData()) if (c.getIndex() != 999) out.add(c.getIndex());
        return out;
    }
}

package com.alrorix.app_home;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_home.adapter.HomeUserListAdapter;
import com.alrorix.app_home.fragment.TaskSignFragment;
import com.alrorix.app_home.pop.AdolescentHintPopup;
import com.alrorix.app_home.pop.HomeTaskPop;
import com.alrorix.app_home.pop.NewUserGuidePop;
import com.alrorix.forest.AppDriver;
import com.alrorix.forest.Room;
import com.alrorix.forest.RoomServiceGrpc;
import com.alrorix.model.common.UserRoomListItem;
import com.evroro.basedata.user.UserInfo;
import com.game.forest_game.ForestGameActivity;
import com.game.forest_game.GameLoadActivity;
import com.game.forest_game.grpc.HeaderCallCredentials;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.ClientCalls;
import standin.game.GameServer;

/**
 * Job 13: the home tab shows the banner, the rooms of the users one follows, the game rooms (entered with a tap) and
 * the hints of the day; a new user is welcomed before the tasks open. A game under way reads 重连 to its players, 观战 to others.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private HomeDriver driver;
    private GameServer game;

    @Before
    public void setUp() throws Exception {
        driver = new HomeDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "cent": 5},
                           {"user_id": 8, "token": "tok-8", "nickname": "Bob"}, {"user_id": 9, "nickname": "Cid"},
                           {"user_id": 10, "nickname": "Dee"}],
                 "follows": [{"from": "7", "to": "8"}],
                 "rooms": [{"id": 80, "user_id": 8, "name": "Bob's party", "mode": 1, "password": ""}],
                 "game_rooms": [{"room_id": 100001, "mode": 2, "password": "", "owner_id": 9, "season": 0},
                                {"room_id": 100002, "mode": 1, "owner_id": 8}, {"room_id": 100003, "mode": 1, "owner_id": 10}],
                 "banners": [{"image": "http://127.0.0.1/b.png", "name": "b", "uri": ""}],
                 "rank_images": ["http://127.0.0.1/r.png"],
                 "sign_days": [{"days": 0, "gold": 10}, {"days": 1, "gold": 10}]}""");
        game = new GameServer(driver.server).start(0);
    }

    @After
    public void tearDown() {
        driver.stop();
        game.stop();
    }

    /** The token's user sits down in the game room (on another device) and the room's game gets under way. */
    private void seatedInABegunGame(String token, String roomId) {
        ManagedChannel channel = OkHttpChannelBuilder.forAddress("127.0.0.1", game.port()).usePlaintext().build();
        ClientCalls.blockingServerStreamingCall(channel, RoomServiceGrpc.getJoinRoomMethod(),
                CallOptions.DEFAULT.withCallCredentials(new HeaderCallCredentials(token, 1)),
                Room.JoinRoomRequest.newBuilder().setRoomId(roomId).build()).hasNext(); // the room's state, once seated
        game.room(roomId).status = Room.RoomStatus.Discuss;
        channel.shutdownNow();
    }

    @Test
    public void homeShowsFollowedRoomsBannerAndOpensTheSignInOfTheDay() {
        AppDriver.agreedToTheTerms(); // the app of a signed-in user starts its SDKs (the game rooms' downloader among them)
        seatedInABegunGame("tok-7", "100002");
        seatedInABegunGame("tok-8", "100003");
        HomeFragment home = AppDriver.openHome();
        View page = home.requireView();
        RecyclerView rooms = page.findViewById(R.id.recycler_view_follow);
        await(() -> rooms.getAdapter().getItemCount() == 1);
        UserRoomListItem bobs = ((HomeUserListAdapter) rooms.getAdapter()).getItem(0);
        assertEquals(80, bobs.getRoom_id());
        assertEquals("Bob", bobs.getNickname());
        assertEquals(View.VISIBLE, page.findViewById(R.id.online_group).getVisibility());
        await(() -> page.findViewById(R.id.bv).getVisibility() == View.VISIBLE);
        await(() -> home.getBannerImages().size() == 1);
        AppDriver.row(page, R.id.rv_lives, "Cid"); // the game rooms below
        assertNotNull(AppDriver.textView(AppDriver.row(page, R.id.rv_lives, "Bob"), "重连"));
        assertNotNull(AppDriver.textView(AppDriver.row(page, R.id.rv_lives, "Dee"), "观战"));

        // not signed in today: the task dot shows and the task pop opens by itself on the sign-in tab
        await(() -> home.getUserHints() != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.task_tip_iv).getVisibility());
        HomeTaskPop pop = await(() -> (HomeTaskPop) home.getChildFragmentManager().findFragmentByTag("HomeTaskPop"));
        HomeDriver.shown(pop.getChildFragmentManager(), TaskSignFragment.class);

        // entering Bob's room from the list is reported
        pop.dismiss();
        HomeDriver.tapRow(rooms, 0);
        await(() -> driver.server.collection("room_follow_visits").size() == 1);
        assertEquals("8", driver.server.collection("room_follow_visits").get(0).getAsJsonObject().get("followed_id").getAsString());

        // a tap on Cid's game room loads it and opens its game screen
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppDriver.tapShown(AppDriver.row(page, R.id.rv_lives, "Cid"));
        AppDriver.openStarted(GameLoadActivity.class);
        Intent game = AppDriver.awaitStarted(ForestGameActivity.class);
        assertEquals("100001", game.getStringExtra("roomId"));
        assertEquals(2, game.getIntExtra("mode", 0));
    }

    @Test
    public void aNewUserIsWelcomedFirstAndSkippingTheTutorialOpensTheTasks() {
        UserInfo.getInstance().setNewUser(1);
        HomeFragment home = AppDriver.openHome();
        // the day's teen-mode notice comes up at the same start; when its answer came last it covers the welcome: closed first
        BasePopupView first = await(() -> AppDriver.popupOf(home.requireActivity()));
        if (first instanceof AdolescentHintPopup) AppDriver.tapShown(first.findViewById(R.id.adolescent_hint_know_tv));
        NewUserGuidePop welcome = await(() -> AppDriver.popupOf(home.requireActivity()) instanceof NewUserGuidePop
                ? (NewUserGuidePop) AppDriver.popupOf(home.requireActivity()) : null);
        await(() -> home.getUserHints() != null);
        assertNull("the tasks wait for the welcome", home.getChildFragmentManager().findFragmentByTag("HomeTaskPop"));

        AppDriver.tapShown(welcome.findViewById(R.id.new_user_guide_skip_tv));
        await(() -> home.getChildFragmentManager().findFragmentByTag("HomeTaskPop"));
        assertEquals(0, UserInfo.getInstance().getNewUser());
    }
}

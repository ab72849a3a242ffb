package com.alrorix.app_home;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_home.activity.MessageFriendFollowActivity;
import com.alrorix.forest.AppDriver;
import com.alrorix.model.common.UserRoomListItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14: "more" on the home tab lists the rooms of one's friends (followed users who follow back); with no friend
 * in a room it falls back to the rooms of everyone one follows.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRoomsTest {
    private HomeDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new HomeDriver("""
                {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"},
                           {"user_id": 8, "nickname": "Bob"}, {"user_id": 9, "nickname": "Cid"}, {"user_id": 10}],
                 "follows": [{"from": "7", "to": "8"}, {"from": "8", "to": "7"}, {"from": "7", "to": "9"}],
                 "rooms": [{"room_id": 80, "room_type": 1, "user_id": 8, "nickname": "Bob", "avatar": ""},
                           {"room_id": 90, "room_type": 1, "user_id": 9, "nickname": "Cid", "avatar": ""},
                           {"room_id": 100, "room_type": 1, "user_id": 10, "nickname": "Dan", "avatar": ""}]}""");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void moreListsTheRoomsOfFriendsThenOfFollowedUsers() {
        HomeFragment home = AppDriver.openHome();
        // "more" shows with the friends' row once the room list is in
        View moreTv = home.requireView().findViewById(R.id.more_room_tv);
        await(() -> moreTv.isShown() && moreTv.getWidth() > 0);
        AppDriver.tapShown(moreTv);
        Intent next = await(AppDriver::nextStarted);
        assertEquals(MessageFriendFollowActivity.class.getName(), next.getComponent().getClassName());

        MessageFriendFollowActivity more = Robolectric.buildActivity(MessageFriendFollowActivity.class, next).setup().get();
        RecyclerView list = more.findViewById(R.id.follow_friend_rv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(80, room(list, 0).getRoom_id());

        // Bob stops following back: no friend is in a room, so the rooms of those Ann follows are listed
        driver.server.collection("follows").remove(1);
        more.onRefresh();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(80, room(list, 0).getRoom_id());
        assertEquals(90, room(list, 1).getRoom_id());
    }

    private static UserRoomListItem room(RecyclerView list, int position) {
        return (UserRoomListItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }
}
